/*
 * Keeps the battle map's grid state in mass_data, indexed [layer][x][y][field], and moves units
 * across it. init marks every cell and chip slot empty; map_id_road then copies GMain's chip map
 * into per-level chip numbers and per-cell height and terrain, and finishes with a shadow pass.
 * Units are placed, looked up, swapped and removed per cell on the layer chosen by layer_num. For
 * movement, move_init_register claims a slot in move_dat, distance writes a direction route from
 * GBattle's search values into move_memory, and each unit_move call advances one frame of a
 * one-cell step using the translation and scale cached by the last move_init_run. Touch positions
 * inside a cell are resolved through the mass_atari table.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_TouchSupport;

/**
 * Unqualified MASS_* indices and MASS_DATA_MAX come from GMassHeader. Cell fields 7 to 14 are also
 * used by number: 13 and 14 hold the body cell of the unit stored there, and 7 to 12 are only
 * cleared or reset in this class.
 */
public class GMass implements GMassHeader {

	//**********************************************************
	//	固定値
	//**********************************************************
	//ローカル値
	public static final int MAPCHIP_MAX_W= 50;				//マップチップ横サイズ
	/**
	 * Both sizes fix the 50 by 50 extent of mass_data, land_img_data and the route tile maps;
	 * map_num_w, map_num_h and every coordinate passed in must stay below them, since they are
	 * used directly as indices.
	 */
	public static final int MAPCHIP_MAX_H= 50;				//マップチップ縦サイズ
	/**
	 * Used as the number of height levels: map_id_road indexes land_img_data and land_img_anime by
	 * level, so a map with more than 30 levels would run past them.
	 */
	public static final int MAPCHIP_MAX_CH= 30;				//マップ連番枚数
	
	/**
	 * map_id_road writes height and terrain into all three layers, while unit and move operations
	 * touch only the one chosen by layer_num.
	 */
	public static final int MASS_LAYER_MAX= 3;				//マス情報保存する階層数
	
	/**
	 * Only this layer receives shadow values, and map_land_id_get and map_land_id_shadow_check
	 * read heights from it.
	 */
	public static final int NORMAL_LAYER= 0;					//常にマップの状態を保持する階層
	/**
	 * init_unit_area skips this layer, and map_entry_camera_h overwrites only its heights.
	 */
	public static final int NORMAL_CAMERA= 1;					//画面演出用に使う階層
	public static final int NORMAL_SOZAI= 2;					//画面状態をコントロールする為の階層
	
	
	public static final int DEBUG_NPC_ID= 0;				//登場させたいNPCのID
	public static final int DEBUG_MAP_ID= 2;				//使用したいマップID
	
	// 1ユニット最大移動可能マス数
	public static final int MOVE_NUM_MAX= 50;
	
	//記憶できる移動経路の数
	public static final int MOVE_MEMORY_NUM= 120;
	
	//**********************************************************
	//	変数定義
	//**********************************************************
	public short mass_data[][][][]= new short[MASS_LAYER_MAX][MAPCHIP_MAX_W][MAPCHIP_MAX_H][MASS_DATA_MAX];
	/**
	 * Two cells whose unit IDs move_cancel swaps: [0],[1] the first, [2],[3] the second; written
	 * by move_data_keep and again by unit_move when a route ends.
	 */
	public int mass_move_init[]= new int[4];
	
	/**
	 * mass_char_set writes minX, minY and ID into columns 0, 1 and 2, while mass_char_set_debug
	 * and mass_char_set_next compare columns 1 and 2 with the given x and y. At most 20 entries
	 * fit.
	 */
	public int char_set_area[][]= new int[20][3];	//キャラリスト展開エリア(minX/minY/ID)
	/**
	 * Rows 0 and 1 each hold left, top, right, bottom as set by win_lose_are_entry; init fills
	 * them with -1.
	 */
	public int win_lose_area[][]= new int[2][4];	//勝利/敗北エリア

	/**
	 * Loop bounds for map loading, camera flattening and unit search; they must not exceed 50.
	 */
	public int map_num_w= 0;	//マップ横枚数(初期位置設定用)
	public int map_num_h= 0;	//マップ高さ枚数(初期位置設定用)
	
	/**
	 * Selects the mass_data layer used by unit placement, lookup, swap, move cancelling and the
	 * height checks in distance.
	 */
	public int layer_num= 0;
	
	/**
	 * Chip number per [level][x][y], or -1 where no chip sits at that level; filled by map_id_road
	 * and read by the shadow check and map_land_id_get.
	 */
	public short land_img_data[][][]= new short[MAPCHIP_MAX_CH][MAPCHIP_MAX_W][MAPCHIP_MAX_H];
	/**
	 * Per chip slot, [0] takes the chip's anime value from chipSet at load and [1] is set to 0
	 * there.
	 */
	public byte land_img_anime[][][][]= new byte[MAPCHIP_MAX_CH][MAPCHIP_MAX_W][MAPCHIP_MAX_H][2];
	
	
	//1ユニット毎の移動情報
	public int move_dat[][]= new int[MOVE_NUM_MAX][29];
	private int move_register_num=0;	//移動登録数
	
	public int test_id= 0;
	/**
	 * Per move slot, the float offset built up during the current one-cell step; unit_move zeroes
	 * it when the step completes.
	 */
	private float mass1_away_x[]= new float[MOVE_NUM_MAX];	//移動で加算されるX軸
	private float mass1_away_y[]= new float[MOVE_NUM_MAX];	//移動で加算されるY軸
	
	/**
	 * Written by unit_id_get from cell fields 13 and 14, so for a sub cell it names the body cell,
	 * not the cell asked about; reset to 0 on each call.
	 */
	public int mass_main_x= 0;	//メインのマスX軸(ユニットIDで登録したもの(位置補正有り))
	public int mass_main_y= 0;	//メインのマスY軸
	
	/**
	 * Result of unie_id_mass_get; both stay -1 when no body cell of the unit is found.
	 */
	public int _get_mass_x= 0;	//獲得したユニットX
	public int _get_mass_y= 0;	//獲得したユニットY
	
	
	/**
	 * Direction index to cell step: 0 is +y, 1 is -y, 2 is -x, 3 is +x. Route entries read by
	 * unit_move index this table.
	 */
	private final int move_vector_dat[][]= {
		{0, 1},
		{0, -1},
		{-1, 0},
		{1, 0},
	};
	
	/**
	 * move_init_run rebuilds this from every slot's moving flag, while move_run_on sets it from a
	 * single slot.
	 */
	public boolean move_run_f= false;	//移動状態確認(falseが通常状態)
	
	//移動時のX軸Y軸情報保存用
	int _move_x= 0;
	/**
	 * _move_x and _move_y hold the touch-support translation cached by move_init_run; unit_move
	 * adds them into its screen positions.
	 */
	int _move_y= 0;
	
	/**
	 * Scale cached by move_init_run; mass_vec_pos_get and unit_move multiply their 20 and 10 pixel
	 * cell offsets by it.
	 */
	float _move_scale= 0;	//マスサイズ拡大具合
	
	/**
	 * Per-frame pixel step for each move slot, set once at the start of each one-cell step in
	 * unit_move.
	 */
	float away_add_x[]= new float [100];
	float away_add_y[]= new float [100];
	
	
	/**
	 * Overwritten from move_dat[id][28] on every unit_move call and used there as an integer
	 * divisor, so the frame count given at registration must be above zero.
	 */
	public int mass_frame= 5;		//マス毎に掛かるフレーム数(移動時のみ使用)
	/**
	 * Direction index of the step unit_move most recently started, read from the route.
	 */
	public int m_vector= 0;		//ユニット移動時の向き方向ベクトル
	
	
	/**
	 * Route per move slot as direction indices from the start cell, ending at the first -1;
	 * distance fills it when check_f is false, and unit_move reads it by move slot ID, so the
	 * route must be written under the same ID the slot got.
	 */
	public byte move_memory[][]= new byte[100][100];
	/**
	 * Route buffer with the same layout, filled when distance runs with check_f true.
	 */
	public byte move_memory_check[][]= new byte[100][100];	//探索ルート仮記録
	/**
	 * Per route ID, the cells a checked route passes through; distance sets them only when check_f
	 * is true.
	 */
	public boolean move_memory_load[][][]= new boolean[100][MAPCHIP_MAX_W][MAPCHIP_MAX_H];
	/**
	 * Snapshot of move_memory_load taken by move_memory_back.
	 */
	public boolean move_memory_load_keep[][][]= new boolean[100][MAPCHIP_MAX_W][MAPCHIP_MAX_H];	//移動経路マスの保存用
	
	//タッチ位置からマス内の領域を判定するテーブル(40x40)
	public byte mass_atari[][]= {{0,0,0,0,0,0,0,0,0,0,
	  							  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								 
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
	
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								 
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,1,1,
								  1,1,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,1,1,1,1,
								  1,1,1,1,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								 
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,1,1,1,1,1,1,
								  1,1,1,1,1,1,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,0,0,0,0,0,0,},
								  
								 {0,0,0,0,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,0,0,0,0,},
								  
								 {0,0,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,0,0,},
								  
								 {1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,},
								  
								 {2,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,3,},
								  
								 {2,2,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,3,3,},
								  
								 {2,2,2,2,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,3,3,3,3,},
								  
								 {2,2,2,2,2,2,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,3,3,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,2,2,
								  1,1,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,1,1,
								  3,3,3,3,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,2,2,
								  2,2,1,1,1,1,1,1,1,1,
								  1,1,1,1,1,1,1,1,3,3,
								  3,3,3,3,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,2,2,
								  2,2,2,2,1,1,1,1,1,1,
								  1,1,1,1,1,1,3,3,3,3,
								  3,3,3,3,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,2,2,
								  2,2,2,2,2,2,1,1,1,1,
								  1,1,1,1,3,3,3,3,3,3,
								  3,3,3,3,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,2,2,
								  2,2,2,2,2,2,2,2,1,1,
								  1,1,3,3,3,3,3,3,3,3,
								  3,3,3,3,3,3,3,3,3,3,},
								  
								 {2,2,2,2,2,2,2,2,2,2,
								  2,2,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,3,3,
								  3,3,3,3,3,3,3,3,3,3,},
								  
								 {0,0,2,2,2,2,2,2,2,2,
								  2,2,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,3,3,
								  3,3,3,3,3,3,3,3,0,0,},
								  
								 {0,0,0,0,2,2,2,2,2,2,
								  2,2,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,3,3,
								  3,3,3,3,3,3,0,0,0,0,},
								  
								 {0,0,0,0,0,0,2,2,2,2,
								  2,2,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,3,3,
								  3,3,3,3,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,2,2,
								  2,2,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,3,3,
								  3,3,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  2,2,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,3,3,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,2,2,2,2,2,2,2,2,
								  3,3,3,3,3,3,3,3,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,2,2,2,2,2,2,
								  3,3,3,3,3,3,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,2,2,2,2,
								  3,3,3,3,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
								  
								 {0,0,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,2,2,
								  3,3,0,0,0,0,0,0,0,0,
								  0,0,0,0,0,0,0,0,0,0,},
	};
	/**
	 * Number of height levels passed to the last map_id_road.
	 */
	public int map_0_layer= 0;
	
	private GMain gMain;
	private HpLib_TouchSupport gTs;
	private HpLib_Graphics graphics;
	private GBattle gBattle;
	
	
	/**
	 * References are copied from GMain once, so its touch support, graphics and battle objects
	 * must already be assigned when this is constructed.
	 */
	public GMass(GMain g_main){
		gMain= g_main;
		gTs= gMain.gTs;
		graphics= gMain.g;
		gBattle= gMain.gBattle;
	}
	
	//************************************************
	//	◆マップ位置情報取得用モジュール
	//	「マップチップから地形・キャラ
	//	　などの位置情報を読み取り、
	//	　マスに保管。(配列化)
	//************************************************
	public void init(){	
		//■マス関連レイヤーを全て初期化
		for(int i= 0; i < MASS_LAYER_MAX; i++){
			for(int j= 0; j < MAPCHIP_MAX_H; j++){
				for(int k= 0; k < MAPCHIP_MAX_W; k++){
					for(int l= 0; l < MASS_DATA_MAX; l++){
						mass_data[i][j][k][l]= 0;
					}
					// Unit, terrain and height use -1 for an empty cell; map_id_road writes only
					// cells that have a chip, so cells without one keep these values. Fields 13
					// and 14 end at 0.
					mass_data[i][j][k][MASS_UNIT_ID]= -1;
					mass_data[i][j][k][MASS_LAND_ID]= -1;	//地形情報(未設定時をFFF)
					mass_data[i][j][k][MASS_H]= -1;	//高さ情報(未設定時をFFF)
					// Field 12 also starts at -1; nothing else in this class writes it.
					mass_data[i][j][k][12]= -1;	//エフェクトID情報(未設定時をFFF)
				}
			}
		}
		//■【テクスチャ】地形画像IDを全設定
		for(int i= 0; i < MAPCHIP_MAX_CH; i++){
			for(int j= 0; j < MAPCHIP_MAX_H; j++){
				for(int k= 0; k < MAPCHIP_MAX_W; k++){
					// -1 marks no chip at this level; the shadow check and map_land_id_get rely on
					// it.
					land_img_data[i][j][k]= -1;	//地形画像ID初期化
				}
			}
		}
		//■(キャラリスト用展開埋め込みエリア初期化)
		for(int i= 0; i < 20; i++){
			for(int j= 0; j < 3; j++){
				char_set_area[i][j]= 0;
			}
		}
		//■勝利／敗北エリア初期化
		for(int i= 0; i < 4; i++){
			win_lose_area[0][i]= -1;
			win_lose_area[1][i]= -1;
		}
		// Restarting the count makes mass_char_set refill char_set_area from entry 0.
		char_set_count= 0;
	}
	
	//************************************************
	//	◆マス情報内においてユニットのエリアのみを初期化	
	//	「マップジャンプ時にのみ初期化
	//	 (スタート地点配置の為)」
	//************************************************
	public void init_unit_area(){
		//■マス状態を全て初期化(カメラ階層以外)
		for(int i= 0; i < MASS_LAYER_MAX; i++){
			// The camera layer keeps its units and sub flags; layers 0 and 2 are cleared.
			if(i == NORMAL_CAMERA) continue;	//カメラのみ除外
			for(int j= 0; j < MAPCHIP_MAX_H; j++){
				for(int k= 0; k < MAPCHIP_MAX_W; k++){
					// Fields 13 and 14 are left as they were, and unit_id_get still reads them for
					// an emptied cell.
					mass_data[i][j][k][MASS_UNIT_ID]= -1;	//ユニット情報
					mass_data[i][j][k][MASS_SABU_ID_F]= 0;
				}
			}
		}
	}
	
	//************************************************
	//	◆カメラ用レイヤーの全マスの高さを
	//	　指定マスの高さに合わせる
	//************************************************
	public void map_entry_camera_h(int mapc_x, int mapc_y){
		// Height comes from the camera layer itself at the given cell; if it is -1, every cell in
		// the map area gets -1.
		int map_pp= mass_data[NORMAL_CAMERA][mapc_x][mapc_y][MASS_H];
		for(int i= 0; i < map_num_w; i++){
			for(int j= 0; j < map_num_h; j++){
				mass_data[NORMAL_CAMERA][i][j][MASS_H]= (short)map_pp;	//同じ高さに合わせる
			}
		}
	}
	
	//************************************************
	//	◆マップIDの登録
	//	　「マップチップの高さ最大値から
	//	　　マス配列に登録していく。」
	//************************************************
	public void map_id_road(int _rot_h){	
		// init must run first, because only cells that have a chip are written below.
		map_0_layer= _rot_h;	//ロードしたマップの高さを保存
		
		GMain.debug_Log("map_id_road");
		//■マップ高さ最大値から配置(一番上から順にスタートさせる)
		for(int i= 0; i < _rot_h; i++){
			for(int j= 0; j < map_num_h; j++){				// 横深さ
				for(int k= 0; k < map_num_w; k++){			// 縦深さ
					// Level i reads chip-map slab _rot_h - i - 1, so the last slab becomes level
					// 0, and columns are read mirrored: with map_num_w 10, k = 0 reads column 9
					// and k = 9 reads column 0.
					int tile_pp= gMain.chipMap[_rot_h - i - 1][j][map_num_w - 1 - k];
					// A chip number of 0 or below leaves this level of the cell empty.
					if(tile_pp<= 0){	continue;	}	//登録マップ確認(空マップは無視)
					GMain.debug_Log("登録成功");
					//地形画像登録
					land_img_data[i][j][k]= (short)tile_pp;
					//階層ごとの地形登録
					for(int l= 0; l < MASS_LAYER_MAX; l++){
						// Levels run upward, so a higher non-empty level overwrites a lower one's
						// height and terrain; each cell ends with its top level, on all three
						// layers.
						mass_data[l][j][k][MASS_H]= (short)i;	//高さ情報
						//地形ID登録
						mass_data[l][j][k][MASS_LAND_ID]= (short)gMain.chipSet[tile_pp][gMain.chip_land];
					}
					//認識されているマップチップのアニメ時間を地形アニメに保存
					land_img_anime[i][j][k][0]= (byte)gMain.chipSet[tile_pp][gMain.chip_anime];
					land_img_anime[i][j][k][1]= 0;
				}
			}
		}
		//■マップの影情報を登録
		for(int j= 0; j < map_num_h; j++){				// 横深さ
			for(int k= 0; k < map_num_w; k++){			// 縦深さ
				// Shadows come after all levels are in place, since each check looks at
				// neighbours' chips at the cell's own top level.
				map_land_id_shadow_check(j, k);
			}
		}
	}
	
	//************************************************
	//	◆対象座標にある地形IDを取得
	//************************************************
	public int map_land_id_get(int mx, int my){
		// Returns the chip number at the cell's top level on layer 0, or -1 when the cell has no
		// height.
		int land_id= -1;
		int mx_pp= mass_data[NORMAL_LAYER][mx][my][MASS_H];
		if(mx_pp>= 0)	land_id= (int)land_img_data[mx_pp][mx][my];
		return land_id;
	}
	
	//************************************************
	//	◆マップの影情報登録(高さ判別情報)
	//	「影(陰)に対しての画像表示情報を登録。
	//	　「影アイテムの設定値
	//	　1:上 2:左」
	//************************************************
	public void map_land_id_shadow_check(int mx, int my){
		// Adds 1 when the neighbour at x-1 has no chip at this cell's top level and 2 when the
		// neighbour at y-1 has none, giving 0 to 3. Example: top level 2, no chip at level 2 in
		// x-1 but one in y-1, gives 1.
		byte shadow_pp= 0;		//影状態
		//■高さ数値
		byte yuka_h= -1;
		int mtx= -1;
		int mty= -1;
		//■高さを取得
		int mx_pp= mass_data[0][mx][my][MASS_H];
		//■高さが有効であれば影情報取得処理
		if(mx_pp>= 0){
			yuka_h= (byte)(mx_pp - 1);
			//■上情報取得(陰を取得)
			mtx= mx - 1;
			mty= my;
			// Neighbours at index -1 are skipped, so cells on the x = 0 or y = 0 edge never get
			// that value.
			if((mtx>= 0)&&(mty>= 0)){
				if(land_img_data[mx_pp][mtx][mty]< 0)	shadow_pp+= 1;
			}
			//■左情報取得(陰を取得)
			mtx= mx;
			mty= my - 1;
			yuka_h= (byte)(mx_pp - 1);
			if((mtx>= 0)&&(mty>= 0)){
				// A cell with no height keeps 0, which is still stored below.
				if(land_img_data[mx_pp][mtx][mty]< 0)	shadow_pp+= 2;
			}
		}
		//影情報を登録(ベースレイヤーにのみ登録)
		mass_data[NORMAL_LAYER][mx][my][MASS_CHIP_SHADOW_ID]= shadow_pp;	//影情報格納
	}
	
	//************************************************
	//	◆キャラリスト展開に対して情報を保存
	//************************************************
	public int char_set_count= 0;
	/**
	 * Appends at char_set_count with no limit check; a 21st entry before init would run past the
	 * 20 rows.
	 */
	public void mass_char_set(int minX, int minY, int ID){
		char_set_area[char_set_count][0]= minX;
		char_set_area[char_set_count][1]= minY;
		char_set_area[char_set_count][2]= ID;
		char_set_count++;
	}
	//************************************************
	//	◆キャラリスト展開状態で座標（X/Y）が一致する
	//	　最初の登録番号を取得させる
	//************************************************
	public int mass_char_set_debug(int temp_x, int temp_y){
		// Returns the first entry whose columns 1 and 2 equal temp_x and temp_y, or -1.
		int rt= -1;
		for(int i= 0; i < char_set_count; i++){
			if((char_set_area[i][1]== temp_x)&&(char_set_area[i][2]== temp_y)){	rt= i;	break;	}
		}
		
		return rt;
	}
	
	
	//************************************************
	//	◆キャラリスト展開状態でカーソル座標の位置から
	//	　順に、ユニットがいない場所を取得させる(X/Y)
	//************************************************
	public int mass_char_set_next(int p_num, int temp_x, int temp_y){
		int  get_id_x= -1;
		int  get_id_y= -1;
		
		// If no entry matches the given position, the search starts from entry 0.
		int p_id= 0;
		for(int i= 0; i < char_set_count; i++){
			if((char_set_area[i][1]== temp_x)&&(char_set_area[i][2]== temp_y)){	p_id= i;	break; }
		}
		// Visits every entry once, starting at p_id and wrapping: with 3 entries and p_id 2 the
		// order is 2, 0, 1.
		for(int i= 0; i < char_set_count; i++){
			int temp_n= p_id+ i;
			if(temp_n>= char_set_count)	temp_n+= -char_set_count;
			// With move_f true, sub cells count as occupied too; the call also overwrites
			// mass_main_x and mass_main_y.
			int temp_b= unit_id_get(char_set_area[temp_n][1], char_set_area[temp_n][2], true);
			if(temp_b< 0){
				get_id_x= char_set_area[temp_n][1];
				get_id_y= char_set_area[temp_n][2];
				break;
			}
		}
		// p_num 0 returns x and any other value y, so a position takes two calls; both give -1
		// when every entry is occupied.
		if(p_num!= 0){	return get_id_y;	}else{	return get_id_x;	}
	}
	
	
	//************************************************
	//	◆マスごとの当たり判定(タッチ判定)
	//************************************************
	public int mass_hit_check(int st_x, int st_y, float f_size, int temp_x, int temp_y){
		int rt= -1;
		
		// Offsets from the cell origin are divided by f_size and truncated toward zero: origin
		// (100,100), f_size 2 and touch (150,130) give column 25, row 15.
		int mx= (int)(((float)(temp_x- st_x))/ f_size);
		int my= (int)(((float)(temp_y- st_y))/ f_size);
		
		// The absolute value folds negative offsets onto the same entries, and truncation puts -1
		// and +1 in column 0 when f_size is 2.
		mx= Math.abs(mx);
		my= Math.abs(my);
		
		// 40 or more table units away on either axis counts as outside the cell and returns -1.
		if((mx>= 40)||(my>= 40)){
			rt= -1;
		}else{
			// Row comes from y, column from x.
			rt= (int)mass_atari[my][mx];
		}
		return rt;
	}
	//************************************************
	//	◆マス移動時
	//	　座標移動計算
	//************************************************
	public int mass_vec_pos_get(int vector, int xy){
		// vector must be 0 to 3.
		int mx= move_vector_dat[vector][0];
		int my= move_vector_dat[vector][1];
		
		// Projects one cell step to screen pixels: x is 20 times scale times (dx - dy), y is 10
		// times scale times (dx + dy). At scale 1, direction 3 (+x) gives (20, 10) and direction 0
		// (+y) gives (-20, 10); the int cast truncates fractional results.
		int new_px= (int)(_move_scale* 20.0f* mx- _move_scale* 20.0f* my);
		int new_py= (int)(_move_scale* 10.0f* mx+ _move_scale* 10.0f* my);
		
		int rt= new_px;	//0= x軸 1= y軸
		
		// xy 0 selects the x offset, any other value the y offset.
		if(xy!= 0)	rt= new_py;
		
		return rt;
	}
	
	//************************************************
	//	◆全ユニットの移動状態を解除(現在のフレームで終了させる)
	//************************************************
	public void move_all_cancel(){
		// Stops every slot where it stands: moving flag, step flag, frame counter, route position
		// and field 21 go to 0 and float offsets are dropped. The claim in [0] is not touched, so
		// slots stay claimed.
		for(int i= 0; i < MOVE_NUM_MAX; i++){
			
			move_dat[i][2]= 0;	//移動状態解除
			move_dat[i][14]= 0;
			move_dat[i][19]= 0;
			move_dat[i][20]= 0;	//移動回数カウンタリセット
			move_dat[i][21]= 0;
			
			mass1_away_x[i]= 0;
			mass1_away_y[i]= 0;
		}
		
		// On the current layer, cells with field 9 equal to 1 get fields 7 to 9 cleared, and cells
		// with field 10 above 0 get fields 10 and 11 cleared.
		for(int i= 0; i < MAPCHIP_MAX_W; i++){
			for(int j= 0; j < MAPCHIP_MAX_H; j++){
				if(mass_data[layer_num][i][j][9]== 1){
					mass_data[layer_num][i][j][7]= 0;
					mass_data[layer_num][i][j][8]= 0;
					mass_data[layer_num][i][j][9]= 0;
				}
				if(mass_data[layer_num][i][j][10]> 0){
					mass_data[layer_num][i][j][11]= 0;
					mass_data[layer_num][i][j][10]= 0;
				}
			}
		}
	}
	
	//************************************************
	//	◆保管した移動前後のユニットIDを入れ替えて戻す
	//************************************************
	public void move_cancel(){
		// A swap is its own inverse, so a second call restores the first state. Only MASS_UNIT_ID
		// moves; sub flags and fields 13 and 14 stay with their cells.
		unit_id_change(mass_move_init[0], mass_move_init[1], mass_move_init[2], mass_move_init[3]);
	}
	
	public void move_data_keep(int old_x, int old_y, int _new_x, int _new_y){	//移動前のユニットを保管
		mass_move_init[0]= old_x;
		mass_move_init[1]= old_y;
		mass_move_init[2]= _new_x;
		mass_move_init[3]= _new_y;
	}
	
	
	//************************************************
	//	◆移動テーブルを登録(1が登録済みのテーブル)
	//	　空きが無ければ-1
	//************************************************
	public int move_init_register(int unit_id, int mass_x, int mass_y, int mass_frame){
		// Claims the first slot whose [0] is not 1 and returns its index, or -1 when all 50 are
		// taken. move_dat layout: [0] claimed, [1] unit ID, [2] moving, [3],[4] target, [5],[6]
		// and [15],[16] source cell, [14] step in progress, [19] frame counter, [20] route
		// position, [23] to [26] sums of earlier steps, [28] frames per cell.
		int rt= -1;
		for(int i= 0; i < MOVE_NUM_MAX; i++){
			if(move_dat[i][0]== 1){	continue;	}	//スキップ
			move_dat[i][0]= 1;				//移動ステータス確保
			move_dat[i][1]= unit_id;		//移動ユニットID
			move_dat[i][5]= mass_x;			//移動元マス(X)
			move_dat[i][6]= mass_y;			//移動元マス(Y)
			move_dat[i][15]= mass_x;		//移動元マス保存(X)
			move_dat[i][16]= mass_y;		//移動元マス保存(Y)
			// The parameter, not the field of the same name, is stored; unit_move later copies it
			// into the field, so it must be above zero.
			move_dat[i][28]= mass_frame;
			mass1_away_x[i]= 0;			//1マス移動の際に使用する為(X)
			mass1_away_y[i]= 0;			//(Y)
			// The loop stops at the first free slot, so only one slot is claimed per call.
			rt= i;
			gMain.game_Log("移動登録ID:"+ rt);
			break;
		}
		return rt;
	}
	
	
	
	//************************************************
	//	◆ユニット移動目的位置登録
	//************************************************
	public void move_tar_register(int mass_x, int mass_y, int reg_id){
		// reg_id must be a valid slot, not the -1 that move_init_register returns when full.
		move_dat[reg_id][3]= mass_x;	//目的位置座標X
		move_dat[reg_id][4]= mass_y;	//目的位置座標Y
	}
	
	
	//************************************************
	//	◆マスに移動が終わったユニットがいる場合の優先処理
	//************************************************
	public void move_unit_up(int unit_id, int dir_x, int dir_y){
		
	}
	
	
	//************************************************
	//	◆移動タスク状態を確認
	//************************************************
	public boolean move_run_check(){
		boolean rt= false;
		
		rt= move_run_f;
		
		return rt;
	}
	
	public void move_init_run(){
		// The moving flag is rebuilt on each call, and the translation and scale cached here are
		// what later unit_move and mass_vec_pos_get calls use, so call this before them.
		move_run_f= false;
		_move_x= (int)gTs.getData(gTs.TRANS_X);
		_move_y= (int)gTs.getData(gTs.TRANS_Y);
		_move_scale= gTs.getData(gTs.SCALE_X);
		for(int i= 0; i < MOVE_NUM_MAX; i++){
			int[] move_rp= move_dat[i];	//ポインタに格納
			if(move_rp[2]== 1){		//移動状態確認[1で移動中]
				move_run_f= true;		//移動中
				// Any moving slot turns touch input off and returns at once; input is turned on
				// again only when no slot is moving.
				gTs.active= false;
				return;
			}
		}
		gTs.active= true;
	}
	
	public void move_run_on(boolean move_f, int move_id){
		if(move_f){
			// unit_move returns false for a slot until this flag is 1.
			move_dat[move_id][2]= 1;	//移動開始
			move_run_f= true;
		}else{
			move_dat[move_id][2]= 0;	//移動終了
			move_run_f= false;
		}
	}
	
	
	public void move_memory_back(){
		// Copies all 100 route tile maps into move_memory_load_keep.
		for(int i= 0; i < 100; i++){
			for(int j= 0; j < MAPCHIP_MAX_W; j++){
				for(int k= 0; k < MAPCHIP_MAX_H; k++){
					move_memory_load_keep[i][j][k]= move_memory_load[i][j][k];
				}
			}
		}
	}
	
	
	//************************************************
	//	◆探索結果から開始マスまでの移動経路を逆算して記録
	//	　check_fがtrueの時は経路マスも記録する
	//************************************************
	public boolean distance(int tra_x, int tra_y, int move_num, int search_id, int memory_id, boolean check_f){
		// Walks back from the target cell (tra_x, tra_y) over the search values in
		// bt_search[search_id], each time to a neighbour with a higher value, and prepends that
		// step's direction, so the finished route runs from the start cell toward the target.
		int around[][]= new int[4][3];	//隣接マス(コスト/X/Y)
		// flip 1 checks neighbours in reverse direction order and flip 0 in order; it toggles
		// after every step, so ties resolve differently on alternate steps.
		int flip= 1;					//隣接マスの確認順を交互に反転
		byte[][][] search= gMain.gBattle.bt_search[search_id];
		byte[] route;
		// check_f picks the buffer: move_memory_check plus the tile map when true, move_memory
		// otherwise.
		if(check_f){
			route= move_memory_check[memory_id];
			for(int i= 0; i < 100; i++){
				route[i]= 0;
			}
		}else{
			route= move_memory[memory_id];
			for(int i= 0; i < 100; i++){
				route[i]= 0;
			}
		}
		GMain.debug_Log("■distance1■");
		// -1 fills the whole buffer, so the entry after the last step is the end marker unit_move
		// stops at.
		for(int i= 0; i < 100; i++){
			route[i]= -1;
		}
		int cur_x= tra_x;
		int cur_y= tra_y;
		int total= 0;
		int route_count= 0;
		GMain.debug_Log("move_num :"+ move_num);
		// Each step adds the value difference to total, so total equals the current cell's value
		// minus the target's, and the loop stops once the current cell's value equals move_num.
		// Example: move_num 5 and target value 2 stop at a cell with value 5.
		while(move_num!= search[tra_x][tra_y][1]+ total){
			//■隣接マスの情報を取得
			for(int i= 0; i < 4; i++){
				int nx;
				int ny;
				// Neighbour i lies one direction step behind the current cell, so going from it to
				// the current cell applies that direction forward.
				if(flip== 0){
					nx= cur_x- gMain.gBattle.move_vector_dat[i][0];
					ny= cur_y- gMain.gBattle.move_vector_dat[i][1];
				}else{
					nx= cur_x- gMain.gBattle.move_vector_dat[3- i][0];
					ny= cur_y- gMain.gBattle.move_vector_dat[3- i][1];
				}
				// Neighbours outside the 50 by 50 grid get -1 and are skipped, like cells with a
				// negative search value.
				if((nx>= 0)&&(ny>= 0)&&(nx< 50)&&(ny< 50)){
					around[i][0]= search[nx][ny][1];
					around[i][1]= nx;
					around[i][2]= ny;
				}else{
					around[i][0]= -1;
					around[i][1]= -1;
					around[i][2]= -1;
				}
			}
			// step is the value gap tried, raised by one each round. Pass 0 takes a neighbour
			// exactly one level lower whose gap is step + 1; pass 1 takes any neighbour within one
			// level whose gap is step; pass 2 never matches.
			int step= 1;
			boolean not_found= true;
			while(not_found){
				//■1周目は一段低いマスを優先
				for(int pass= 0; pass < 3; pass++){
					for(int dir= 0; dir < 4; dir++){
						if(around[dir][0]>= 0){
							int cost= around[dir][0]- search[cur_x][cur_y][1];
							// Current level minus the neighbour's level on layer_num; positive
							// means the neighbour is lower, and a difference of 2 or more is never
							// taken.
							int height= mass_data[layer_num][cur_x][cur_y][MASS_H]
									- mass_data[layer_num][around[dir][1]][around[dir][2]][MASS_H];
							int bonus;
							// Example: at step 1 from value 2, a one-level-lower neighbour with
							// value 4 is taken on pass 0 before a level neighbour with value 3 on
							// pass 1.
							if(pass== 0){
								if(height!= 1){
									continue;
								}
								bonus= 1;
							}else{
								bonus= 0;
							}
							if((cost== step+ bonus)&&(Math.abs(height)< 2)&&(pass< 2)){
								// Shifts the route right to prepend this step; the buffer has 100
								// entries, so route_count must stay below 99.
								for(int j= route_count; j>= 0; j--){
									route[j+ 1]= route[j];
								}
								// Stores the table direction, undoing the reversed order used when
								// flip is 1.
								if(flip== 0){
									route[0]= (byte)dir;
								}else{
									route[0]= (byte)(3- dir);
								}
								not_found= false;
								cur_x= around[dir][1];
								cur_y= around[dir][2];
								total+= cost;
								route_count++;
								// Ends both for loops, so each round takes only one neighbour.
								dir= 4;
								pass= 3;
								flip^= 1;
							}
						}
					}
				}
				// Gives up after gap 89; the check below then ends the whole walk with the route
				// built so far, which also happens when the match came at gap 89.
				if(++step== 90){
					GMain.debug_Log("root_count:"+ route_count);
					break;
				}
			}
			// The walk also stops when the current cell's search value is negative.
			if((search[cur_x][cur_y][1]< 0)||(step== 90)){
				break;
			}
		}
		// With check_f, replays the route backward from the target and marks each cell on it in
		// move_memory_load[memory_id], which is cleared first.
		if(check_f){
			int check_count= route_count- 1;
			int load_x= tra_x;
			int load_y= tra_y;
			for(int i= 0; i < 50; i++){
				for(int j= 0; j < 50; j++){
					move_memory_load[memory_id][i][j]= false;
				}
			}
			for(int i= 0; i < check_count; i++){
				GMain.debug_Log("pmoveB[check_count]:"+ i+ ":"+ route[i]);
			}
			// Subtracting each direction from last to first steps back one cell at a time, so
			// every cell from the one before the target back to the start cell is marked, but not
			// the target.
			for(; check_count>= 0; check_count--){
				GMain.debug_Log("_tra_x:"+ tra_x);
				GMain.debug_Log("_tra_y:"+ tra_y);
				GMain.debug_Log("check_count:"+ check_count);
				GMain.debug_Log("pmoveB[check_count]:"+ (int)route[check_count]);
				byte vector= route[check_count];
				load_x-= gMain.gBattle.move_vector_dat[vector][0];
				load_y-= gMain.gBattle.move_vector_dat[vector][1];
				move_memory_load[memory_id][load_x][load_y]= true;
			}
		}
		for(int i= 0; i < total; i++){}
		GMain.debug_Log("■distance1_END■");
		// Returns true whether or not the walk reached move_num.
		return true;
	}
	
	
	//************************************************
	//	◆探索結果から開始マスまでの移動経路を逆算して記録
	//	　check_fがtrueの時は経路マスも記録する
	//************************************************
	public boolean distance4(int tra_x, int tra_y, int move_num, int search_id, int memory_id, boolean check_f){
		// Same walk and marking as distance, with its own log tags; here the current cell is
		// updated before the route shift, which changes neither the shift nor the stored
		// direction.
		int around[][]= new int[4][3];	//隣接マス(コスト/X/Y)
		int flip= 1;					//隣接マスの確認順を交互に反転
		byte[][][] search= gMain.gBattle.bt_search[search_id];
		byte[] route;
		if(check_f){
			route= move_memory_check[memory_id];
			for(int i= 0; i < 100; i++){
				route[i]= 0;
			}
		}else{
			route= move_memory[memory_id];
			for(int i= 0; i < 100; i++){
				route[i]= 0;
			}
		}
		GMain.debug_Log("■distance4■");
		for(int i= 0; i < 100; i++){
			route[i]= -1;
		}
		int cur_x= tra_x;
		int cur_y= tra_y;
		int total= 0;
		int route_count= 0;
		GMain.debug_Log("move_num :"+ move_num);
		while(move_num!= search[tra_x][tra_y][1]+ total){
			//■隣接マスの情報を取得
			for(int i= 0; i < 4; i++){
				int nx;
				int ny;
				if(flip== 0){
					nx= cur_x- gMain.gBattle.move_vector_dat[i][0];
					ny= cur_y- gMain.gBattle.move_vector_dat[i][1];
				}else{
					nx= cur_x- gMain.gBattle.move_vector_dat[3- i][0];
					ny= cur_y- gMain.gBattle.move_vector_dat[3- i][1];
				}
				if((nx>= 0)&&(ny>= 0)&&(nx< 50)&&(ny< 50)){
					around[i][0]= search[nx][ny][1];
					around[i][1]= nx;
					around[i][2]= ny;
				}else{
					around[i][0]= -1;
					around[i][1]= -1;
					around[i][2]= -1;
				}
			}
			int step= 1;
			boolean not_found= true;
			while(not_found){
				//■1周目は一段低いマスを優先
				for(int pass= 0; pass < 3; pass++){
					for(int dir= 0; dir < 4; dir++){
						if(around[dir][0]>= 0){
							int cost= around[dir][0]- search[cur_x][cur_y][1];
							int height= mass_data[layer_num][cur_x][cur_y][MASS_H]
									- mass_data[layer_num][around[dir][1]][around[dir][2]][MASS_H];
							int bonus;
							if(pass== 0){
								if(height!= 1){
									continue;
								}
								bonus= 1;
							}else{
								bonus= 0;
							}
							if((cost== step+ bonus)&&(Math.abs(height)< 2)&&(pass< 2)){
								cur_x= around[dir][1];
								cur_y= around[dir][2];
								for(int j= route_count; j>= 0; j--){
									route[j+ 1]= route[j];
								}
								if(flip== 0){
									route[0]= (byte)dir;
								}else{
									route[0]= (byte)(3- dir);
								}
								not_found= false;
								total+= cost;
								route_count++;
								dir= 4;
								pass= 3;
								flip^= 1;
							}
						}
					}
				}
				if(++step== 90){
					GMain.debug_Log("root_count:"+ route_count);
					break;
				}
			}
			if((search[cur_x][cur_y][1]< 0)||(step== 90)){
				break;
			}
		}
		if(check_f){
			int check_count= route_count- 1;
			int load_x= tra_x;
			int load_y= tra_y;
			for(int i= 0; i < 50; i++){
				for(int j= 0; j < 50; j++){
					move_memory_load[memory_id][i][j]= false;
				}
			}
			for(int i= 0; i < check_count; i++){
				GMain.debug_Log("pmoveB[check_count]:"+ i+ ":"+ route[i]);
			}
			for(; check_count>= 0; check_count--){
				GMain.debug_Log("_tra_x:"+ tra_x);
				GMain.debug_Log("_tra_y:"+ tra_y);
				GMain.debug_Log("check_count:"+ check_count);
				GMain.debug_Log("pmoveB[check_count]:"+ (int)route[check_count]);
				byte vector= route[check_count];
				load_x-= gMain.gBattle.move_vector_dat[vector][0];
				load_y-= gMain.gBattle.move_vector_dat[vector][1];
				move_memory_load[memory_id][load_x][load_y]= true;
			}
		}
		for(int i= 0; i < total; i++){}
		GMain.debug_Log("■distance4_END■");
		return true;
	}
	
	
	//************************************************
	//	◆unit_id_set(int: unit_id, int: mass_x, mass_y)
	//	「ユニットIDをマスに登録」
	//************************************************
	public boolean unit_id_set(int unit_id, int mass_x, int mass_y){
		boolean rt= false;
		
		GMain.debug_Log("mass_x:"+ mass_x);
		GMain.debug_Log("mass_y:"+ mass_y);
		// Only an empty cell (-1) is taken; an occupied one is left as it is and false is
		// returned.
		if(mass_data[layer_num][mass_x][mass_y][MASS_UNIT_ID]== -1){
			mass_data[layer_num][mass_x][mass_y][MASS_UNIT_ID]= (short)unit_id;
			mass_data[layer_num][mass_x][mass_y][MASS_SABU_ID_F]= 0;
			// A body cell points fields 13 and 14 at itself, so unit_id_get on it reports its own
			// position as the body position.
			mass_data[layer_num][mass_x][mass_y][13]= (short)mass_x;	//設定座標(マップサイズ) x
			mass_data[layer_num][mass_x][mass_y][14]= (short)mass_y;	//設定座標(マップサイズ) y
			rt= true;
		}
		return rt;
	}
	
	//************************************************
	//	◆unit_id_sabu_set(int: unit_id, int: mass_x, mass_y, int: sabu_x, sabu_y)
	//************************************************
	public boolean unit_id_sabu_set(int unit_id, int mass_x, int mass_y, int sabu_x, int sabu_y){
		boolean rt= true;
		// Marks the offset cell as a sub cell pointing back to the body at (mass_x, mass_y); the
		// offset cell must lie inside the grid, and an occupied one returns false unchanged.
		if(mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][MASS_UNIT_ID]== -1){
			mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][MASS_UNIT_ID]= (short)unit_id;
			mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][MASS_SABU_ID_F]= 1;
			//本体の位置を登録
			mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][13]= (short)mass_x;
			mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][14]= (short)mass_y;
		}else{
			rt= false;
		}
		
		return rt;
	}
	
	//移動テーブルが空いているか確認
	public boolean unit_move_check(int move_id){
		// True only when [0] is exactly 0.
		boolean rt= false;
		
		if(move_dat[move_id][0]== 0)	rt= true;
		
		return rt;
	}
	
	
	//************************************************
	//	◆マス登録ユニットの位置取得
	//	「マス登録ユニットを発見次第、そのユニットを中心に
	//	　マス位置を格納する」
	//************************************************
	public void unie_id_mass_get(int unit_id){
		_get_mass_x= -1;
		_get_mass_y= -1;
		// Scans every cell in the map area and keeps the last body cell of the unit found in
		// x-major order; sub cells are ignored.
		for(int i= 0; i < map_num_w; i++){
			for(int j= 0; j < map_num_h; j++){
				if(mass_data[layer_num][i][j][MASS_UNIT_ID]== unit_id)	{
					if(mass_data[layer_num][i][j][MASS_SABU_ID_F]== 0){	//本体のマスか確認
						_get_mass_x= i;
						_get_mass_y= j;
					}
				}
			}
		}
	}
	
	
	
	//************************************************
	//	◆ユニットIDをマス内でチェンジさせる
	//************************************************
	public void unit_id_change(int temp_x, int temp_y, int move_x, int move_y){
		// Only unit IDs trade places; sub flags and fields 13 and 14 stay with the cells.
		short id_post= mass_data[layer_num][temp_x][temp_y][MASS_UNIT_ID];			//基本のキャラ
		mass_data[layer_num][temp_x][temp_y][MASS_UNIT_ID]= mass_data[layer_num][move_x][move_y][MASS_UNIT_ID];
		mass_data[layer_num][move_x][move_y][MASS_UNIT_ID]= id_post;
	}
	
	//************************************************
	//	◆ユニットIDデリート
	//************************************************
	public boolean unit_id_delete(int mass_x, int mass_y){
		
		// Clears the unit and sub flag but leaves fields 13 and 14.
		mass_data[layer_num][mass_x][mass_y][MASS_UNIT_ID]= -1;
		mass_data[layer_num][mass_x][mass_y][MASS_SABU_ID_F]= 0;
		
		return true;
	}
	
	
	//************************************************
	//	◆サブマスのユニットIDをデリート
	//************************************************
	public boolean unit_id_delete_sabu(int mass_x, int mass_y, int sabu_x, int sabu_y){
		
		// Clears the cell at body position plus offset, the same cell unit_id_sabu_set writes.
		mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][MASS_UNIT_ID]= -1;
		mass_data[layer_num][mass_x+ sabu_x][mass_y+ sabu_y][MASS_SABU_ID_F]= 0;
		
		return true;
	}
	
	
	//************************************************
	//	◆マスに登録しているユニットを取得する
	//	「本体のマス位置をmass_main_x,yに格納
	//	　ユニットID自体は[3]に格納」
	//************************************************
	public int unit_id_get(int mass_x, int mass_y, boolean move_f){
		int unit_id= -1;
		// Reset first, so both read 0 whenever the call returns early.
		mass_main_x= 0;
		mass_main_y= 0;
		
		// Only negative coordinates are rejected; values of 50 or more must not be passed.
		if(mass_x< 0)	return unit_id;	//範囲外
		if(mass_y< 0)	return unit_id;	//範囲外
		// Sub cells report -1 unless move_f is true; with move_f true they return the owning
		// unit's ID and its body position.
		if(mass_data[layer_num][mass_x][mass_y][MASS_SABU_ID_F]== 1){
			if(move_f == false){	//サブマスは対象外
				return unit_id;
			}
		}
		// For an empty cell the result is -1, but the body position still comes from fields 13 and
		// 14 of that cell.
		mass_main_x= mass_data[layer_num][mass_x][mass_y][13];
		mass_main_y= mass_data[layer_num][mass_x][mass_y][14];
		unit_id= mass_data[layer_num][mass_x][mass_y][MASS_UNIT_ID];
		
		return unit_id;
	}
	
	
	
	//************************************************
	//	◆ユニットの移動(ソートは外で実行されるもの)
	//************************************************
	public boolean unit_move(int move_id, int temp_x, int temp_y){
		// Advances one move slot by one frame. [14] is 0 between steps and 1 during one, and [19]
		// counts frames in the step. The unit is looked up at its source cell throughout, and its
		// display offset is the sum of all earlier steps plus the in-step offset.
		float _scale= _move_scale;
		
		int[] move_rp= move_dat[move_id];	//ポインタに格納
		byte[] move_mem= move_memory[move_id];	//ポインタに格納
		
		// A slot that is not moving only gets its route position reset and reports false.
		if(move_rp[2]== 0){			//移動フラグ確認
			move_rp[20]= 0;			//移動回数カウンタリセット
			return false;
		}
		
		mass_frame= move_rp[28];		//マス移動フレーム数
		
		// Starts a new one-cell step: the source cell and the cell one step on are projected with
		// the cached translation and scale, both at the source height, so only their difference
		// matters.
		if(move_rp[14]== 0){			//移動サイン登録
			
			if(move_rp[1]== 800){}
			
			move_rp[19]= 0;			//移動用フレームカウンタ初期化
			move_rp[14]= 1;			//移動中
			int mx_pp= move_rp[15];		//現在のマスX座標確保
			int my_pp= move_rp[16];		//現在のマスY座標確保
			int map_pp= mass_data[layer_num][mx_pp][my_pp][MASS_H];	//マス座標の地形高さ情報を取得
			//マスの頭頂表示位置
			int _mt_x1= (int)(_move_x+ (400* _scale)+ (20* _scale* mx_pp)- ((20* _scale)* my_pp)+ (10* _scale));
			int _mt_y1= (int)(_move_y+ (100* _scale)+ (10* _scale* mx_pp)+ (10* _scale* my_pp)- ((10* _scale)* map_pp)- (21* _scale));
			
			// The current route entry picks the direction; a route whose first entry is -1 would
			// index the direction table with -1, so moving must only start on a route with at
			// least one step.
			m_vector= move_mem[move_rp[20]];	//現在の移動番号から方向ベクトルを算出
			
			
			//■移動ベクター内の合計移動座標値計算
			move_rp[23]= 0;	//ベクター内移動合計マス移動座標値X
			move_rp[24]= 0;	//ベクター内移動合計マス移動座標値Y
			move_rp[25]= 0;	//ベクター内移動合計マスX
			move_rp[26]= 0;	//ベクター内移動合計マスY
			// Sums pixel and cell offsets of all completed steps, so each step starts from an
			// exact base and per-step rounding does not build up.
			for(int i= 0; i< move_rp[20]; i++){
				move_rp[23]+= mass_vec_pos_get(move_mem[i], 0);		//ベクター内移動合計マス移動座標値X
				move_rp[24]+= mass_vec_pos_get(move_mem[i], 1);		//ベクター内移動合計マス移動座標値Y
				move_rp[25]+= move_vector_dat[move_mem[i]][0];
				move_rp[26]+= move_vector_dat[move_mem[i]][1];
			}
			
			
			mx_pp= move_rp[15];
			my_pp= move_rp[16];
			// This step's destination is the source plus this direction only; earlier steps are
			// carried in [23] to [26].
			mx_pp+= move_vector_dat[m_vector][0];	//ベクトル情報から移動マスを加算
			my_pp+= move_vector_dat[m_vector][1];	//ベクトル情報から移動マスを加算
			
			//■ユニット向きを変更
			int[] unit_pp= gMain.gBattle.bt_unit_dat[mass_data[layer_num][move_rp[15]][move_rp[16]][MASS_UNIT_ID]];
			// Unless field 91 of the unit's battle data is 1, its animation is switched to the
			// direction index plus 4.
			if(unit_pp[91]!= 1){
				gMain.gBattle.unit_anime_change(mass_data[layer_num][move_rp[15]][move_rp[16]][MASS_UNIT_ID], m_vector+ 4, true);
			}
			
			//移動先マスの頭頂表示位置(高さは移動元のまま)
			int _mt_x2= (int)(_move_x+ (400* _scale)+ (20* _scale* mx_pp)- ((20* _scale)* my_pp)+ (10* _scale));
			int _mt_y2= (int)(_move_y+ (100* _scale)+ (10* _scale* mx_pp)+ (10* _scale* my_pp)- ((10* _scale)* map_pp)- (21* _scale));
			
			//■最終的にどこに移動するのかを確保
			int _mt_x3= mx_pp+ move_rp[25];
			int _mt_y3= my_pp+ move_rp[26];
			
			//1フレーム毎の移動量(整数除算)
			away_add_x[move_id]= (_mt_x2- _mt_x1)/ mass_frame;
			away_add_y[move_id]= (_mt_y2- _mt_y1)/ mass_frame;
		}
		
		// Also runs in the call that started the step, so its first frame already moves.
		if(move_rp[14]== 1){			//移動サイン確認
			move_rp[19]++;
			mass1_away_x[move_id]+= away_add_x[move_id];		//マス内の座標X
			mass1_away_y[move_id]+= away_add_y[move_id];		//マス内の座標Y
			move_rp[7]= (int)mass1_away_x[move_id];
			move_rp[8]= (int)mass1_away_y[move_id];
			
			//■ユニットの表示補正値を格納
			int[] unit_pp= gMain.gBattle.bt_unit_dat[mass_data[layer_num][move_rp[15]][move_rp[6]][MASS_UNIT_ID]];
			// Display offset handed to GBattle: the earlier steps' sum plus the in-step offset.
			unit_pp[22]= move_rp[23]+ move_rp[7];
			unit_pp[23]= move_rp[24]+ move_rp[8];
			
			// After mass_frame frames the step ends, in-step offsets return to 0 and [10],[11]
			// take the source cell.
			if(move_rp[19]>= mass_frame){			//フレームカウンタ＞= マス単位
				move_rp[14]= 0;			//次のマス目注文受付
				mass1_away_x[move_id]= 0;		//X補正を0化
				mass1_away_y[move_id]= 0;		//Y補正を0化
				move_rp[7]= 0;
				move_rp[8]= 0;
				move_rp[10]= move_rp[15];
				move_rp[11]= move_rp[16];
				
				//■次のカウント設定
				move_rp[20]++;
				// At route end the display offset is cleared, [21] becomes 1, [22] keeps the last
				// direction, counters return to 0, the slot stops and is released, and
				// mass_move_init gets the source cell and (temp_x, temp_y), which move_cancel then
				// swaps.
				if(move_mem[move_rp[20]]< 0){
					//■経路終了
					unit_pp[22]= 0;
					unit_pp[23]= 0;
					move_rp[21]= 1;
					move_rp[22]= move_mem[move_rp[20]- 1];	//最後の方向ベクトル
					move_rp[20]= 0;
					move_rp[2]= 0;
					move_rp[25]= 0;
					move_rp[26]= 0;
					mass_move_init[0]= move_rp[15];
					mass_move_init[1]= move_rp[16];
					mass_move_init[2]= temp_x;
					mass_move_init[3]= temp_y;
					move_rp[0]= 0;		//移動テーブル解放
				}
			}
		}
		
		
		// True for every call on a moving slot, including the one that finishes the route.
		return true;
	}
	
	
	
	//************************************************
	//	◆勝利/敗北エリア内か判定
	//************************************************
	public boolean win_lose_are_check(int p_num, int temp_sx, int temp_sy){
		// Tests a 1 by 1 rectangle at the given point against area p_num (0 or 1) through
		// GMain.hit_Rect_check.
		boolean rt= false;
		
		rt= gMain.hit_Rect_check(temp_sx, temp_sy, 1, 1, win_lose_area[p_num][0], win_lose_area[p_num][1], win_lose_area[p_num][2], win_lose_area[p_num][3]);
		
		return rt;
	}
	
	
	
	//************************************************
	//	◆勝利/敗北エリア登録
	//************************************************
	public void win_lose_are_entry(int p_num, int left, int top, int right, int bottom){
		// p_num must be 0 or 1, the only rows of win_lose_area.
		win_lose_area[p_num][0]= left;
		win_lose_area[p_num][1]= top;
		win_lose_area[p_num][2]= right;
		win_lose_area[p_num][3]= bottom;
	}
	
	
	
	
	//************************************************
	//	◆外部モジュール廃棄用
	//************************************************
	public void release(){
		// After this, methods that reach GMain, touch support or GBattle can no longer be used.
		gMain= null;
		gTs= null;
		graphics= null;
		gBattle= null;
	}
}
