/*
 * Subclass of the billing flow that opens syronorBillingV3Act and adds two paths. One requests a
 * product list through that activity. The other fetches and saves a uid from the server, keyed by
 * device model, when none is stored. It declares its own pacName, act, item, http_flag, dlContent
 * and http, separate from the parent's private fields. The methods it overrides (payInfo,
 * pay_result, access_Activity, start_Billing, payInfo_error) therefore read and write only these
 * copies. item_Get, biillingError, notBilling and getGplayItem are left empty for further
 * subclasses.
 */
package jp.syronor.billing.gplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import jp.syronor.billing.common.http.httpres;
import jp.syronor.billing.gplay.inapp.syronorBillingV3Act;
import syronor.hitpoint.tactica.inapp.savePreData;
import jp.syronor.billing.gplay.util.SkuDetails;

public class BillingV3Main extends BillingMain {
	static final String TAG = "BillingV3Main";

	private String pacName;

	private Activity act;
    private String item = "";

    private boolean http_flag;
    private String dlContent;
    private httpres http;
    /**
     * Separate task for the uid request, so starting it does not cancel the payment-check task
     * held in http.
     */
    private httpres gethttp;
    

	public BillingV3Main(Activity act,String nowContent){
		// The parent constructor fills the parent's own fields; the lines below set this class's
		// separate copies.
		super(act,nowContent);
		this.act = act;
		http_flag = true;
		dlContent = nowContent;
        pacName = this.act.getPackageName();
	}
    
    @Override
    public void item_Get(int nowC,String[] itemCont1,String nowContent,String[] itemCont2){

    }

    @Override
    public void biillingError(String error){

    }

    @Override
    public void notBilling(){

    }

    /**
     * Example: ["x","y"] sets item to "GET_ITEM_LIST,x,y," with a trailing comma; an empty array
     * gives "GET_ITEM_LIST,". The activity is then opened with no server check.
     */
    @Override
    public void getGplayItemList(String[] item) {
    	this.item = "GET_ITEM_LIST,";
    	for(int i=0;i<item.length;i++){
    		this.item += item[i] + ",";
    	}
    	
		ConnectivityManager connMgr = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected()) {
	    	access_Activity();
	    }else{
	    	payInfo_error("NOTACCESS");
	    }
	}


	/**
	 * Hook for product details keyed by id; empty here.
	 */
	public void getGplayItem(Map<String, SkuDetails> mSkuDetailsMap){
		
	}
    
	@Override
	public void payInfo(){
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
			// Unlike the parent, a missing uid triggers a server request for one instead of
			// opening the activity directly.
			if(!uid.equals("")){
				Log.i(TAG, "uid is not empty: "+uid);
				http = new httpres(act, send_url,false){		
					@Override
					public void dataLoad(String result){
						Log.i("httpres", "http res: "+result);
						int nowPay = 0;
						String[] temp;
						String[] item1 = new String[1];
						String[] item2 = new String[1];
						boolean flag = true;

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
				Log.i(TAG, "uid is empty");
				accessHttp_uuid_get();
			}
		}else{
			payInfo_error("NOTACCESS");
		}
	}
    /**
     * Device model is URL-encoded as UTF-8, for example "Pixel 7" becomes "Pixel+7", and sent as
     * the dev parameter.
     */
    public void accessHttp_uuid_get() {
        String uid = "";
        try{
            uid = URLEncoder.encode(Build.MODEL,"utf-8");
        }catch(UnsupportedEncodingException e){
            Log.d("error",""+e);
        }
        String send_url = new String("http://api.itemshop.example/app/item/getuuid.php?");
        send_url += "pname=" + pacName;
        send_url += "&dev=" + uid;
        
        // Cancels any earlier uid request before starting a new one.
        if(gethttp != null){
			gethttp.free_httpres();
			gethttp = null;
		}

        ConnectivityManager connMgr = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		
		if (networkInfo != null && networkInfo.isConnected()) {
	        gethttp = new httpres(act, send_url,false){		
				@Override
				public void dataLoad(String result){
					// A reply of exactly 32 bytes is taken as the new uid. It is saved, and the
					// billing activity opens without changing http_flag.
					if(result.getBytes().length == 32){
						new savePreData(act,pacName).savUuid(result.toString());
						access_Activity();
					}else if(result.equals("") || result == null){
						payInfo_error("ACCESSERROR");
					}else{
						payInfo_error(result);
					}
				}
	        };
	        gethttp.execute("start");
		}else{
			payInfo_error("NOTACCESS");
		}
	}
    
	@Override
	public int payPoint_re(String p){
		int pp = -1;
		try{
			pp = Integer.parseInt(p);
		}catch(NumberFormatException ignored){
		}

		return pp;			
	}

	@SuppressWarnings("static-access")
	@Override
	public void pay_result(int nowPay,String item1,String item2){
		Log.i(TAG, "pay result:"+"p-"+Integer.toString(nowPay)+",item1-"+item1+",item2-"+item2);
		// Same decision as the parent, but using this class's dlContent and http_flag.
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
			String[] temp2 = item2.split(",",0);

			http_flag = true;
			item_Get(nowPay,temp1,item1,temp2);
		}
	}
    @Override
    public void access_Activity(){
    	// Opens the V3 billing activity, passing the current item string in SYRONOR_ITEM_ID.
    	Intent intent = new Intent(act.getApplicationContext(),syronorBillingV3Act.class);
    	intent.putExtra("SYRONOR_ITEM_ID",item);

    	act.startActivityForResult(intent, 0);
    }
    @Override
    public void start_Billing(String item){
    	Log.i(TAG,"start_Billing");
    	this.item = item;
    	
    	payInfo();
    }

    /**
     * Resets this class's http_flag, not the parent's, before reporting the error.
     */
    @Override
    public void payInfo_error(String error) {
		http_flag = true;
		biillingError(error);
	}
}
