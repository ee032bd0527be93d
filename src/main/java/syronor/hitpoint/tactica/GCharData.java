/*
 * Holds one party member's data for a tactics game: identity, level, base and derived stats,
 * equipment, skill-tree progress and stat bonuses, plus a fixed byte layout for saving them. entry
 * registers a character, loads its skill-tree slots through skill_tree, and then calls
 * setCharData. setCharData is the central recompute. It interpolates base stats by level, adds
 * doping, derives HP/SP/attack/defence, loads resistances from GMain tables, applies skill
 * passives, then equipment, then percentage modifiers, clamping along the way. Equipment changes,
 * event skill grants and save loading all end in setCharData, so the derived fields are only
 * current after it has run. getDataBuffer and setDataBuffer share one layout, and setDat_back_up
 * walks the same offsets.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;

public class GCharData {
	//★キャラクター情報
	public int active;				//	0 未登録  1 登録済み
	/**
	 * Set to -1 by init. It indexes name_str, init_equipped, charBase_Data and charAdd_Data, and
	 * most methods do nothing while it is negative.
	 */
	public int charID;			//	キャラクターID
	/**
	 * In this class it is only logged, saved and loaded.
	 */
	public int charType;		//	キャラクター属性
	public String name;			//	キャラクター名
	public int img1_id;			//	使用顔グラ画像ID
	public int img2_id;			//	使用顔グラ画像ID
	public int shadow_img_id;			//	使用影画像ID
	public int xml_id;//使用するxmlのID

	/**
	 * Indices into condition_num, in the order poison, shadow, palsy, swoon, move.
	 */
	public static final int CONDITION_POISON =		0;	//	毒	
	public static final int CONDITION_SHADOW =		1;	//	くらやみ	
	public static final int CONDITION_PALSY =			2;	//	麻痺
	public static final int CONDITION_SWOON =		3;	//	気絶
	public static final int CONDITION_MOVE =			4;	//	移動力低下	

	/**
	 * getDataBuffer writes 256 bytes per character (32 header, 24 equipment, 24 skill slots, 140
	 * tree bytes, 4 points, 20 doping, 12 trailer), which fits within this size.
	 */
	public static final int SAVE_SIZE = 300;

	/**
	 * Indexed by the passive type that GMain reports for each learned skill. tree_passive_entry
	 * clears and rebuilds it on every recompute.
	 */
	public int[]	passive_status_data = new int[40]; //キャラのステータス用バッファ
	public int hp;					//	HP 
	public int sp;					//	MP
	public int atk;					//	物理攻撃力
	public int def;					//	物理防御力
	public int matk;				//	魔法攻撃力
	public int mdef;				//	魔法防御力
	public int st_power;	    //	力
	public int st_vit;		    //	体力
	public int st_mag;		    //	魔法
	public int st_mental;		//	精神
	public int st_skillful;		//	器用
	public int st_agi;			//	素早さ
	public int st_luc;			//	運

	public int st_add_move;			//	移動補正
	public int st_avo_percent;		//　回避率

	public int st_hit_percent;		//　命中率 
	public int st_critical;			//　クリティカル率

	public int[] koukaList = new int[70];//	装備効果を反映させるためのリスト
	public int[] res = new int[17];//装備での補正値を計算する時の一時保存バッファ
	public int[] lvupOld = new int[7];//レベルアップ計算に用いるバッファ
	/**
	 * charLevelUpData fills slots 0-6 in the order power, vitality, magic, mental, skill, agility,
	 * luck, and setCharData reads them from here.
	 */
	public int growBuf[] = new int[7];//セットしたレベルに対応したステータスが
								//このバッファに格納されます成長率によって
								//最終的なステータスも変わりますので
								//画面表示用途などの最終的なデータを
								//このバッファから読み込んで仕様して
								//ください。
	public int[] status_buf = new int[20];//ステータスをバックアップするときに用いるバッファ
	public int taneUpBuf = 0;
	
	public int lv;					//	レベル
	public int exp;					//	経験値
	/**
	 * entry, getDataBuffer and setDataBuffer all force this to 150.
	 */
	public int lv_max;					//	最大レベル

	public int cut;					//	カット率
	/**
	 * In entry, 1 makes skill_tree keep the learned flags and levels instead of clearing them.
	 */
	public int keep_round_f;		//周回ボーナスデータがあるかフラグ 0 なし 1あり
	
	//キャラ特殊効果フラグ
	public boolean exp_up_f = false;
	/**
	 * These flags are cleared at the start of updataEquip and set again only by equipment effect
	 * codes 21-24 and 37-39.
	 */
	boolean money_up_f = false;
	boolean no_bat_status = false;
	boolean equip_sekizui_f = false;
	boolean equip_skill_reach_1 = false;
	boolean equip_item_reach_3 = false;
	boolean equip_restrat = false;

	//キャラ強化ステータス HP・SP・攻撃力・防御力を％で増加や減少させる
	public int hp_add_percent;
	/**
	 * setCharData resets each of these to 100. Equipment codes 29-34 and 50-54 then adjust them,
	 * and upPercentStatus applies them as value * percent / 100.
	 */
	public int	sp_add_percent;
	public int atk_add_percent;
	public int	def_add_percent;
	public int	matk_add_percent;
	public int	mdef_add_percent;

	//属性
	public static final int ELEMENT_FIRE = 0;
	public static final int ELEMENT_ICE = 1;
	public static final int ELEMENT_HEAVEN = 2;
	public static final int ELEMENT_GROUND = 3;
	
	public int now_hp;					//	現在HP 
	public int now_sp;					//	現在MP
	public int max_hp;
	public int max_sp;
	
	/**
	 * Indexed by the ELEMENT_ constants. Equipment codes 11 and 12 and passive types 12 and 13
	 * reach index 3 before index 2, so those codes do not follow the constant order.
	 */
	public int[] element_num = new int[4]; 		//	属性耐性度 fire ice heaven ground
	/**
	 * Reset to 0 for each element on every setCharData, then raised by skill passives and
	 * equipment codes 25-28.
	 */
	public short[] element_power = new short[4]; 		//	属性強化値 fire ice heaven ground
	
	/**
	 * Loaded from charAdd_Data, then raised by passives and equipment. charLimitStatus caps each
	 * entry at 99.
	 */
	public int[] condition_num = new int[5]; 		//	状態異常防御率 poison shadow palsy swoon move
	public int[] weapon_condition_num = new int[3]; 		//	状態異常攻撃率 poison shadow palsy  
		
	/**
	 * Read from charAdd_Data index 11 on each recompute.
	 */
	public int equip_type =0;						//SETEI装備可能タイプ 0 片手武器 １両手武器 2片手武器/盾
	public int protective_type=0;					//盾防御率を変更する settei

	public int[] bt_equip_type = {1,2,3,3,0};

	//装備
	public static final int EQUIP_HEAD = 0;			//	頭
	public static final int EQUIP_BODY = 1;			//	ボディ
	public static final int EQUIP_ARM_L = 2;		//	左腕
	public static final int EQUIP_ARM_R = 3;		//	右腕

	public static final int EQUIP_ACC1 = 4;			//	アクセサリ1
	public static final int EQUIP_ACC2 = 5;			//	アクセサリ2
	public static final int EQUIP_MAX = 6;			//	装備箇所

	//	計算用データ
	public int[] equip_def_num = new int[3];
	
	/**
	 * setDat_back_up stores charID, now_hp, now_sp, lv, max_hp and max_sp at indices 0-5 and
	 * zeroes the rest.
	 */
	public int[] check_dat = new int[20];		//セーブデータ確認用

	/**
	 * Rows hold {skill id, level}, filled by equip_add_skill during updataEquip. Only the first
	 * active_skill_count rows are meaningful.
	 */
	public int[][] active_skill_add = new int[5][2];				//追加スキルデータ
	public int active_skill_count = 0;				//追加スキルデータ
	public int[][] passive_skill_add = new int[5][2];				//追加スキルデータ
	public int passive_skill_count = 0;				//追加スキルデータ

	//	装備データ

	public int[] equip_set = new int[EQUIP_MAX]; 
	/**
	 * A copy made by equip_test_check. When setCharData runs with equip_check true, updataEquip
	 * reads this array instead of equip_set, so a trial layout can be evaluated without touching
	 * the real one.
	 */
	public int[] equip_set_check = new int[EQUIP_MAX]; 

	/**
	 * Six slots, -1 meaning empty. Here they are only reset, saved and loaded.
	 */
	public int[] skill_set = new int[6]; 

	//★スキルツリーデータ
	public int SKILL_TREE_MAX =	70;				//
	/**
	 * This array and the four below are parallel, indexed by tree slot. skill_tree_act and
	 * skill_tree_passive hold slot numbers into them.
	 */
	public short[] skill_tree_id = new short[SKILL_TREE_MAX];			//スキルID
	public short[] skill_tree_point = new short[SKILL_TREE_MAX];			//習得に必要なポイント
	public short[] skill_tree_lv_max = new short[SKILL_TREE_MAX];		//最大レベル
	public byte[] skill_tree_entry = new byte[SKILL_TREE_MAX];	//習得フラグ
	public byte[] skill_tree_lv = new byte[SKILL_TREE_MAX];
	public int	skill_tree_num = 0;
	public short[] skill_tree_act = new short[30];
	public short[] skill_tree_passive = new short[30];
	public int	skill_tree_active_num = 0;
	public int	skill_tree_passive_num = 0;

	/**
	 * Grows by cost * level in ev_skill_tree_entry, and is saved as 4 bytes.
	 */
	public int skill_use_point = 0;
	public int skill_tree_type;

	public static final int SET_SKILL_MAX =	6;		//	セットスロット
	/**
	 * Ten bonus values. Indices 0-6 are added onto the seven base stats in setCharData, and each
	 * value is saved as 2 bytes.
	 */
	private short[] status_doping;
	public static final int DOPING_NUM_MAX =	10;

	public boolean bt_view_f = false;

	/**
	 * status_doping is allocated before init because init clears it. init runs with _keep false,
	 * so equipment, tree flags and spent points start empty, and the image and xml ids are stored
	 * afterwards.
	 */
	GCharData(GMain pMain	,int _img_id_1 ,int _img_id_2 ,int _shadow_img_id_1,int _xml_id_1 ) {
		status_doping = new short[DOPING_NUM_MAX];
		//	キャラネーム
		name_str = new String[][]{{"レック","ミアナ","アスター","テトラ","メリッサ","ログウォーク","エヴィ","ルーディ","オースティン","ナミエ","エステール","ミス","ケイン","ヴァリウス","ヨシュア","トーマス", "ケイセン", "予備3","予備4","予備5"},{"Leck","Miana","Astar","Tetolla","Melissa","Rogwalk","Evie","Rudy","Austin","Namie","Estelle","Mith","Kane","Varrius","Yoshua","Thomas", "Keisen", "予備3","予備4","予備5"}};
		init(pMain ,false);
		img1_id = _img_id_1;
		img2_id = _img_id_2;
		shadow_img_id = _shadow_img_id_1;
		xml_id = _xml_id_1;
 	}

	public String[][] name_str;

//☆キャラクター用関数
	//  0	初期化
	public void init( GMain pMain	,boolean _keep )
	{
		// Identity and level are always reset, so a reinitialised slot counts as unregistered
		// until entry runs again.
		active = 0;
		charID = -1;
		lv = 1;

		for( int i = 0; i < SET_SKILL_MAX; i ++ )
		{
			skill_set[ i ] = -1;
		}
		
		for( int i = 0; i < DOPING_NUM_MAX; i ++ )
		{
			status_doping[ i ] = 0;
		}

		// A full wipe: tree flags, spent points and the carry-over flag are cleared, and every
		// equipment slot becomes -1.
		if ( !_keep )
		{
			keep_round_f = 0;
			for( int i = 0; i < SKILL_TREE_MAX; i ++ )
			{
				skill_tree_entry[ i ] = 0;
				skill_tree_lv[ i ] = 0;
			}
			for( int i = 0; i < SET_SKILL_MAX; i ++ )
			{
				equip_set[ i ] = -1;
			}
			skill_use_point = 0;
		}
		else
		{
			// Returns every equipped item to inventory. The setCharData inside that call does
			// nothing because charID was just set to -1. The flag then makes entry reload the tree
			// with its flags intact.
			equip_set_release( pMain ,-1 ,-1 );
			keep_round_f = 1;
		}
	}
	//	0	キャラ登録
	//引数:ＩＤ.	レベル.	名前
	//登録済みキャラの場合は何もありません
	public void entry( GMain pMain ,int _id ,int _lv ,String _name_str )
	{
		// A character that is already registered is left untouched.
		if(active != 1)
		{
			active = 1;
			charID =  _id;

			lv = _lv;
			lv_max =  150;
			// Experience starts exactly at the threshold stored for the starting level.
			exp = pMain.needExp[ lv ] ;
			skill_tree_type = charID;
			GMain.debug_Log("味方登録id:" + _id );
			// With a null name and an id below 20 the built-in name is used; otherwise the passed
			// string is used as given.
			if ( _name_str == null  && _id < 20 )
			{
				name = name_str[pMain.getLanguage()][_id];
			}
			else
			{
				name = _name_str;
			}
			for( int i = 0; i < EQUIP_MAX; i++ )
			{
				// init_equipped holds item ids offset by 300, so 305 becomes equipment index 5.
				// Any value below 300 goes negative and is stored as -1 (empty).
				equip_set[ i ] = pMain.init_equipped[  charID ][  i ] - 300;
				if ( equip_set[ i ] < 0 )
				{
					equip_set[ i ] = -1;
				}
				GMain.debug_Log("装備登録id:" + pMain.init_equipped[  charID ][  i ] );
			}
			// Mode 0 clears the tree flags; mode 1 keeps flags carried over from a previous round.
			if ( keep_round_f == 0 )
			{
				skill_tree( pMain ,0 );
			}
			else
			{
				skill_tree( pMain ,1 );
			}

			// The stats must be computed first, because hp_sp_set copies hp and sp into both the
			// current and the maximum values.
			setCharData( pMain, false );//キャラステータスの設定
			hp_sp_set();
		}
	}

	//	0	levelによる成長の計算
	public void charLevelUpData( GMain pMain  ,int _c_lv)
	{
		// Unregistered slots leave growBuf unchanged.
		if ( charID >= 0 )
		{
			int id = charID;
			GMain.debug_Log("■levelUp上昇チェック Char:" + charID + " type:" + charType );
			// charBase_Data has one row per ten levels. Mapping 1 to 0 and 99 to 100 makes those
			// levels read rows 0 and 10 exactly instead of interpolating.
			if( _c_lv == 1 )_c_lv = 0;	//Lv 1 の処理
			if( _c_lv == 99 )_c_lv = 100;	//Lv 99 の処理

			for(int i=0; i<7;i++)
			{
				int _next_st,_now_st;
				
				_next_st =0;
				// Column 0 of each row is skipped; stat i lives in column i + 1.
				_now_st =pMain.charBase_Data[ id ][ _c_lv/10 ][ i + 1 ];
				if ( _c_lv == 0 )
				{
					growBuf[ i ] = _now_st ;
				}
				else
				{
					// Levels that are multiples of ten use their row directly.
					if ( (_c_lv%10) == 0  )
					{
						growBuf[ i ] = _now_st ;  //数値に変化がない場所用（処理を早くする場合はこのブロックごと消す)
					}
					else
					{
						_next_st =pMain.charBase_Data[ id ][ (_c_lv+10)/10 ][ i + 1 ];
						// Linear interpolation toward the next row. For level 25 with row 2 = 20
						// and row 3 = 30, the result is (10 * 5) / 10 + 20 = 25. Integer division
						// truncates the fraction.
						growBuf[ i ] = (((_next_st-_now_st)*(_c_lv%10))/10)+_now_st ;
					}
				}
				GMain.debug_Log("■i:" + i + " _next_st:" + _next_st + " _now_st:" + _now_st );
				GMain.debug_Log("■_next_st-_now_st:" + (_next_st-_now_st) );
			}
			GMain.debug_Log("■charLevelUpData　Lv:" +_c_lv + " STP:"+growBuf[ 0 ] + " VIT:"+growBuf[ 1 ] + " MSG:"+growBuf[ 2 ] + " MENT:"+growBuf[ 3 ]+ " SKILL:"+growBuf[ 4 ] + " AGI:"+growBuf[ 5 ]+ "LUC:"+growBuf[ 6 ] );
		}
	}


	//	0	リミットをつける
	private void charLimitStatus()
	{
		// Upper caps. They are applied several times in setCharData so that each intermediate
		// stage stays in range.
		if( st_power >= 99 ) st_power = 99;
		if( st_vit >= 99 ) st_vit = 99;
		if( st_mag >= 99 ) st_mag = 99;

		if( st_mental >= 99 ) st_mental = 99;
		if( st_agi >= 99 ) st_agi = 99;
		if( st_luc >= 99 ) st_luc = 99;

		if( hp >= 9999 ) hp = 9999;



		if( sp >= 999 ) sp = 999;

		if( atk >= 9999 ) atk = 9999;
		if( def >= 9999 ) def = 9999;
		if( matk >= 9999 ) matk = 9999;
		if( mdef >= 9999 ) mdef = 9999;
		if( (cut) >= 100 ) cut = 100;
		if( condition_num[ 0 ] >= 99 ) condition_num[ 0 ] = 99;//毒
		if( condition_num[ 1 ] >= 99 ) condition_num[ 1 ] = 99;//暗黒
		if( condition_num[ 2 ] >= 99 ) condition_num[ 2 ] = 99;//麻痺
		if( condition_num[ 3 ] >= 99 ) condition_num[ 3 ] = 99;//気絶
		if( condition_num[ 4 ] >= 99 ) condition_num[ 4 ] = 99;//移動低下


		// Floor of 10 for HP and SP, reapplied on every call.
		if( hp < 10 ) hp = 10;
		if( sp < 10 ) sp = 10;
	}

	//	0	経験値リセット

	public void exp_reset( GMain pMain  )
	{
		// Puts experience back at the stored threshold for the current level.
		exp = pMain.needExp[ lv ];
	}

	//	スキルツリーの読み込み


	public void skill_tree( GMain pMain  ,int _mode )
	{
		int i,i2,id;
		int _num = 0;
		int _active_num = 0;
		int _passive_num = 0;

		// Set to charID by entry and save_data_run, so each character reads its own tree table.
		id = skill_tree_type;

		// Scans the grid row by row and skips cells whose skill id is negative. The filled slots
		// are packed in scan order, which stays stable for a given table, so saved per-slot flags
		// line up on reload.
		for( i = 0; i < 8; i ++ )
		{
			for( i2 = 0; i2 < 8; i2 ++ )
			{
				if ( pMain.skill_tree[ id ][ i ][ i2 ][ 0 ] >= 0 )
				{
					skill_tree_id[ _num ] = (short) pMain.skill_tree[ id ][ i ][ i2 ][ 0 ];
					skill_tree_point[ _num ] = (short) pMain.skill_tree_point[ id ][ i ][ i2 ];
					skill_tree_lv_max[ _num ] = (short) pMain.skill_tree_lv[ id ][ i ][ i2 ];
					// Mode 1 keeps skill_tree_entry and skill_tree_lv as they are, so flags
					// restored from a save survive the rebuild.
					if ( _mode == 0 )
					{
						skill_tree_entry[ _num ] = 0;
						skill_tree_lv[ _num ] = 0;
					}
					// skill_active_type 0 makes the skill active; any other value makes it
					// passive.
					if ( pMain.gBattle.skillData[ skill_tree_id[ _num ] ].skill_active_type == 0 )
					{
						skill_tree_act[ _active_num ] = (short)_num;
						_active_num++;
					}
					else
					{
						skill_tree_passive[ _passive_num ] = (short)_num;
						_passive_num++;
					}
					_num ++ ;
				}

			}

		}
		skill_tree_num = _num;
		skill_tree_active_num = _active_num;
		skill_tree_passive_num = _passive_num;
	}

	private void skill_tree_use_point( int _point ,int _lv 	)
	{
		// For example, a cost of 3 at level 2 adds 6.
		skill_use_point	+= ( _point * _lv );
	}

	public void skill_tree_reset()
	{
		// Only loaded slots are cleared. skill_use_point is zeroed inside the loop, so it stays
		// unchanged when no slots are loaded.
		for( int i = 0; i < skill_tree_num; i ++ )
		{
			skill_tree_entry[ i ] = 0;
			skill_tree_lv[ i ] = 0;
			skill_use_point = 0;
		}
	}

	//	0	キャラデータのセッティング　 全体的な情報の読み込みSETEI
	public void setCharData( GMain pMain  , boolean equip_check )
	{
		int i,id;
		int idx = 0;

		// Does nothing for an unregistered slot.
		if ( charID >= 0 )
		{
			id = charID;
			// Fills growBuf for the current level before the base stats are built from it.
			charLevelUpData( pMain ,lv);	//キャラクターの基本能力の読み込み
			charLimitStatus();						//キャラクターステータスのリミットの設定

			// Base stat plus doping. Only doping indices 0-6 are used here.
			st_power = growBuf[ 0 ] + status_doping[ 0 ];				
			st_vit = growBuf[ 1 ]  + status_doping[ 1 ];					
			st_mag = growBuf[ 2 ]  + status_doping[ 2 ];						
			st_mental = growBuf[ 3 ]  + status_doping[ 3 ];				
			st_skillful = growBuf[ 4 ]  + status_doping[ 4 ];				
			st_agi = growBuf[ 5 ]  + status_doping[ 5 ];					
			st_luc = growBuf[ 6 ]  + status_doping[ 6 ];										


			// Percentages go back to 100 so that equipment modifiers from an earlier recompute do
			// not pile up.
			hp_add_percent = 100;
			sp_add_percent = 100;
			atk_add_percent = 100;
			def_add_percent = 100;
			matk_add_percent = 100;
			mdef_add_percent = 100;

			charLimitStatus();
			// Derives hp, sp, atk, def, matk and mdef from the stats just set.
			updateStatus();//現在のステータス
		
			charLimitStatus();

			// Layout of charAdd_Data per character: 0-3 element resistances, 4-5 not read here,
			// 6-10 condition defence, 11 equip_type, 12 protective_type, 13-15 weapon condition
			// rates.
			for(i=0;i<4;i++)
			{
				element_num[i] = pMain.charAdd_Data[id][ idx ];
				element_power[i] = 0;
				idx++;
			}
			idx += 2;

			for(i=0;i<5;i++)
			{
				condition_num[i] = pMain.charAdd_Data[id][ idx ];
				idx++;
			}
			
			equip_type = pMain.charAdd_Data[id][ idx ];
			idx++;

			protective_type = pMain.charAdd_Data[id][ idx ];
			idx++;
			
			for(i=0;i< 3;i++)
			{
				weapon_condition_num[ i ] = pMain.charAdd_Data[id][ idx ];
				idx++;
			}

			// Passives run before equipment, so their percentages scale the derived values without
			// equipment bonuses. They also reset move, critical and related fields, which
			// updataEquip then adds to.
			tree_passive_entry( pMain );//スキルツリーの最終更新

			updataEquip( pMain  ,equip_check );//装備品からの加算
			// Percent totals are applied last, on top of the base, passive and flat equipment
			// values.
			upPercentStatus();
			charLimitStatus();

			GMain.debug_Log("=============================================" );
			GMain.debug_Log("hp:" + hp + "sp:" + sp );
			GMain.debug_Log("atk:" + atk + "def:" + def );
			GMain.debug_Log("matk:" + matk + "mdef:" + mdef );
			GMain.debug_Log("=============================================" );
		}
	}

	//	ステータス取得　_type 0=現在値 それ以外=バックアップ値

	public int status_get(int _id ,int _type )
	{
		// With _type 0, ids 0-12 return hp, sp, atk, def, matk, mdef and then power through luck;
		// an unknown id returns 0. Any other _type reads status_buf at the same index, as filled
		// by DataBackUp, so a before/after pair can be compared.
		int _result = 0;
		if ( _type == 0 )
		{
			switch( _id )
			{
			case 0:
				_result = hp;
				break;
			case 1:
				_result = sp;
				break;
			case 2:
				_result = atk;
				break;
			case 3:
				_result = def;
				break;
			case 4:
				_result = matk;
				break;
			case 5:
				_result = mdef;
				break;
			case 6:
				_result = st_power;
				break;
			case 7:
				_result = st_vit;
				break;
			case 8:
				_result = st_mag;
				break;
			case 9:
				_result = st_mental;
				break;
			case 10:
				_result = st_skillful;
				break;
			case 11:
				_result = st_agi;
				break;
			case 12:
				_result = st_luc;
				break;
			}
		}
		else
		{
			_result = status_buf[ _id  ];
		}
		return _result;
	}

	//	1	ステータス計算
	private void updateStatus()
	{
		float a;

		// Worked example: vitality 10, power 10, skill 10 and level 8 give a = 45 / 2 = 22.5, so
		// hp = 22.5 * (10 + 2) = 270.
		a = ( st_vit * 3 )  + st_power + ( st_skillful * 0.5f );
		a /= 2f;
		hp  = (int)( a * (  10f + ( lv / 4f ) ) );
		// With magic 10 and mental 10 plus the skill above, sp = 20 + 30 + 5 + 5 = 60.
		sp = (int)( 20f + ( st_mag * 3 ) + ( st_mental * 0.5f ) + ( st_skillful * 0.5f ) );
		atk = st_power * 3 + st_skillful/2 + 0;
		def = st_vit * 3 + st_skillful/2 + 0;
		matk = st_mag * 3 + st_mental / 2;
		mdef = st_mental * 3 + st_mag / 2;

	}

	private void upPercentStatus()
	{
		// For example, hp 270 at 110 percent gives 297. Integer division truncates the result.
		hp = hp * hp_add_percent / 100;
		sp = sp * sp_add_percent / 100;
		atk = atk * atk_add_percent / 100;
		def = def * def_add_percent / 100;
		matk = matk * matk_add_percent / 100;
		mdef = mdef *  mdef_add_percent / 100;
	}

	//	0	アイテムステータス更新
	private void updataEquip( GMain pMain  ,boolean equip_check )
	{
		// Two (effect type, value) pairs taken from columns 4-7 of the equipment row. They are
		// reset to -1 for each slot so that a type of -1 matches no case.
		int[][] b = new int [2][2];
		// All flags and added-skill lists are rebuilt from scratch on every recompute.
		exp_up_f = false;
		money_up_f = false;
		no_bat_status = false;
		equip_sekizui_f = false;
		equip_restrat = false;
		equip_skill_reach_1 = false;
		equip_item_reach_3 = false;

		active_skill_count = 0;
		passive_skill_count = 0;

		for( int i = 0; i < 5; i ++ )
		{
			for( int i2 = 0; i2 < 2; i2 ++ )
			{
				active_skill_add[ i ][ i2 ] = 0;
				passive_skill_add[ i ][ i2 ] = 0;
			}
		}


		//=================================================================================================
		for(int i=0; i<6;i++)
		{
			b[ 0 ][ 0 ] = -1;
			b[ 0 ][ 1 ] = -1;
			b[ 1 ][ 0 ] = -1;
			b[ 1 ][ 1 ] = -1;
			if ( !equip_check )
			{
				// equip_set stores item id minus 300, with -1 meaning an empty slot.
				if ( equip_set[ i ] < 0 ) continue;

				// An equipment index below 600 adds column 2 to attack; 600 and above adds it to
				// defence.
				if( equip_set[ i ] < 600 )
				{
					atk += pMain.equip[ equip_set[ i ] ][ 2 ];
				}
				else
				{
					def += pMain.equip[ equip_set[ i ] ][ 2 ];
				}
	
				b[ 0 ][ 0 ] = pMain.equip[ equip_set[ i ] ][ 4 ];
				b[ 0 ][ 1 ] = pMain.equip[ equip_set[ i ] ][ 5 ];
				b[ 1 ][ 0 ] = pMain.equip[ equip_set[ i ] ][ 6 ];
				b[ 1 ][ 1 ] = pMain.equip[ equip_set[ i ] ][ 7 ];
			}
			else
			{
				if ( equip_set_check[ i ] < 0 ) continue;

				if( equip_set_check[ i ] < 600 )
				{
					atk += pMain.equip[ equip_set_check[ i ] ][ 2 ];
				}
				else
				{
					def += pMain.equip[ equip_set_check[ i ] ][ 2 ];
				}
				b[ 0 ][ 0 ] = pMain.equip[ equip_set_check[ i ] ][ 4 ];
				b[ 0 ][ 1 ] = pMain.equip[ equip_set_check[ i ] ][ 5 ];
				b[ 1 ][ 0 ] = pMain.equip[ equip_set_check[ i ] ][ 6 ];
				b[ 1 ][ 1 ] = pMain.equip[ equip_set_check[ i ] ][ 7 ];
			}
			for(int k =0; k<2; k++)
			{
				switch( b[ k ][ 0 ] ) {
				case 0: hp+=b[ k ][ 1 ]; break;
				case 1: sp+=b[ k ][ 1 ]; break;
				case 2: atk+=b[ k ][ 1 ]; break;
				case 3: def+=b[ k ][ 1 ]; break;
				case 4: matk+=b[ k ][ 1 ]; break;
				case 5: mdef+=b[ k ][ 1 ]; break;
				case 6: st_agi+=b[ k ][ 1 ]; break;
				case 7: st_luc+=b[ k ][ 1 ]; break;
				// A single value raised across attack, defence, magic, magic defence and agility.
				case 8: atk+=b[ k ][ 1 ]; def+=b[ k ][ 1 ];  matk+=b[ k ][ 1 ]; mdef+=b[ k ][ 1 ];  st_agi+=b[ k ][ 1 ]; break;//MAX装備効果
				case 9: element_num[ 0 ] += b[ k ][ 1 ]; break;	//fire ice heaven ground
				case 10: element_num[ 1 ] += b[ k ][ 1 ]; break;	//fire ice heaven ground
				case 11: element_num[ 3 ] += b[ k ][ 1 ]; break;	//fire ice heaven ground
				case 12: element_num[ 2 ] += b[ k ][ 1 ]; break;	//fire ice heaven ground
				case 14://全属性
					for( int i2 = 0; i2 < 4; i2++ )
					{
						element_num[ i2 ] += b[ k ][ 1 ];
					}
					break;
				case 15: condition_num[ 0 ] += b[ k ][ 1 ]; break;	//状態異常
				case 16: condition_num[ 1 ] += b[ k ][ 1 ]; break;	//状態異常
				case 17: condition_num[ 2 ] += b[ k ][ 1 ]; break;	//状態異常
				case 18: condition_num[ 3 ] += b[ k ][ 1 ]; break;	//状態異常
				case 19: condition_num[ 4 ] += b[ k ][ 1 ]; break;	//状態異常
				case 20: //全状態異常効果A
					for( int i2 = 0; i2 < 5; i2++ )
					{
						condition_num[ i2 ] += b[ k ][ 1 ];
					}
					break;

				case 21: exp_up_f = true; break;//経験値アップ
				case 22: money_up_f = true; break;//お金アップ
				case 23:
					no_bat_status = true;
					//全状態異常を無効にする
					for( int i2 = 0; i2 < 5; i2++ )
					{
						// Adds 100 to every condition defence; the final charLimitStatus call caps
						// each one at 99.
						condition_num[ i2 ] += 100;
					}
					break;
				case 24: equip_sekizui_f = true; break;
				case 25: element_power[ 0 ] += b[ k ][ 1 ];
					break;
				case 26: element_power[ 1 ] += b[ k ][ 1 ];
					break;
				case 27: element_power[ 2 ] += b[ k ][ 1 ];
					break;
				case 28: element_power[ 3 ] += b[ k ][ 1 ];
					break;

				case 29: hp_add_percent += b[ k ][ 1 ]; break;
				case 30: sp_add_percent += b[ k ][ 1 ]; break;
				case 31: atk_add_percent += b[ k ][ 1 ]; break;
				case 32: def_add_percent += b[ k ][ 1 ]; break;
				case 33: matk_add_percent += b[ k ][ 1 ]; break;
				case 34: mdef_add_percent += b[ k ][ 1 ]; break;
				case 35: st_add_move += b[ k ][ 1 ]; break;				//移動補正
				case 36: st_critical += b[ k ][ 1 ]; break;				//クリティカル率
				case 37:  equip_skill_reach_1 = true; break;
				case 38: equip_item_reach_3 = true; break;
				case 39: equip_restrat = true; break;
				// Fixed skill grants of the form (type, id, level): type 1 is passive and type 0
				// is active.
				case 40: equip_add_skill( 1 ,117 ,2 ); break;	//パッシブスキル追加
				case 41: equip_add_skill( 0 ,63 ,1 ); break;	//アクティブスキル追加
				case 42: equip_add_skill( 1 ,99 ,1 ); break;	//パッシブスキル追加

				// Trade-off codes that pair a flat or percent gain with a penalty.
				case 50://移動補正マイナス　HPプラス
					st_add_move--;
					hp_add_percent += 10;
					break;
				case 51://移動補正プラス　素早さプラス
					st_add_move++;
					st_agi += 10;
					break;
				case 52://魔法攻撃増加　物理防御減少
					matk_add_percent += 40;
					def_add_percent -= 30;
					break;
				case 53://防御減少（物理・魔法）
					def_add_percent -= 20;
					mdef_add_percent -= 20;
					break;
				case 54://HP SP減少
					hp_add_percent -= 10;
					sp_add_percent -= 10;
					break;
				}
			}
		}

	}

	private void equip_add_skill( int _type ,int _id ,int _lv )
	{
		int i;
		boolean _result = true;

		// A skill is added only if no learned tree slot already has it and it is not already in
		// the added list. Duplicates from two items therefore collapse into one row. Only three
		// distinct ids are ever passed, so the five rows cannot overflow.
		if ( _type == 0 )
		{
			for( i = 0; i < skill_tree_active_num; i++ )
			{
				if ( skill_tree_entry[ skill_tree_act[ i ] ] != 0 )
				{
					if ( skill_tree_id[ skill_tree_act[ i ] ] == _id )
					{
						_result = false;
					}
				}
			}
			for( i = 0; i < active_skill_count; i++ )
			{
				if ( active_skill_add[ i ][ 0 ] == _id )
				{
					_result = false;
				}
			}

			if ( _result )
			{
				active_skill_add[ active_skill_count ][ 0 ] = _id;
				active_skill_add[ active_skill_count ][ 1 ] = _lv;
				active_skill_count ++;
			}
		}
		else
		{
			for( i = 0; i < skill_tree_passive_num; i++ )
			{
				if ( skill_tree_entry[ skill_tree_passive[ i ] ] != 0 )
				{
					if ( skill_tree_id[ skill_tree_passive[ i ] ] == _id )
					{
						_result = false;
					}
				}
			}
			for( i = 0; i < passive_skill_count; i++ )
			{
				if ( passive_skill_add[ i ][ 0 ] == _id )
				{
					_result = false;
				}
			}

			if ( _result )
			{
				passive_skill_add[ passive_skill_count ][ 0 ] = _id;
				passive_skill_add[ passive_skill_count ][ 1 ] = _lv;
				passive_skill_count ++;
			}
		}
	}


	//	0	ステータスのみバックアップ


	public void DataBackUp()
	{
		// Snapshot in the same index order that status_get uses for its live values.
		status_buf [ 0 ] = hp ;					//	HP 
		status_buf [ 1 ] = sp ;					//	MP
		status_buf [ 2 ] = atk ;				//	物理攻撃力
		status_buf [ 3 ] = def ;					//	物理防御力
		status_buf [ 4 ] = matk ;			//	魔法攻撃力
		status_buf [ 5 ] = mdef	;				//	魔法防御力
		status_buf [ 6 ] = st_power;	    //	力
		status_buf [ 7 ] = st_vit;		    //	体力
		status_buf [ 8 ] = st_mag;		    //	魔法
		status_buf [ 9 ] = st_mental;		//	精神
		status_buf [ 10 ] = st_skillful;		//	器用
		status_buf [ 11 ] = st_agi;			//	素早さ
		status_buf [ 12 ] = st_luc;			//	運
	}

	public void bt_init()
	{
		bt_view_f = false;
	}

	public void delete( )
	{
		// Toggles registration without clearing any data, so comeback restores the same character.
		// Neither has any effect while charID is -1.
		if ( charID >= 0 )
		{
			active = 0;
		}
	}

	public void comeback( )
	{
		if ( charID >= 0 )
		{
			active = 1;
		}
	}


	public void equip_set_release( GMain pMain , int _md ,int _id  )
	{
		// _id below 0 means unequip: with _md below 0 every slot is emptied, otherwise only slot
		// _md. Each removed item returns to inventory as its index + 300.
		if ( _id < 0 )
		{
			GMain.debug_Log("装備解除" + name + "ID:" + _md );
			if ( _md < 0 )
			{
				for( int i = 0; i < EQUIP_MAX; i++ )
				{
					if ( equip_set[ i ] >= 0 )
					{
						GMain.debug_Log("equip_set[i]:" + equip_set[ i ] );
						pMain.item_add( equip_set[ i ] + 300 ,1 );
						equip_set[ i ] = -1;
					}
				}
			}
			else
			{
				// Runs exactly once, for slot _md.
				for( int i = 0; i < 1; i++ )
				{
					if ( equip_set[ _md ] >= 0 )
					{
						pMain.item_add( equip_set[ _md ] + 300 ,1 );
						equip_set[ _md ] = -1;
					}
				}
			}
		}
		else
		{
			// Equips inventory item _id, which is offset by 300 (412 is stored as 112), into slot
			// _md. Any item already in that slot goes back to inventory. With _md below 0 only the
			// recompute below happens.
			if ( _md >= 0 )
			{
				int _item_id = _id - 300;
				pMain.item_add( _id ,1 );
				pMain.item_delete( _id ,1 );
				if ( equip_set[ _md ] < 0 )
				{
					equip_set[ _md ] = _item_id;
				}
				else
				{
					pMain.item_add( equip_set[ _md ] + 300 ,1 );
					equip_set[ _md ] = _item_id;
				}
			}
		}
		// Every path ends with a full recompute.
		setCharData( pMain, false );
	}

	public void equip_test_check()
	{
		for( int i = 0; i < EQUIP_MAX; i++ )
		{
			equip_set_check[ i ] = equip_set[ i ];
		}
	}

	public void skill_tree_on( int _id )
	{
		// Only a slot that was never entered is flagged, at level 0. No points are charged here.
		if ( skill_tree_entry[ _id ] <= 0 )
		{
			skill_tree_entry[ _id ] = 1;
			skill_tree_lv[ _id ] = 0;
		}
	}

	public boolean skill_tree_all_check( )
	{
		boolean _result = false;
		int i;
		// True only when the character is registered and every loaded slot has entry 1 and level 1
		// or more. An active character with an empty tree also returns true.
		if ( active != 0 )
		{
			for( i = 0; i < skill_tree_num; i++ )
			{
				if ( skill_tree_entry[ i ] != 1 )
				{
					break;
				}
				if ( skill_tree_lv[ i ] < 1 )
				{
					break;
				}
			}
			if ( i == skill_tree_num  )
			{
				_result = true;
			}
		}
		return _result;
	}
	
	//	0	スキルツリーの更新
	public void tree_passive_entry( GMain pMain )
	{
		int i;

		// These are reset here because updataEquip adds to them afterwards within the same
		// setCharData pass.
		st_add_move = 0;
		st_avo_percent = 0;
		st_hit_percent = 0;
		st_critical = 0;

		for(i=0; i<40;i++){		passive_status_data[ i ]=0;}

		// A slot counts if it is flagged or has a level. GMain reports the type and amount through
		// its skill_pussibe_status_type and skill_pussibe_status_num fields, so a later skill of
		// the same type overwrites an earlier one instead of adding to it.
		for(i=0; i<skill_tree_num;i++)
		{
			if ( (
					(  skill_tree_entry[ i ] != 0 ||  skill_tree_lv[ i ] > 0 )
					&& pMain.skill_pussibe_status_get( skill_tree_id[ i ] ,skill_tree_lv[ i ] ) )
					)
			{
				passive_status_data[ pMain.skill_pussibe_status_type ] = pMain.skill_pussibe_status_num;
			}
		}

		for(i=0; i<40;i++)
		{
			if ( passive_status_data [ i ] != 0 )
			{
				switch( i )
				{
				// Types 1-6 add a percentage of the value as it stands, computed by
				// GMain.percent_result.
				case 1: hp+=pMain.percent_result( hp  ,passive_status_data [ i ] );break;
				case 2: sp+=pMain.percent_result( sp  ,passive_status_data [ i ] );break;
				case 3: atk+=pMain.percent_result( atk  ,passive_status_data [ i ] );break;
				case 4: def+=pMain.percent_result( def  ,passive_status_data [ i ] );break;
				case 5: matk+=pMain.percent_result( matk  ,passive_status_data [ i ] );break;
				case 6: mdef+=pMain.percent_result( mdef  ,passive_status_data [ i ] );break;

				case 7: st_agi+=passive_status_data [ i ];break;//素早さ
				// Avoidance and hit are assigned rather than added.
				case 8: st_avo_percent=passive_status_data [ i ];break;
				case 9: st_hit_percent=passive_status_data [ i ];break;

				//属性
				case 10: element_power[ 0 ]+=passive_status_data [ i ]; break;
				case 11: element_power[ 1 ]+=passive_status_data [ i ]; break;
				// As with equipment codes, type 12 affects index 3 and type 13 affects index 2.
				case 12: element_power[ 3 ]+=passive_status_data [ i ]; break;
				case 13: element_power[ 2 ]+=passive_status_data [ i ]; break;
				
				case 14: element_num[ 0 ]+=passive_status_data [ i ];
								element_num[ 1 ]+=passive_status_data [ i ];
								element_num[ 2 ]+=passive_status_data [ i ];
								element_num[ 3 ]+=passive_status_data [ i ]; break;

				case 15: condition_num[ 0 ]+=passive_status_data [ i ]; break;
				case 16: condition_num[ 1 ]+=passive_status_data [ i ]; break;
				case 17: condition_num[ 2 ]+=passive_status_data [ i ]; break;
				// Type 18 reaches index 4 (move) and type 19 reaches index 3 (swoon).
				case 18: condition_num[ 4 ]+=passive_status_data [ i ]; break;
				case 19: condition_num[ 3 ]+=passive_status_data [ i ]; break;
				case 20: 
									condition_num[ 0 ]+=passive_status_data [ i ];
									condition_num[ 1 ]+=passive_status_data [ i ];
									condition_num[ 2 ]+=passive_status_data [ i ];
									condition_num[ 3 ]+=passive_status_data [ i ];
									condition_num[ 4 ]+=passive_status_data [ i ]; break;

				case 22: st_add_move += passive_status_data [ i ]; break;//移動補正
				// Types not listed here are ignored.
				case 25: st_critical = passive_status_data [ i ]; break;//クリティカル率
				}
			}
		}
	}

	public int tree_id_get( int _id  )
	{
		int _result = -1;
		// Linear search over the loaded slots. It returns the last matching slot, or -1 if there
		// is none.
		for(int i=0; i<skill_tree_num;i++)
		{
			if ( skill_tree_id[ i ] == _id )
			{
				_result = i;
			}
		}
		return _result;
	}

	public void ev_skill_tree_entry( GMain pMain ,int _id ,int _lv  )
	{
		for(int i=0; i<skill_tree_num;i++)
		{
			if ( skill_tree_id[ i ] == _id )
			{
				skill_tree_entry[ i ] = 1;
				// The level only ever rises, and the charge is cost times the new level. For
				// example, cost 2 going to level 3 adds 6 points.
				if ( skill_tree_lv[ i ] < _lv )
				{
					skill_tree_lv[ i ] = (byte)_lv;
					skill_tree_use_point( skill_tree_point[ i ] ,skill_tree_lv[ i ] );
				}
			}
		}
		setCharData( pMain, false );
	}

	public void hp_sp_set()
	{
		// Full restore: current and maximum values both take the computed hp and sp.
		now_hp = hp;
		now_sp = sp;
		max_hp = hp;
		max_sp = sp;
	}

	public void now_hp_sp_set( int _now_hp ,int _now_sp )
	{
		// Keeps the given current values while refreshing the maxima from the computed stats.
		now_hp = _now_hp;
		now_sp = _now_sp;
		max_hp = hp;
		max_sp = sp;
	}

	public void doping_add( int md , int _add  )
	{
		// No limit is applied here; setCharData adds indices 0-6 onto the base stats on the next
		// recompute.
		status_doping[ md ] += _add;
	}

	public boolean doping_check( int md   )
	{
		boolean _result = false;
		switch(md){
		// Compares post-equipment stats against the cap of 99. Indices 0-6 map to power through
		// luck, and any other md returns false.
		case 0: if( st_power >= 99 ) _result = true; break;
		case 1: if( st_vit >= 99 ) _result = true; break;
		case 2: if( st_mag >= 99 ) _result = true; break;
		case 3: if( st_mental >= 99 ) _result = true; break;
		case 4: if( st_skillful >= 99 ) _result = true; break;
		case 5: if( st_agi >= 99 ) _result = true; break;
		case 6: if( st_luc >= 99 ) _result = true; break;
		}
		return _result;
	}
	
	//	0	セーブデータ読み込み後のキャラデータ再構築
	public void save_data_run( GMain pMain  )
	{
		// Run after setDataBuffer: restores the name from charID, rebuilds the tree in mode 1 so
		// the loaded flags are kept, then recomputes the stats that the save does not store.
		name = name_str[pMain.getLanguage()][ charID ];
		skill_tree_type = charID;
		skill_tree( pMain ,1 );
		setCharData( pMain, false );
	}
	
	//	1	セーブデータの確認用読み込み（一部の値だけをcheck_datに格納する）
	public void setDat_back_up(  byte[] _pByte, int _pos )
	{
		int i,i2,idx;
		int	cnt_size;

		for( i = 0; i < 20; i ++ )
		{
			check_dat[ i ] = 0;
		}
		idx = 0;

		// Walks the same offsets that getDataBuffer writes, discarding the fields it does not
		// need. max_hp lands at offset 244, max_sp at 248 and keep_round_f at 252.
		HpLib_GSystem.ConnectRead( _pByte, _pos + 0, 4)  ;//active
		check_dat[ idx ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 4, 4)  ;//charID
		idx++;

		HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 8, 4)  ;//charType
		check_dat[ idx ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 12, 4)  ;//now_hp

		idx++;
		check_dat[ idx ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 16, 4)  ;//now_sp
		idx++;

		check_dat[ idx ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 20, 4)  ;//lv
		idx++;

		HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 24, 4)  ;//lv_max
		HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + 28, 4)  ;//経験値

		// Running offset after the eight 4-byte header fields.
		cnt_size = 32;

		for( i = 0; i < EQUIP_MAX; i++ )
		{
			HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
			cnt_size +=  4;
		}

		for( i = 0; i < SET_SKILL_MAX; i++ )
		{
			HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
			cnt_size +=  4;
		}

		for( i2 = 0; i2 < SKILL_TREE_MAX; i2 ++ )
		{
			HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 1);
			cnt_size +=  1;
			HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 1);
			cnt_size +=  1;
		}
		HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);//使用ポイント
		cnt_size +=  4;

		for( i = 0; i < DOPING_NUM_MAX; i++ )
		{
			HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 2);
			cnt_size +=  2;
		}

		check_dat[ idx ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);//max_hp
		cnt_size +=  4;
		idx++;
		check_dat[ idx ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);//max_sp
		cnt_size +=  4;
		HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);//keep_round_f
	}

	//	1	データセーブ用バッファ
	public byte[] getDataBuffer( byte[] _pByte, int _pos )
	{
		int i,i2,n;

		int	cnt_size;
				
		cnt_size = 0;           
		// Each write passes the field width as its last argument, and cnt_size tracks the running
		// offset. setDataBuffer and setDat_back_up must follow the same order and widths.
		HpLib_GSystem.ConnectWrite( active, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( charID, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( charType, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( now_hp, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( now_sp, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		HpLib_GSystem.ConnectWrite( lv, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( lv_max, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( exp, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		for(i=0; i < EQUIP_MAX; i++)
		{
			HpLib_GSystem.ConnectWrite( equip_set[ i ], _pByte, _pos + 0 + cnt_size, 4);
			cnt_size +=  4;
		}

		for(i=0; i < SET_SKILL_MAX; i++)
		{
			HpLib_GSystem.ConnectWrite( skill_set[ i ], _pByte, _pos + 0 + cnt_size, 4);
			cnt_size +=  4;
		}

		for( i2 = 0; i2 < SKILL_TREE_MAX; i2 ++ )
		{
			// Two bytes per tree slot, entry flag then level, for all 70 slots whether they are
			// used or not.
			HpLib_GSystem.ConnectWrite( skill_tree_entry[ i2 ], _pByte, _pos + 0 + cnt_size, 1);
			cnt_size +=  1;
			HpLib_GSystem.ConnectWrite( skill_tree_lv[ i2 ], _pByte, _pos + 0 + cnt_size, 1);
			cnt_size +=  1;
		}

		HpLib_GSystem.ConnectWrite( skill_use_point, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		
		for(i=0; i < DOPING_NUM_MAX; i++)
		{
			// Doping values are widened to int and written as 2 bytes each.
			n = status_doping[ i ];
			HpLib_GSystem.ConnectWrite( n, _pByte, _pos + 0 + cnt_size, 2);
			cnt_size +=  2;
		}
		HpLib_GSystem.ConnectWrite( max_hp, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		HpLib_GSystem.ConnectWrite( max_sp, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		HpLib_GSystem.ConnectWrite( keep_round_f, _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		lv_max = 150;

        // The caller's array is filled in place and returned.
        return _pByte;
	}

	//	1	セーブデータ変換
	public void setDataBuffer(  byte[] _pByte, int _pos )
	{
		int i,i2;
		int	cnt_size;

		cnt_size = 0;           
		// Only raw fields are restored here. Derived stats, the name and the tree table come back
		// through save_data_run.
		active 				= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		charID 				= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		charType 			= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		now_hp 				= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		now_sp 				= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

				
		lv 						= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		lv_max 				= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		exp 					= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		for( i = 0; i < EQUIP_MAX; i++ )
		{
			equip_set[ i ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
			cnt_size +=  4;
		}

		for( i = 0; i < SET_SKILL_MAX; i++ )
		{
				skill_set[ i ] = HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
				cnt_size +=  4;
		}
        
		for( i2 = 0; i2 < SKILL_TREE_MAX; i2 ++ )
		{
			// Narrowed back to byte to match the 1-byte fields written by getDataBuffer.
			skill_tree_entry[ i2 ] = (byte)HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 1);
			cnt_size +=  1;
			skill_tree_lv[ i2 ] = (byte)HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 1);
			cnt_size +=  1;
		}
		skill_use_point 		= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		for(i=0; i < DOPING_NUM_MAX; i++)
		{
			status_doping[ i ] = (short) HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 2);
			cnt_size +=  2;
		}

		max_hp 				= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		max_sp 					= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;
		keep_round_f 	= HpLib_GSystem.ConnectRead( _pByte, _pos + 0 + cnt_size, 4);
		cnt_size +=  4;

		// Overrides whatever level cap was stored in the save.
		lv_max = 150;
	}

	//	使用するxmlのIDの取得
	public int unit_xml_get()
	{
		// Returns the id passed to the constructor.
		return xml_id;
	}
	
} // class
