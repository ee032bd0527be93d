/*
 * Fetches an age-verification configuration from a server and shows a dialog listing age brackets;
 * choosing one stores that bracket's monthly spending limit and then either confirms at once or
 * opens a confirmation dialog. getAgeCheckJson checks connectivity, sends app and device details
 * through HttpUtil.getAsync, parses the first JSON object into an AgeCheckObject, passes the
 * server time to SyronorBilling and hands the object to the caller's callback. The caller then
 * builds this fragment with dialog, which copies the text and list and stores the OK and NG
 * runnables. The fragment listens to its own confirmation dialog: the positive button runs OK, the
 * negative button runs NG and finishes the activity, and cancelling also finishes the activity.
 */
package jp.syronor.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SyronorAgeCheckFragment extends DialogFragment implements SyronorDialogFragment.SyronorDialogListener {
	private static final String AGE_CHECK_URL_TEST = "https://agecheck.example/age_vertificate_sys_test/avs.php";
	private static final String AGE_CHECK_URL = "https://agecheck.example/age_vertificate_sys/avs.php";
    /**
     * Rows shown in the list; a row's position is its index here and in onItemClick.
     */
    List<AgeCheckLimit> buttonList = new ArrayList<AgeCheckLimit>();
	String ageCheckText = "";             // 年齢認証ダイアログのテキスト
	String ageCheckTitle = "";            // 年齢認証ダイアログのタイトル

	/**
	 * Run after a bracket with flag 0 is chosen, or after the confirmation dialog's positive
	 * button.
	 */
	Runnable ageCheckOK = null;           // 年齢認証機能OK
	Runnable ageCheckNG = null;           // 年齢認証機能NG
	/**
	 * stringToDate parses with this pattern in the device's default time zone.
	 */
	private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";    // 日付形式（JSONを変更する場合には要注意）

    /**
     * 年齢認証とその制限を記録したクラス
     */
	public static class AgeCheckObject {
		public List<AgeCheckLimit> buttonList = new ArrayList<AgeCheckLimit>(); // 年齢認証とその制限情報
		public String ageTitle = "";                                            // 年齢認証テキストのタイトル
		public String ageText = "";                                             // 年齢認証テキスト
		public Date ageDate = null;                                             // 年齢認証JSONを取得した時間
	}
    /**
     * 年齢認証とその制限
     */
	public static class AgeCheckLimit {
		/**
		 * In onItemClick, 0 confirms directly and any other value opens the confirmation dialog.
		 */
		public int flag;                // ボタンのタイプ（0:ダイアログなし、1:ダイアログあり)
		public String ageText;          // ボタン（年齢認証）のテキスト
		public int ageMin;              // XX才以上
		public int ageMax;              // XX才以下
		public int pLimit;              // 月あたりの制限金額(3000,5000など)
		public String pLimitText;       // 月あたりの制限金額テキスト（3000円、5000円)
		// flagにより以下情報がセットされる
		public String dialogTitle;      // ダイアログタイトル
		public String dialogText;       // ダイアログテキスト
		public String dialogButtonY;    // ダイアログボタン(Yes)テキスト
		public String dialogButtonN;    // ダイアログボタン(No)テキスト

		/**
		 * Only code in this file creates instances, during JSON parsing.
		 */
		private AgeCheckLimit() {}
	}

	/**
	 * 年齢認証とその制限の取得処理
	 */
	public static abstract class AgeCheckJsonCallback {
		/**
		 * Called on the main thread at most once per request, and only after a successful parse;
		 * it is not called when offline or when parsing fails.
		 */
		public abstract void callback(AgeCheckObject object);
	}

	/**
	 * サーバーからJSONを取得して、年齢認証とその制限情報のリストに登録する。
	 */
	public static void getAgeCheckJson(final Activity activity, final AgeCheckJsonCallback returnList) {
        // When offline, this shows a message and returns without calling returnList.
        Log.d("", "JSONを取得しに行きます");
		// オンライン状態の確認
		if (! HttpUtil.reachable(activity)) {
			// FragmentActivity hosts get a dialog; any other activity gets a toast.
			if ( activity instanceof FragmentActivity ) {
				SyronorDialogFragment.showDialog(0, activity.getString(R.string.kb_offline), (FragmentActivity)activity);
			} else {
				SyronorDialogFragment.showToast(activity.getString(R.string.kb_offline), activity);
			}
			return ;
		}

		// サーバーから年齢認証情報のJSONを取得する
		HashMap<String, String> headers = new HashMap<String, String>();

		// パッケージ情報
		PackageInfo packageInfo = null;
		try {
			packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 言語（日本、英語の年齢認証テキスト）
        String lang = Locale.getDefault().getLanguage();
        // Locale.getLanguage gives a lowercase code, so "ja" and "en" pass through and, for
        // example, "fr" becomes "en".
        if (!lang.equals("ja") && !lang.equals("en")) {
            lang = "en";
        }

        headers.put("app_ver", packageInfo.versionName); // アプリのバージョン名
		headers.put("os", Build.VERSION.RELEASE);        // OSのバージョン
		headers.put("lang", lang);
		headers.put("device", Build.MODEL);              // デバイス名
        headers.put("p_name", activity.getPackageName());
		// SyronorBilling's debug flag selects the test endpoint.
		String ageUrl = AGE_CHECK_URL;
		// デバッグモードかどうか
            if (SyronorBilling.getIsDebug(activity)) {
                ageUrl = AGE_CHECK_URL_TEST;
            }

		// headers is passed in the entity position with a null header map, so these values travel
		// as GET query parameters, not HTTP headers.
		HttpUtil.getAsync(activity, new HttpUtil.HttpCallback() {
			@Override
			public void callback(HttpUtil.HttpResult result) {
				// result is false for network failures, exceptions and any status of 400 or above.
				if ( result == null || ! result.result ) {
                    jsonError(activity);
				} else {
                    Log.d("", result.body);
					try {
						JSONTokener tokener = new JSONTokener(result.body);
						// Only the first top-level JSON value is used; the return after the
						// callback ends the loop.
						while (tokener.more()) {
							AgeCheckObject ageObject = new AgeCheckObject();

                            // 親は必ずオブジェクト
							JSONObject jsonRoot = (JSONObject) tokener.nextValue();

                            // 年齢認証テキストのタイトル
							ageObject.ageTitle = jsonRoot.getString("age_title");
                            // 年齢認証テキスト
							ageObject.ageText = jsonRoot.getString("text");
                            // サーバーから取得したサーバー時間
                            ageObject.ageDate = stringToDate(jsonRoot.getString("date"));
                            // デバッグの時
                            if (SyronorBilling.getIsDebug(activity)) {
                                // In debug mode the device's current time replaces the server
                                // time.
                                ageObject.ageDate = new Date();
                            }

                            // サーバー時間を処理
                            if (ageObject.ageDate != null) {
                                // An unparsable "date" leaves ageDate null, so handleServerTime is
                                // skipped.
                                SyronorBilling.handleServerTime(ageObject.ageDate, activity);
                            }

							// 年齢認証リスト
							JSONArray jBtnAry = (JSONArray) jsonRoot.get("button");
							// Entries are kept in array order, which becomes the row order in the
							// dialog.
							for (int i=0; i<jBtnAry.length(); i++) {
								JSONObject obj = (JSONObject)jBtnAry.get(i);

								AgeCheckLimit ageLimit = new AgeCheckLimit();
                                ageLimit.flag = obj.getInt("flag");
								ageLimit.ageText = obj.getString("age_text");
                                ageLimit.ageMin = obj.getInt("age_min");
                                ageLimit.ageMax = obj.getInt("age_max");
								ageLimit.pLimit = obj.getInt("p_limit");
                                ageLimit.pLimitText = obj.getString("p_limit_text");

								// The d_* keys are read only for flag 1; a missing one throws
								// JSONException and goes to jsonError.
								if (ageLimit.flag == 1) {
									ageLimit.dialogTitle = obj.getString("d_title");
									ageLimit.dialogText = obj.getString("d_text");
									ageLimit.dialogButtonY = obj.getString("d_button_y");
									ageLimit.dialogButtonN = obj.getString("d_button_n");
								}
								ageObject.buttonList.add(ageLimit);
							}
							// The callback runs only after every button parses, so a partly built
							// object is never delivered.
							returnList.callback(ageObject);
							return;
						}
					} catch (JSONException e) {
                        // Any missing key or wrong type aborts the whole parse, and returnList is
                        // not called.
                        jsonError(activity);
						e.printStackTrace();
					}
				}
			}

		}, ageUrl, null, headers);
	}

    /**
     * サーバーからJSONを取得できなかった際のエラー表示
     */
	private static void jsonError(Activity activity) {
        // The error dialog is shown only when the activity is a SyronorBillingBaseActivity, which
        // also acts as its listener; otherwise the failure passes silently.
        if (activity instanceof SyronorBillingBaseActivity) {
			// The activity is cast to the dialog's listener, and the dialog is tagged 5.
			String errorMes = activity.getString(R.string.kbt_error_server);
            SyronorDialogFragment dialog = SyronorDialogFragment.dialog(5, "", errorMes, false, (SyronorDialogFragment.SyronorDialogListener) activity);
            FragmentActivity activityF = (FragmentActivity) activity;
            FragmentManager fm = activityF.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, null);
            // Allowing state loss lets the dialog commit even if the activity has already saved
            // its state, since this runs from an asynchronous callback.
            ft.commitAllowingStateLoss();
            Log.d("SyronorAgeCheckFragment", "サーバーからガチャ年齢制限のJSONを取得できませんでした。サーバーのJSONファイルの設定を見直してください。");
        }
	}

    /**
     * 年齢認証ダイアログを表示させる。
     * @param ageObject          年齢認証とその制限情報群。年齢認証ダイアログに表示させる。
     * @param ageCheckOK         年齢認証OKの時の処理
     * @param ageCheckNG         年齢認証NGの時の処理
     */
	public static SyronorAgeCheckFragment dialog(Activity activity, AgeCheckObject ageObject, Runnable ageCheckOK, Runnable ageCheckNG) {
		// The fragment shares ageObject's list rather than copying it; the caller must show the
		// returned fragment.
		SyronorAgeCheckFragment dialog = new SyronorAgeCheckFragment();
		dialog.buttonList = ageObject.buttonList;
		dialog.ageCheckText = ageObject.ageText;
		dialog.ageCheckTitle = ageObject.ageTitle;

		Bundle bandle = new Bundle();
		dialog.ageCheckNG = ageCheckNG;
		dialog.ageCheckOK = ageCheckOK;

		return dialog;
	}

	@Override
	public void onCancel(DialogInterface di) {
		// Dismissing by back press or an outside touch finishes the host activity, so the user
		// cannot continue without picking a bracket.
		this.getActivity().finish();
		super.onCancel(di);
	}

	private class AgeCheckListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The list has one row per bracket.
			return buttonList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			// A row's id is its position.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int col = position;
			View view = convertView;
			// 初回
			if (view == null) {
				// A new row is inflated only when there is no recycled view to reuse.
				LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = layoutInflater.inflate(R.layout.kb_age_check_row, null);
			}

			// データがある場合領域に当て込む
			if (buttonList.size() > 0) {
				AgeCheckLimit boc = buttonList.get(col);
				TextView textView01 = (TextView)view.findViewById(R.id.textView1);
				if (textView01!=null) {
					// Html.fromHtml lets the server text carry simple markup such as bold tags.
					textView01.setText(Html.fromHtml(boc.ageText));
				}

				TextView textView02 = (TextView)view.findViewById(R.id.textView2);
				if (textView02!=null) {
					textView02.setText(Html.fromHtml(boc.pLimitText));
				}
			}

			return view;
		}
	}

	// AlertDialogのイベント取得
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Builds the dialog from a custom layout: body text, then a list of brackets sized to show
		// every row.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View layout = LayoutInflater.from(getActivity()).inflate(R.layout.kb_age_check_dialog, null);
		builder.setView(layout);

		TextView textView = (TextView)layout.findViewById(R.id.kb_age_check_dialog_body);
		if (textView!=null) {
			textView.setText(ageCheckText);
		}

		ListView listView = (ListView)layout.findViewById(R.id.kb_age_check_dialog_listview);

		AgeCheckListAdapter adapter = new AgeCheckListAdapter();
		listView.setAdapter(adapter);

        // リストの高さを項目数に合わせて計算する
		int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
		for (int i=0; i<adapter.getCount(); i++) {
			View listItem = adapter.getView(i, null, listView);
			// Rows that are ViewGroups get WRAP_CONTENT params so the unconstrained measure below
			// has layout params to read.
			if ( listItem instanceof ViewGroup ) {
				listItem.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT
					, ViewGroup.LayoutParams.WRAP_CONTENT
				));
			}
			// measure(0, 0) uses UNSPECIFIED in both dimensions, giving each row its natural
			// height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
		// One divider sits between each pair of rows; for example, three 48px rows with 8px
		// padding on each side and a 1px divider give 16 + 144 + 2 = 162px.
		layoutParams.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
		listView.setLayoutParams(layoutParams);

		// ListViewの行をクリックしたときの処理
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				AgeCheckLimit limitObject = buttonList.get(position);

				// The limit is stored before the branch, so it is saved even when the confirmation
				// dialog later ends with its negative button.
				SyronorBilling.setMonthlyLimit(limitObject.pLimit, getActivity());
				if (limitObject.flag == 0) {
                    //　ダイアログが出ない場合
					dismiss();
					// The list dialog is dismissed before the OK action runs.
					ageCheckOK.run();
				} else {
					// ダイアログ有
					SyronorDialogFragment ageDialog = SyronorDialogFragment.dialog(4
							, limitObject.dialogTitle
							, Html.fromHtml(limitObject.dialogText).toString()
							, true
							, SyronorAgeCheckFragment.this
							, limitObject.dialogButtonY
							, limitObject.dialogButtonN
					);
					// Tag 4 and this fragment as listener route the answer to onPositiveButton or
					// onNegativeButton.
					SyronorDialogFragment.showDialog(ageDialog, getActivity());

				}
			}
		});

		Dialog dialog = builder.create();
		return dialog;
	}

	/**
	 * Returns null when the text does not match DATE_PATTERN, for example a date with no time
	 * part.
	 */
	private static Date stringToDate(String str) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
		Date date = null;
		try {
			date = sdf.parse(str);
		} catch (ParseException e) {
			date = null;
		}
		return date;
	}

	// 別ダイアログからのリスナー
	@Override
	public void onPositiveButton(int aTag) {
		// 年齢認証結果取得成功（OK）
		if (ageCheckOK != null) {
			// aTag is ignored; the OK action runs, then this fragment is dismissed.
			ageCheckOK.run();
		}
		this.dismiss();
	}

	@Override
	public void onNegativeButton(int aTag) {
		// 年齢認証結果取得失敗（NG）
		if (ageCheckNG != null) {
			// The NG action runs first, then the host activity is finished and this fragment is
			// dismissed.
			ageCheckNG.run();
		}
		this.getActivity().finish();
		this.dismiss();
	}
}
