// Stand-in for the maker's billing service: its Google Play in-app billing screen. Nothing can be
// bought here: it closes at once with no result, so the caller's onActivityResult takes its
// error path (no data).
package jp.syronor.billing.gplay.inapp;

import android.app.Activity;
import android.os.Bundle;

public class syronorBillingV3Act extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
