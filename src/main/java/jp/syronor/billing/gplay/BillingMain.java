/*
 * Checks the payment state of this app for the stored user id and decides what to do next.
 * start_Billing stores the item id and calls payInfo, which sends a GET with the package name and
 * uid. dataLoad parses the "points:DATAOK1…:DATAOK2…" reply and calls pay_result. pay_result
 * either reports items through item_Get or, when nothing changed, opens the billing activity or
 * calls notBilling in turn. http_flag is shared between pay_result and payInfo_error to choose
 * between those two. The hook methods are empty here for subclasses to fill in.
 */
package jp.syronor.billing.gplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import jp.syronor.billing.common.http.httpres;
import jp.syronor.billing.gplay.inapp.syronorBillingAct;
import syronor.hitpoint.tactica.inapp.savePreData;

public class BillingMain {

	private String pacName;

	private Activity act;
    private String item = "";

    /**
     * True means the next "no change" reply opens the billing activity; false means it calls
     * notBilling instead. Errors and item changes reset it to true.
     */
    private boolean http_flag;
    /**
     * Last known first item list, compared against each reply in pay_result.
     */
    private String dlContent;
    private httpres http;


    /**
     * Hook called with the parsed item lists; empty here.
     */
    public void item_Get(int nowC,String[] itemCont1,String nowContent,String[] itemCont2){
    }
    public void payInfo(){
		// Cancels any earlier request before starting a new one.
		if(http != null){
			http.free_httpres();
			http = null;
		}
    	
		String uid = new savePreData(act,pacName).resUuid();
		String send_url = new String("http://api.itemshop.example/app/item/paymentcheck.php?");
		send_url += "pname=" + pacName;
		send_url += "&u_id=" + uid;

		
		ConnectivityManager connMgr = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		
		if (networkInfo != null && networkInfo.isConnected()) {
			// With no stored uid no request is made; the billing activity opens directly and
			// http_flag is set false.
			if(!uid.equals("")){
				http = new httpres(act, send_url,false){		
					@Override
					public void dataLoad(String result){
						int nowPay = 0;
						String[] temp;
						String[] item1 = new String[1];
						String[] item2 = new String[1];
						boolean flag = true;

						// Example: "3:DATAOK1,x:DATAOK2,y" gives nowPay 3, item1 "DATAOK1,x" and
						// item2 "DATAOK2,y". An empty body splits to [""] and fails to parse, so
						// it is reported as an error.
						temp = result.split(":",0);
						int len = temp.length;
						nowPay = payPoint_re(temp[0]);
						if(nowPay == -1){
							flag = false;
							payInfo_error(result);
						}else{
							item1[0] = "";
							item2[0] = "";
							if(len>1){
								// The second field must contain DATAOK1, or DATAOK2 when only the
								// second list is present. A third field without DATAOK2 is an
								// error, and fields after the third are ignored.
								if(temp[1].indexOf("DATAOK1") != -1){
									item1[0] = temp[1];
									if(len>2){
										if(temp[2].indexOf("DATAOK2") != -1){
											item2[0] = temp[2];
										}else{
											flag = false;
											payInfo_error(result);
										}
									}
								}else if(temp[1].indexOf("DATAOK2") != -1){
									item2[0] = temp[1];
								}else{
									flag = false;
									payInfo_error(result);
								}
							}
						}
						if(flag) pay_result(nowPay,item1[0],item2[0]);
					}
				};
				http.execute("start");
			}else{
				http_flag = false;
				access_Activity();
			}
		}else{
			payInfo_error("NOTACCESS");
		}
	}
	public void biillingError(String error){
		
	}
	public void payInfo_error(String error){
		http_flag = true;
		biillingError(error);
	}

	public BillingMain(Activity act,String nowContent){
		this.act = act;
		http_flag = true;
		dlContent = nowContent;
        pacName = this.act.getPackageName();
	}

	/**
	 * Returns -1 for non-numeric text, so a literal "-1" is also treated as a parse failure.
	 */
	public int payPoint_re(String p){
		int pp = -1;
		try{
			pp = Integer.parseInt(p);
		}catch(NumberFormatException ignored){
		}

		return pp;			
	}
	@SuppressWarnings({ "static-access", "deprecation" })
	public void pay_result(int nowPay,String item1,String item2){
		// Zero points, an unchanged item1 and no item2 mean nothing changed. Successive calls then
		// alternate between opening the activity and notBilling.
		if(nowPay == 0 && item1.equals(dlContent) && item2.equals("")){
			if(http_flag){
				http_flag = false;
				access_Activity();
			}else{
				http_flag = true;
				notBilling();
			}
		}else{
			dlContent = item1;
			String[] temp1 = item1.split(",",0);
			// An empty item2 splits to a one-element array holding "".
			String[] temp2 = item2.split(",",0);

			http_flag = true;
			item_Get(nowPay,temp1,item1,temp2);
		}
	}
    public void access_Activity(){
    	// Passes the stored item id in the SYRONOR_ITEM_ID extra, with request code 0.
    	Intent intent = new Intent(act.getApplicationContext(),syronorBillingAct.class);
    	intent.putExtra("SYRONOR_ITEM_ID",item);
    	
    	act.startActivityForResult(intent, 0);
    }
    public void start_Billing(String item){
    	this.item = item;
    	
    	payInfo();
    }
    public void getGplayItemList(){
    }

    public void getGplayItemList(String[] item) {
		
	}
    /**
     * Hook for a "no change" reply seen a second time in a row; empty here.
     */
    public void notBilling(){

	}
}
