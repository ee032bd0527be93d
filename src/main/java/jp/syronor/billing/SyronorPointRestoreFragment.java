/*
 * Shows a dialog with a text field for a restore code. On send, it posts the code, the package
 * name and the OS release to a rescue URL without blocking. It then reports the server's reply as
 * an OK dialog on the activity that sent the code.
 */
package jp.syronor.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.regex.Pattern;

public class SyronorPointRestoreFragment extends DialogFragment {

	/**
	 * Makes sendRestoreCode post to RESCUE_URL_TEST instead of RESCUE_URL.
	 */
	private boolean isDebug = false;
	public static final String RESCUE_URL = "https://points.example/link/ios/point_rescue.php";
	public static final String RESCUE_URL_TEST = "https://points.example/link/ios/point_rescue_test.php";

	private static SyronorPointRestoreFragment dialog() {
		throw new RuntimeException("まだ中身実装してないンゴ");
	}

	private void sendRestoreCode(final String aCode, final FragmentActivity aActivity) {
		String tUrl;
		if (isDebug) {
			tUrl = RESCUE_URL_TEST;
		} else {
			tUrl = RESCUE_URL;
		}
		// The form fields sent: the entered code, the app package name, and the Android release
		// string.
		HashMap<String, String> tPostMap = new HashMap<String, String>();
		tPostMap.put("rand_txt", aCode);
		tPostMap.put("p_name", getActivity().getPackageName());
		tPostMap.put("os", Build.VERSION.RELEASE);
		HttpUtil.HttpCallback tHttpCallback = new HttpUtil.HttpCallback() {

			@Override
			public void callback(HttpUtil.HttpResult aHttpResult) {
				String tReturnString = aHttpResult.body;
				Pattern tPattern = Pattern.compile("^[0-9]*$");

				// Only "err" or a failed request (no body), "0" and an all-digit body get a message;
				// any other body shows nothing. The all-digit pattern also matches an empty body.
				if (tReturnString == null || "err".equals(tReturnString)) {// エラー
					// Every reply dialog uses id 0, so a new one closes any reply dialog still
					// showing.
					SyronorDialogFragment.showDialog(0, "エラーが発生しました", aActivity);
				} else if ("0".equals(tReturnString)) {// 復元可能ポイント無し
					SyronorDialogFragment.showDialog(0, "復元可能なポイントはありません", aActivity);
				} else if (tPattern.matcher(tReturnString).find()) {// ポイント復元
					SyronorDialogFragment.showDialog(0, "を付与しました", aActivity);
				}
			}
		};
		HttpUtil.getAsync(this.getActivity(), tHttpCallback, tUrl, null, tPostMap);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder tDialogBuilder = new AlertDialog.Builder(getActivity());
		tDialogBuilder.setTitle("購入の確認/復元");

		LayoutInflater tInflater = LayoutInflater.from(getActivity());
		// No parent is passed to inflate, so root layout parameters in kb_point_restore are not
		// applied.
		final View tDialogView = tInflater.inflate(R.layout.kb_point_restore, null);
		tDialogBuilder.setView(tDialogView);
		final TextView tDialogBody = (TextView) (tDialogView.findViewById(R.id.kb_point_restore_input));
		if (tDialogBody != null) {
			tDialogBody.setText("入力");
		}
		tDialogBuilder.setPositiveButton("送信", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface aDialog, int aWhich) {
				// The code is read when the button is clicked. The activity is captured here
				// because AlertDialog buttons close the dialog, and this fragment can be detached
				// before the reply arrives.
				sendRestoreCode(tDialogBody.getText().toString(), getActivity());
			}
		});
		tDialogBuilder.setNegativeButton("戻る", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface aDialog, int aWhich) {
				SyronorPointRestoreFragment.this.dismiss();
			}
		});
		AlertDialog tDialog = tDialogBuilder.create();
		return tDialog;
	}
}
