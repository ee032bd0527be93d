// Stand-in for the maker's billing service: the base of its per-market observers (the billing
// screen's side of a purchase). Keeps the last delivery response and the purchase id in the
// billing preferences; the market steps are left to the observer.
package jp.syronor.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class BillingObserverBase {
	protected static final String TAG = "BillingObserver";

	protected SyronorBillingBaseActivity activity;

	public BillingObserverBase(SyronorBillingBaseActivity aActivity) {
		activity = aActivity;
	}

	public abstract void initializeBilling();

	public abstract void onResume();

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void startBilling(String aProductId);

	public abstract void startRestore();

	protected String getPurchaseID(Context aContext) {
		return aContext.getSharedPreferences(SyronorBilling.PREFERENCE_NAME, Activity.MODE_PRIVATE).getString("PURCHASE_ID", "");
	}

	protected String getDlResponse() {
		return activity.getSharedPreferences(SyronorBilling.PREFERENCE_NAME, Activity.MODE_PRIVATE).getString("DL_RESPONSE", "");
	}

	protected void saveDlResponse(String aResponse) {
		activity.getSharedPreferences(SyronorBilling.PREFERENCE_NAME, Activity.MODE_PRIVATE).edit().putString("DL_RESPONSE", aResponse).commit();
	}
}
