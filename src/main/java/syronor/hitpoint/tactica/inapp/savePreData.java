/*
 * Keeps the app's saved records in one SharedPreferences file named by the caller. Backup ids,
 * days and notify ids are three comma-joined strings: savBackup extends all three and savBackClear
 * empties all three, so the lists grow in step. savBackup also passes a non-null notify id to
 * savNotify, which keeps a separate history of at most 20 ids for NotifyChack to search. Every
 * setter commits at once through the single Editor made in the constructor, and every getter
 * returns "" or false for a key never written.
 */
package syronor.hitpoint.tactica.inapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class savePreData {
	private static final String DATA = "SYRONOR_DAY";        //データ
	private static final String BACKUP = "SYRONOR_BACKUP";  //バックアップ
	private static final String NOTIFY = "SYRONOR_NOTIFY";  //通知
    private static final String OLD_NOTIFY = "SYRONOR_OLDNOTIFY"; //旧通知
    private static final String FLAG = "SYRONOR_FALG";      //リストア処理を行ったかどうかのフラグ
    private static final String UID = "SYRONOR_UUID";
    
    //インアプリ管理
    private static final String UNLOCKED_ITEMS = "DLDATA";  //開放されたアイテム
	/**
	 * Both are bound to the file chosen at construction, and every setter reuses this one Editor.
	 */
	SharedPreferences pref;
	SharedPreferences.Editor e;

	//コンストラクタ
	public savePreData(Context con_, String FileName_) {
		// Mode 0 is Context.MODE_PRIVATE.
		pref = con_.getSharedPreferences(FileName_, 0);
		e =  pref.edit();
	}
	
    //通知のチェック
	public boolean NotifyChack(String strNotify){
		// True when strNotify occurs nowhere in the old-notify text, so an id that savNotify has
		// not recorded gives true.
		return (resOldnotify().indexOf(strNotify)==-1);
	}
	
	public String getUnlockedItems(){
		return pref.getString(UNLOCKED_ITEMS, "");
	}
	
	//データの取得
	public String resBackup(){
		return pref.getString(BACKUP, "");
	}
	//フラグの取得
	public boolean resChackFlag(){
		return pref.getBoolean(FLAG, false);
	}
	//データの取得
	public String resData(){
		return pref.getString(DATA, "");
	}
	//せったい通知の取得
	public String resNotify(){
		return pref.getString(NOTIFY, "");
	}
	
    //旧通知の取得
	public String resOldnotify(){	
		return pref.getString(OLD_NOTIFY, "");
	}
	
	public String resUuid(){
		return pref.getString(UID, "");
	}
	
	//The opposite of savBackup: clears the saved backup, day and notify data
	public void savBackClear(){
		e.putString(BACKUP, "");
		e.putString(DATA, "");
		e.putString(NOTIFY, "" );
		e.commit();
	}
	
	//フラグの設定
	public void savChackFlag(boolean bFlag){
		e.putBoolean(FLAG, bFlag);
		e.commit();
	}
	
	/**
	 * Appends one value to each of the three lists, adding a comma only when that list already
	 * holds text; with backup "a", savBackup("b", ...) stores "a,b".
	 */
	public void savBackup(String idStr_,String dayStr_,String TextNotifyID_){
		String text = resBackup();
		if(text.equals("") || text ==null){
			text = "" + idStr_;
		}else{
			text+=","+idStr_;
		}
		Log.i("saveDat", "saveDat=" + text );
		
		String day = resData();
		if(day.equals("") || day ==null){
			day = dayStr_;
		}else{
			day+="," + dayStr_;
		}
		Log.i("saveDay", "saveDay=" + day );
		
		String strNotify = resNotify();
		if(strNotify.equals("") || strNotify ==null){
			strNotify = TextNotifyID_;
		}else{
			strNotify+="," + TextNotifyID_;
		}
		Log.i("saveNotify", "saveNotify=" + strNotify );
		
		//旧通知の登録
		if(TextNotifyID_!=null){
			savNotify(TextNotifyID_);
		}
		
		e.putString(BACKUP, text);
		e.putString(DATA, day);
		e.putString(NOTIFY, strNotify );
		e.commit();
	}
	
	
	private static final int MAX_OLDNOTIFY = 20;
    public void savNotify(String TextNotifyID_){
		String strNotify = resOldnotify();
		if(strNotify.equals("") || strNotify ==null){
			strNotify = TextNotifyID_;
		}else{
			strNotify+="," + TextNotifyID_;
		}
		
		String []text = strNotify.split(",");
		String oldNotify = strNotify;
		int cnt = text.length;
		
		//通知数が最大値よりおおきい場合は、古いものから削除する
		if(cnt > MAX_OLDNOTIFY){
			int delcnt = cnt - MAX_OLDNOTIFY;
			
			for(int k=0;k < delcnt;k++){
				int p = oldNotify.indexOf(",");
				oldNotify = oldNotify.substring(p+1);
			}
			Log.i("OLD_NOTIFY", "delcnt=" + delcnt );
		}
		Log.i("OLD_NOTIFY", "strNotify=" + strNotify );
		Log.i("OLD_NOTIFY", "cnt=" + cnt );
		Log.i("OLD_NOTIFY", "OLD_NOTIFY=" + oldNotify );
		e.putString(OLD_NOTIFY, oldNotify );
		e.commit();
	}
	
	public void savUuid(String str_){
		e.putString(UID, str_);
		e.commit();
	}
}
