/*
 * Fetches this app's item list from the server with a GET keyed by the package name and reports it
 * through abstract callbacks. The body is a comma-separated list of "name=number=number" entries;
 * item_chack splits it and passes every entry to itemList and the entries whose third number is
 * positive to itemPointList. No network, an empty body or "ERR" go to itemListError instead.
 */
package jp.syronor.billing.common.http;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class itemcodeGet {
	/**
	 * Ends with "?" so the query parameter can be appended directly.
	 */
	private final static String ITEM_LIST_URL = "http://api.itemshop.example/app/item/getitemlist.php?";
	private Activity act;
	private String pacname;
	private httpres http;

	public itemcodeGet(Activity act){
		this.act = act;
		pacname = this.act.getPackageName();
	}
	/**
	 * Example: {"a=1=5","b=2=0"} gives itemList(2, [a,b], [1,2], [5,0]) and itemPointList(1, [a],
	 * [1], [5]). Entries that do not split into exactly three parts leave null or 0 at their index
	 * in the full arrays.
	 */
	private void item_chack(String[] result){
		String[] cont = result;
		String[] getBpi1 = new String[cont.length];
		int[] getBpi2 = new int[cont.length];
		int[] getBpi3 = new int[cont.length];

		String[] getAif1 = new String[cont.length];
		int[] getAif2 = new int[cont.length];
		int[] getAif3 = new int[cont.length];

		boolean flag = false;
		int count = 0;
		for(int i = 0;i<cont.length;i++){
			String[] str = cont[i].split("=", 0);
			if(str.length == 3){
				if(Integer.parseInt(str[2]) > 0){
					getBpi1[count] = str[0];
					getBpi2[count] = Integer.parseInt(str[1]);
					getBpi3[count] = Integer.parseInt(str[2]);
					count++;
				}
				getAif1[i] = str[0];
				getAif2[i] = Integer.parseInt(str[1]);
				getAif3[i] = Integer.parseInt(str[2]);
			}
		}

		flag = true;

		if(flag){
			itemList(cont.length,getAif1, getAif2, getAif3);
			itemPointList(count,getBpi1, getBpi2, getBpi3);
		}else{
			itemListError("ACCESSERROR");
		}
	}

	/**
	 * With no connected network, itemListError("NOTACCESS") is called at once and no request is
	 * made.
	 */
	public void listGet_start(){
		String send_url = ITEM_LIST_URL;
		send_url += "pname=" + pacname;
		
		ConnectivityManager connMgr = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		
		if (networkInfo != null && networkInfo.isConnected()) {
			http = new httpres(act, send_url,false){
			@Override
				public void dataLoad(String result){
					// httpres yields "" on a failed request or a status of 400 or more, which is
					// reported as ACCESSERROR.
					if(result == null || result.equals("")){
						itemListError("ACCESSERROR");
					}else if(result.equals("ERR") && !result.equals("=")){
						itemListError(result);
					}else{
						String[] cont = result.split(",", 0);
						item_chack(cont);
					}
				}
			};
			http.execute("start");
		}else{
			itemListError("NOTACCESS");
		}
	}

	/**
	 * num is the entry count; slots for malformed entries may be null or 0.
	 */
	abstract public void itemList(int num,String[] getAl1, int[] getAl2, int[] getAl3);
	/**
	 * num counts only the filled leading slots; the arrays are still sized to all entries.
	 */
	abstract public void itemPointList(int num,String[] getBpi1, int[] getBpi2, int[] getBpi3);

	abstract public void itemListError(String result);

}
