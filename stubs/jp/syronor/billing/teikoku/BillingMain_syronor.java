// Stand-in for the maker's billing service: the purchase check of its own (teikoku) market.
// Its server is not rebuilt: every check answers unpaid (notBilling), so no points or items
// are delivered.
package jp.syronor.billing.teikoku;

import android.app.Activity;

public class BillingMain_syronor {
	public boolean http_flag = true;

	public BillingMain_syronor(Activity act, String nowContent, String purchaseId) {
	}

	public void payInfo() {
		http_flag = true;
		notBilling();
	}

	public void start_Billing(String item) {
		payInfo();
	}

	public void biillingError(String error) {
	}

	public void item_Get(int nowC, String[] itemCont1, String nowContent, String[] itemCont2) {
	}

	public void notBilling() {
	}
}
