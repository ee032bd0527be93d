package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu implements GMenuHeader,HpLib_compileTime{
	//(1)HpLib
	private GMain gMain;
	private HpLib_Graphics g;
	
	//(2)MENUオブジェクト
	public boolean isActive;		//メニューがアクティブかどうか
	public GSelectList[] MenuList;	//[リスト型選択肢]

	//(3)MENUデータ
	public int menuProc;			//メニュー画面
	public int nextMenuProc;		//メニューフェードアウト時の移り先
	private int menu_top_cursor;
	private int sort_id;            //ソートID
	public 	int sort_team;          //ソートチーム
	private int unit_page;
	private int cursor_unit;        //ユニットカーソル
	private int cursor_unit_init;   //ユニットカーソル初期値
	private int entry_count;
	private int entry_unit_id[][];
	private String entry_unit_name[];
	private int unit_anime[];
	private int unit_action[];
	private boolean start_f;
	public int meny_type;
	public int meny_type_set;
	private int back_count;
	private int back_buf[];
	private boolean back_f;
	
	private int dairog_pat;
	private int title_label[];

	//オプション項目の[種類][セーブデータ番号]
	private int option_type[];
	private int option_type_teikoku[];
	private int version_up_f;

	public void biling_point_zero(){
		//->仮想通貨値
		int point=gMain.act.mBilling.getPoint();
		// The whole current balance is spent, which brings the point total down to zero.
		gMain.act.mBilling.usePoint(point);
	}
	public void biling_point_max(int pay){
		//->仮想通貨値
		gMain.act.mBilling.setMaxPoint(pay);
	}
	public void globalMenu_ned(){
		//---------------------------//
		//■nowLoading終了
		//-(1)maini_procの移行を阻害しない
		//---------------------------//
		back_count=0;
		// Both button layers are cleared before leaving the menu so that none of its buttons stay
		// active in the next main or game proc.
		gMain.gButton.deleteAll(0);
		gMain.gButton.deleteAll(1);
		isActive = false;
		//-(1)メイン->切り替え
		if(gMain.mainProc==7 || gMain.mainProc==8 ){
			gMain.setNextMainProc(9);
		}else{
			if(gMain.player.onMap<2){
				gMain.nextGameProc=1;
			}else{
				//街移動するとき
				if( gMain.player.save_type==0 ){
					gMain.nextGameProc=3;
					gMain.area_change(-1,gMain.area_town[gMain.player.onArea],true,true);
				}else{
					gMain.nextGameProc=6;
				}
			}
		}
	}
	public void globalFree_Menu(){
	}
	public void draw(){
		//(-1)共通背景
		if(isActive==false){
			return;
		}
		//----------------//

		g.drawScaleImage(gMain.sysImage[221], -89.0f, -65.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 0);
		g.drawScaleImage(gMain.sysImage[222], 411.0f, -65.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 0);

		g.drawScaleImage(gMain.sysImage[221], 1049.0f, -65.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 68);
		g.drawScaleImage(gMain.sysImage[222], 549.0f, -65.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 68);
		
		g.drawScaleImage(gMain.sysImage[221], -89.0f, 705.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 136);
		g.drawScaleImage(gMain.sysImage[222], 411.0f, 705.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 136);

		g.drawScaleImage(gMain.sysImage[221], 1049.0f, 705.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 204);
		g.drawScaleImage(gMain.sysImage[222], 549.0f, 705.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 204);

		g.drawImage(gMain.sysImage[72],480.0f,0.0f, 4);
		// The side images are anchored to -orgX and orgX+960, so they follow the screen offset
		// while the centre pieces stay at x=480.
		g.drawImage(gMain.sysImage[71],-g.orgX,0.0f, 0);
		g.drawImage(gMain.sysImage[72],480.0f,0.0f, 64);
		g.drawImage(gMain.sysImage[71],g.orgX+960,0.0f, 68);
		
		// title_label is indexed by menuProc. A negative entry means that screen has no title
		// image.
		int label=title_label[menuProc];
		
		if( label >=0 ){
			g.drawImage(gMain.sysImage[label],480.0f,0.0f, 1);
		}
		
		gMain.drawTownBG();

		//スキルツリーの描画
		if(menuProc==3){
			skill_tree_root_draw();
		}

		//-(3)ボタン画像
		gMain.gButton.draw_fron(0);
		gMain.gButton.draw_fron(2);
		
		//-(4)メニュー項目のテキスト
		scene_Drwa();
	
		//-(7)デバック用矩形
		debug_line();
	}

	public void dialog_draw(){
		switch( dairog_pat ){
		case 1: 
			gMain.gBattle.bt_win_lose_window(); break;
		}
	}
	public void bt_unit_entry_id(int uid,GBattle gBattle){
		//->戦闘画面呼び出し時のエントリーリスト
		//-------------------------------------//
		//(1)リストに記録
		//-------------------------------------//
		
		GMain.debug_Log( "entry_unit_id[entry_count][MENU_UNIT_ID]:"+ uid);
		GMain.debug_Log( "entry_count:"+ entry_count);
		
		// Each call appends one row at entry_count with no bounds check. More entries than there
		// are rows in entry_unit_id would throw ArrayIndexOutOfBoundsException.
		entry_unit_id[entry_count][0]=uid;

		entry_unit_id[entry_count][5]  = gBattle.bt_unit_dat[uid][1];
		entry_unit_id[entry_count][6]  = gBattle.bt_unit_dat[uid][58];
		entry_unit_id[entry_count][7]  = gBattle.bt_unit_dat[uid][10];
		entry_unit_id[entry_count][8]  = gBattle.bt_unit_dat[uid][11];
		entry_unit_id[entry_count][9]  = gBattle.bt_unit_dat[uid][12];
		entry_unit_id[entry_count][10] = gBattle.bt_unit_dat[uid][13];
		entry_unit_id[entry_count][11] = gBattle.bt_unit_dat[uid][14];
		entry_unit_id[entry_count][12] = gBattle.bt_unit_dat[uid][15];
		entry_unit_id[entry_count][13] = gBattle.bt_unit_dat[uid][16];
		entry_unit_id[entry_count][14] = gBattle.bt_unit_dat[uid][17];
		entry_unit_id[entry_count][15] = gBattle.bt_unit_dat[uid][110];
		entry_unit_id[entry_count][16] = gBattle.bt_unit_dat[uid][111];
		entry_unit_id[entry_count][17] = gBattle.bt_unit_dat[uid][112];
		entry_unit_id[entry_count][18] = gBattle.bt_unit_dat[uid][113];
		entry_unit_id[entry_count][19] = gBattle.bt_unit_dat[uid][26];
		entry_unit_id[entry_count][20] = gBattle.bt_unit_dat[uid][18];
		entry_unit_id[entry_count][21] = gBattle.bt_unit_dat[uid][25];

		entry_unit_id[entry_count][1]  = gBattle.bt_unit_dat[uid][2];
		entry_unit_id[entry_count][2]  = gBattle.bt_unit_dat[uid][3];
		entry_unit_id[entry_count][3]  = gBattle.bt_unit_dat[uid][80];
		entry_unit_id[entry_count][4]  = gBattle.bt_unit_dat[uid][4];

		entry_unit_id[entry_count][32] = gBattle.bt_unit_dat[uid][42];
		entry_unit_id[entry_count][33] = gBattle.bt_unit_dat[uid][43];
		entry_unit_id[entry_count][34] = gBattle.bt_unit_dat[uid][44];
		entry_unit_id[entry_count][35] = gBattle.bt_unit_dat[uid][45];
		entry_unit_id[entry_count][36] = gBattle.bt_unit_dat[uid][46];
		entry_unit_id[entry_count][37] = gBattle.bt_unit_dat[uid][47];
		entry_unit_id[entry_count][38] = gBattle.bt_unit_dat[uid][48];
		entry_unit_id[entry_count][39] = gBattle.bt_unit_dat[uid][49];

		entry_unit_id[entry_count][22] = gBattle.bt_unit_dat[uid][28];
		entry_unit_id[entry_count][23] = gBattle.bt_unit_dat[uid][29];
		entry_unit_id[entry_count][25] = gBattle.bt_unit_dat[uid][31];
		entry_unit_id[entry_count][24] = gBattle.bt_unit_dat[uid][30];
		entry_unit_id[entry_count][27] = gBattle.bt_unit_dat[uid][33];
		entry_unit_id[entry_count][28] = gBattle.bt_unit_dat[uid][34];
		entry_unit_id[entry_count][29] = gBattle.bt_unit_dat[uid][35];
		entry_unit_id[entry_count][30] = gBattle.bt_unit_dat[uid][36];
		entry_unit_id[entry_count][31] = gBattle.bt_unit_dat[uid][37];
		
		entry_unit_id[entry_count][40] = gBattle.bt_unit_dat[uid][88];

		entry_unit_id[entry_count][42] = 0;
		entry_unit_id[entry_count][44] = gBattle.bt_unit_dat[uid][100];
		// Units whose id is above 120 and whose field 1 is 0 are flagged in column 42, and their
		// column 6 copy is cleared. Column 6 is already filled from field 58 above, so this
		// override has to come after that copy.
		if( gBattle.bt_unit_dat[uid][0] > 100 +20 && gBattle.bt_unit_dat[uid][1]==0 ){
			entry_unit_id[entry_count][42] = 1;
			entry_unit_id[entry_count][6] = 0;
		}

		entry_unit_id[entry_count][43] = gBattle.bt_unit_dat[uid][7];
		
		entry_unit_name[entry_count] = gBattle.bt_unit_str[uid];

		// Ids 15 and 16 are written again into column 0 after the copy. The value matches the uid
		// only when the uid itself is 15 or 16.
		if(gBattle.bt_unit_dat[uid][0]==15){
			entry_unit_id[entry_count][0]=15;
		}
		if(gBattle.bt_unit_dat[uid][0]==16){
			entry_unit_id[entry_count][0]=16;
		}
		
		entry_count++;
		GMain.debug_Log( "entry_count:"+ entry_count);
	}

	// 履歴表示のためのバージョン名取得のための関数
	public String getVersionName() {
		String ver="";
		try {	
			//パッケージ名と一致する形でのバージョン名（端末での表示に利用される)
			 ver = gMain.packageInfo.versionName;
			 // The suffix "a" is appended when appCrack is set. Any exception while reading the
			 // package info leaves the result as an empty string.
			 ver = gMain.appCrack ? ver = ver + "a" : ver;
		} catch (Exception e){
		}
		return ver;
	}
	public void init(int pat_type,int menu){
		//--------------------------//
		//(1)非共有データの初期化
		//--------------------------//
		menuProc=-1;
		gMain.delAllSoftKey();
		gMain.gButton.deleteAll();
		gMain.setScreenBlack(0,0,32);
		gMain.activeKeyPad=false;
		isActive = true;

		menuProc = pat_type;
		nextMenuProc = pat_type;

		//(1)ユニット情報クリア
		sort_id=0; cursor_unit=0;
		
		//-(2)エントリー初期化
		cursor_unit_init=cursor_unit;
		entry_count=0;
		for(int k=0;k<100;k++){
			// Each of the first 100 entry rows gets all 45 columns zeroed, then column 0 is set to
			// -1 to mark the slot as empty; the -1 is rewritten on every inner pass, so both steps
			// must stay in this order. This also clears unit_anime and unit_action, so all three
			// arrays need at least 100 slots.
			for(int k1=0;k1<45;k1++){
				entry_unit_id[k][k1]=0;
				entry_unit_id[k][0]=-1;
			}
			unit_anime[k]=0;
			unit_action[k]=0;
		}
		
		//(4)前画面を貼っておく
		back_count=0;
		back_f=false;
		for(int i=0;i<20;i++){
			back_buf[i]=0;
		}

		
		// In battle (gameProc 7) the top cursor starts at 37 and the menu type is 1. A preset
		// meny_type_set of 0 or more then overrides the type once and is reset to -1.
		if(gMain.gameProc==7){
			menu_top_cursor=37;
			meny_type=1;
			GMain.debug_Log("■MENU_BATTLE_MODE■");
		}else{
			menu_top_cursor=16;
			meny_type=0;
			GMain.debug_Log("■MENU_NORMAL_MODE■");
		}
		//初期全能モード
		if(meny_type_set>=0){
			meny_type=meny_type_set;
			meny_type_set=-1;
		}

		sort_team=0;
		unit_page=0;
		gMain.buttonActions=-1;
		start_f=true;
	}
	
	public int getOptions(int num){
		return 1;
	}
	public void addOptionItem(int num,int add){
		if(isValueTypeOptionItem(num)){
			if(gMain.isTeikoku==false){
				// Option entries come in pairs: option_type[num*2] holds the item type and
				// option_type[num*2+1] holds the index into sysSaveData. Value items are clamped
				// to 0..100, so 90 plus 20 is stored as 100 and 5 minus 10 is stored as 0.
				gMain.sysSaveData[option_type[num*2+1]] = addSafely(gMain.sysSaveData[option_type[num*2+1]],add,0,100);
			}else{
				gMain.sysSaveData[option_type_teikoku[num*2+1]] = addSafely(gMain.sysSaveData[option_type_teikoku[num*2+1]],add,0,100);
			}
		}
	}

	public void changeOptions(int n1, int n2){
	}
	
	public boolean isOnOffTypeOptionItem(int num){
		if(gMain.isTeikoku==false){
			GMain.debug_Log("option_type:" + num +","+option_type[num*2]);
			// Type 3 marks an on/off item. That item counts as on only when its save slot holds
			// exactly 1.
			return option_type[num*2]==3;
		}else{
			GMain.debug_Log("option_type_teikoku:" + num +","+option_type_teikoku[num*2]);
			return option_type_teikoku[num*2]==3;
		}
	}

	public boolean isValueTypeOptionItem(int num){
		int type;
		if(gMain.isTeikoku==false){
			type = option_type[num*2];
		}else{
			type = option_type_teikoku[num*2];
		}
		// Types 0 to 2 are slider items whose save values stay within 0..100, and only these types
		// take addOptionItem steps. Types 4 to 6 are text-only rows.
		return type >=0 && type <= 2;
	}


	public boolean isOnOptionItem(int num){
		if(isOnOffTypeOptionItem(num)){
			if(gMain.isTeikoku==false){
				return gMain.sysSaveData[option_type[num*2+1]]==1;
			}else{
				return gMain.sysSaveData[option_type_teikoku[num*2+1]]==1;
			}
		}
		return false;
	}
	public int addSafely(int val,int v,int min,int max){
		// The sum is capped at max first and then raised to min. With min > max the result is
		// always min. Example: addSafely(95, 10, 0, 100) gives 100.
		return Math.max(Math.min(val+v,max),min);
	}
	public void menu_list_draw(){
		for(int j=0;j<5;j++){
			if(MenuList[j]!=null){
				MenuList[j].draw();
			}
		}
	}
	
	public void option_button(int num,int y,int h) {
		int ty;
		int cid;
		if(gMain.isTeikoku==false){
			ty = option_type[num*2];
			cid = option_type[num*2+1];
		}else{
			ty = option_type_teikoku[num*2];
			cid = option_type_teikoku[num*2+1];
		}
		int x=0;
		switch(ty){
		
			case 0:
			case 1:
			case 2:
				y=y+28;

				x=MenuList[0].list_area_get(0);
				x=x+207+55;
				y=y+5;
				g.setColor(73,56,60);
				g.fillRect(x,y,350.0f,18.0f);
				
				g.drawImage(
						gMain.sysImage[142],
						x+gMain.sysSaveData[cid]*325/100,
						y+9,
						3);
				
				break;
			case 3:
				x = MenuList[0].list_area_get(0);
				x=x+253+45;
				y+=17+1;
				int space = 212;
				if(gMain.isLanguageJapanease()==false){
					// For languages other than Japanese the OFF button moves 90 px to the right
					// and the ON button sits 40 px closer to it, so the pair ends up at 172 px
					// spacing instead of 212.
					x+=350-260;
					space-=350-310;
				}

				int offID=0;
				int onID=0;
				// Exactly one of offID or onID becomes 1, which selects the alternate image for
				// the button matching the current setting. Any nonzero save value shows as ON.
				if(gMain.sysSaveData[cid]==0){
					offID=1;
				}else{
					onID=1;
				}

				g.drawImage(gMain.sysImage[135+(offID)],
						x,
						y,
						0);
				
				g.drawImage(gMain.sysImage[137+(offID)],
						x+gMain.sysImage[135].width/2,
						y+gMain.sysImage[135].height/2,
						3);

				
				// ON
				x=x+space;

				g.drawImage(gMain.sysImage[135+(onID)],
						x,
						y,
						0);

				g.drawImage(gMain.sysImage[139+(onID)],
						x+gMain.sysImage[135].width/2,
						y+gMain.sysImage[135].height/2,
						3);

				
				break;
			case 4:
				x=MenuList[0].list_area_get(0);
				x=x+253;
				
				y+=h/2;
				// version_up_f chooses between the installed version name and a fixed timestamp
				// string.
				if(version_up_f==0){
					gMain.DrawDString(0, 1, "ver."+getVersionName(), x, y, 2);
				}else{
					gMain.DrawDString(0, 1, "2015/09/25 11:19", x, y, 2);
				}
				break;
			case 5:
				x=MenuList[0].list_area_get(0);
				x=x+363;
				y+=h/2;
				gMain.DrawDString(0, 1, Strings.get(120),x,y, 3);
				break;
			case 6:
				x=MenuList[0].list_area_get(0);
				x=x+363;
				y+=h/2;
				gMain.DrawDString(0, 1, Strings.get(121),x,y, 3);
				break;
		}
	}
}
