/*
 * Keeps billing settings, point balances and entitled items in one private SharedPreferences file,
 * and launches SyronorBillingBaseActivity for purchases and restores. Instance methods use the
 * context given at construction. The protected static methods take a context, so package code
 * without an instance can update the same store. requestBilling and requestRestore first resolve
 * the market with checkMarket, then pass it in the intent. The callback and orientation are
 * static, so one value of each is shared by every instance.
 */
package jp.syronor.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class SyronorBilling {
    public static final int MARKET_GOOGLE_PLAY = 1;

    public static final int MARKET_SYRONOR = 2;

    public static final int MARKET_AMAZON = 3;

    /**
     * Stored market value 0 is also what getMarket returns when nothing is saved. checkMarket then
     * picks the market from the package name.
     */
    public static final int MARKET_PACKAGE_AUTO = 0;

    /**
     * Fallback that getMaxPoint and setMaxPoint return when MAX_POINT has not been stored.
     */
    public static final int DEFAULT_MAX_POINT = 13000;

    /**
     * Opens the preference file for every instance method and starts the billing activity. Its
     * runtime class name is sent as CLASS_NAME.
     */
    protected Context context;

    public static final String TAG = "SyronorBilling";

    /**
     * The single file that holds POINT, MONTHLY_POINT, MONTHLY_LIMIT, KB_IS_DEBUG, SERVER_TIME,
     * MARKET, MAX_POINT and ENTITLED_ITEM.
     */
    public static final String PREFERENCE_NAME = "SyronorBilling";

    /**
     * @param mFirstIp
     *            コンテキスト
     * @param mMarket
     *            マーケットの種別
     * @param mMaxPoint
     *            ポイントの上限
     * @param mIsDebug
     *            デバッグフラグ
     */
    public SyronorBilling(Context mFirstIp, int mMarket, int mMaxPoint,
                        boolean mIsDebug) {
        // Each setter below commits to the preference file at once. The values outlive this
        // object, and a later instance built with the one-argument constructor sees them.
        this.context = mFirstIp;
        setMarket(mMarket);
        setMaxPoint(mMaxPoint);
        setIsDebug(mIsDebug, context);
    }

    /**
     * Writes nothing; the market, max point and debug flag already stored are used as they are.
     */
    public SyronorBilling(Context mFirstIp) {
        this.context = mFirstIp;
    }

    // setCallbackで設定される課金結果の通知先
    static SyronorBillingCallback callback;

    /**
     * Static, so one setting applies to all instances. It stays UNSPECIFIED until setOrientation
     * accepts another value.
     */
    private static int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /**
     * アプリ内課金した結果が成功した場合は、onBillingSuccess
     * アプリ内課金した結果が失敗した場合は、onBillingFailed
     * が呼ばれます。
     */
    public interface SyronorBillingCallback {
        /**
         * アプリ内課金が成功したら呼ばれます
         */
        public void onBillingSuccess(String aPurchaseData);

        /**
         * アプリ内課金が失敗したら呼ばれます
         */
        public void onBillingFailed(String message);
    }

    /**
     * 使用するマーケットを実行時に選択します。 マーケットの値は以下から選択可能
     *
     * SyronorBilling.MARKET_GOOGLE_PLAY
     * SyronorBilling.MARKET_SYRONOR
     * SyronorBilling.MARKET_AMAZON
     *
     */
    public void checkMarket() {
        // An explicit SYRONOR choice wins first, then AMAZON; any other stored value, including an
        // unknown number, becomes GOOGLE_PLAY.
        int tMarket = this.getMarket();

        // "teikoku" is tested before "amazon", so a package name containing both resolves to
        // SYRONOR.
        if ((tMarket == SyronorBilling.MARKET_PACKAGE_AUTO
                && context.getPackageName().contains("teikoku"))
                || tMarket == SyronorBilling.MARKET_SYRONOR) {
            // The resolved market is written back over MARKET_PACKAGE_AUTO, so later calls see an
            // explicit market and never consult the package name again.
            this.setMarket(SyronorBilling.MARKET_SYRONOR);
        } else if ((tMarket == SyronorBilling.MARKET_PACKAGE_AUTO
                && context.getPackageName().contains("amazon"))
                || tMarket == SyronorBilling.MARKET_AMAZON) {
            this.setMarket(SyronorBilling.MARKET_AMAZON);
        } else {
            this.setMarket(SyronorBilling.MARKET_GOOGLE_PLAY);
        }
    }

    /**
     * アプリ内課金のActivityを呼び出します requestBillingの前にsetOrientation, setCallbackを呼び出して
     * ください
     *
     * @param itemCodes
     *            アプリ内課金で使用するアイテムコードのString配列
     */
    public void requestBilling(String[] itemCodes) {
        Log.d(TAG, "requestBillingの最初");
        checkMarket();

        Intent tIntent = new Intent(context, SyronorBillingBaseActivity.class);
        tIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // FLAG_ACTIVITY_NEW_TASK is what lets startActivity succeed from a non-Activity context,
        // such as an application context.
        tIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The whole item-code array travels as one extra. requestRestore sends no ITEM_ID at all.
        tIntent.putExtra("ITEM_ID", itemCodes);
        tIntent.putExtra("CLASS_NAME", context.getClass().getName());
        tIntent.putExtra("MARKET", getMarket());
        Log.d(TAG, "startActivityで購入画面に遷移します");
        context.startActivity(tIntent);
    }

    /**
     * アプリ内課金の購入情報復元Activityを呼び出します
     *
     */
    public void requestRestore() {
        // The launch is the same as in requestBilling except that no ITEM_ID extra is added.
        checkMarket();

        Intent tIntent = new Intent(context, SyronorBillingBaseActivity.class);
        tIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        tIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tIntent.putExtra("CLASS_NAME", context.getClass().getName());
        tIntent.putExtra("MARKET", getMarket());
        Log.d(TAG, "startActivityで復元画面に遷移します");
        context.startActivity(tIntent);
    }

    /**
     * Static, so a later call replaces the callback for every instance, and the last one set
     * receives the result.
     */
    public static void setCallback(SyronorBillingCallback aCallback) {
        callback = aCallback;
    }

    public static int getOrientation() {
        return orientation;
    }

    /**
     * アプリ内課金ページのOrientationを設定します。
     * 可能な値は、ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE のどれか
     *
     *
     */
    public static void setOrientation(int setValue) {
        // Any other value, such as SCREEN_ORIENTATION_REVERSE_PORTRAIT, is only logged, and the
        // previous orientation is kept.
        if (setValue == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || setValue == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || setValue == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            SyronorBilling.orientation = setValue;
        } else {
            Log.e(TAG,
                    "SetOrientationはPortraitかLandscapeしか設定できません");
        }
    }

    public int getPoint() {
        // Returns 0 when no balance has ever been stored.
        return context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE).getInt("POINT", 0);
    }

    public void setPoint(int aPoint) {
        SharedPreferences tSettings = context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        Editor editor = tSettings.edit();
        editor.putInt("POINT", aPoint);
        // Overwrites the balance as given. Neither the sign nor getMaxPoint is checked.
        editor.commit();
    }

    /**
     * The read, subtract and commit run under one lock on the class, so two concurrent calls
     * cannot both start from the same old balance. The balance may go negative: with 100 stored,
     * usePoint(150) stores and returns -50.
     */
    protected static synchronized int usePoint(int aUsePoint, Context aContext) {
        SharedPreferences tSettings = aContext.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        int tPoint = tSettings.getInt("POINT", 0);
        tPoint -= aUsePoint;
        Editor editor = tSettings.edit();
        editor.putInt("POINT", tPoint);
        editor.commit();

        return tPoint;
    }

    public int usePoint(int aUsePoint) {
        return usePoint(aUsePoint, context);
    }

    /**
     * Adding is done by subtracting the negated amount. With 100 stored, appendPoint(30, c) calls
     * usePoint(-30, c), which stores and returns 130.
     */
    protected static int appendPoint(int aPoint, Context aContext) {
        return usePoint(-aPoint, aContext);
    }

    public int appendPoint(int aPoint) {
        return usePoint(-(aPoint));
    }

    /**
     * Running total that appendMonthlyPoint adds to and handleServerTime resets to 0 when the
     * month changes. It is 0 when unset.
     */
    protected static int getMonthlyPoint(Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        return tSettings.getInt("MONTHLY_POINT", 0);
    }

    protected static void setMonthlyPoint(int aPoint, Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = tSettings.edit();
        editor.putInt("MONTHLY_POINT", aPoint);
        editor.commit();
    }

    /**
     * Read-modify-write: with 200 stored, appendMonthlyPoint(50, c) stores 250.
     */
    protected static void appendMonthlyPoint(int aPoint, Context aContext) {
        setMonthlyPoint(getMonthlyPoint(aContext) + aPoint, aContext);
    }

    /**
     * Returns 0 when unset. None of the code here compares the monthly total against this limit.
     */
    protected static int getMonthlyLimit(Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        return tSettings.getInt("MONTHLY_LIMIT", 0);
    }

    protected static void setMonthlyLimit(int aPoint, Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = tSettings.edit();
        editor.putInt("MONTHLY_LIMIT", aPoint);
        editor.commit();
    }

    protected static void setIsDebug(boolean aIsDebug, Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = tSettings.edit();
        editor.putBoolean("KB_IS_DEBUG", aIsDebug);
        editor.commit();
    }

    protected static boolean getIsDebug(Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        // Reads false until setIsDebug has stored a value.
        return tSettings.getBoolean("KB_IS_DEBUG", false);
    }

    /**
     * Compares the month and year of the stored SERVER_TIME with those of aDate, both in the
     * default time zone, then stores aDate. With nothing stored the old time is the epoch start,
     * so the first call clears the monthly total unless aDate falls in that same month. A date in
     * the same month of a different year also clears it.
     */
    protected static void handleServerTime(Date aDate, Context aContext) {
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        long tServerTime = tSettings.getLong("SERVER_TIME", 0);
        Calendar tOldPayTime = Calendar.getInstance();
        tOldPayTime.setTime(new Date(tServerTime));
        Calendar tCurrentServerTime = Calendar.getInstance();
        tCurrentServerTime.setTime(aDate);
        Editor tEdit = tSettings.edit();
        if (tOldPayTime.get(Calendar.MONTH) != tCurrentServerTime
                .get(Calendar.MONTH)
                || tOldPayTime.get(Calendar.YEAR) != tCurrentServerTime
                .get(Calendar.YEAR)) {
            // 月が変わってるので支払いポイントをクリア。
            setMonthlyPoint(0, aContext);
        }
        // Stored as epoch milliseconds. The reset above commits through its own editor before this
        // one does.
        tEdit.putLong("SERVER_TIME", aDate.getTime());
        tEdit.commit();

    }

    public synchronized int getMarket() {
        // Returns 0 (MARKET_PACKAGE_AUTO) when no market has been stored.
        return context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE).getInt("MARKET", 0);
    }

    public synchronized int setMarket(int aMarket) {
        SharedPreferences tSettings = context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = tSettings.edit();
        editor.putInt("MARKET", aMarket);
        editor.commit();

        // Returns the value read back after the synchronous commit, which is normally aMarket.
        return tSettings.getInt("MARKET", MARKET_PACKAGE_AUTO);
    }

    public synchronized int getMaxPoint() {
        return context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE).getInt("MAX_POINT",
                DEFAULT_MAX_POINT);
    }

    public synchronized int setMaxPoint(int aMax) {
        SharedPreferences tSettings = context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = tSettings.edit();
        editor.putInt("MAX_POINT", aMax);
        editor.commit();

        // Returns the value read back after the commit, which is normally aMax.
        return tSettings.getInt("MAX_POINT", DEFAULT_MAX_POINT);
    }

    /**
     * ENTITLED_ITEM is one comma-separated string. Splitting it into a set removes duplicates and
     * loses order, and an id that contains a comma comes back as two entries.
     */
    public static HashSet<String> getEntitledItem(Context aContext) {

        String tItemList = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
                .getString("ENTITLED_ITEM", "");
        HashSet<String> tReturnItemSet = new HashSet<String>();
        String[] tItemArray = tItemList.split(",");
        for (String tItem : tItemArray) {
            tReturnItemSet.add(tItem);
        }
        return tReturnItemSet;
    }

    public static void appendEntitledItem(String[] aItemId, Context aContext) {
        HashSet<String> tEntitledItem = getEntitledItem(aContext);
        for (String tItemId : aItemId) {
            tEntitledItem.add(tItemId);
        }
        // Joins the merged set with commas. The break after the last element keeps a trailing
        // comma off, so {a, b} is stored as "a,b" or "b,a", in HashSet iteration order.
        StringBuffer tSb = new StringBuffer();
        int i = 0;
        for (String tItem : tEntitledItem) {
            tSb.append(tItem);
            i++;
            if (i == tEntitledItem.size()) {
                break;
            }
            tSb.append(",");
        }
        SharedPreferences tSettings = aContext
                .getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = tSettings.edit();
        editor.putString("ENTITLED_ITEM", tSb.toString());
        editor.commit();
    }

    public static final void clearAllData(Context aContext) {
        throw new RuntimeException("まだ実装してません");
    }
}
