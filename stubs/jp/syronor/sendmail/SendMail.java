package jp.syronor.sendmail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the maker's inquiry mail library: starts a mail app with an inquiry mail that
 * carries the ad code and the user id. The maker's address is not known here, so the mail has no
 * recipient yet.
 */
public class SendMail {
	/** お問い合わせメール */
	public static void otoiawase(Activity activity, String adCode, String uid) {
		Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		it.putExtra(Intent.EXTRA_SUBJECT, "お問い合わせ");
		it.putExtra(Intent.EXTRA_TEXT, "AD_CODE:" + adCode + "\nID:" + uid + "\n\n");
		activity.startActivity(it);
	}
}
