package syronor.hitpoint.tactica;

import android.content.BroadcastReceiver;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView	implements GMainHeader
{
	//・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・
	// ゲーム共通変数
	//・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・
	// アクティビティ
	public GActivity		act;
	
	// GSystem クラス
	public HpLib_GSystem	gSys;
	
	// Player クラス
	public GPlayer			player;

	// イベント
	GEvent					gEvt;			// eventflag等をコントロール
	
	// 各種データクラス・構造体
	public  int				CHAR_DATA_NUM_MAX			= 30;   // キャラクターデータの最大数
	public  GCharData		gcharData[]					= new GCharData[CHAR_DATA_NUM_MAX];	// キャラクター
	
	public  int				nextGameProc;
	public  int				gameTimer;

	// ワールドマップ種別 (0 / 1)
	public  int				wmap_type;
	
	public  byte[]			pHaveItem;		// 所持アイテム数

	//トロフィーデータ
	public  int				TROPHY_MAX;			//トロフィーの数
	public  int[][]			trophy_data;		// [0]:種別 [1]:対象データ [2]:目標値 [4]:状態
	public  boolean			trophy_check[];		// トロフィーを達成しているか
	
	public  int[]			trophy_enemy_list;	// 図鑑の対象となる敵
	
	private int				wMapcamera_f;
	private BroadcastReceiver	mReceiver;

	// ウインドウが整列するポジションを取得
	public int window_middle_get(int kind, int w, int h){
		final int WIN_MIDDLE_X	= (480);
		final int WIN_MIDDLE_Y	= (320);
		
		int num	= 0;
		// 横方向の中央
		if		(kind == 0)	{num = WIN_MIDDLE_X - w/2;}
		// 縦方向の中央
		else				{num = WIN_MIDDLE_Y - h/2;}
		
		return num;
	}
	
	/* ----------------------------------------------------------------------------
		トロフィーの現在値(flag == 0)、または目標値を返す
	---------------------------------------------------------------------------- */
	public int trophy_num_ret(int self, int flag)
	{
		//現在値
		int num = 0;
		
		// Current values: kinds without a case, such as 1 and 2, return 0.
		if( flag == 0 )
		{
			//switchで条件分岐
			switch( trophy_data[self][0] )
			{
			case 0: num = player.win_num;
				break;
			case 3: num = player.quest_clear_num;
				break;
			case 4:
			case 5:
				// Any of the first 10 rare_monster entries matching trophy_data[self][1] gives 1;
				// the value never goes above 1.
				for( int i = 0; i < 10; i++ ){

					if( trophy_data[self][0+1] == player.rare_monster[i] )
					{
						num = 1;
					}
				}
				
				break;
			case 6:
				num = 0;
				for( int i = 0; i < 13 ; i++ )
				{
					if ( CheckCollection(0, 0, i) ) num++;
				}
				
				break;
				
			case 7:
				num = 0;
				for( int i = 0; i < trophy_enemy_list.length ; i++ )
				{
					if ( CheckCollection(0, 1, trophy_enemy_list[i]) ) num++;
				}
				break;
				
			case 8:
				num = 0;
				for( int i = 0; i < 45; i++ )	if (  gEvt.checkFlag(i+2300) ) num++;
				
				break;
				
			case 9:
				num = 0;
				for( int i = 0; i < CHAR_DATA_NUM_MAX; i++ )
				{
					// Only indices 0 to 14 count, excluding 2; index 1 drops out when flag 443 is
					// set and index 13 when flag 444 is set. Flag 440 counts every remaining
					// character as complete.
					if ( ( i <= 14	)
					&& (i != 2 )
					&& (!( i == 1 && gEvt.checkFlag(443) ))
					&& (!(( i == 13 ) && gEvt.checkFlag(444) ))
					&& ( gcharData[i].skill_tree_all_check() ||  gEvt.checkFlag(440) )
					) num++;
				}
				break;
				
			case 10:
				// Trophy 31 is left out of both the count and the target, so a trophy of this kind
				// never counts itself toward its own goal.
				for( int i = 0; i < TROPHY_MAX ; i++ )
				{
					//31番は数えない
					if ( (i != 31) && (trophy_check[i] ) ) num++;
				}
				break;
				
			case 11: num = player.stel_num;
				break;
				
			case 12: num = player.knock_back_num;
				break;
				
			case 13: num = player.critical_num;
				break;
				
			};	
		}
		else
		{
			//目標値
			num = 1;
			// Target values: kinds 0-5 and 11-13 read the goal from trophy_data[self][2]; kinds
			// without a case keep the default of 1.
			switch( trophy_data[self][0] )
			{
				//[2]val		:比較する値
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 11:
			case 12:
			case 13:	num = trophy_data[self][0+2];
					break;
			case 6:	
				// The empty loop exits with num equal to 13, the same count the current-value side
				// checks.
				for( num = 0 ; num < 13; num++ )
				{
				}
				break;
			case 7:	
				// The empty loop exits with num equal to trophy_enemy_list.length, so the goal is
				// every listed enemy.
				for( num = 0; num < trophy_enemy_list.length; num++){
				}
				break;
				
			case 8:	num = 45;
					break;
				
			// Same character filter as the current value, minus the skill check, so current and
			// target match once all trees are complete.
			case 9:	num = 0;
					for( int i = 0; i < CHAR_DATA_NUM_MAX; i++ )
					{
						if ( ( i <= 14	)
						&& (i != 2 )
						&& (!( i == 1 && gEvt.checkFlag(443) ))
						&& (!(( i == 13 ) && gEvt.checkFlag(444) ))
						) num++;
					}
					break;
					
			case 10:	//[4]が400以上のトロフィーを数える
				num = 0;
					for( int i = 0; i < TROPHY_MAX ; i++ )
					{
						//31番は数えない
						if ( (i != 31) && (trophy_data[i][4] >= 400) )
						{
							num++;
						}
					}
					break;
			};
		}
		
		return num;	
	}
	
	
/* ----------------------------------------------------------------------------
	レシーバーの登録解除
---------------------------------------------------------------------------- */
	public void unRegisterReceiver(){
	    if(mReceiver != null){
	    	act.unregisterReceiver(mReceiver);
	    }
	}
	
	
	public int yure_num(){
		// gameTimer/6 advances the phase once every 6 ticks, with 3 passed through as the second
		// argument.
		return gSys.getReturnPos((gameTimer/6), 3);
	}

	// アイテムの所持数取得
	public int updateItemCount(int gaitem_num)
	{
		int have_ite_num = 0;
		
		// The byte count is widened to int before it is returned.
		have_ite_num += pHaveItem[gaitem_num];		// 普通のアイテム
		return have_ite_num;
	}

	
	public void wmap_jump(int wmap_type)
	{
		this.wmap_type 	= wmap_type;
		wMapcamera_f 	= 0;
		// Clears the camera flag and calls setScreenBlack before the map jump; nextGameProc = 1 is
		// set last.
		setScreenBlack(0, 0xff, 0xff);

		if (wmap_type == 0)
		{
			player.world 		= 0;
			player.onMap 		= 29;
			player.onMap_curso 	= 29;
		}
		else
		{
			player.world 		= 1;
			player.onMap 		= 30;
			player.onMap_curso 	= 30;
		}
		nextGameProc = 1;
	}
}
