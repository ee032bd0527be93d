// Stand-in for the maker's billing service: its billing screen is not rebuilt here.
// SyronorBilling.requestBilling/requestRestore start it with ITEM_ID, CLASS_NAME and MARKET; it
// answers unpaid at once (no points, no items) through the caller's callback, then closes.
package jp.syronor.billing;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SyronorBillingBaseActivity extends FragmentActivity implements SyronorDialogFragment.SyronorDialogListener {

	public List<SyronorSku> skuList = new ArrayList<SyronorSku>();
	public String pointUnitFront = "";
	public String pointUnit = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 課金サービスはここに無いので未購入として返す
		handleBillingError("NOTPAY");
	}

	public void handleBillingError(String aError) {
		if (SyronorBilling.callback != null) {
			SyronorBilling.callback.onBillingFailed(aError);
		}
		finish();
	}

	public void onSuccess(String aPurchaseData) {
		if (SyronorBilling.callback != null) {
			SyronorBilling.callback.onBillingSuccess(aPurchaseData);
		}
		finish();
	}

	public void showErrorDialog(String aMessage, boolean aFinish, String aTitle) {
		SyronorDialogFragment.showDialog(SyronorDialogFragment.dialog(0, aTitle, aMessage, false, aFinish ? this : null), this);
	}

	// 購入画面は無い: 買えるものは出さない
	public void showBillingList() {
	}

	public void showToast(String aMessage) {
		Toast.makeText(this, aMessage, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onPositiveButton(int aDialogId) {
	}

	@Override
	public void onNegativeButton(int aDialogId) {
		finish();
	}
}
