package syronor.hitpoint.tactica;
import android.content.Intent;
import android.net.Uri;
import java.util.Random;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
	public HpLib_Graphics g;
	public GButton gButton;
	GEvent gEvt;
	public HpLib_GSystem gSys;
	private Intent intent;
	private boolean isAdvDisp;
	public GPlayer player;
	public Random rnd;
	private int saveTitleDefCursor;
	public String selectQuestion;
	public int selectQuestion_add_keep_y;
	public String wmap_name[];
	public GItem itemData[];
	public byte pHaveItem[];
	public byte shopItemCount[];
	public int equip[][];

	public HpLib_Image exImage[];
	/*
	 * </ 広告バナー関連画像 >
	 * exImage[2] = 広告バナーTOP画像
	 * exImage[3] = 広告バナークローズボタン
	 * exImage[4] = 広告「この広告をいいね」ボタンMAX画像（進捗:無し）
	 * exImage[5] = 広告「この広告をいいね」ボタンMAX画像（進捗:あり）
	 */

	public HpLib_Image titleImage[];
	public int shop_title;
	public int town_proc;
	public int next_town_proc;
	public int init_town_proc;
	private int back_allmap_count;
	private int town_money;
	private int town_status;
	private int town_list_run;
	private boolean town_quest_clear_f;
	private int town_back_count;
	private int town_back_push_f;
	private int town_back_buf[];
	public int drumMax;
	public int langnum;
	public GSelectList sList[];
	private GSelectList ss_yse_no_List;
	public int s_yse_no_List_ret;
	public GQuest questData[];
	public int quest_select;
	private int titleCloudPosMax;
	private int titleCloudPosCounter;
	private float titleCloudPos[][];
	private int titleDefCursor;
	private boolean isPushAdv;
	public int systemMessageTimer;
	public boolean s_yse_no_List_se_off;
	public int list_tab_id[][];
	public int sysSaveData[];
	public GActivity act;

	private void s_yse_no_List_drwa(){
		if( ss_yse_no_List != null ){
			if( gEvt.isReviewDialog == 1 ){	//Google Play連携レビュー書き込み機能
				setNormalFont();
				DrawLineWindow( 0 , 200 , 20 , 560 , 300 );
				if( isLanguageJapanease() ){
					g.drawString( "このアプリのレビューをGoogle Play" , 280f , 60	, 0);
					g.drawString( "に書いてみませんか？"				, 280f , 100	, 0);
					g.drawString( "あなたのご意見・ご感想はゲームの"	, 280f , 140	, 0);
					g.drawString( "発展に役立てられます！"				, 280f , 180	, 0);
					g.drawString( "※レビューを投稿するには"			, 280f , 220	, 0);
					g.drawString( "　セーブする必要があります"			, 280f , 260	, 0);
				}else{
					g.drawString( "How about writing a review of this app"	, 240f , 60	, 0);
					g.drawString( "on Google Play?"							, 240f , 100	, 0);
					g.drawString( "Your opinions and comments will help us"	, 240f , 140	, 0);
					g.drawString( "to develop even better games in the future!"							, 240f , 180	, 0);
					g.drawString( "※ In order to write a review,"			, 240f , 220	, 0);
					g.drawString( " 　you will need to save the game data."	, 240f , 260	, 0);
				}
				ss_yse_no_List.draw();
			}else{
				setNormalFont();
				// The window width follows the question text plus 120 px margin and is centred on
				// x=480; the run method uses the same width for hit testing.
				int w = g.stringWidth( selectQuestion ) + 120;
				DrawLineWindow( 0 , 480-w/2 , 120 , w , 100 );
				setNormalFont();
				g.drawString( selectQuestion , 480f , 170f , 3);
				ss_yse_no_List.draw();
				setNormalFont();
			}
		}
	}
	private void s_yse_no_List_run(){
		// Reset each frame so callers see -1 whenever no choice was made or no list exists.
		s_yse_no_List_ret = -1;
		if( ss_yse_no_List != null ){
			ss_yse_no_List.proc( gSys );
			int ret0;
			if( !s_yse_no_List_se_off ){
				ret0 = ss_yse_no_List.checkTouchSelect( gSys );
			}else{
				ret0 = ss_yse_no_List.checkTouchSelect_SeOff( gSys );
			}
			int w = g.stringWidth( selectQuestion ) + 120;
			int ret1 = gSys.checkTouchTapRect( 480-w/2 , 120 , w , 100);
			// Both button rects shift by selectQuestion_add_keep_y, so this must match the offset
			// used when the list was placed.
			int ret2 = gSys.checkTouchTapRect( 295 , 270+selectQuestion_add_keep_y , 370 , 100);
			int ret3 = gSys.checkTouchTapRect( 295 , 390+selectQuestion_add_keep_y , 370 , 100);

			// A list selection wins; otherwise a tap is read only when it falls outside the
			// question window and both button rects, and a full-screen tap result of 2 then counts
			// as answer 1.
			if( ret0 >= 0 )	s_yse_no_List_ret = ret0;
			else if( ret1 == 0 && ret2 == 0 && ret3 == 0 ){
				s_yse_no_List_ret = -1;
				switch( gSys.checkTouchTapRect( - g.orgX , 0 , 960 + g.orgX*2 , 640 + g.orgY) ){
				case 2 :
					s_yse_no_List_ret = 1;
					break;
				}
			}

			// Back overrides any tap result this frame and always yields answer 1, playing sound 1
			// unless sounds are off.
			if( PUSH_BACK() ){
				if( !s_yse_no_List_se_off ){
					soundIn(1);
				}
				s_yse_no_List_ret = 1;
			}
		}
	}

	private void setFocusTransitionIn_Scene_Itme_Weapon_Buy()
	{
		GButton gb = gButton;
		// Without a list there is nothing to wire arrows to, so the transitions are requested
		// again instead.
		if( sList[0] == null ){

			reupdateFocusTransition();
			/// 遷移情報が入っていない場合 / 再設定要求
			return;
		}

		sList[0].focus();	/// ターゲットにフォーカス
		gb.unfocusAll();	/// ほごにフォーカスを外す

		// Listeners stay suppressed while arrows and start listeners are rebuilt.
		gb.suppressListener();	/// リスナー仮停止

		int findByAction = gb.findByAction(0);
		int findByAction2 = gb.findByAction(1);
		int OK = gb.findByAction(4);
		int PLUS = gb.findByAction(3);
		final int tab0 = list_tab_id[0][0];
		final int tab1 = list_tab_id[1][0];

		gb.setArrow( findByAction , findByAction , tab0 , findByAction2 ,findByAction2 );
		gb.setArrow( findByAction2 , findByAction , tab0 , findByAction , findByAction );
		gb.setArrow( tab0 , findByAction , tab0 , tab1 , tab1 );
		gb.setArrow( tab1 , findByAction , tab0 , tab0 , tab0 );
		{
			OnStartListener listener = new OnStartListener(){
					@Override
					public int onStart(int arg) {
						// The tabs hand focus to the list only when it has entries; an empty list
						// leaves focus on the buttons.
						if( sList[0].getItemNumber() > 0 ){
							focusTownSelectList( 0 );
							gb.unfocusAll();
							reupdateFocusTransition();
						}
						return 0;
					}
			};
			// Leaving the list puts the cursor on the PLUS button, so PLUS must exist in the
			// button set.
			sList[0].setOnStartListener( new OnStartListener(){
				@Override
				public int onStart(int arg) {
					unfocusTownSelectList( 0 );
					gb.draw_light_off_off();
					gb.cursor_set(PLUS);
					return 0;
				}
			});
			gb.setOnStartListener( tab0 , listener );
			gb.setOnStartListener( tab1 , listener );

			gb.setArrow( OK , findByAction2 , findByAction2 , PLUS ,PLUS );
			gb.setArrow( PLUS , findByAction2 , findByAction2 ,  OK ,OK );
		}

	}
	private void setFocusTransitionIn_Scene_Menu_Top()
	{
		sList[0].setOnStartListener(null);	/// リスナークリア
	}
	private void setFocusTransitionIn_Scene_Request_Step()
	{
		sList[0].focus();	/// ターゲットにフォーカス
	}
	private void setFocusTransitionIn_Scene_Request_Step2()
	{
		final GButton gb = gButton;

		gb.draw_light_off_off();
		gb.cursor_set(0);

		gb.setArrow( 0, 1 );
		gb.setArrow( 1, 0 );
	}
	private void setFocusTransitionToWidgets( int index )
	{
		switch( index ){
		case 0:
			setFocusTransitionIn_Scene_Menu_Top();
		break;
		// Cases 4 and 5 share one layout: both shop screens use the same list and buttons.
		case 5:
		case 4:
			setFocusTransitionIn_Scene_Itme_Weapon_Buy();
		break;
		case 6:
			setFocusTransitionIn_Scene_Request_Step();
		break;
		case 7:
			setFocusTransitionIn_Scene_Request_Step2();
		break;
		default:
			
		break;
		}
	}

	private void setTitleSoftLabels()
	{
		// 日本語以外は別画像のラベルを使う
		int imageNo = 3;
		if( !isLanguageJapanease() ){
			imageNo = 4;
		}
		gButton.setButton( 7 , titleImage[imageNo] , titleImage[imageNo] , titleImage[imageNo] , null , 10 - g.orgX , 339 - g.orgY , -1 , -1 , true , 96 , 0 );
		gButton.useTitleImage( 7 );
		gButton.noLightRect( 7 );
		// Labels 7 and 6 point at each other vertically and back to titleDefCursor sideways; the
		// four menu buttons point left to label 6 (labels[1]).
		gButton.setArrow( 7 , 6 , 6 , titleDefCursor , titleDefCursor );
		gButton.isHide[7] = true;
		int labels[] = new int[7];
		int labelCount = 0;
		labels[labelCount++] = 7;
		gButton.setButton( 6 , titleImage[7] , titleImage[7] , titleImage[7] , null , 10 - g.orgX , 282 - g.orgY , -1 , -1 , true , 95 , 0 );
		gButton.useTitleImage( 6 );
		gButton.noLightRect( 6 );
		gButton.setArrow( 6 , 7 , 7 , titleDefCursor , titleDefCursor );
		labels[labelCount++] = 6;
		gButton.isHide[6] = true;
		gButton.setArrowLeft( 0 , labels[1] );
		gButton.setArrowLeft( 1 , labels[1] );
		gButton.setArrowLeft( 2 , labels[1] );
		gButton.setArrowLeft( 3 , labels[1] );
	}

	private boolean shop_item_num_check( int id )
	{
		// Town state 4 prices from itemData; any other state prices from column 1 of equip.
		int money = (town_proc == 4
				? itemData[id].money : equip[id][1]);
		// 所持金で何個買えるかチェック
		int calcMax = 0;
		// Counts how many more units fit: each step needs gold for i+1 units and the held count
		// plus i to stay under 99. With 500 gold, price 120 and 97 held, this gives 2.
		for( int i = 0; i < 99; ++i ) {
			if( (player.gold >= money * ( i + 1 )) == false )
				break;
			if( pHaveItem[id] + i >= 99 )
				break;
			++calcMax;
		}

		// calcMax stops at 99 iterations, so it never reaches 100; drumMax is always calcMax,
		// capped where gold or the 99-item stack runs out first.
		drumMax = calcMax == 100 ? 99 : calcMax;

		// The return only says whether one unit is affordable; drumMax can be 0 even when this is
		// true if the stack is already at 99.
		return (player.gold >= money) ? true : false;
	}

	private String skill_none_str()
	{
		String ss = Strings.get(80);
		return ss;
	}

	private void subProc_Adv(){
		isPushAdv = false;
		// The close box or back dismisses the banner with no reward.
		if( !(gSys.checkClickRect( 824 , 14 , 94 , 94) || PUSH_BACK()) ){
			switch( PUSH_START_ONE() ? 2 : gSys.checkTouchTapRect( 100 , 514 , 760 , 72) ){
			case 1 :
				isPushAdv = true;
				break;
			// Result 2 comes from a start press or the lower banner tap: it grants 50 to
			// sysSaveData[0], sets flag 14 and saves before opening the page.
			case 2 :
				// 処理省略判定処理
				isAdvDisp = false;
				setScreenBlack(2,0,64);
				{
					// HP獲得
					sysSaveData[0] += 50;	// 50HP
					sysSaveData[14]	= 10;	// いいね！済フラグ立て
					saveSystemData();
				}

				// Label 7 is removed here, so the arrows are rewired to 6 alone and the saved
				// cursor is restored.
				gButton.delete(7);
				gButton.setArrow(6, 3, 2,6,6);
				gButton.setArrow(6, titleDefCursor, titleDefCursor,titleDefCursor,titleDefCursor);
				gButton.setArrowLeft(0, 6);
				gButton.setArrowLeft(1, 6);
				gButton.setArrowLeft(2, 6);
				gButton.setArrowLeft(3, 6);
				gButton.cursor = saveTitleDefCursor;

				Uri uri;
				if( langnum == 0 )uri = Uri.parse( "fb://profile/100000000000001" );
				else uri = Uri.parse( "fb://profile/100000000000002" );
				intent = new Intent(Intent.ACTION_VIEW, uri); 
				// The app URI can fail when no activity handles it; the web URL is then tried, and
				// a failure there is not caught.
				try{
					act.startActivity( intent );
				}catch( Exception e ){
					if( langnum == 0 )uri = Uri.parse( "http://www.facebook.com/example.publisher.japan" );
					else uri = Uri.parse( "http://www.facebook.com/example.publisher.global" );
					intent = new Intent(Intent.ACTION_VIEW, uri);
					act.startActivity( intent );
				}
				gButton.setLevel( 0 );
				gButton.draw_type = 0;
				DeleteSystemImage(7);
			}
		}else{
			// 処理省略判定処理
			isAdvDisp = false;
			setScreenBlack(2,0,64);
			gButton.setLevel( 0 );
			gButton.draw_type = 0;
			DeleteSystemImage(7);
		}
	}

	private void subProc_Adv_Draw(){
		g.drawImage( exImage[2] , 83f , 55f	, 0);	// バナー本体
		g.drawImage( exImage[3] , 844f , 34f	, 0);	// バナー閉じるボタン
		if( isPushAdv ){
			g.drawImage( exImage[5] , 110f , 524f	, 0);	// 広告「この広告をいいね」ボタンMAX画像（押下済）
		}else{
			g.drawImage( exImage[4] , 110f , 524f	, 0);	// 広告「この広告をいいね」ボタンMAX画像
		}
	}

	private void titleCloudAdd(){
		int ret = -1;
		titleCloudPosCounter = 0;
		for( int i=0; i<titleCloudPosMax; ++i ){
			if( titleCloudPos[i][8] == 1 ){
				titleCloudPosCounter++;
			}else{
				if( ret < 0 ){
					ret = i;
				}
			}
		}
		// No free slot (ret < 0) means no cloud this call; the counter test alone can never pass
		// since it counts at most titleCloudPosMax.
		if( titleCloudPosCounter > titleCloudPosMax || ret < 0 ){
			return;
		}
		// 空きがあれば雲を生成
		double pi = 2*Math.asin(1);
		double rate = 180 / pi;
		float degLimit = 30;
		float degLimitMax = 180 - degLimit;
		// The angle is drawn from (30°, 150°] and converted to radians, so clouds move upward.
		float r = (float)((degLimitMax - rnd.nextInt((int)(degLimitMax - degLimit)))* (pi/180));
		// X falls in 195..354 because nextInt(160) is never negative.
		titleCloudPos[ret][0] = 354 - Math.abs(rnd.nextInt(160));			// X座標
		titleCloudPos[ret][1] = 680 - 220;			// Y座標
		titleCloudPos[ret][2] = r;					// 角度
		titleCloudPos[ret][3] = 0.05f;				// (移動スピード初期値)
		titleCloudPos[ret][4] = 0.01f;				// (移動スピード加速度)
		titleCloudPos[ret][5] = 0.001f;			// (描画時の透明度減少率)
		titleCloudPos[ret][6] = 3.35f;				// (描画時の透明度)
		titleCloudPos[ret][7] = 0.5f;				// 回転時の高さ調整率
		titleCloudPos[ret][8] = 1;					// 雲表示有無 0:無し 1:作成済
		titleCloudPosCounter++;

	}
	private void titleCloudProc( int cloudNo ){
		if( titleCloudPos[cloudNo][8] != 0 ){
			titleCloudPos[cloudNo][0] -= Math.cos(titleCloudPos[cloudNo][2])*titleCloudPos[cloudNo][3]*1.2f;	// 1.2倍移動加速
			titleCloudPos[cloudNo][1] -= Math.sin(titleCloudPos[cloudNo][2])*titleCloudPos[cloudNo][3]*titleCloudPos[cloudNo][7];	// Y座標も移動
			titleCloudPos[cloudNo][3] += titleCloudPos[cloudNo][4];		// 移動加速
			// The fade takes 0.006 per frame, so from 3.35 a cloud lives about 557 frames unless
			// it reaches the top first.
			titleCloudPos[cloudNo][6] -= titleCloudPos[cloudNo][5]*6;	// 透明度減少

			if( titleCloudPos[cloudNo][6] <= 0.01f ){
				titleCloudPos[cloudNo][8] = 0;	// 完全透明になったので削除
			}
			// Y軸が上端なら削除
			if( (int)(titleCloudPos[cloudNo][1]/5) <= 0 ){
				titleCloudPos[cloudNo][8] = 0;
			}
		}
	}
	private void town_push( int no ){
		switch( no ){
		case 0 :
			town_back_push_f = 1;
			// With an empty history, back fades the screen out to leave the town; otherwise it
			// pops the previous state.
			if( town_back_count == 0 ){
				setScreenBlack( 0 , 255 , 16 );
				back_allmap_count = 0;
			}else{
				town_back_count--;
				next_town_proc = town_back_buf[ town_back_count ];
			}
			break;
		case 1 :
			// Nothing to buy or sell means no confirm dialog.
			if( town_money <= 0 )return;
			// List styles 34 and 36 mark buying; any other style is selling.
			if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){
				createYesNo_label( Strings.get(54) , Strings.get(55), "");
				s_yes_no_list_entry( 0 , Strings.get(53));
			}else{
				createYesNo_label( Strings.get(60) , Strings.get(55), "");
				s_yes_no_list_entry( 0 , Strings.get(59));
			}
			town_list_run = 1;
			town_status = 1;
			break;
		case 2 :
			town_status = 1;
			SetSystemMessage(questData[quest_select].clear_end( this ), true);
			soundIn(4);
			break;
		case 3 :
		case 4 :
		case 13 :
		case 14 :{
				// 13 and 14 play a sound on change; 3 and 4 are the same steps without sound.
				int no2 = sList[0].getData( sList[0].cursor_id_ret() ,0 );
				if( no == 3 || no == 13 ){
					if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){	// 購入
						if( town_proc == 4 ){
							if( incrementNumberOfItemsPurchased( no2 ) && no == 13 ){
								soundIn(0);
							}
						}else{
							if( incrementNumberOfWeaponsPurchased( no2 ) && no == 13 ){
								soundIn(0);
							}
						}
					}else{
						if( town_proc == 4 ){
							// Selling cannot exceed what is held; weapons are held at pHaveItem
							// offset 300.
							if( pHaveItem[no2] > shopItemCount[no2] ){
								if(no == 13){
									shopItemCount[no2]++;
									soundIn(0);
								}else{
									shopItemCount[no2]++;
								}
							}
						}else{
							debug_Log( "売るitemID: "+no2 );
							if( pHaveItem[no2+300] > shopItemCount[no2] ){
								if(no == 13){
									shopItemCount[no2]++;
									soundIn(0);
								}else{
									shopItemCount[no2]++;
								}
							}
						}
					}
				}else{
					shopItemCount[no2]--;
					// Decrement first, then clamp at 0; the sound plays only if the count really
					// fell.
					if( shopItemCount[no2]<0 ){
						shopItemCount[no2] = 0;
					}else{
						if(no == 14){
							soundIn(0);
						}
					}
				}
				town_money = 0;
				// The total is rebuilt from scratch over all 1400 slots; selling pays half price,
				// rounded down per unit.
				for( int i = 0 ; i < 1400; i++ ){
					if( shopItemCount[i] > 0 ){
						if( town_proc == 4 ){
							if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){
								town_money += itemData[i].money * shopItemCount[i];	// 正価
							}else{
								town_money += ( itemData[i].money / 2 ) * shopItemCount[i];	// 半価
							}
						}else{
							if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){
								town_money += ( equip[i][ 1] ) * shopItemCount[i]	;// 正価
							}else{
								town_money += ( equip[i][ 1] / 2 ) * shopItemCount[i];// 半価
							}
						}
					}
				}
			}
			break;
		}
	}
	private void town_run(){
		switch( town_proc ){
		case 4 :		// 道具屋
		case 5 :		// 武器屋
			gButton.touch_off_f_on();
			switch( town_status ){
			case 0 : {
				gButton.touch_off_f_off();
				list_tab_run( true );
			}
			break;
			case 2 :
				if( systemMessageTimer == 0 ){
					town_status = 0;
					town_list_run = 0;
				}
				break;
			}
			break;
		case 7 :
			switch( town_status ){
			case 1 :
				if( systemMessageTimer == 0 ){
					town_status = 0;
					town_list_run = 0;
					// After the quest clear message finishes, town_push(0) steps back a screen.
					town_push( 0 );
					town_status = 0;
					town_quest_clear_f = true;
				}
				break;
			}
			break;
		case 8 :
			// Once the event ends, the town returns to its initial state.
			if( !ev_run_check() ){
				next_town_proc = init_town_proc;
			}
			break;
		}
	}
	private void town_title( int no ){
		String ss = "";
		int x = 0-g.orgX+3;
		int w = 300;
		int h = 80;
		String ss2[] = { "" , Strings.get(50)
				, Strings.get(51) , Strings.get(52) };
		setLargeFont();
		if( no == 0 ){
			x = 0-g.orgX+3;	w = 300;	h = 80;	ss = wmap_name[player.onMap_curso];
		}else if( no == 1
				|| no == 2
				|| no == 3 ){
			x = 0-g.orgX+3;	w = 120;	h = 60;
			ss = ss2[no];
		}
		shop_title = no;

		if( isLanguageJapanease() ){
			DrawDString(0, 1, ss, x+w/2, 0 + h/2 , 3 );
		}else{
			// Non-Japanese titles are left-aligned near the edge instead of centred in the box.
			DrawDString(0, 1, ss, -g.orgX+20, 0 + h/2 , 2 );
		}
		setNormalFont();
	}

}
