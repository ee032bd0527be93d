/*
 * Connects the teikoku billing library to SyronorBillingBaseActivity. initializeBilling builds a
 * BillingMain_syronor whose overridden callbacks send errors, non-payment and granted items to
 * this class and the activity. It then loads the server's item list and marks which skuList
 * entries are offered before showing the list. A completed purchase saves the download response,
 * rebuilds the billing object, credits points and entitled items through SyronorBilling, and
 * reports success. Purchases and restores both go through start_Billing.
 */
package jp.syronor.billing;

import android.content.Intent;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;

import jp.syronor.billing.common.http.itemcodeGet;
import jp.syronor.billing.teikoku.BillingMain_syronor;

public class TeikokuBillingObserver extends BillingObserverBase {

    /**
     * Null until initializeBilling runs, and onResume, startBilling and startRestore all
     * dereference it. It is replaced after each purchase.
     */
    private BillingMain_syronor billingMainSyronor;

    public TeikokuBillingObserver(SyronorBillingBaseActivity aActivity) {
        super(aActivity);

    }

    @Override
    public void initializeBilling(){
        createBillingMain();
        getItemList_syronor();
    }

    /**
     * teikokuの課金処理オブジェクトを作成
     */

    private void createBillingMain() {
        Log.d(TAG,"PurchaseID="+getPurchaseID(activity));
        billingMainSyronor = new BillingMain_syronor(activity,
                getDlResponse(), getPurchaseID(activity)) {

            @Override
            public void biillingError(String error) {
                // The activity is told first, then the library's own handling runs.
                TeikokuBillingObserver.this.activity.handleBillingError(error);
                super.biillingError(error);
            }

            @Override
            public void item_Get(int get_point, String[] aSkuList, String dl_response, String[] dl_res) {
                TeikokuBillingObserver.this.handleItemGet(get_point, aSkuList, dl_response, dl_res);
                super.item_Get(get_point, aSkuList, dl_response, dl_res);
            }

            @Override
            public void notBilling() {
                // Non-payment reaches the activity as the error string "NOTPAY".
                TeikokuBillingObserver.this.activity.handleBillingError("NOTPAY");
                super.notBilling();
            }
        };
    }

    private String[] getItemList_syronor() {
        /***
         * アイテムリスト読み込み
         */
        new itemcodeGet(activity) {
            // Shared by both list callbacks of this loader, so a sku matched in either one counts
            // as available.
            private final HashSet<SyronorSku> availItem = new HashSet<SyronorSku>();

            @Override
            public void itemList(int aCount, String[] aItemCodeList,
                                 int[] aPriceList, int[] aPointList) {
                // For each of the first aCount codes, only the first skuList entry with that code
                // gets its price and point set.
                for (int i = 0; i < aCount; i++) {
                    for (SyronorSku j : TeikokuBillingObserver.this.activity.skuList) {
                        if (j.itemCode.equals(aItemCodeList[i])) {
                            j.price = aPriceList[i];
                            j.point = aPointList[i];
                            availItem.add(j);
                            break;
                        }
                    }
                }
            }

            @Override
            public void itemListError(String error) {
                TeikokuBillingObserver.this.activity.showErrorDialog(
                        TeikokuBillingObserver.this.activity.getString(R.string.kbt_error_failed_itemdata),
                        true, ""
                );
            }

            @Override
            public void itemPointList(int aCount, String[] aItemCodeList,
                                      int[] aPriceList, int[] aPointList) {
                // Here each sku takes the first matching code. Any sku matched in neither callback
                // is then marked unavailable before the list is shown.
                for (SyronorSku j : TeikokuBillingObserver.this.activity.skuList) {
                    for (int i = 0; i < aCount; i++) {
                        if (j.itemCode.equals(aItemCodeList[i])) {
                            j.price = aPriceList[i];
                            j.point = aPointList[i];
                            availItem.add(j);
                            break;
                        }
                    }
                }
                for (SyronorSku j : TeikokuBillingObserver.this.activity.skuList) {
                    if (!availItem.contains(j)) {
                        j.isAvailable = false;
                    }
                }
                TeikokuBillingObserver.this.activity.showBillingList();
            }
        }.listGet_start();
        return null;
    }

    protected void handleItemGet(int aPoint, String[] aItemCode, String aResponse, String[] aRest) {


        String tAddMessage = activity.getString(R.string.kb_purchase_thanks);

        String tPointString = activity.pointUnitFront + aPoint + activity.pointUnit;
        String tShowToast;
        // The point text is added only for a positive amount. A grant of 0 shows just the thanks
        // message.
        if (aPoint > 0) {
            tShowToast = tAddMessage + tPointString + " " + activity.getString(R.string.kb_add_point);
        } else {
            tShowToast = tAddMessage;
        }
        activity.showToast(tShowToast);

        new HashSet<String>(Arrays.asList(aItemCode));
        // Saved before createBillingMain, which passes getDlResponse() to the new billing object.
        saveDlResponse(aResponse);
        createBillingMain();
        // Credits the same amount to the balance and to the monthly total. getMaxPoint is not
        // checked on this path.
        SyronorBilling.appendPoint(aPoint, activity);
        SyronorBilling.appendMonthlyPoint(aPoint, activity);
        SyronorBilling.appendEntitledItem(aItemCode, activity);
        activity.onSuccess("");
    }

    @Override
    public void onResume() {
        if (!billingMainSyronor.http_flag) {
            billingMainSyronor.payInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void startBilling(String aProductId) {
        billingMainSyronor.start_Billing(aProductId);
    }

    @Override
    public void startRestore() {
        // A restore uses the purchase call with an empty product id.
        billingMainSyronor.start_Billing("");

    }
}
