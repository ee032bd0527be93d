/*
 * Runs the isometric tactical map for both battles and the dungeon walk. It builds units from
 * party data and battle-event tables, steps a per-frame scene state machine in proc, and draws the
 * map, units, effects and HUD in draw. Units share the bt_unit_dat rows, the bt_sys system slots
 * and the GMass cell grid, and put_unit and remove_unit keep a unit's stored cell and GMass's unit
 * id in step. init(0) or init(10) places units and resets state, init(100) loads their images,
 * init(1) starts a battle, and init(2) overlays suspended state on a battle that is already
 * placed. Turns follow a shared wait counter, an action passes through SCENE_AT, an optional
 * counter and SCENE_AT_END, and end_check settles the result from the event's condition rows.
 */
package syronor.hitpoint.tactica;

import java.util.Random;

import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

/**
 * The tactical map: battles (gameProc 6) and the dungeon walk (gameProc 3), both run as gameProc 7.
 *
 * Units live in bt_unit_dat[unit][BT_UNIT_*]. Units 0 to 29 are the party, at their gcharData
 * index; units 30 to 109 are the rows of the battle event (ev_bt_unit row n is unit 30 + n) and
 * the NPCs that event scripts enter. Column BT_UNIT_ID holds the gcharData index for the party and
 * 100 + enemy id for event rows; BT_UNIT_TEAM is 0 for the player's side, 1 for the enemy and 2
 * for NPCs that take no part in the fight.
 *
 * Event data read here (all positions in map-tool coordinates, see ev_bt_tool_pos):
 * ev_bt_data[no] = {map area, bgm number}; ev_bt_set[no][n] = {x, y} sortie cells, x below 0 ends;
 * ev_bt_unit[no][n] = {enemy id (below 0: unused row), team, AI pattern, x, y, direction, level,
 * name, group (0 = on the map from the start), script id, defeat event label, .., item1, percent1,
 * item2, percent2 (15 to 18)}; ev_bt_condition[no][n] = {kind (1 win, 2 lose), .., type (0 all
 * defeated, 1 unit with script id [3] defeated, 2 a unit of the side in the area [3],[4],[5],[6]
 * = x, y, width, height, 3 more than [3] turns)}; ev_enemy_data[id] = {size, image1, image2,
 * shadow, anime, hp, sp, atk, def, matk, mdef, agi, luck, move, exp, gold, skill1 to 4 (16 to 19),
 * fire, ice, heaven, earth resistance (20 to 23), critical, avoid, poison, darkness, palsy, swoon
 * resistance (26 to 29), .., immobile resistance (44, where the loader puts the stream's 31st value)}.
 */
public class GBattle implements GBattleHeader
{
	//**********************************************************
	//	固定値
	//**********************************************************
	public static final int BT_UNIT_NUM= 110;		//ユニット数(0-29 味方 30- イベント)
	public static final int EV_UNIT_TOP= 30;		//イベントユニットの先頭
	public static final int SAVE_SIZE= 5000;		//セーブデータ内の戦闘データサイズ
	private static final int DUNGEON_MOVE= 60;		//ダンジョンでの移動力
	private static final int FAR_REACH= 5;			//弓・銃の射程
	private static final int COUNTER_PERCENT= 50;	//反撃のダメージ(通常攻撃の%)

	//**********************************************************
	//	変数定義
	//**********************************************************
	public int bt_unit_dat[][]= new int[BT_UNIT_NUM][BT_UNIT_DATA_MAX];
	public String bt_unit_str[]= new String[BT_UNIT_NUM];
	/**
	 * Slots indexed by SYS_*: the scene id and the one before it, the frame count since the scene
	 * began (zeroed by next_scene, raised in proc before each scene step), the chosen skill, item
	 * and counter target, and the moved and restart flags.
	 */
	public int bt_sys[]= new int[SYS_DATA_MAX];
	/**
	 * search writes the movement left on arrival into SEARCH_BUF_MOVE's SEARCH_COST for each cell,
	 * or -1 where the unit cannot go; player_input, draw, ai_plan and dungeon_proc all read that
	 * buffer.
	 */
	public byte bt_search[][][][]= new byte[SEARCH_DATA_MAX][GMass.MAPCHIP_MAX_W][GMass.MAPCHIP_MAX_H][SEARCH_BUF_MAX];
	/**
	 * One step per direction, indexed by the same 0 to 3 that face returns and BT_UNIT_VECTOR
	 * holds: 0 is +y, 1 is -y, 2 is -x and 3 is +x, so d^1 is always the opposite way.
	 */
	public final int move_vector_dat[][]= {{0, 1}, {0, -1}, {-1, 0}, {1, 0}};

	//データ(イベントから登録)
	public GSkillData skillData[]= new GSkillData[300];
	public String skillLog[]= new String[300];
	public short gbStateTimer[]= new short[BG_STATUS_MAX];
	public String gbStateInfo[][]= new String[BG_STATUS_MAX][3];
	public short ai_list[][][]= new short[AI_PAT_MAX][3][AI_PAT_DATA_MAX];
	public byte ev_map_obj_size[][]= new byte[5][50];
	public short ev_map_obj_data[][][]= new short[35][150][4];
	public String land_ev_str[]= new String[LAND_NUM_MAX];
	/**
	 * Terrain rows indexed by the land id stored in each cell; land_get falls back to row 0 for an
	 * id out of range, and the LAND_DEF, LAND_MDEF, LAND_HIT, LAND_EVA and LAND_GO_COST columns
	 * are read from it.
	 */
	public short land_ev_dat[][]= new short[LAND_NUM_MAX][LAND_DATA_MAX];
	/**
	 * Maps [chip set][tile] to a land id; load_land_dat copies it onto the cells and only looks at
	 * tiles 1 to 299.
	 */
	public byte ev_land_type[][]= new byte[6][300];

	//イベント
	public int ev_bt_no= 0;
	/**
	 * Unit an event is acting on; while an event runs and that unit is moving, proc keeps the
	 * camera on it.
	 */
	public int ev_unit_id= -1;
	/**
	 * Set by move_go and kept at 1 by move_run while any registered move is still running, so
	 * move_run does no work when nothing moves.
	 */
	public int ev_move_f= 0;
	public int camera_f= 0;
	/**
	 * Set to 30 when add_del_unit_check brings a group onto the map and counted down once per
	 * frame in proc.
	 */
	public int add_unit_run_f= 0;
	public String start1_ev_str= "", start2_ev_str= "";
	public String end_win_ev_str= "", end_lose_ev_str= "";
	/**
	 * proc and end_turn drop tutorial_f to 0 once a player-controlled unit finishes its move or
	 * its turn.
	 */
	public int tutorial_f= 0, tutorial_step= 0;

	//ターン
	public int turn_buf[]= new int[BT_UNIT_NUM];
	public int turn_buf_num= 0;
	/**
	 * Party slots that are candidates for the sortie, in gcharData order, counted by
	 * SYS_PLAY_UNIT_NUM.
	 */
	public int bt_select_member[]= new int[BT_UNIT_NUM];

	//表示
	public int layer_draw_count[]= new int[25];
	/**
	 * isSpeedBattle_keep cycles 0, 1, 2 on the speed button; isSpeedBattle is the value in force
	 * and is forced to 0 during events, target, skill and item scenes and in the dungeon.
	 */
	public int isSpeedBattle= 0, isSpeedBattle_keep= 0;
	public int fps_frame= 0;

	//報酬・宝
	public short get_item_data[][]= new short[20][2];
	public int get_item_count= 0;
	/**
	 * Treasure flags opened during this dungeon visit, kept in the save header by save_head and
	 * restored by setDataBuffer.
	 */
	public int takara_flg[]= new int[20];
	public int takara_flg_count= 0;

	//デバッグ
	public GSelectList condition_debug_List, condition_debug_Wait, eff_debug_List;

	private GMain gMain;
	private HpLib_Graphics g;
	private Random rnd= new Random();

	private int bt_mode= 0;				//0 戦闘 1 ダンジョン
	private int bt_ret= 1, bt_ret_area= 0;	//終了後のgameProcとエリア
	private int turn_num= 0;			//味方のターン数
	private int sel_x= 0, sel_y= 0;		//カーソル
	/**
	 * cam_u of -1 makes camera_move aim at the fixed cell cam_x, cam_y; otherwise it follows that
	 * unit's current cell.
	 */
	private int cam_u= -1, cam_x= 0, cam_y= 0;
	/**
	 * Screen offset and scale of the map, set by move_pos; cell_x, cell_y, camera_move, touch_cell
	 * and effect placement all use them.
	 */
	private float pos_x= 0, pos_y= 0, pos_s= 1.0f;
	/**
	 * GMass move register per unit, -1 when idle; SCENE_MOVE and dungeon_proc wait for it to
	 * return to -1.
	 */
	private int mv_reg[]= new int[BT_UNIT_NUM];
	private int mv_tx[]= new int[BT_UNIT_NUM], mv_ty[]= new int[BT_UNIT_NUM];
	/**
	 * Event label run by defeat when the unit falls, taken from the battle row or given to
	 * npc_entry.
	 */
	private String unit_ev_str[]= new String[BT_UNIT_NUM];
	/**
	 * act_x, act_y is the cell the current action aims at, ef_slot its effect slot or -1, and
	 * dmg_done whether at_proc has applied the hit yet.
	 */
	private int act_x, act_y, ef_slot= -1;
	private boolean dmg_done;
	/**
	 * Result of ai_plan: the cell to move to, the target cell (ai_tx -1 when nothing to do) and
	 * the skill to use.
	 */
	private int ai_x, ai_y, ai_tx= -1, ai_ty, ai_sk;
	private int res_exp, res_money, res_point;
	/**
	 * Set by result_get for each party unit that gained a level, read by result_draw.
	 */
	private boolean lvup[]= new boolean[BT_UNIT_NUM];
	/**
	 * Up to four battle numbers to fight in a row; an entry below 0 ends the chain and cont_idx of
	 * 4 stops it at once.
	 */
	private int cont_bt[]= {-1, -1, -1, -1};
	private int cont_idx= 0;
	private boolean start2_f;
	private int dg_unit= -1;
	public GSelectList bt_list;
	/**
	 * Floating numbers: each row holds a timer, value, screen x, y and a colour code where -1
	 * means MISS and 3 means healing.
	 */
	private int nums[][]= new int[NUMBERS_MAX][NUMS_ST_MAX];
	private int tk_map[][]= new int[GMass.MAPCHIP_MAX_W][GMass.MAPCHIP_MAX_H];	//宝箱番号+1
	private int ob_map[][]= new int[GMass.MAPCHIP_MAX_W][GMass.MAPCHIP_MAX_H];	//マップオブジェクト番号+1
	private int mn_map[][]= new int[GMass.MAPCHIP_MAX_W][GMass.MAPCHIP_MAX_H];	//採取ポイントのエリア内番号(1-9)
	private int mn_point[]= new int[10];	//エリア内番号からminingPointの番号
	private byte save_buf[]= new byte[SAVE_SIZE];
	private int cond_time[][]= new int[BT_UNIT_NUM][6];	//BT_CONDITION1-6の残りターン

	public GBattle(GMain g_main){
		gMain= g_main;
		g= gMain.g;
		// Creates an empty GSkillData for each of the 300 ids so every id has an entry before
		// events fill the table, and marks all 25 height layers as drawn.
		for(int i= 0; i < skillData.length; i++)	skillData[i]= new GSkillData();
		for(int i= 0; i < 25; i++)	layer_draw_count[i]= 1;
	}

	//************************************************
	//	◆初期化
	//	0 戦闘配置 10 ダンジョン配置 100 画像読み込み
	//	1 戦闘開始(開始イベント待ち) 2 中断データから再開
	//************************************************
	public void init(int mode){
		GMass mass= gMain.GMass;
		switch(mode){
		case 0:
		case 10:
			// Modes 0 and 10 share the reset below and differ only in bt_mode and in which
			// placement routine runs.
			bt_mode= (mode == 0) ? 0 : 1;
			// Every unit row is wiped and mv_reg set to -1 so no move from a former map is still
			// registered.
			for(int i= 0; i < BT_UNIT_NUM; i++){
				for(int j= 0; j < BT_UNIT_DATA_MAX; j++)	bt_unit_dat[i][j]= 0;
				bt_unit_str[i]= "";
				unit_ev_str[i]= "";
				mv_reg[i]= -1;
				lvup[i]= false;
			}
			for(int i= 0; i < GMass.MOVE_NUM_MAX; i++)	mass.move_dat[i][0]= 0;
			for(int i= 0; i < SYS_DATA_MAX; i++)	bt_sys[i]= 0;
			for(int i= 0; i < NUMBERS_MAX; i++)	nums[i][NUMS_TIMER]= 0;
			turn_buf_num= 0;
			turn_num= 0;
			ev_move_f= 0;
			camera_f= 0;
			get_item_count= 0;
			takara_map_set();
			map_obj_set();
			if(mode == 0)	bt_init();
			else			dungeon_init();
			break;
		case 100:
			// Party and event rows have HP_MAX above 0; NPCs from npc_entry keep HP_MAX at 0 but
			// are visible, so both tests are needed to load all images in use.
			for(int i= 0; i < BT_UNIT_NUM; i++){
				if(bt_unit_dat[i][BT_UNIT_HP_MAX] > 0 || bt_unit_dat[i][BT_UNIT_VIEW] == 1)	unit_img_load(i);
			}
			set_buttons(false);
			break;
		case 1:
			start2_f= false;
			next_scene(SCENE_START_CAMERA);
			// Column 1 of ev_bt_data is the BGM number padded to two digits, so 7 plays "bgm07"
			// and 12 plays "bgm12"; 0 or less leaves the music as it is.
			if(gMain.ev_bt_data[ev_bt_no][1] > 0){
				int n= gMain.ev_bt_data[ev_bt_no][1];
				gMain.BgmIn("bgm"+ (n < 10 ? "0" : "")+ n);
			}
			break;
		case 2:
			// load_state overwrites a battle that init(0) has already placed, using the buffer
			// filled by setDataBuffer.
			load_state();
			next_scene(SCENE_RUN_TURN);
			break;
		}
	}

	//■戦闘配置
	private void bt_init(){
		GMass mass= gMain.GMass;
		int no= ev_bt_no;
		end_win_ev_str= "";
		end_lose_ev_str= "";
		//出撃マス
		for(int n= 0; n < 20; n++){
			// A row whose x is below 0 ends the list, so at most 20 sortie cells are registered
			// with GMass.
			if(gMain.ev_bt_set[no][n][0] < 0)	break;
			mass.mass_char_set(n, ev_bt_tool_pos(0, gMain.ev_bt_set[no][n][0], gMain.ev_bt_set[no][n][1]), ev_bt_tool_pos(1, gMain.ev_bt_set[no][n][0], gMain.ev_bt_set[no][n][1]));
		}
		//イベントユニット
		for(int n= 0; n < 80; n++){
			// Unused rows are skipped, but a used row always goes to unit 30 + n so event scripts
			// can address it by row; only group 0 is placed now.
			if(gMain.ev_bt_unit[no][n][0] < 0)	continue;
			ev_unit_entry(EV_UNIT_TOP+ n, n, gMain.ev_bt_unit[no][n][8] == 0);
		}
		//味方(出撃メンバーの候補。配置は出撃準備で)
		bt_sys[SYS_PLAY_UNIT_NUM]= 0;
		// Each active party member is registered but not placed; sortie_input puts them on sortie
		// cells later.
		for(int i= 0; i < gMain.CHAR_DATA_NUM_MAX; i++){
			if(gMain.gcharData[i].active != 1)	continue;
			bt_select_member[bt_sys[SYS_PLAY_UNIT_NUM]++]= i;
			play_unit_entry(i, gMain.gcharData[i], -1, -1, 0, false);
		}
		bt_sys[SYS_START_CHAR_MIN]= 1;
		// The sortie needs at least one member and can hold as many as there are sortie cells.
		bt_sys[SYS_START_CHAR_MAX]= mass.char_set_count;
		//勝利/敗北エリア
		for(int n= 0; n < 5; n++){
			short[] c= gMain.ev_bt_condition[no][n];
			// Only rows of type 2 (area) with kind 1 (win) or 2 (lose) register an area, in GMass
			// slot 0 for win and 1 for lose.
			if(c[2] != 2 || c[0] < 1 || c[0] > 2)	continue;
			int x1= ev_bt_tool_pos(0, c[3], c[4]), y1= ev_bt_tool_pos(1, c[3], c[4]);
			// Both corners are converted because ev_bt_tool_pos swaps and flips the axes; with
			// map_num_w 10, tool x 2, y 3, width 3, height 2 gives corners (3,7) and (4,5), so the
			// area is at (3,5) and 2 by 3.
			int x2= ev_bt_tool_pos(0, c[3]+ c[5]- 1, c[4]+ c[6]- 1), y2= ev_bt_tool_pos(1, c[3]+ c[5]- 1, c[4]+ c[6]- 1);
			mass.win_lose_are_entry(c[0]- 1, Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2- x1)+ 1, Math.abs(y2- y1)+ 1);
		}
		// The opening camera aims at the cell mass_char_set_next hands back, only when there is at
		// least one sortie cell.
		if(mass.char_set_count > 0)	camera_init(-1, mass.mass_char_set_next(0, -1, -1), mass.mass_char_set_next(1, -1, -1));
		next_scene(SCENE_NONE);
	}

	//■ダンジョン配置(先頭の味方を置く)
	private void dungeon_init(){
		GMass mass= gMain.GMass;
		dg_unit= -1;
		// Every active member is registered, but only the first one, dg_unit, is placed and walks
		// the map.
		for(int i= 0; i < gMain.CHAR_DATA_NUM_MAX; i++){
			if(gMain.gcharData[i].active != 1)	continue;
			play_unit_entry(i, gMain.gcharData[i], -1, -1, 0, false);
			if(dg_unit < 0)	dg_unit= i;
		}
		// Byte 8 is set by dungeon_keep; when it is 1 and byte 9 matches the current area, the
		// leader goes back to the cell saved in bytes 10 and 11.
		if(save_buf[8] == 1 && save_buf[9] == gMain.player.onArea){
			//メニュー・戦闘からの復帰は元の位置へ
			sel_x= save_buf[10];
			sel_y= save_buf[11];
		}else{
			takara_flg_count= 0;
			// Slots 1 to 9 of miningArea hold the taken flags of the area's gathering points, so
			// clearing them makes every point gatherable again.
			for(int k= 1; k < 10; k++)	gMain.miningArea[gMain.player.onArea][k]= 0;	//採取ポイントは入り直すと戻る
			sel_x= -1;
			// The start cell is the first map object of kind 1; without one, the first cell with a
			// height of 0 or more is used.
			short[][] obj= ev_map_obj_data[gMain.player.onMap_curso];
			for(int j= 0; j < obj.length; j++){
				if(obj[j][3] == 1){	sel_x= ev_bt_tool_pos(0, obj[j][1], obj[j][2]);	sel_y= ev_bt_tool_pos(1, obj[j][1], obj[j][2]);	break;	}
			}
			for(int x= 0; sel_x < 0 && x < mass.map_num_h; x++){
				for(int y= 0; y < mass.map_num_w; y++){
					if(mass.mass_data[0][x][y][GMassHeader.MASS_H] >= 0){	sel_x= x;	sel_y= y;	break;	}
				}
			}
		}
		// Cleared after use, so the next entry starts fresh unless dungeon_keep saves a position
		// again.
		save_buf[8]= 0;
		if(dg_unit >= 0){
			put_unit(dg_unit, sel_x, sel_y, 0);
			camera_init(dg_unit, 0, 0);
		}
		next_scene(SCENE_NONE);
	}

	//************************************************
	//	◆ユニット登録
	//************************************************
	public void play_unit_entry(int uid, GCharData cd, int mx, int my, int vec, boolean put){
		int[] d= bt_unit_dat[uid];
		// A unit that already has HP_MAX is being rebuilt mid-battle, so its current HP, SP and
		// turn wait are kept rather than reset.
		boolean keep= d[BT_UNIT_HP_MAX] > 0;
		d[BT_UNIT_ID]= uid;
		d[BT_UNIT_TEAM]= 0;
		d[BT_UNIT_IMAGE_ID]= cd.img1_id;
		d[BT_UNIT_IMAGE_ID2]= cd.img2_id;
		d[SHADOW_IMG]= cd.shadow_img_id;
		d[BT_UNIT_XML_ID]= cd.xml_id;
		d[BT_UNIT_LV]= cd.lv;
		d[BT_UNIT_HP_MAX]= cd.hp;
		d[BT_UNIT_MP_MAX]= cd.sp;
		//戦闘中の再設定は現在値を保つ
		if(!keep){
			// A saved HP of 0 or less means full HP, so a member with no stored value starts at
			// cd.hp.
			d[BT_UNIT_HP]= (cd.now_hp > 0) ? cd.now_hp : cd.hp;
			d[BT_UNIT_MP]= cd.now_sp;
		}
		// Clamped again because equipment changes can lower the maxima below the values kept.
		d[BT_UNIT_HP]= Math.min(d[BT_UNIT_HP], cd.hp);
		d[BT_UNIT_MP]= Math.min(Math.max(d[BT_UNIT_MP], 0), cd.sp);
		d[BT_UNIT_ATK]= cd.atk;
		d[BT_UNIT_DEF]= cd.def;
		d[BT_UNIT_MATK]= cd.matk;
		d[BT_UNIT_MDEF]= cd.mdef;
		d[BT_UNIT_AGI]= cd.st_agi;
		d[BT_UNIT_LAC]= cd.st_luc;
		d[BT_UNIT_SKILLFUL]= cd.st_skillful;
		d[BT_UNIT_POWER]= cd.st_power;
		d[BT_UNIT_VIT]= cd.st_vit;
		d[BT_UNIT_MAG]= cd.st_mag;
		d[BT_UNIT_MENTAL]= cd.st_mental;
		d[BT_UNIT_CRITICAL]= cd.st_critical;
		d[BT_UNIT_AVO]= cd.st_avo_percent;
		d[BT_UNIT_ADD_HIT]= cd.st_hit_percent;
		// Movement is the default range plus the character's bonus.
		d[BT_UNIT_MOVE]= UNIT_DEFAULT_MOVE_NUM+ cd.st_add_move;
		for(int i= 0; i < 4; i++){
			d[BT_UNIT_ELEMENT_FIRE+ i]= cd.element_num[i];
			d[BT_UNIT_ELEMENT_AT_FIRE+ i]= cd.element_power[i];
		}
		for(int i= 0; i < 5; i++)	d[BT_UNIT_CONDITION_POISON+ i]= cd.condition_num[i];
		//スキル欄(習得済みのアクティブスキル、装備で追加されたスキル)
		int n= 0;
		// Up to 8 skill slots: learned tree skills with a level above 0 first, then skills granted
		// by equipment, stopping once all 8 are full.
		for(int i= 0; i < 8; i++)	d[BT_SET_SKILL2+ i]= 0;
		for(int i= 0; i < cd.skill_tree_active_num && n < 8; i++){
			int t= cd.skill_tree_act[i];
			if(cd.skill_tree_lv[t] > 0 && cd.skill_tree_id[t] > 0)	d[BT_SET_SKILL2+ n++]= cd.skill_tree_id[t];
		}
		for(int i= 0; i < cd.active_skill_count && n < 8; i++)	d[BT_SET_SKILL2+ n++]= cd.active_skill_add[i][0];
		d[BT_UNIT_MENU_FACE]= cd.charID;
		d[BT_UNIT_CHAR_EV_ID]= cd.charID;
		d[BT_UNIT_SKILL_REACH_1]= cd.equip_skill_reach_1 ? 1 : 0;
		d[BT_UNIT_ITEM_REACH_3]= cd.equip_item_reach_3 ? 1 : 0;
		int wp= cd.equip_set[GCharData.EQUIP_ARM_L];
		// The left-arm weapon decides the normal attack's reach rules; with nothing equipped the
		// unit counts as a short sword.
		d[BT_UNIT_WEAPON_TYPE]= (wp >= 0) ? gMain.equip[wp][GMainHeader.EQUIP_WEAPON] : GMainHeader.EQUIP_TYPE_SHOT_SWORD;
		d[BT_CONTROL_TYPE]= 0;
		if(!keep)	d[BT_UNIT_TURN_WAIT]= wait_base(uid);
		bt_unit_str[uid]= cd.name;
		if(put && mx >= 0)	put_unit(uid, mx, my, vec);
	}

	//■戦闘イベントの行からユニット登録
	private void ev_unit_entry(int uid, int n, boolean put){
		short[] r= gMain.ev_bt_unit[ev_bt_no][n];
		short[] e= gMain.ev_enemy_data[r[0]];
		int[] d= bt_unit_dat[uid];
		// 100 + enemy id marks an event unit; result_get subtracts 100 again to report the
		// defeated monster.
		d[BT_UNIT_ID]= 100+ r[0];
		d[BT_UNIT_TEAM]= r[1];
		d[BT_UNIT_AI]= r[2];
		d[BT_UNIT_LV]= r[6];
		d[BT_UNIT_SIZE]= e[0];
		d[BT_UNIT_IMAGE_ID]= e[1];
		d[BT_UNIT_IMAGE_ID2]= e[2];
		d[SHADOW_IMG]= e[3];
		d[BT_UNIT_XML_ID]= e[4];
		d[BT_UNIT_HP]= d[BT_UNIT_HP_MAX]= e[5];
		d[BT_UNIT_MP]= d[BT_UNIT_MP_MAX]= e[6];
		d[BT_UNIT_ATK]= e[7];
		d[BT_UNIT_DEF]= e[8];
		d[BT_UNIT_MATK]= e[9];
		d[BT_UNIT_MDEF]= e[10];
		d[BT_UNIT_AGI]= e[11];
		d[BT_UNIT_LAC]= e[12];
		d[BT_UNIT_MOVE]= e[13];
		d[BT_UNIT_EXP]= e[14];
		d[BT_UNIT_MONEY]= e[15];
		// Skill, element resistance and drop columns are filled in one loop; the drops land as id,
		// percent, id, percent starting at BT_ITEM1_ID.
		for(int i= 0; i < 4; i++){
			d[BT_SET_SKILL2+ i]= e[16+ i];
			d[BT_UNIT_ELEMENT_FIRE+ i]= e[20+ i];
			d[BT_ITEM1_ID+ i]= r[15+ i];
		}
		d[BT_UNIT_CRITICAL]= e[24];
		d[BT_UNIT_AVO]= e[25];
		// The first four condition resistances come from columns 26 to 29 and the fifth from
		// column 44.
		for(int i= 0; i < 5; i++)	d[BT_UNIT_CONDITION_POISON+ i]= e[i < 4 ? 26+ i : 44];
		// Script id 0 or below leaves CHAR_EV_ID at -1 so ev_char_dat_catch never matches the
		// unit, and the group goes into CHAR_EV_NUM for add_del_unit_check.
		d[BT_UNIT_CHAR_EV_ID]= (r[9] > 0) ? r[9] : -1;
		d[BT_UNIT_CHAR_EV_NUM]= r[8];
		d[BT_CONTROL_TYPE]= 1;
		d[BT_UNIT_TURN_WAIT]= wait_base(uid);
		String[] s= gMain.ev_bt_unit_str[ev_bt_no][n];
		// An empty name in the event row falls back to the enemy's table name.
		bt_unit_str[uid]= (s[0] == null || s[0].equals("")) ? gMain.enemy_neme[r[0]] : s[0];
		unit_ev_str[uid]= (s[1] == null) ? "" : s[1];
		if(put)	put_unit(uid, ev_bt_tool_pos(0, r[3], r[4]), ev_bt_tool_pos(1, r[3], r[4]), r[5]);
	}

	public void npc_entry(int uid, int mx, int my, int vec, int lv, String name, String str, int img, int xml){
		int[] d= bt_unit_dat[uid];
		// The whole row is zeroed, so HP_MAX stays 0 and the NPC is team 2, which alive treats as
		// out of the fight.
		for(int j= 0; j < BT_UNIT_DATA_MAX; j++)	d[j]= 0;
		d[BT_UNIT_ID]= uid;
		d[BT_UNIT_TEAM]= 2;
		d[BT_UNIT_LV]= lv;
		d[BT_UNIT_IMAGE_ID]= d[BT_UNIT_IMAGE_ID2]= img;
		d[SHADOW_IMG]= GMainHeader.objimg_shadow;
		d[BT_UNIT_XML_ID]= xml;
		// Uses the unit number itself as the script id, so ev_char_dat_catch(uid) finds this NPC.
		d[BT_UNIT_CHAR_EV_ID]= uid;
		d[BT_CONTROL_TYPE]= 1;
		bt_unit_str[uid]= name;
		unit_ev_str[uid]= str;
		unit_img_load(uid);
		put_unit(uid, mx, my, vec);
	}

	private void put_unit(int uid, int mx, int my, int vec){
		int[] d= bt_unit_dat[uid];
		// When GMass refuses the cell, the unit keeps its old state and ACT stays as it was, which
		// sortie_input relies on to count only placed members.
		if(mx < 0 || my < 0 || !gMain.GMass.unit_id_set(uid, mx, my))	return;
		d[BT_MASS_X]= mx;
		d[BT_MASS_Y]= my;
		// Only the low two bits are kept, so a direction of 5 becomes 1.
		d[BT_UNIT_VECTOR]= vec & 3;
		d[BT_UNIT_VIEW]= 1;
		d[BT_UNIT_ACT]= 1;
		d[BT_DEAD_F]= 0;
		unit_anime_change(uid, UNIT_ACTION_STAD_VEC1+ d[BT_UNIT_VECTOR], true);
	}

	private void remove_unit(int uid){
		int[] d= bt_unit_dat[uid];
		GMass mass= gMain.GMass;
		// The cell is only cleared when it still holds this unit, so removing a hidden unit or one
		// whose cell another unit took leaves that other unit alone.
		if(d[BT_UNIT_VIEW] == 1 && mass.mass_data[mass.layer_num][d[BT_MASS_X]][d[BT_MASS_Y]][GMassHeader.MASS_UNIT_ID] == uid){
			mass.unit_id_delete(d[BT_MASS_X], d[BT_MASS_Y]);
		}
	}

	private void unit_img_load(int uid){
		int[] d= bt_unit_dat[uid];
		int[] ids= {d[BT_UNIT_IMAGE_ID], d[BT_UNIT_IMAGE_ID2], d[SHADOW_IMG]};
		for(int i= 0; i < 3; i++){
			// Ids outside the image table, such as -1, are skipped.
			if(ids[i] >= 0 && ids[i] < gMain.map_obj_Image.length)	gMain.load_obj_img(ids[i]);
		}
	}

	private boolean alive(int uid){
		int[] d= bt_unit_dat[uid];
		// Team 2 never counts as alive, so NPCs take no turns, cannot be targeted and do not
		// affect end_check.
		return d[BT_UNIT_VIEW] == 1 && d[BT_DEAD_F] == 0 && (d[BT_UNIT_TEAM] == 0 || d[BT_UNIT_TEAM] == 1);
	}

	private int wait_base(int uid){
		// Higher agility means a shorter wait, floored at 20: AGI 30 gives 70, AGI 90 or more
		// gives 20; only the plain speed up and down states are checked, -1 is passed in place of
		// the small ones.
		return Math.max(20, 100- st_up_down(uid, bt_unit_dat[uid][BT_UNIT_AGI], -1, G_STATUS_SPEED_UP, -1, G_STATUS_SPEED_DOWN));
	}

	//************************************************
	//	◆毎フレーム処理
	//	main_f がfalseの時は高速化用の追加処理(入力なし)
	//************************************************
	public void proc(boolean main_f){
		// Animation and movement advance every frame, including extra passes with main_f false and
		// while the menu is open.
		anime_run();
		move_run();
		for(int i= 0; i < NUMBERS_MAX; i++){
			// A number lives 40 frames and rises one pixel per frame.
			if(nums[i][NUMS_TIMER] > 0){	nums[i][NUMS_TIMER]--;	nums[i][NUMS_Y]--;	}
		}
		if(add_unit_run_f > 0)	add_unit_run_f--;
		if(gMain.scale_start_f)	gMain.camera_scale_run();
		// A true return from camera_move ends the camera follow started by camera_init.
		if(camera_f == 1 && camera_move(cam_u, cam_x, cam_y))	camera_f= 0;

		//メニュー
		if(gMain.gMenu.isActive){
			if(main_f){
				gMain.gMenu.proc();
				// When the menu closes and the game stays on the map, the buttons are rebuilt,
				// with the command buttons only if the player was choosing a target.
				if(!gMain.gMenu.isActive && gMain.nextGameProc == 7)	set_buttons(bt_sys[SYS_SCENE_ID] == SCENE_TARGET);
			}
			return;
		}
		boolean ev= gMain.ev_run_check();
		int scene= bt_sys[SYS_SCENE_ID];
		// Speed-up is turned off while events run, in the player's selection scenes and in the
		// dungeon, but the chosen level is kept in isSpeedBattle_keep.
		isSpeedBattle= (ev || scene == SCENE_TARGET || scene == SCENE_SKILL || scene == SCENE_ITEM || bt_mode == 1) ? 0 : isSpeedBattle_keep;
		if(ev && ev_unit_id >= 0 && ev_unit_id < BT_UNIT_NUM && mv_reg[ev_unit_id] >= 0 && camera_f == 0){
			//イベント対象ユニットをカメラで追う
			camera_move(ev_unit_id, 0, 0);
		}
		// Open debug lists take all input for the frame.
		if(main_f && debug_list_proc())	return;
		if(ev)	return;
		// Counted here, before the scene step, so the first frame after next_scene sees a count of
		// 1.
		bt_sys[SYS_SCENE_COUNT]++;
		if(main_f && gMain.buttonActions == PUSH_GAME_SPPED){
			// Cycles the speed level 0, 1, 2, 0.
			isSpeedBattle_keep= (isSpeedBattle_keep+ 1) % 3;
		}
		if(bt_mode == 1){
			dungeon_proc(main_f);
			return;
		}
		// Whoever is first in turn order is the actor for every scene below.
		int u= turn_buf[0];
		switch(scene){
		case SCENE_START_CAMERA:
			//開始イベント1の後にイベント2
			if(!start2_f && !start2_ev_str.equals("")){
				start2_f= true;
				gMain.gEvt.setEventer(gMain.evtFileName[gMain.player.onMap+ 2], start2_ev_str);
				break;
			}
			//出撃準備へ
			bt_list= gMain.createList(43);
			gMain.gButton.deleteAll();
			gMain.gButton.setButton(BUTTON_SALLY, GMainHeader.system_bt_sys_right_OFF, GMainHeader.system_bt_sys_right_ON, -1, Strings.get(177), -g.orgX+ 20, 530, -1, -1, PUSH_SALLY, 0);
			next_scene(SCENE_BT_INIT);
			break;
		case SCENE_BT_INIT:
			if(main_f)	sortie_input();
			break;
		case SCENE_START_INIT:
			// The start banner stays for 90 frames, or until a click after the first 10.
			if(bt_sys[SYS_SCENE_COUNT] > 90 || (main_f && bt_sys[SYS_SCENE_COUNT] > 10 && gMain.gSys.checkClick())){
				next_scene(SCENE_RUN_TURN);
			}
			break;
		case SCENE_RUN_TURN:
			if(end_check())	break;
			turn_start();
			break;
		case SCENE_TARGET:
			if(main_f)	player_input(u);
			break;
		case SCENE_SKILL:
		case SCENE_ITEM:
			if(main_f)	list_input(u, scene);
			break;
		case SCENE_MOVE:
			if(mv_reg[u] < 0){
				// Marks the move as used, so player_input only allows acting, and passes control
				// to target selection or the AI.
				bt_sys[SYS_TURN_MOVE_F]= 1;
				if(tutorial_f == 1 && bt_unit_dat[u][BT_CONTROL_TYPE] == 0)	tutorial_f= 0;
				next_scene(bt_unit_dat[u][BT_CONTROL_TYPE] == 0 ? SCENE_TARGET : SCENE_AI);
			}
			break;
		case SCENE_AI_INIT:
			if(gMain.debugAIStop){	end_turn(u);	break;	}
			ai_plan(u);
			// When the planned cell differs the unit moves first and SCENE_MOVE sends it on to
			// SCENE_AI; otherwise it acts at once.
			if(ai_x != bt_unit_dat[u][BT_MASS_X] || ai_y != bt_unit_dat[u][BT_MASS_Y]){
				move_start(u, ai_x, ai_y, bt_unit_dat[u][BT_UNIT_MOVE]);
				next_scene(SCENE_MOVE);
			}else{
				next_scene(SCENE_AI);
			}
			break;
		case SCENE_AI:
			// The target is checked again from the unit's new cell, so the turn just ends if the
			// plan no longer holds.
			if(ai_tx >= 0 && can_act(u, ai_sk, gMain.GMass.unit_id_get(ai_tx, ai_ty, true))){
				action_start(u, ai_sk, ai_tx, ai_ty, -1);
			}else{
				end_turn(u);
			}
			break;
		case SCENE_VEC:
			if(main_f)	vec_input(u);
			break;
		case SCENE_AT:
			at_proc(u);
			break;
		case SCENE_COUNTER_INIT:
			counter_start(u);
			break;
		case SCENE_COUNTER:
			counter_proc(u);
			break;
		case SCENE_AT_END:
			// Every unit brought to 0 HP by the action, the counter or a lance pass-through is
			// defeated here in one pass.
			for(int i= 0; i < BT_UNIT_NUM; i++){
				if(alive(i) && bt_unit_dat[i][BT_UNIT_HP] <= 0)	defeat(i);
			}
			unit_anime_change(u, UNIT_ACTION_STAD_VEC1+ bt_unit_dat[u][BT_UNIT_VECTOR], true);
			end_turn(u);
			break;
		case SCENE_WIN:
			// Runs once because the count reaches 1 only on the first frame of this scene.
			if(bt_sys[SYS_SCENE_COUNT] == 1)	result_get();
			if(bt_sys[SYS_SCENE_COUNT] > 60){
				bt_list= gMain.createList(16);
				next_scene(SCENE_RESULT);
			}
			break;
		case SCENE_RESULT:
			if(main_f && bt_sys[SYS_SCENE_COUNT] > 20 && gMain.gSys.checkClick()){
				if(bt_list != null){	bt_list.release();	bt_list= null;	}
				bt_finish(end_win_ev_str);
			}
			break;
		case SCENE_LOSE:
			if(bt_sys[SYS_SCENE_COUNT] > 60){
				// A lose event ends the battle through that event and sets cont_idx to 4 so no
				// chained battle follows.
				if(!end_lose_ev_str.equals("")){
					cont_idx= 4;
					bt_finish(end_lose_ev_str);
				}else{
					//生命石を使って立て直すか(全滅ウィンドウ)
					bt_list= gMain.createYesNo(1, "", 1);
					next_scene(SCENE_LOSE_SELECT);
				}
			}
			break;
		case SCENE_LOSE_SELECT:
			if(main_f)	lose_select();
			break;
		case SCENE_END:
			//終了イベントが行き先を決めなければ元の場所へ
			if(gMain.nextGameProc == 7){
				if(cont_idx < 4 && cont_bt[cont_idx] >= 0){
					ev_bt_continuous_start();
				}else{
					// Return code 3 is the dungeon, so the area saved by ev_bt_entry is restored.
					if(bt_ret == 3)	gMain.player.onArea= bt_ret_area;
					gMain.nextGameProc= bt_ret;
				}
			}
			break;
		}
	}

	//■出撃メンバーの選択(リストで出す・外す、出撃ボタンで確認)
	private void sortie_input(){
		GMass mass= gMain.GMass;
		// While the yes/no box is open, a negative answer means still waiting, any answer but 0
		// goes back to choosing and 0 starts the battle.
		if(gMain.ss_yse_no_List_get() != null){
			int ans= gMain.s_yse_no_List_ret;
			if(ans < 0)	return;
			gMain.s_yse_no_List_release();
			if(ans != 0)	return;
			bt_list.release();
			bt_list= null;
			set_buttons(false);
			next_scene(SCENE_START_INIT);
			return;
		}
		//リストを右から出す
		if(bt_list.pointX > 620+ g.orgX)	bt_list.pointX= Math.max(bt_list.pointX- 40, 620+ g.orgX);
		// The sally button only asks for confirmation once the minimum number of members is
		// placed.
		if(gMain.buttonActions == PUSH_SALLY && bt_sys[SYS_START_CHAR_NUM] >= bt_sys[SYS_START_CHAR_MIN]){
			gMain.s_yes_no_list_entry(0, Strings.get(27));
			return;
		}
		bt_list.proc(gMain.gSys);
		int sel= bt_list.checkTouchSelect(gMain.gSys);
		if(sel < 0)	return;
		int u= bt_list.getData(sel, 0);
		int[] d= bt_unit_dat[u];
		// Touching a placed member takes them off the map; touching another places them on the
		// next free sortie cell if the limit allows.
		if(d[BT_UNIT_ACT] == 1){
			remove_unit(u);
			d[BT_UNIT_VIEW]= 0;
			d[BT_UNIT_ACT]= 0;
			bt_sys[SYS_START_CHAR_NUM]--;
		}else if(bt_sys[SYS_START_CHAR_NUM] < bt_sys[SYS_START_CHAR_MAX]){
			put_unit(u, mass.mass_char_set_next(0, -1, -1), mass.mass_char_set_next(1, -1, -1), 0);
			// ACT is 1 only if put_unit placed the unit, so a full or refused cell adds nothing to
			// the count.
			bt_sys[SYS_START_CHAR_NUM]+= d[BT_UNIT_ACT];
		}
	}

	public void next_scene(int scene){
		// The previous scene is kept in SYS_SCENE_ID_KEEP and the frame count restarts at 0.
		bt_sys[SYS_SCENE_ID_KEEP]= bt_sys[SYS_SCENE_ID];
		bt_sys[SYS_SCENE_ID]= scene;
		bt_sys[SYS_SCENE_COUNT]= 0;
	}

	//■手番の開始
	private void turn_start(){
		//待ち時間の少ない順
		turn_buf_num= 0;
		// Insertion sort of all living units by turn_order, giving turn_buf in acting order.
		for(int i= 0; i < BT_UNIT_NUM; i++){
			if(!alive(i))	continue;
			int j= turn_buf_num++;
			while(j > 0 && turn_order(i, turn_buf[j- 1])){	turn_buf[j]= turn_buf[j- 1];	j--;	}
			turn_buf[j]= i;
		}
		if(turn_buf_num == 0)	return;
		int u= turn_buf[0];
		int w= bt_unit_dat[u][BT_UNIT_TURN_WAIT];
		// Everyone's wait drops by the first unit's wait: waits 40, 55 and 70 become 0, 15 and 30,
		// and end_turn resets the actor's wait later.
		for(int i= 0; i < turn_buf_num; i++)	bt_unit_dat[turn_buf[i]][BT_UNIT_TURN_WAIT]-= w;
		bt_unit_dat[u][BT_UNIT_TURN_COUNT]++;
		//中断データからの再開は移動済みを保つ
		if(bt_sys[SYS_BT_RESTART_F] == 0)	bt_sys[SYS_TURN_MOVE_F]= 0;
		bt_sys[SYS_BT_RESTART_F]= 0;
		bt_sys[SYS_AT_SKILL]= 0;
		bt_sys[SYS_ITEM_USE_ID]= -1;
		//気絶は1回休み、麻痺は行動できないことがある
		int sw= cond_slot(u, B_STATUS_DOWN);
		if(sw >= 0){
			bt_unit_dat[u][BT_CONDITION1+ sw]= B_STATUS_NONE;
			cond_message(u, gbStateInfo[B_STATUS_DOWN][2]);
			end_turn(u);
			return;
		}
		// Palsy is rolled once per turn with a one in two chance; action_start reads the flag when
		// the unit tries to act.
		bt_sys[SYS_CONDITION_PALSY_F]= (cond_slot(u, B_STATUS_PALSY) >= 0 && rnd.nextInt(2) == 0) ? 1 : 0;
		sel_x= bt_unit_dat[u][BT_MASS_X];
		sel_y= bt_unit_dat[u][BT_MASS_Y];
		// The move range is searched at turn start so draw and player_input can show and use it.
		search(u, sel_x, sel_y, bt_unit_dat[u][BT_UNIT_MOVE]);
		camera_init(u, 0, 0);
		if(bt_unit_dat[u][BT_CONTROL_TYPE] == 0){
			turn_num++;
			set_buttons(true);
			next_scene(SCENE_TARGET);
		}else{
			next_scene(SCENE_AI_INIT);
		}
	}

	/**
	 * Lower wait acts first; on a tie the higher agility goes first, and equal agility leaves the
	 * earlier unit number first.
	 */
	private boolean turn_order(int a, int b){
		int[] da= bt_unit_dat[a], db= bt_unit_dat[b];
		if(da[BT_UNIT_TURN_WAIT] != db[BT_UNIT_TURN_WAIT])	return da[BT_UNIT_TURN_WAIT] < db[BT_UNIT_TURN_WAIT];
		return da[BT_UNIT_AGI] > db[BT_UNIT_AGI];
	}

	private void end_turn(int u){
		// The acting unit's wait resets to its full base, which puts it behind units that have
		// waited less.
		bt_unit_dat[u][BT_UNIT_TURN_WAIT]= wait_base(u);
		cond_turn_end(u);
		if(tutorial_f == 1 && bt_unit_dat[u][BT_CONTROL_TYPE] == 0)	tutorial_f= 0;
		set_buttons(false);
		next_scene(SCENE_RUN_TURN);
	}

	//■プレイヤーの操作
	private void player_input(int u){
		switch(gMain.buttonActions){
		case PUSH_SKILL:
			bt_list= gMain.createList(14);
			next_scene(SCENE_SKILL);
			return;
		case PUSH_ITEM:
			bt_list= gMain.createList(15);
			next_scene(SCENE_ITEM);
			return;
		case PUSH_STAND:
			//待機は向きを決めてから
			set_buttons(false);
			// Waiting hides the command buttons and shows only the OK button, which ends the turn
			// from vec_input.
			gMain.gButton.setButton(2, GMainHeader.system_bt_sys_battle_ok_OFF, GMainHeader.system_bt_sys_battle_ok_ON, -1, null, 960+ g.orgX- 230, 490, -1, -1, PUSH_VAC, 0);
			next_scene(SCENE_VEC);
			return;
		case PUSH_MENU:
			open_menu();
			return;
		}
		// A touched cell holding a valid target starts the current skill or item; an empty cell
		// the search reached moves the unit if it has not moved yet this turn.
		if(!touch_cell())	return;
		int t= gMain.GMass.unit_id_get(sel_x, sel_y, true);
		int sk= bt_sys[SYS_AT_SKILL];
		if(t >= 0 && can_act(u, sk, t)){
			action_start(u, sk, sel_x, sel_y, bt_sys[SYS_ITEM_USE_ID]);
		}else if(t < 0 && bt_sys[SYS_TURN_MOVE_F] == 0 && bt_search[SEARCH_BUF_MOVE][sel_x][sel_y][SEARCH_COST] >= 0){
			move_start(u, sel_x, sel_y, bt_unit_dat[u][BT_UNIT_MOVE]);
			next_scene(SCENE_MOVE);
		}
	}

	//■待機の向き(タッチしたマスの方を向き、決定で手番を終える)
	private void vec_input(int u){
		int[] d= bt_unit_dat[u];
		if(gMain.buttonActions == PUSH_VAC){
			end_turn(u);
			return;
		}
		// Touching the unit's own cell does nothing, so the facing never becomes undefined.
		if(!touch_cell() || (sel_x == d[BT_MASS_X] && sel_y == d[BT_MASS_Y]))	return;
		d[BT_UNIT_VECTOR]= face(d[BT_MASS_X], d[BT_MASS_Y], sel_x, sel_y);
		unit_anime_change(u, UNIT_ACTION_STAD_VEC1+ d[BT_UNIT_VECTOR], true);
	}

	//■スキル・アイテムリスト
	private void list_input(int u, int scene){
		bt_list.proc(gMain.gSys);
		int sel= bt_list.checkTouchSelect(gMain.gSys);
		// A touch outside the list closes it without a choice, and the player is back in target
		// selection with the previous skill.
		if(sel < 0 && !gMain.checkListTouchTheOutside(bt_list))	return;
		int id= (sel >= 0) ? bt_list.getData(sel, 0) : -1;
		// A skill is taken only if the unit has the SP; picking it clears any chosen item.
		if(scene == SCENE_SKILL && id > 0 && skillData[id].sp <= bt_unit_dat[u][BT_UNIT_MP]){
			bt_sys[SYS_AT_SKILL]= id;
			bt_sys[SYS_ITEM_USE_ID]= -1;
		}
		// An item takes over the skill it is linked to and is remembered so action_start removes
		// one from stock.
		if(scene == SCENE_ITEM && id >= 0 && gMain.itemData[id].skill_id > 0){
			bt_sys[SYS_AT_SKILL]= gMain.itemData[id].skill_id;
			bt_sys[SYS_ITEM_USE_ID]= id;
		}
		bt_list.release();
		bt_list= null;
		next_scene(SCENE_TARGET);
	}

	//■敗北時の選択
	private void lose_select(){
		bt_list.proc(gMain.gSys);
		if(bt_list.checkTouchSelect(gMain.gSys) < 0)	return;
		int ans= bt_list.getDataOfCursor(0);
		//生命石がなければ「はい」は選べない(いいえでタイトルへ)
		if(ans == 0 && gMain.pHaveItem[9] <= 0)	return;
		bt_list.release();
		bt_list= null;
		gMain.selectQuestion= null;
		if(ans == 0 && gMain.pHaveItem[9] > 0){
			//生命石で味方を全回復
			gMain.item_delete(9, 1);
			// Every visible party unit is restored to full HP and SP, and those that fell are put
			// back on the cell they fell on.
			for(int i= 0; i < EV_UNIT_TOP; i++){
				int[] d= bt_unit_dat[i];
				if(d[BT_UNIT_VIEW] != 1)	continue;
				d[BT_UNIT_HP]= d[BT_UNIT_HP_MAX];
				d[BT_UNIT_MP]= d[BT_UNIT_MP_MAX];
				if(d[BT_DEAD_F] == 1)	put_unit(i, d[BT_MASS_X], d[BT_MASS_Y], d[BT_UNIT_VECTOR]);
			}
			next_scene(SCENE_RUN_TURN);
		}else{
			// Cancels chained battles and leaves the battle through main process 6.
			cont_idx= 4;
			gMain.player.save_type= 0;
			gMain.setNextMainProc(6);
			next_scene(SCENE_GAMEOVER);
		}
	}

	//************************************************
	//	◆行動(攻撃・スキル・アイテム)
	//	skill 0 は通常攻撃(射程は武器タイプ: 剣・杖1 槍2 弓・銃FAR_REACH)
	//************************************************
	private int reach(int u, int sk, boolean item){
		// A skill's reach comes from its data; the normal attack is at least 1, then 2 with a
		// lance or FAR_REACH with a bow or gun.
		int r= Math.max(skillData[sk].at_reach, sk == 0 ? 1 : 0);
		if(sk == 0){
			switch(bt_unit_dat[u][BT_UNIT_WEAPON_TYPE]){
			case GMainHeader.EQUIP_TYPE_LANCE:	r= 2;	break;
			case GMainHeader.EQUIP_TYPE_BOW:
			case GMainHeader.EQUIP_TYPE_GUN:	r= FAR_REACH;	break;
			}
		}
		// Equipment can raise item reach to at least 3 and lengthen every skill but the normal
		// attack by 1.
		if(item && bt_unit_dat[u][BT_UNIT_ITEM_REACH_3] == 1)	r= Math.max(r, 3);
		if(!item && sk > 0 && bt_unit_dat[u][BT_UNIT_SKILL_REACH_1] == 1)	r++;
		return r;
	}

	boolean can_act(int u, int sk, int t){
		if(t < 0 || !alive(t))	return false;
		int[] d= bt_unit_dat[u], dt= bt_unit_dat[t];
		// Skills with a non-zero target aim at the user's own side and all others at the other
		// side, so a mismatch of teams rejects the target.
		boolean ally= skillData[sk].target != 0 && sk != 0;
		if(ally != (d[BT_UNIT_TEAM] == dt[BT_UNIT_TEAM]))	return false;
		// The item reach bonus applies only when a player-controlled unit uses an item.
		return in_reach(u, sk, d[BT_MASS_X], d[BT_MASS_Y], dt[BT_MASS_X], dt[BT_MASS_Y], bt_sys[SYS_ITEM_USE_ID] >= 0 && d[BT_CONTROL_TYPE] == 0);
	}

	//■(ux,uy)のuから(tx,ty)へ届くか。通常攻撃は武器タイプで
	//	剣・杖・槍は登れない高さへ届かず、槍の2マス目はまっすぐ、弓は2マス以内に届かない
	private boolean in_reach(int u, int sk, int ux, int uy, int tx, int ty, boolean item){
		// Distance is counted in steps along the grid (Manhattan), so diagonal neighbours are 2
		// away.
		int dist= Math.abs(ux- tx)+ Math.abs(uy- ty);
		if(dist > reach(u, sk, item))	return false;
		if(sk != 0)	return true;
		switch(bt_unit_dat[u][BT_UNIT_WEAPON_TYPE]){
		// A bow's normal attack only hits at distance 3 to 5, while a gun hits anything within 5.
		case GMainHeader.EQUIP_TYPE_BOW:	return dist > 2;
		case GMainHeader.EQUIP_TYPE_GUN:	return true;
		// A lance must strike in a straight line; a lance case that passes falls through to the
		// height test below.
		case GMainHeader.EQUIP_TYPE_LANCE:	if(ux != tx && uy != ty)	return false;
		}
		GMass mass= gMain.GMass;
		// Sword, staff and other melee attacks, lance included, fail when the heights differ by
		// more than 1.
		return Math.abs(mass.mass_data[0][tx][ty][GMassHeader.MASS_H]- mass.mass_data[0][ux][uy][GMassHeader.MASS_H]) <= 1;
	}

	private void action_start(int u, int sk, int tx, int ty, int item){
		int[] d= bt_unit_dat[u];
		GSkillData s= skillData[sk];
		// Only the acting unit is held back by palsy; a counter from a palsied unit still goes
		// through.
		if(u == turn_buf[0] && bt_sys[SYS_CONDITION_PALSY_F] == 1){
			gMain.SetSystemMessage(Strings.get(44), true);
			end_turn(u);
			return;
		}
		d[BT_UNIT_VECTOR]= face(d[BT_MASS_X], d[BT_MASS_Y], tx, ty);
		unit_anime_change(u, (sk == 0 ? UNIT_ACTION_AT_VEC1 : UNIT_ACTION_SKILL_VEC1)+ d[BT_UNIT_VECTOR], true);
		// An item is used up instead of SP; a normal attack costs nothing.
		if(item >= 0)		gMain.item_delete(item, 1);
		else if(sk > 0)		d[BT_UNIT_MP]-= s.sp;
		bt_sys[SYS_AT_SKILL]= sk;
		act_x= tx;
		act_y= ty;
		dmg_done= false;
		ef_slot= -1;
		// Effects with ids 0 to 399 are shown on the target cell and flagged so at_proc can learn
		// the frame they hit.
		if(s.effect_id >= 0 && s.effect_id < 400){
			ef_slot= gMain.gEfe.EntryEffect(s.effect_id, cell_x(tx, ty)+ (int)(20* pos_s), cell_y(tx, ty)+ (int)(20* pos_s), pos_s);
			if(ef_slot >= 0)	gMain.gEfe.effect[ef_slot][GEffectEntry.EFFECT_DAMAGE_F]= 1;
		}
		set_buttons(false);
		next_scene(SCENE_AT);
	}

	private void at_proc(int u){
		int cnt= bt_sys[SYS_SCENE_COUNT];
		boolean ef_live= ef_slot >= 0 && gMain.gEfe.effect[ef_slot][GEffectEntry.EFFECT_LIVE] != 0;
		if(!dmg_done){
			// With no live effect the hit lands 10 frames in; with one, it lands on the frame the
			// effect reports damage for this slot.
			boolean hit= !ef_live && cnt >= 10;
			if(ef_live){
				gMain.gEfe.EFDamage_check();
				for(int i= 0; i < gMain.gEfe.ef_damage_count; i++)	hit|= gMain.gEfe.ef_damage[i] == ef_slot;
			}
			if(hit){
				action_apply(u, bt_sys[SYS_AT_SKILL]);
				lance_hit(u, bt_sys[SYS_AT_SKILL]);
				dmg_done= true;
				// The frame count restarts so the wind-down below waits 30 frames after the hit.
				bt_sys[SYS_SCENE_COUNT]= 0;
			}
		}else if(!ef_live && cnt >= 30){
			bt_sys[SYS_COUNTER_TARGET]= counter_target(u, bt_sys[SYS_AT_SKILL]);
			next_scene(bt_sys[SYS_COUNTER_TARGET] >= 0 ? SCENE_COUNTER_INIT : SCENE_AT_END);
		}
	}

	//■槍で2マス目を突くと間のマスのユニット(敵味方とも)にも当たる
	private void lance_hit(int u, int sk){
		int[] d= bt_unit_dat[u];
		// Only a lance's normal attack at distance 2 hits the cell in between, found as the
		// midpoint of the two cells.
		if(sk != 0 || d[BT_UNIT_WEAPON_TYPE] != GMainHeader.EQUIP_TYPE_LANCE || Math.abs(d[BT_MASS_X]- act_x)+ Math.abs(d[BT_MASS_Y]- act_y) != 2)	return;
		int t= gMain.GMass.unit_id_get((d[BT_MASS_X]+ act_x)/ 2, (d[BT_MASS_Y]+ act_y)/ 2, true);
		if(t < 0 || !alive(t))	return;
		// Runs after action_apply, so this roll overwrites SYS_DAMAGE_OPTION left by the main
		// target.
		damage_put(t, calc_damage(u, t, sk, true));
	}

	//************************************************
	//	◆反撃
	//	攻撃を受けた対象が自分の通常攻撃の届く相手へ半分のダメージで返す
	//	範囲スキル・魔法・回復には反撃しない
	//************************************************
	private int counter_target(int u, int sk){
		GSkillData s= skillData[sk];
		// Area skills, magic and skills aimed at allies never draw a counter.
		if(sk != 0 && (s.at_area > 0 || s.skill_type == 1 || s.target != 0))	return -1;
		int t= gMain.GMass.unit_id_get(act_x, act_y, true);
		// The unit on the target cell must still be alive with HP, on the other side, and the
		// attacker must still have HP.
		if(t < 0 || !alive(t) || bt_unit_dat[t][BT_UNIT_HP] <= 0 || bt_unit_dat[t][BT_UNIT_TEAM] == bt_unit_dat[u][BT_UNIT_TEAM] || bt_unit_dat[u][BT_UNIT_HP] <= 0)	return -1;
		int[] dt= bt_unit_dat[t];
		// The defender counters only if its own normal attack could reach the attacker from where
		// it stands, so a bow cannot answer a melee hit.
		return in_reach(t, 0, dt[BT_MASS_X], dt[BT_MASS_Y], bt_unit_dat[u][BT_MASS_X], bt_unit_dat[u][BT_MASS_Y], false) ? t : -1;
	}

	private void counter_start(int u){
		int t= bt_sys[SYS_COUNTER_TARGET];
		int[] dt= bt_unit_dat[t];
		// Counters deal COUNTER_PERCENT of a normal attack; counter_proc applies it.
		bt_sys[SYS_COUNTER_PERCENT]= COUNTER_PERCENT;
		dt[BT_UNIT_VECTOR]= face(dt[BT_MASS_X], dt[BT_MASS_Y], bt_unit_dat[u][BT_MASS_X], bt_unit_dat[u][BT_MASS_Y]);
		unit_anime_change(t, UNIT_ACTION_AT_VEC1+ dt[BT_UNIT_VECTOR], true);
		next_scene(SCENE_COUNTER);
	}

	private void counter_proc(int u){
		int t= bt_sys[SYS_COUNTER_TARGET];
		if(bt_sys[SYS_SCENE_COUNT] == 10){
			// Damage lands on frame 10: a rolled normal attack of 40 deals 20, and a miss deals 0
			// and shows MISS.
			damage_put(u, calc_damage(t, u, 0, true)* bt_sys[SYS_COUNTER_PERCENT]/ 100);
		}else if(bt_sys[SYS_SCENE_COUNT] >= 40){
			unit_anime_change(t, UNIT_ACTION_STAD_VEC1+ bt_unit_dat[t][BT_UNIT_VECTOR], true);
			next_scene(SCENE_AT_END);
		}
	}

	//■ダメージを受ける(HP、数字、やられアニメ。SYS_DAMAGE_OPTIONがミスなら数字はミス)
	private void damage_put(int t, int v){
		int[] dt= bt_unit_dat[t];
		// HP never goes below 0; defeat happens later in SCENE_AT_END.
		dt[BT_UNIT_HP]= Math.max(dt[BT_UNIT_HP]- v, 0);
		num_entry(t, v, bt_sys[SYS_DAMAGE_OPTION] == DAMEGE_OPTION_MISS ? -1 : 0);
		// The hurt animation plays only when damage is above 0, so misses keep the pose.
		if(v > 0)	unit_anime_change(t, UNIT_ACTION_DAMAGE_VEC1+ dt[BT_UNIT_VECTOR], true);
	}

	private void action_apply(int u, int sk){
		GSkillData s= skillData[sk];
		int[] d= bt_unit_dat[u];
		boolean ally= s.target != 0 && sk != 0;
		for(int t= 0; t < BT_UNIT_NUM; t++){
			int[] dt= bt_unit_dat[t];
			// Each living unit on the side the skill aims at is tested, so area attacks never hit
			// the user's own side and heals never hit foes.
			if(!alive(t) || ally != (dt[BT_UNIT_TEAM] == d[BT_UNIT_TEAM]))	continue;
			// An area of 0 or less covers only the target cell; an area of 1 also covers the four
			// neighbours.
			if(Math.abs(dt[BT_MASS_X]- act_x)+ Math.abs(dt[BT_MASS_Y]- act_y) > Math.max(s.at_area, 0))	continue;
			if(ally){
				int v= heal_value(u, sk);
				// Healing is capped at max HP and shown with colour 3.
				dt[BT_UNIT_HP]= Math.min(dt[BT_UNIT_HP]+ v, dt[BT_UNIT_HP_MAX]);
				num_entry(t, v, 3);
				status_apply(u, t, sk);
				continue;
			}
			int v= calc_damage(u, t, sk, true);
			// A critical on a player-side unit calls player.add_count(2).
			if(bt_sys[SYS_DAMAGE_OPTION] == DAMEGE_OPTION_CRITICAL && dt[BT_UNIT_TEAM] == 0)	gMain.player.add_count(2);
			// A damaged target turns to face its attacker, which changes the angle for later hits
			// on it.
			if(v > 0)	dt[BT_UNIT_VECTOR]= face(dt[BT_MASS_X], dt[BT_MASS_Y], d[BT_MASS_X], d[BT_MASS_Y]);
			damage_put(t, v);
			// Added statuses only land on a hit that leaves the target alive.
			if(bt_sys[SYS_DAMAGE_OPTION] != DAMEGE_OPTION_MISS && dt[BT_UNIT_HP] > 0)	status_apply(u, t, sk);
		}
	}

	private int heal_value(int u, int sk){
		// MATK 40 with mpower 150 and power 10 heals 40 × 150 / 100 + 10 = 70.
		return bt_unit_dat[u][BT_UNIT_MATK]* skillData[sk].mpower/ 100+ skillData[sk].power;
	}

	/**
	 * Damage of skill sk (0 = normal attack) from u to t. Physical skills (skill_type 0) use ATK
	 * against DEF, magic ones MATK against MDEF; the power is a percentage (0 means 100), the
	 * target's land adds its DEF/MDEF percent, the user's power in the skill's element adds a percent
	 * (BT_UNIT_ELEMENT_AT_*) and the target's resistance in it takes a percent off;
	 * from the side of the way the target faces the damage is a quarter more, from behind half more.
	 * With roll set the hit, critical and a small spread are rolled and SYS_DAMAGE_OPTION tells
	 * which happened.
	 */
	int calc_damage(int u, int t, int sk, boolean roll){
		GSkillData s= skillData[sk];
		int[] d= bt_unit_dat[u], dt= bt_unit_dat[t];
		boolean mag= s.skill_type == 1;
		int pw= mag ? s.mpower : s.power;
		// A power of 0 means 100 percent.
		if(pw <= 0)	pw= 100;
		short[] land= land_get(dt[BT_MASS_X], dt[BT_MASS_Y]);
		int def= mag ? st_up_down(t, dt[BT_UNIT_MDEF], G_STATUS_MGUARD_UP_S, G_STATUS_MGUARD_UP, G_STATUS_MGUARD_DOWN_S, G_STATUS_MGUARD_DOWN)
					: st_up_down(t, dt[BT_UNIT_DEF], G_STATUS_GUARD_UP_S, G_STATUS_GUARD_UP, G_STATUS_GUARD_DOWN_S, G_STATUS_GUARD_DOWN);
		// Land bonuses are percentages of the defence, so DEF 20 on a +50 land becomes 30.
		def+= def* land[mag ? LAND_MDEF : LAND_DEF]/ 100;
		int atk= mag ? st_up_down(u, d[BT_UNIT_MATK], G_STATUS_MAGIC_UP_S, B_STATUS_MAGIC_UP, G_STATUS_MAGIC_DOWN_S, G_STATUS_MAGIC_DOWN)
					: st_up_down(u, d[BT_UNIT_ATK], G_STATUS_AT_UP_S, G_STATUS_AT_UP, G_STATUS_AT_DOWN_S, B_STATUS_AT_DOWN);
		// ATK 50 at power 120 against DEF 20 gives 60 - 10 = 50.
		int dmg= atk* pw/ 100- def/ 2;
		int el= -1;
		switch(s.element){
		case G_ELEMENT_FIRE:	el= BT_UNIT_ELEMENT_FIRE;	break;
		case G_ELEMENT_ICE:		el= BT_UNIT_ELEMENT_ICE;	break;
		case G_ELEMENT_TEN:		el= BT_UNIT_ELEMENT_HEAVEN;	break;
		case G_ELEMENT_GRAND:	el= BT_UNIT_ELEMENT_GROUND;	break;
		}
		// The attacker's element power minus the target's resistance is a percentage: 50 with fire
		// power 20 against resistance 10 gives 55.
		if(el >= 0)	dmg+= dmg* (d[el- BT_UNIT_ELEMENT_FIRE+ BT_UNIT_ELEMENT_AT_FIRE]- dt[el])/ 100;
		int from= face(dt[BT_MASS_X], dt[BT_MASS_Y], d[BT_MASS_X], d[BT_MASS_Y]);
		// The attacker's side is read from the target's point of view: the direction opposite its
		// facing is behind (×1.5), any other but the facing is the side (×1.25), so 55 from behind
		// becomes 82.
		if(from == (dt[BT_UNIT_VECTOR]^ 1))		dmg= dmg* 3/ 2;		//背後
		else if(from != dt[BT_UNIT_VECTOR])		dmg= dmg* 5/ 4;		//横
		// At least 1 point before rolls, so a weak hit still scratches.
		if(dmg < 1)	dmg= 1;
		bt_sys[SYS_DAMAGE_OPTION]= 0;
		// AI scoring calls with roll false and gets the plain value with the option cleared.
		if(!roll)	return dmg;
		// Adds 0 to dmg/10 at random: 82 gains 0 to 8.
		dmg+= rnd.nextInt(dmg/ 10+ 1);
		// Hit chance is the skill's hit (95 if unset) plus the attacker's bonus and land hit,
		// minus the target's adjusted avoidance and land evasion: 95 + 0 + 0 - 10 - 5 = 80
		// percent.
		int hit= ((s.hit > 0) ? (int)s.hit : 95)+ d[BT_UNIT_ADD_HIT]+ land[LAND_HIT]- st_up_down(t, dt[BT_UNIT_AVO], G_STATUS_AVOID_UP_S, G_STATUS_AVOID_UP, G_STATUS_AVOID_DOWN_S, G_STATUS_AVOID_DOWN)- land[LAND_EVA];
		// Darkness on the attacker halves the chance, after the sum.
		if(cond_slot(u, B_STATUS_DARKNESS) >= 0)	hit/= 2;
		if(rnd.nextInt(100) >= hit){
			bt_sys[SYS_DAMAGE_OPTION]= DAMEGE_OPTION_MISS;
			return 0;
		}
		// The critical chance is the attacker's adjusted critical plus the skill's, and a critical
		// multiplies by 1.5.
		if(rnd.nextInt(100) < st_up_down(u, d[BT_UNIT_CRITICAL], G_STATUS_CRITICAL_UP_S, G_STATUS_CRITICAL_UP, G_STATUS_CRITICAL_DOWN_S, G_STATUS_CRITICAL_DOWN)+ s.critical){
			bt_sys[SYS_DAMAGE_OPTION]= DAMEGE_OPTION_CRITICAL;
			dmg= dmg* 3/ 2;
		}
		if(gMain.debugNoDamage && dt[BT_UNIT_TEAM] == 0)	dmg= 0;
		return dmg;
	}

	private short[] land_get(int mx, int my){
		int land= gMain.GMass.mass_data[0][mx][my][GMassHeader.MASS_LAND_ID];
		// A cell whose land id is outside the table uses terrain row 0.
		return land_ev_dat[(land >= 0 && land < LAND_NUM_MAX) ? land : 0];
	}

	private void defeat(int t){
		int[] d= bt_unit_dat[t];
		// Clears the cell first so the grid no longer blocks moves; the row stays with DEAD_F 1 so
		// result_get and end_check can find it.
		remove_unit(t);
		d[BT_DEAD_F]= 1;
		d[BT_UNIT_HP]= 0;
		cond_clear(t);
		// A unit with a defeat label starts that event in the current map's event file.
		if(!unit_ev_str[t].equals(""))	gMain.gEvt.setEventer(gMain.evtFileName[gMain.player.onMap+ 2], unit_ev_str[t]);
	}

	//************************************************
	//	◆状態異常・強化/弱体
	//	BT_CONDITION1-6に状態ID、cond_timeに残りターン(gbStateTimer)
	//	gbStateInfo[状態] = {名前, かかった時の文, 切れた時の文}
	//************************************************
	//■スキルの追加ステータス(status1/status2)、発生率status_effectから耐性を引く
	//	味方の通常攻撃はキャラの状態異常攻撃率(毒・くらやみ・麻痺)でも同じ
	private void status_apply(int u, int t, int sk){
		GSkillData s= skillData[sk];
		int[] dt= bt_unit_dat[t];
		int[] res= {0, BT_UNIT_CONDITION_POISON, BT_UNIT_CONDITION_SHADOW, BT_UNIT_CONDITION_PALSY, BT_UNIT_CONDITION_MOVE, BT_UNIT_CONDITION_SWOON};
		// Party units' normal attacks also carry the character's weapon chances for poison,
		// darkness and palsy; everyone else passes zeros.
		int[] wc= (sk == 0 && u < EV_UNIT_TOP) ? gMain.gcharData[u].weapon_condition_num : new int[3];
		int[] sts= {s.status1, s.status2, wc[0] > 0 ? B_STATUS_POISON : 0, wc[1] > 0 ? B_STATUS_DARKNESS : 0, wc[2] > 0 ? B_STATUS_PALSY : 0};
		int[] pct= {s.status_effect, s.status_effect, wc[0], wc[1], wc[2]};
		for(int k= 0; k < 5; k++){
			int st= sts[k];
			// Ailments from POISON to DOWN are resisted; buffs and the special states in the range
			// AT_UP_S to KNOCKBACK are not, and anything else is skipped.
			boolean cond= st >= B_STATUS_POISON && st <= B_STATUS_DOWN;
			if(!cond && (st < G_STATUS_AT_UP_S || st > G_STATUS_KNOCKBACK))	continue;
			// A 60 percent chance against poison resistance 25 lands 35 percent of the time; a
			// result of 0 or below never lands.
			if(rnd.nextInt(100) >= pct[k]- (cond ? dt[res[st]] : 0))	continue;
			switch(st){
			case G_STATUS_RESET:		cond_clear(t);		break;
			// Steal and knockback do their own messages, so they skip the message below.
			case G_STATUS_STEAL:		steal(u, t);		continue;
			case G_STATUS_KNOCKBACK:	knock_back(u, t);	continue;
			default:
				// A full set of six slots refuses the new state, and no message is shown.
				if(!cond_set(t, st))	continue;
			}
			cond_message(t, gbStateInfo[st][1]);
		}
	}

	private int cond_slot(int t, int st){
		for(int i= 0; i < 6; i++){
			if(bt_unit_dat[t][BT_CONDITION1+ i] == st)	return i;
		}
		return -1;
	}

	//同じ状態は時間を戻す
	private boolean cond_set(int t, int st){
		int i= cond_slot(t, st);
		// Reusing the state's own slot resets its timer instead of stacking a second copy;
		// otherwise the first empty slot is used.
		if(i < 0)	i= cond_slot(t, B_STATUS_NONE);
		if(i < 0)	return false;
		bt_unit_dat[t][BT_CONDITION1+ i]= st;
		cond_time[t][i]= gbStateTimer[st];
		return true;
	}

	private void cond_clear(int t){
		for(int i= 0; i < 6; i++)	bt_unit_dat[t][BT_CONDITION1+ i]= B_STATUS_NONE;
	}

	private void cond_message(int t, String s){
		if(s != null && !s.equals(""))	gMain.SetSystemMessage(bt_unit_str[t]+ s, true);
	}

	//■行動後: 毒のダメージ(最大HPの1/10)、時間切れ
	private void cond_turn_end(int u){
		int[] d= bt_unit_dat[u];
		if(alive(u) && cond_slot(u, B_STATUS_POISON) >= 0){
			// Poison takes a tenth of max HP, at least 1: 95 max HP loses 9.
			int v= Math.max(d[BT_UNIT_HP_MAX]/ 10, 1);
			d[BT_UNIT_HP]= Math.max(d[BT_UNIT_HP]- v, 0);
			num_entry(u, v, 0);
			// A unit killed by poison is defeated at once and its timers are not counted down.
			if(d[BT_UNIT_HP] <= 0){	defeat(u);	return;	}
		}
		for(int i= 0; i < 6; i++){
			int st= d[BT_CONDITION1+ i];
			// Each timer counts the unit's own turn ends; a timer of 3 clears the state at the
			// third one.
			if(st == B_STATUS_NONE || --cond_time[u][i] > 0)	continue;
			d[BT_CONDITION1+ i]= B_STATUS_NONE;
			cond_message(u, gbStateInfo[st][2]);
		}
	}

	//■強化/弱体した値(小は1/4、大は1/2)
	private int st_up_down(int t, int v, int up_s, int up, int down_s, int down){
		// Each of the six slots adds or removes its share of the base value: 40 with one small up
		// and one large down gives 40 + 10 - 20 = 30.
		int r= v;
		for(int i= 0; i < 6; i++){
			int st= bt_unit_dat[t][BT_CONDITION1+ i];
			if(st == up_s)			r+= v/ 4;
			else if(st == up)		r+= v/ 2;
			else if(st == down_s)	r-= v/ 4;
			else if(st == down)		r-= v/ 2;
		}
		return r;
	}

	//■ノックバック(uから見てtの1マス後方へ、移動できるマスの時だけ)
	private void knock_back(int u, int t){
		GMass mass= gMain.GMass;
		int[] d= bt_unit_dat[u], dt= bt_unit_dat[t];
		int x= dt[BT_MASS_X], y= dt[BT_MASS_Y];
		// The push keeps the direction from attacker to target, so the target slides one cell
		// further away.
		int vec= face(d[BT_MASS_X], d[BT_MASS_Y], x, y);
		int nx= x+ move_vector_dat[vec][0], ny= y+ move_vector_dat[vec][1];
		if(u == t || nx < 0 || ny < 0 || nx >= mass.map_num_h || ny >= mass.map_num_w)	return;
		int nh= mass.mass_data[0][nx][ny][GMassHeader.MASS_H];
		// Blocked by the map edge, a hole, a step of more than 1, impassable land or another unit,
		// in which case nothing happens.
		if(nh < 0 || Math.abs(nh- height(x, y)) > 1 || land_get(nx, ny)[LAND_GO_COST] >= 99 || mass.unit_id_get(nx, ny, true) >= 0)	return;
		bt_sys[SYS_KNOCK_BACK_X]= nx;
		bt_sys[SYS_KNOCK_BACK_Y]= ny;
		// Moved by removing and placing, so the grid id follows; the facing is kept and the hurt
		// animation plays.
		remove_unit(t);
		put_unit(t, nx, ny, dt[BT_UNIT_VECTOR]);
		unit_anime_change(t, UNIT_ACTION_DAMAGE_VEC1+ dt[BT_UNIT_VECTOR], true);
	}

	//■盗む(味方が敵の持ち物を1つ、1体に1回)
	private void steal(int u, int t){
		int[] dt= bt_unit_dat[t];
		// Only party attackers steal, and each target can be robbed once, as the SKILL_STEAL flag
		// records.
		if(bt_unit_dat[u][BT_UNIT_TEAM] != 0 || dt[BT_UNIT_SKILL_STEAL] != 0)	return;
		for(int k= 0; k < 2; k++){
			// Item ids sit two columns apart with drop percents between, so k picks BT_ITEM1_ID
			// and BT_ITEM1_ID + 2.
			int id= dt[BT_ITEM1_ID+ k* 2];
			if(id <= 0)	continue;
			dt[BT_UNIT_SKILL_STEAL]= 1;
			// The stolen slot is zeroed, so the same item can no longer drop in result_get.
			dt[BT_ITEM1_ID+ k* 2]= 0;
			bt_sys[SYS_STEAL_ITEM]= id;
			gMain.item_add(id, 1);
			gMain.SetSystemMessage(gMain.item_all_name_get(id)+ Strings.get(18), true);
			return;
		}
	}

	private int face(int x, int y, int tx, int ty){
		int dx= tx- x, dy= ty- y;
		// The larger offset decides; ties go to the x axis, so (0,0) to (2,-2) faces 3 (+x).
		if(Math.abs(dx) >= Math.abs(dy))	return (dx < 0) ? 2 : 3;
		return (dy < 0) ? 1 : 0;
	}

	private void num_entry(int t, int v, int color){
		// Takes the first free slot; when all are in use the number is not shown.
		for(int i= 0; i < NUMBERS_MAX; i++){
			if(nums[i][NUMS_TIMER] > 0)	continue;
			nums[i][NUMS_TIMER]= 40;
			nums[i][NUMS_NUMBER]= v;
			nums[i][NUMS_X]= cell_x(bt_unit_dat[t][BT_MASS_X], bt_unit_dat[t][BT_MASS_Y])+ (int)(20* pos_s);
			nums[i][NUMS_Y]= cell_y(bt_unit_dat[t][BT_MASS_X], bt_unit_dat[t][BT_MASS_Y]);
			nums[i][NUMS_COLOR]= color;
			break;
		}
	}

	//************************************************
	//	◆AI
	//	ai_list[pattern][0][0] が1なら移動しない。
	//	[1][n]が作戦(TACPOINT_*)、[2][n]がその重み
	//************************************************
	private void ai_plan(int u){
		int[] d= bt_unit_dat[u];
		// A pattern number out of range uses pattern 0.
		short[][] ai= ai_list[(d[BT_UNIT_AI] >= 0 && d[BT_UNIT_AI] < AI_PAT_MAX) ? d[BT_UNIT_AI] : 0];
		int move= (ai[0][0] == 1) ? 0 : d[BT_UNIT_MOVE];
		GMass mass= gMain.GMass;
		int ux= d[BT_MASS_X], uy= d[BT_MASS_Y];
		search(u, ux, uy, move);
		ai_x= ux;	ai_y= uy;	ai_tx= -1;	ai_sk= 0;
		int best= -1, near= 9999;
		// Candidate actions are the normal attack and skill slots SKILL2 to SKILL7.
		int[] acts= {0, d[BT_SET_SKILL2], d[BT_SET_SKILL3], d[BT_SET_SKILL4], d[BT_SET_SKILL5], d[BT_SET_SKILL6], d[BT_SET_SKILL7]};
		for(int x= 0; x < mass.map_num_h; x++){
			for(int y= 0; y < mass.map_num_w; y++){
				// Every reachable cell that is empty or the unit's own is a candidate standing
				// point.
				if(bt_search[SEARCH_BUF_MOVE][x][y][SEARCH_COST] < 0)	continue;
				int on= mass.unit_id_get(x, y, true);
				if(on >= 0 && on != u)	continue;
				for(int t= 0; t < BT_UNIT_NUM; t++){
					if(!alive(t))	continue;
					int[] dt= bt_unit_dat[t];
					int dist= Math.abs(dt[BT_MASS_X]- x)+ Math.abs(dt[BT_MASS_Y]- y);
					boolean foe= dt[BT_UNIT_TEAM] != d[BT_UNIT_TEAM];
					// Until some action scores, the plan heads for the reachable cell nearest to
					// any foe, so the unit advances.
					if(foe && dist < near){	near= dist;	if(best < 0){	ai_x= x;	ai_y= y;	}	}
					for(int a= 0; a < acts.length; a++){
						int sk= acts[a];
						// A skill is only used if it exists, the unit has the SP and its
						// skill_active_type is 0.
						if(a > 0 && (sk <= 0 || skillData[sk].sp > d[BT_UNIT_MP] || skillData[sk].skill_active_type != 0))	continue;
						boolean heal= sk > 0 && skillData[sk].target != 0;
						// Heals aim only at allies and attacks only at foes, both within reach
						// from the candidate cell; an attack never aims at distance 0.
						if(heal == foe || !in_reach(u, sk, x, y, dt[BT_MASS_X], dt[BT_MASS_Y], false) || (!heal && dist < 1))	continue;
						int sc= heal ? ai_heal_score(ai, dt) : ai_score(ai, dt, calc_damage(u, t, sk, false), dist);
						// The best score wins, and on a tie standing still is preferred to moving.
						if(sc > best || (sc == best && x == ux && y == uy)){
							best= sc;	ai_x= x;	ai_y= y;	ai_tx= dt[BT_MASS_X];	ai_ty= dt[BT_MASS_Y];	ai_sk= sk;
						}
					}
				}
			}
		}
	}

	private int ai_score(short[][] ai, int[] dt, int dmg, int dist){
		// Starts at damage + 1 and adds each tactic's weight: damage 30 on a target with 25 HP and
		// a finishing weight of 5 scores 31 + 50 = 81.
		int sc= dmg+ 1;
		for(int j= 0; j < AI_PAT_DATA_MAX; j++){
			int w= ai[2][j];
			switch(ai[1][j]){
			case TACPOINT_TODOME:	if(dmg >= dt[BT_UNIT_HP])	sc+= w* 10;	break;
			case TACPOINT_ATTACK:	sc+= dmg* w/ 10;	break;
			// The rush bonus shrinks as the attack cell lies farther from the target: weight 2 at
			// distance 3 adds 14.
			case TACPOINT_RUSH:		sc+= w* (10- dist);	break;
			// Bonus for a target below 30 percent of its max HP.
			case TACPOINT_HINSHI:	if(dt[BT_UNIT_HP]* 100 < dt[BT_UNIT_HP_MAX]* 30)	sc+= w* 10;	break;
			case TACPOINT_RANDOM:	if(w > 0)	sc+= rnd.nextInt(w+ 1);	break;
			}
		}
		return sc;
	}

	private int ai_heal_score(short[][] ai, int[] dt){
		// Targets at half HP or more score -1; otherwise the score is ten times the last CURE
		// weight found.
		if(dt[BT_UNIT_HP]* 2 >= dt[BT_UNIT_HP_MAX])	return -1;
		int sc= -1;
		for(int j= 0; j < AI_PAT_DATA_MAX; j++){
			if(ai[1][j] == TACPOINT_CURE && ai[2][j] > 0)	sc= ai[2][j]* 10;
		}
		return sc;
	}

	//************************************************
	//	◆移動範囲の探索(bt_searchに残り移動力、届かないマスは-1)
	//	地形の移動コスト(99以上は進入不可)、1段上がるごとに+1、2段以上の段差は越えられない
	//************************************************
	private void search(int u, int sx, int sy, int move){
		GMass mass= gMain.GMass;
		byte[][][] s= bt_search[SEARCH_BUF_MOVE];
		// Stopped units cannot move, but event moves pass 127 and skip this.
		if(move < 127 && cond_slot(u, B_STATUS_STOP) >= 0)	move= 0;	//不動(イベントの移動は除く)
		for(int x= 0; x < GMass.MAPCHIP_MAX_W; x++){
			for(int y= 0; y < GMass.MAPCHIP_MAX_H; y++)	s[x][y][SEARCH_COST]= -1;
		}
		// The start cell holds the whole range, capped at 127 so it fits in a byte.
		s[sx][sy][SEARCH_COST]= (byte)Math.min(move, 127);
		int team= bt_unit_dat[u][BT_UNIT_TEAM];
		boolean f= true;
		// Repeats full passes over the map until no cell improves, so every cell ends with the
		// most movement left by any path.
		while(f){
			f= false;
			for(int x= 0; x < mass.map_num_h; x++){
				for(int y= 0; y < mass.map_num_w; y++){
					int v= s[x][y][SEARCH_COST];
					// Cells with 0 left are reached but spread no further.
					if(v <= 0)	continue;
					int h= mass.mass_data[0][x][y][GMassHeader.MASS_H];
					for(int i= 0; i < 4; i++){
						int nx= x+ move_vector_dat[i][0], ny= y+ move_vector_dat[i][1];
						if(nx < 0 || ny < 0 || nx >= mass.map_num_h || ny >= mass.map_num_w)	continue;
						int nh= mass.mass_data[0][nx][ny][GMassHeader.MASS_H];
						int cost= Math.max(land_get(nx, ny)[LAND_GO_COST], 1);
						// Holes, steps of more than 1 and land cost 99 or more are impassable, and
						// a cost below 1 counts as 1.
						if(nh < 0 || Math.abs(nh- h) > 1 || cost >= 99)	continue;
						int o= mass.unit_id_get(nx, ny, true);
						// Units of the mover's side can be passed through, other units block; NPC
						// movers are blocked by every unit.
						if(o >= 0 && (bt_unit_dat[o][BT_UNIT_TEAM] != team || team == 2))	continue;
						// Climbing costs one extra: 5 left, land cost 1, one step up leaves 3.
						int c= v- cost- (nh > h ? 1 : 0);
						if(c > s[nx][ny][SEARCH_COST]){	s[nx][ny][SEARCH_COST]= (byte)c;	f= true;	}
					}
				}
			}
		}
	}

	//************************************************
	//	◆ユニット移動(GMassの移動テーブルで1マスずつ)
	//************************************************
	private void move_start(int u, int tx, int ty, int move){
		GMass mass= gMain.GMass;
		int[] d= bt_unit_dat[u];
		// Registers a GMass move from the current cell, with speed_frame frames per cell; no free
		// register means no move.
		int reg= mass.move_init_register(u, d[BT_MASS_X], d[BT_MASS_Y], speed_frame(u));
		if(reg < 0)	return;
		// Hands the search buffer and the target to GMass, capped at 127 like search.
		mass.distance(tx, ty, Math.min(move, 127), SEARCH_BUF_MOVE, reg, false);
		move_go(u, reg, tx, ty);
	}

	private int speed_frame(int u){
		// A unit without its own speed takes 6 frames per cell.
		return (bt_unit_dat[u][BT_UNIT_MOVE_SPPED_FRAME] > 0) ? bt_unit_dat[u][BT_UNIT_MOVE_SPPED_FRAME] : 6;
	}

	private void move_go(int u, int reg, int tx, int ty){
		GMass mass= gMain.GMass;
		mass.move_tar_register(tx, ty, reg);
		mass.move_run_on(true, reg);
		mv_reg[u]= reg;
		mv_tx[u]= tx;
		mv_ty[u]= ty;
		ev_move_f= 1;
	}

	private void move_run(){
		GMass mass= gMain.GMass;
		if(ev_move_f == 0)	return;
		// GMass's move_init_run is called before the units step and once more after the last one
		// arrives.
		mass.move_init_run();
		ev_move_f= 0;
		for(int u= 0; u < BT_UNIT_NUM; u++){
			int reg= mv_reg[u];
			if(reg < 0)	continue;
			int[] d= bt_unit_dat[u];
			mass.unit_move(reg, mv_tx[u], mv_ty[u]);
			// A unit still moving keeps the flag up for the next frame.
			if(mass.move_dat[reg][GMassHeader.MOVE_RUN_F] != 0){	ev_move_f= 1;	continue;	}
			//到着
			mv_reg[u]= -1;
			// On arrival the old cell is cleared, pixel offsets are zeroed and the unit is placed
			// on the target, facing its last step.
			mass.unit_id_delete(d[BT_MASS_X], d[BT_MASS_Y]);
			d[BT_UNIT_ADD_X]= d[BT_UNIT_ADD_Y]= 0;
			put_unit(u, mv_tx[u], mv_ty[u], mass.move_dat[reg][GMassHeader.MOVE_END_VEC]);
			// Treasure is picked up only by player-controlled party units.
			if(d[BT_UNIT_TEAM] == 0 && d[BT_CONTROL_TYPE] == 0)	takara_check(mv_tx[u], mv_ty[u]);
		}
		if(ev_move_f == 0)	mass.move_init_run();
	}

	//************************************************
	//	◆ダンジョン
	//************************************************
	private void dungeon_proc(boolean main_f){
		// Input is taken only on main passes, while the leader exists, stands still and is on the
		// map.
		if(!main_f || dg_unit < 0 || mv_reg[dg_unit] >= 0 || bt_unit_dat[dg_unit][BT_UNIT_VIEW] != 1)	return;
		// Checked every idle frame; a point already taken does nothing.
		mining_check(bt_unit_dat[dg_unit][BT_MASS_X], bt_unit_dat[dg_unit][BT_MASS_Y]);
		if(gMain.buttonActions == PUSH_MENU){
			open_menu();
			return;
		}
		if(!touch_cell())	return;
		int[] d= bt_unit_dat[dg_unit];
		// Each touch searches with DUNGEON_MOVE, so the leader can walk to any cell within 60
		// points of cost.
		search(dg_unit, d[BT_MASS_X], d[BT_MASS_Y], DUNGEON_MOVE);
		if(gMain.GMass.unit_id_get(sel_x, sel_y, true) < 0 && bt_search[SEARCH_BUF_MOVE][sel_x][sel_y][SEARCH_COST] >= 0){
			move_start(dg_unit, sel_x, sel_y, DUNGEON_MOVE);
		}
	}

	//■宝箱(takaraPos: フラグ、エリア、x、y、アイテム、個数、画像)
	private void takara_map_set(){
		for(int x= 0; x < GMass.MAPCHIP_MAX_W; x++){
			for(int y= 0; y < GMass.MAPCHIP_MAX_H; y++)	tk_map[x][y]= 0;
		}
		for(int i= 0; i < gMain.t_count_max; i++){
			short[] p= gMain.takaraPos[i];
			int x= ev_bt_tool_pos(0, p[2], p[3]), y= ev_bt_tool_pos(1, p[2], p[3]);
			// Chests of other areas or outside the grid are left off; tk_map stores index + 1 so 0
			// means none.
			if(p[1] == gMain.player.onArea && x >= 0 && y >= 0 && x < GMass.MAPCHIP_MAX_W && y < GMass.MAPCHIP_MAX_H)	tk_map[x][y]= i+ 1;
		}
	}

	private void takara_check(int mx, int my){
		// Chests whose flag is already set are skipped, so each opens once.
		if(tk_map[mx][my] <= 0)	return;
		short[] p= gMain.takaraPos[tk_map[mx][my]- 1];
		if(gMain.gEvt.checkFlag(p[0]))	return;
		gMain.gEvt.ms_EV_EF_ON(p[0]);
		// Up to 20 flags are recorded for the save header.
		if(takara_flg_count < takara_flg.length)	takara_flg[takara_flg_count++]= p[0];
		// A count of 0 or below still gives one item.
		gMain.item_add(p[4], Math.max(p[5], 1));
		gMain.SetSystemMessage(gMain.item_get_str(gMain.item_all_name_get(p[4])));
	}

	//■マップオブジェクト(ev_map_obj_data[場所]: 番号、x、y、種類 0 なし 1 ダンジョンの開始マス)
	//	採取ポイント(miningPoint: 種類、エリア、x、y、最少、最多、生産物の数、アイテム0-3、ポイント0-3)はダンジョンのみ
	private void map_obj_set(){
		int area= gMain.player.onArea, s= 0;
		for(int x= 0; x < GMass.MAPCHIP_MAX_W; x++){
			for(int y= 0; y < GMass.MAPCHIP_MAX_H; y++)	ob_map[x][y]= mn_map[x][y]= 0;
		}
		short[][] obj= ev_map_obj_data[gMain.player.onMap_curso];
		for(int j= 0; j < obj.length; j++){
			int x= ev_bt_tool_pos(0, obj[j][1], obj[j][2]), y= ev_bt_tool_pos(1, obj[j][1], obj[j][2]);
			// Objects of kind 0 are not placed; ob_map stores index + 1.
			if(obj[j][3] != 0 && x >= 0 && y >= 0 && x < GMass.MAPCHIP_MAX_W && y < GMass.MAPCHIP_MAX_H)	ob_map[x][y]= j+ 1;
		}
		//エリア内の順にminingArea[エリア][1-9]が取ったかどうか
		for(int i= 0; i < gMain.s_count_max && s < gMain.miningArea[area][0]; i++){
			short[] p= gMain.miningPoint[i];
			if(p[GMainHeader.MINING_MAP_NO] != area)	continue;
			mn_point[++s]= i;
			int x= ev_bt_tool_pos(0, p[GMainHeader.MINING_X], p[GMainHeader.MINING_Y]), y= ev_bt_tool_pos(1, p[GMainHeader.MINING_X], p[GMainHeader.MINING_Y]);
			// Gathering points are placed only in the dungeon, though the numbering is built in
			// both modes.
			if(bt_mode == 1 && x >= 0 && y >= 0 && x < GMass.MAPCHIP_MAX_W && y < GMass.MAPCHIP_MAX_H)	mn_map[x][y]= s;
		}
	}

	//■採取(最少から最多までの個数を、ポイントの重みで選んだ生産物で得る)
	private void mining_check(int mx, int my){
		int area= gMain.player.onArea, s= mn_map[mx][my];
		if(s <= 0 || gMain.miningArea[area][s] != 0)	return;
		short[] p= gMain.miningPoint[mn_point[s]];
		// Marked taken before the weight check, so a point with no weights is used up with nothing
		// given.
		gMain.miningArea[area][s]= 1;
		int sum= 0;
		int[] got= new int[4];
		for(int i= 0; i < Math.min(p[GMainHeader.MINING_NUMBER], 4); i++)	sum+= Math.max(p[GMainHeader.MINING_POINT_0+ i], 0);
		if(sum <= 0)	return;
		// The count is picked between min and max: min 1, max 3 gives 1 to 3.
		int n= p[GMainHeader.MINING_NUMBER_GET_MIN]+ rnd.nextInt(Math.max(p[GMainHeader.MINING_NUMBER_GET_MAX]- p[GMainHeader.MINING_NUMBER_GET_MIN], 0)+ 1);
		for(int k= 0; k < n; k++){
			// Weighted pick: with weights 3 and 1 (sum 4), r of 0 to 2 chooses item 0 and r of 3
			// chooses item 1; negative weights count as 0.
			int r= rnd.nextInt(sum), i= 0;
			while((r-= Math.max(p[GMainHeader.MINING_POINT_0+ i], 0)) >= 0)	i++;
			got[i]++;
		}
		String mes= "";
		for(int i= 0; i < 4; i++){
			if(got[i] <= 0)	continue;
			int id= p[GMainHeader.MINING_ITEM_0+ i];
			String name= gMain.item_all_name_get(id);
			gMain.item_add(id, got[i]);
			// Several items are joined with "%r"; the Japanese text fills the count into string
			// 17, others use item_get_str.
			mes+= (mes.equals("") ? "" : "%r")+ (gMain.isLanguageJapanease() ? name+ Strings.get(17).replace("●", ""+ got[i]) : gMain.item_get_str(name+ " x "+ got[i]));
		}
		if(!mes.equals(""))	gMain.SetSystemMessage(mes);
	}

	//************************************************
	//	◆勝敗判定
	//************************************************
	private boolean end_check(){
		int[] count= new int[2];
		for(int i= 0; i < BT_UNIT_NUM; i++){
			// alive only counts teams 0 and 1, so count[0] is the party and count[1] the enemy.
			if(alive(i))	count[bt_unit_dat[i][BT_UNIT_TEAM]]++;
		}
		// A wiped party is always a loss, whatever the condition rows say.
		boolean win= false, lose= count[0] == 0, win_set= false;
		for(int n= 0; n < 5; n++){
			short[] c= gMain.ev_bt_condition[ev_bt_no][n];
			if(c[0] < 1 || c[0] > 2)	continue;
			boolean w= c[0] == 1, hit= false;
			win_set|= w;
			switch(c[2]){
			// Type 0 means the other side is gone: no enemies for a win, no party for a loss.
			case 0:	hit= count[w ? 1 : 0] == 0;	break;
			case 1:
				// Type 1 looks the unit up by script id; ev_char_dat_catch returns a negative id
				// unchanged, which never counts.
				int t= ev_char_dat_catch(c[3]);
				hit= t >= 0 && t < BT_UNIT_NUM && bt_unit_dat[t][BT_DEAD_F] == 1;
				break;
			case 2:
				for(int i= 0; i < BT_UNIT_NUM; i++){
					// Type 2 wins when a party unit stands in GMass area 0 and loses when an enemy
					// stands in area 1, matching how bt_init registered them.
					if(alive(i) && bt_unit_dat[i][BT_UNIT_TEAM] == (w ? 0 : 1) && gMain.GMass.win_lose_are_check(w ? 0 : 1, bt_unit_dat[i][BT_MASS_X], bt_unit_dat[i][BT_MASS_Y]))	hit= true;
				}
				break;
			// Type 3 fires once the player has had more turns than the limit.
			case 3:	hit= turn_num > c[3];	break;
			}
			if(w)	win|= hit;
			else	lose|= hit;
		}
		// Without any win row, the battle is won when no enemy is left.
		if(!win_set)	win= count[1] == 0;
		// Losing is tested first, so a frame that meets both ends in defeat.
		if(lose)		next_scene(SCENE_LOSE);
		else if(win)	next_scene(SCENE_WIN);
		return win || lose;
	}

	//■報酬(経験値・お金・ドロップ品)
	private void result_get(){
		res_exp= 0;
		res_money= 0;
		res_point= 0;
		get_item_count= 0;
		int kill= 0;
		for(int i= EV_UNIT_TOP; i < BT_UNIT_NUM; i++){
			int[] d= bt_unit_dat[i];
			// Only enemy-side units that were defeated give rewards; NPCs and survivors give none.
			if(d[BT_UNIT_TEAM] != 1 || d[BT_DEAD_F] != 1)	continue;
			kill++;
			res_exp+= d[BT_UNIT_EXP];
			res_money+= d[BT_UNIT_MONEY];
			gMain.player.add_rare_monster(d[BT_UNIT_ID]- 100);
			gMain.CheckCollection(1, 1, d[BT_UNIT_ID]- 100);
			for(int k= 0; k < 2; k++){
				int id= d[BT_ITEM1_ID+ k* 2];
				// Each of the two drops is rolled against its percent; the item booster doubles
				// the count to 2.
				if(id <= 0 || rnd.nextInt(100) >= d[BT_ITEM1_PERCENT+ k* 2])	continue;
				int n= (gMain.sysSaveData[GMainHeader.SSDATA_BOOTH_ITEM] == 2) ? 2 : 1;
				int j= 0;
				while(j < get_item_count && get_item_data[j][0] != id)	j++;
				if(j == get_item_count){
					if(j >= get_item_data.length)	continue;
					get_item_data[get_item_count++][0]= (short)id;
				}
				get_item_data[j][1]+= n;
			}
		}
		//ブースター、装備のお金アップ(ブースターと同じ2倍)
		if(gMain.sysSaveData[GMainHeader.SSDATA_BOOTH_EXP] == 2)	res_exp*= 2;
		if(gMain.sysSaveData[GMainHeader.SSDATA_BOOTH_MONEY] == 2)	res_money*= 2;
		for(int i= 0; i < EV_UNIT_TOP; i++){
			// Any surviving party unit with money_up_f doubles the money once more, on top of the
			// booster.
			if(alive(i) && gMain.gcharData[i].money_up_f)	bt_sys[SYS_PASSIVE_GOLD3_UP_F]= 1;
		}
		if(bt_sys[SYS_PASSIVE_GOLD3_UP_F] == 1)	res_money*= 2;
		if(gMain.debugbt_exp_100000)	res_exp= 100000;
		for(int i= 0; i < EV_UNIT_TOP; i++){
			if(!alive(i))	continue;
			GCharData cd= gMain.gcharData[i];
			// Every surviving party unit gets the full experience, doubled for equipment that
			// raises it; fallen units get none.
			cd.exp+= cd.exp_up_f ? res_exp* 2 : res_exp;	//装備の経験値アップ(2倍)
			// Levels are taken while the total reaches needExp of the next level and lv_max is not
			// reached, so one battle can give several levels.
			while(cd.lv < cd.lv_max && cd.exp >= gMain.needExp[cd.lv+ 1]){	cd.lv++;	lvup[i]= true;	}
			if(lvup[i])	cd.setCharData(gMain, false);
		}
		for(int j= 0; j < get_item_count; j++){
			int id= get_item_data[j][0];
			int over= gMain.item_add(id, get_item_data[j][1]);
			// Items that no longer fit in the inventory are paid out at their money value, for ids
			// below 300.
			if(over > 0 && id < 300)	res_money+= over* gMain.itemData[id].money;
		}
		gMain.player.addGold(res_money);
		gMain.player.addWin(1);
		gMain.player.battleCount+= kill;
		// When player.win_num is a multiple of 3 after the win is added, 5 extra points are given.
		if(gMain.player.win_num % 3 == 0){
			res_point= 5;
			gMain.add_ex_point(res_point, -1);
		}
	}

	//■戦闘終了(HPを戻してイベントへ)
	private void bt_finish(String ev){
		// States never carry past a battle.
		for(int i= 0; i < BT_UNIT_NUM; i++)	cond_clear(i);
		for(int i= 0; i < EV_UNIT_TOP; i++){
			int[] d= bt_unit_dat[i];
			if(d[BT_UNIT_HP_MAX] <= 0)	continue;
			// Party HP and SP go back to the characters, with HP at least 1 so no one leaves at 0.
			gMain.gcharData[i].now_hp_sp_set(Math.max(d[BT_UNIT_HP], 1), d[BT_UNIT_MP]);
		}
		gMain.player.save_type= 0;
		gMain.gButton.deleteAll();
		// The end event runs in the current map's event file; SCENE_END then waits to see where it
		// sends the game.
		if(!ev.equals(""))	gMain.gEvt.setEventer(gMain.evtFileName[gMain.player.onMap+ 2], ev);
		next_scene(SCENE_END);
	}

	//************************************************
	//	◆メニュー(閉じると中断データから戦闘を組み直す)
	//************************************************
	private void open_menu(){
		// The battle is saved before the menu opens, so the menu can rebuild it from the suspended
		// data.
		save_data_put();
		gMain.gButton.deleteAll();
		gMain.gMenu.init(0, 7);
		for(int i= 0; i < BT_UNIT_NUM; i++){
			// In battle the menu lists living units on the map; in the dungeon it lists all party
			// slots that are registered and alive.
			if(bt_unit_dat[i][BT_UNIT_HP_MAX] > 0 && bt_unit_dat[i][BT_DEAD_F] == 0 && (bt_mode == 0 ? bt_unit_dat[i][BT_UNIT_VIEW] == 1 : i < EV_UNIT_TOP)){
				gMain.gMenu.bt_unit_entry_id(i, this);
			}
		}
	}

	private void set_buttons(boolean player){
		GButton b= gMain.gButton;
		int rx= 960+ g.orgX;
		b.deleteAll();
		b.setButton(0, GMainHeader.system_bt_sys_menu_OFF, GMainHeader.system_bt_sys_menu_ON, -1, null, rx- 110, 10, -1, -1, PUSH_MENU, 0);
		// The dungeon only gets the menu button; battles add the speed button, and the player's
		// turn adds the three command buttons.
		if(bt_mode == 1)	return;
		b.setButton(1, GMainHeader.system_bt_sys_fast_ball, GMainHeader.system_bt_sys_fast_ball, -1, null, rx- 200, 10, -1, -1, PUSH_GAME_SPPED, 0);
		if(!player)	return;
		b.setButton(2, GMainHeader.system_bt_sys_right_OFF, GMainHeader.system_bt_sys_right_ON, -1, Strings.get(185), rx- 230, 330, -1, -1, PUSH_SKILL, 0);
		b.setButton(3, GMainHeader.system_bt_sys_right_OFF, GMainHeader.system_bt_sys_right_ON, -1, Strings.get(184), rx- 230, 410, -1, -1, PUSH_ITEM, 0);
		b.setButton(4, GMainHeader.system_bt_sys_right_OFF, GMainHeader.system_bt_sys_right_ON, -1, Strings.get(188), rx- 230, 490, -1, -1, PUSH_STAND, 0);
	}

	public int button_icon_img(int a_key, boolean on){
		int img;
		switch(a_key){
		case PUSH_NONE_AT:
		case PUSH_AT_TARGET:	img= GMainHeader.system_bt_sys_icon_sword_OFF;	break;
		case PUSH_SKILL:		img= GMainHeader.system_bt_sys_icon_skill_OFF;	break;
		case PUSH_ITEM:			img= GMainHeader.system_bt_sys_icon_item_OFF;	break;
		case PUSH_STAND:		img= GMainHeader.system_bt_sys_icon_wait_OFF;	break;
		case PUSH_NONE_MOVE:
		case PUSH_INIT_MOVE:	img= GMainHeader.system_bt_sys_icon_walk_OFF;	break;
		default:	return -1;
		}
		// Each icon's ON image is the id right after its OFF image.
		return on ? img+ 1 : img;
	}

	//************************************************
	//	◆カメラ
	//************************************************
	public void camera_init(int uid, int mx, int my){
		cam_u= uid;
		cam_x= mx;
		cam_y= my;
		camera_f= 1;
		gMain.camera_init();
	}

	private boolean camera_move(int uid, int mx, int my){
		if(uid >= 0){
			mx= bt_unit_dat[uid][BT_MASS_X];
			my= bt_unit_dat[uid][BT_MASS_Y];
		}
		// Centre of the cell on screen at scale 1: cell (3,1) at height 0 is at (460,160).
		float cx= 400+ 20* (mx- my)+ 20, cy= 100+ 10* (mx+ my)- 10* height(mx, my)+ 20;
		// The map is offset so that centre lands at screen point (480,320) after scaling:
		// (460,160) at scale 1 gives an offset of (20,160).
		return gMain.SetCamera((int)(480- cx* pos_s), (int)(320- cy* pos_s), 0, 0);
	}

	public void move_pos(int x, int y, float scale){
		pos_x= x;
		pos_y= y;
		// A scale of 0 or less is taken as 1.
		pos_s= (scale > 0) ? scale : 1.0f;
	}

	public void fps_run(){
		if(++fps_frame >= 2)	fps_frame= 0;
	}

	//■マスの表示位置(チップ左上)
	private int height(int mx, int my){
		// Holes (negative heights) are drawn and aimed at as height 0.
		return Math.max(gMain.GMass.mass_data[0][mx][my][GMassHeader.MASS_H], 0);
	}
	private int cell_x(int mx, int my){
		// Cell (2,5) at height 1 with no offset and scale 1 has its chip corner at (340,160); each
		// step in x moves 20 right and 10 down, each step in y 20 left and 10 down, each level up
		// 10 up.
		return (int)(pos_x+ pos_s* (400+ 20* (mx- my)));
	}
	private int cell_y(int mx, int my){
		return (int)(pos_y+ pos_s* (100+ 10* (mx+ my)- 10* height(mx, my)));
	}

	//■タッチしたマス(手前から判定)
	private boolean touch_cell(){
		HpLib_GSystem sys= gMain.gSys;
		GMass mass= gMain.GMass;
		// Up to five touch points are checked, in order.
		for(int i= 0; i < 5; i++){
			if(!sys.checkClickRectOne(i, -g.orgX, -g.orgY, g.screenWidth, g.screenHeight))	continue;
			int tx= sys.ppEx[sys.ctPP], ty= sys.ppEy[sys.ctPP];
			// Diagonals are tried from the front (largest x + y) backwards, the reverse of drawing
			// order, so a touch picks the cell drawn on top.
			for(int sum= mass.map_num_w+ mass.map_num_h- 2; sum >= 0; sum--){
				for(int x= Math.min(sum, mass.map_num_h- 1); x >= 0 && sum- x < mass.map_num_w; x--){
					int y= sum- x;
					if(mass.mass_data[0][x][y][GMassHeader.MASS_H] < 0)	continue;
					int sx= cell_x(x, y), sy= cell_y(x, y);
					// A quick bounds test first, then GMass's hit test on the chip shape at that
					// scale.
					if(tx < sx || ty < sy || mass.mass_hit_check(sx, sy, pos_s, tx, ty) <= 0)	continue;
					sel_x= x;
					sel_y= y;
					return true;
				}
			}
		}
		return false;
	}

	//************************************************
	//	◆アニメ
	//************************************************
	public void unit_anime_change(int uid, int anime, boolean reset){
		bt_unit_dat[uid][BT_UNIT_ACTION_ID]= anime;
		if(reset)	bt_unit_dat[uid][BT_UNIT_ANIME_TIMER]= 0;
	}

	private void anime_run(){
		bt_sys[SYS_MAP_OBJ_COUNT]++;	//マップオブジェクトのコマ
		for(int i= 0; i < BT_UNIT_NUM; i++){
			int[] d= bt_unit_dat[i];
			if(d[BT_UNIT_VIEW] != 1 || d[BT_UNIT_ANIME_STOP] != 0)	continue;
			HpLib_AnimeData ad= anime_get(i);
			if(ad == null || ad.animeLoop == null || d[BT_UNIT_ACTION_ID] >= ad.animeLoop.length)	continue;
			// Loops each action's frame count from GMass's anime data; actions past the table are
			// not advanced.
			if(++d[BT_UNIT_ANIME_TIMER] >= ad.animeLoop[d[BT_UNIT_ACTION_ID]])	d[BT_UNIT_ANIME_TIMER]= 0;
		}
	}

	private HpLib_AnimeData anime_get(int uid){
		int x= bt_unit_dat[uid][BT_UNIT_XML_ID];
		// An xml id outside the table gives null, and callers skip drawing.
		return (x >= 0 && x < gMain.obj_anime.length) ? gMain.obj_anime[x] : null;
	}

	//************************************************
	//	◆描画
	//************************************************
	public void draw(int ofs_y, int alpha){
		if(gMain.gMenu.isActive){
			gMain.gMenu.draw();
			return;
		}
		GMass mass= gMain.GMass;
		if(gMain.bt_bg != null)	g.drawScaleImage(gMain.bt_bg, -g.orgX, -g.orgY, g.screenWidth, g.screenHeight, 0);
		g.setAlpha(alpha);
		// The vertical offset applies only while the tiles and units are drawn and is removed
		// afterwards.
		pos_y+= ofs_y;
		int scene= bt_sys[SYS_SCENE_ID];
		int u= (bt_mode == 0 && turn_buf_num > 0) ? turn_buf[0] : dg_unit;
		boolean range= bt_mode == 0 && scene == SCENE_TARGET;
		g.setImageScale(pos_s);
		// Cells are drawn by diagonal x + y from back to front, so nearer cells and units cover
		// farther ones.
		for(int sum= 0; sum <= mass.map_num_w+ mass.map_num_h- 2; sum++){
			for(int x= Math.max(0, sum- mass.map_num_w+ 1); x <= sum && x < mass.map_num_h; x++){
				int y= sum- x;
				int top= mass.mass_data[0][x][y][GMassHeader.MASS_H];
				if(top < 0)	continue;
				int sx= cell_x(x, y);
				// A cell's column is drawn from height 0 up to its top, each level 10 pixels
				// higher.
				for(int h= 0; h <= top; h++){
					int tile= mass.land_img_data[h][x][y];
					if(tile <= 0 || layer_draw_count[h] <= 0 || gMain.map_chip_Image[0] == null)	continue;
					int chip= gMain.chipSet[tile][gMain.chip_no]- 1;
					if(chip < 0)	continue;
					// Chips are 40 pixels on a 41-pixel grid, 20 per row: chip 45 is cut from
					// (205,82).
					g.drawRegion(gMain.map_chip_Image[0], (chip% 20)* 41, (chip/ 20)* 41, 40, 40, sx, (int)(pos_y+ pos_s* (100+ 10* (x+ y)- 10* h)), 16);
				}
				int sy= cell_y(x, y);
				int shadow= mass.mass_data[0][x][y][GMassHeader.MASS_CHIP_SHADOW_ID];
				if(shadow > 0)	g.drawImage(gMain.sysImage[GMainHeader.system_bt_bt_sys_chip_shadow0+ shadow- 1], sx, sy, 16);
				//移動範囲・射程・カーソル
				int mark= -1;
				// Later marks win: move range, then attack reach in red, then the cursor at full
				// alpha.
				if(range && bt_sys[SYS_TURN_MOVE_F] == 0 && bt_search[SEARCH_BUF_MOVE][x][y][SEARCH_COST] >= 0)	mark= 0;
				if(range && in_reach(u, bt_sys[SYS_AT_SKILL], bt_unit_dat[u][BT_MASS_X], bt_unit_dat[u][BT_MASS_Y], x, y, bt_sys[SYS_ITEM_USE_ID] >= 0))	mark= 1;
				if(x == sel_x && y == sel_y)	mark= 2;
				// During sortie the sortie cells show as move range.
				if(scene == SCENE_BT_INIT && mass.mass_char_set_debug(x, y) >= 0)	mark= 0;
				if(mark >= 0){
					g.setAlpha(mark == 2 ? alpha : alpha/ 2);
					if(mark == 1)	g.colorFilter(1.0f, 0.4f, 0.4f);
					g.drawImage(gMain.sysImage[GMainHeader.system_bt_sys_cursor], sx, sy, 16);
					g.colorFilter(1.0f, 1.0f, 1.0f);
					g.setAlpha(alpha);
				}
				map_obj_draw(x, y, sx, sy);
				takara_draw(x, y, sx, sy);
				int o= mass.mass_data[0][x][y][GMassHeader.MASS_UNIT_ID];
				// A unit is drawn only on cells whose MASS_SABU_ID_F is 0.
				if(o >= 0 && mass.mass_data[0][x][y][GMassHeader.MASS_SABU_ID_F] == 0)	unit_map_draw(o, sx, sy);
			}
		}
		g.setImageScale(1.0f);
		pos_y-= ofs_y;
		//エフェクト
		gMain.gEfe.drawEffect(gMain, 0, 0, 0, -1, pos_s);
		gMain.gEfe.drawEffect(gMain, 0, 0, 1, ef_slot, pos_s);
		gMain.gEfe.drawExEffect(gMain, 0, 0, 0);
		//ダメージ数値
		gMain.setNormalFont();
		for(int i= 0; i < NUMBERS_MAX; i++){
			if(nums[i][NUMS_TIMER] <= 0)	continue;
			String s= (nums[i][NUMS_COLOR] < 0) ? "MISS" : ""+ nums[i][NUMS_NUMBER];
			// MISS uses style 0, healing style 3 and damage style 5.
			gMain.DrawDString(nums[i][NUMS_COLOR] < 0 ? 0 : nums[i][NUMS_COLOR] == 3 ? 3 : 5, 1, s, nums[i][NUMS_X], nums[i][NUMS_Y], 3);
		}
		g.setAlpha(255);
		hud_draw(u, scene);
		debug_list_draw();
	}

	private void unit_map_draw(int o, int sx, int sy){
		int[] d= bt_unit_dat[o];
		if(d[BT_UNIT_HIDE] == 1)	return;
		int x= sx+ (int)(20* pos_s)+ d[BT_UNIT_ADD_X], y= sy+ (int)(20* pos_s)+ d[BT_UNIT_ADD_Y];
		init_unit_draw(o, x, y, pos_s, false, -1);
		g.setImageScale(pos_s);
		// Only party and enemy units with max HP get a gauge: blue for party, red for enemies.
		if(d[BT_UNIT_TEAM] < 2 && d[BT_UNIT_HP_MAX] > 0){
			//HPゲージ
			int w= (int)(30* pos_s);
			g.setColor(20, 20, 20);
			g.fillRect(x- w/ 2, y+ 2, w, 4);
			if(d[BT_UNIT_TEAM] == 0)	g.setColor(80, 160, 255);
			else						g.setColor(255, 80, 60);
			// The fill is in proportion to HP: 45 of 90 with a 30 pixel bar fills 15 pixels.
			g.fillRect(x- w/ 2, y+ 2, w* d[BT_UNIT_HP]/ d[BT_UNIT_HP_MAX], 4);
			g.setColor(255, 255, 255);
		}
	}

	//■ユニット単体描画(リストからも呼ばれる) stop: 1コマ目で止める action<0: 現在のアクション
	public void init_unit_draw(int uid, int x, int y, float mag, boolean stop, int action){
		int[] d= bt_unit_dat[uid];
		HpLib_AnimeData ad= anime_get(uid);
		if(ad == null)	return;
		unit_img_load(uid);
		// Size 1 draws at 1.5 times, size 2 at 0.8 times.
		if(d[BT_UNIT_SIZE] == 1)		mag*= 1.5f;
		else if(d[BT_UNIT_SIZE] == 2)	mag*= 0.8f;
		int act= (action < 0) ? d[BT_UNIT_ACTION_ID] : action;
		// A fixed action or stop shows the first frame; otherwise the unit's own timer is used.
		int frame= (stop || action >= 0) ? 0 : d[BT_UNIT_ANIME_TIMER];
		g.setImageScale(mag);
		try{
			HpLib_AnimeData.DrawAnimeImage(g, gMain.map_obj_Image[d[BT_UNIT_IMAGE_ID]], gMain.map_obj_Image[d[BT_UNIT_IMAGE_ID2]], gMain.map_obj_Image[d[SHADOW_IMG]], x, y, 0, 0, null, ad, mag, act, frame);
		}catch(Exception e){
			GMain.debug_Log("■init_unit_draw:"+ e);
		}
		g.setImageScale(1.0f);
	}

	private void takara_draw(int mx, int my, int sx, int sy){
		if(tk_map[mx][my] <= 0)	return;
		short[] p= gMain.takaraPos[tk_map[mx][my]- 1];
		// Opened chests and chests with an image id out of range are not drawn.
		if(gMain.gEvt.checkFlag(p[0]) || p[6] < 0 || p[6] >= gMain.map_obj_Image.length)	return;
		gMain.load_obj_img(p[6]);
		if(gMain.map_obj_Image[p[6]] != null)	g.drawImage(gMain.map_obj_Image[p[6]], sx+ (int)(20* pos_s), sy+ (int)(20* pos_s), 16| 3);
	}

	//■マップオブジェクト(エリアのオブジェクト画像 area_obj_img 0-4 草原から火山、5 城、6- 特殊のアニメで番号のアクション)
	//	と取っていない採取ポイント(光のアニメで種類のアクション)
	private void map_obj_draw(int mx, int my, int sx, int sy){
		int v= gMain.area_obj_img[gMain.player.onArea];
		if(ob_map[mx][my] > 0){
			// Area image numbers 0 to 4 pick an area set, 5 the castle (with a second image) and
			// anything larger the special set; the object's number field is the action.
			int anime= (v < 5) ? GMainHeader.m_obxml_map_obj_002_grassy+ v : (v == 5) ? GMainHeader.m_obxml_map_obj_007_castle : GMainHeader.m_obxml_map_obj_008_special;
			int img= (v < 5) ? GMainHeader.map_objimg_map_obj_002_grassy+ v : (v == 5) ? GMainHeader.map_objimg_map_obj_007_castle_a : GMainHeader.map_objimg_map_obj_008_special;
			obj_anime_draw(anime, img, (v == 5) ? GMainHeader.map_objimg_map_obj_007_castle_b : img, ev_map_obj_data[gMain.player.onMap_curso][ob_map[mx][my]- 1][0], sx, sy);
		}
		int s= mn_map[mx][my];
		// Only gathering points not yet taken are shown, with the point's kind as the action.
		if(s > 0 && gMain.miningArea[gMain.player.onArea][s] == 0){
			int img= GMainHeader.map_objimg_map_obj_000_eff_right_a;
			obj_anime_draw(GMainHeader.m_obxml_map_obj_000_eff_right_a, img, img, gMain.miningPoint[mn_point[s]][GMainHeader.MINING_KIND], sx, sy);
		}
	}

	private void obj_anime_draw(int anime, int img1, int img2, int act, int sx, int sy){
		HpLib_AnimeData ad= gMain.obj_sabu_anime[anime];
		HpLib_Image image= gMain.map_obj_sabu_Image[img1];
		// Invalid actions, loops of 0 or less and missing images are skipped, which also keeps the
		// modulo below from dividing by 0.
		if(ad == null || ad.animeLoop == null || act < 0 || act >= ad.animeLoop.length || ad.animeLoop[act] <= 0 || image == null)	return;
		g.setImageScale(pos_s);
		// The frame comes from the shared counter, so every map object animates in step.
		HpLib_AnimeData.DrawAnimeImage(g, image, gMain.map_obj_sabu_Image[img2], null, sx+ 20* pos_s, sy+ 20* pos_s, 0, 0, null, ad, pos_s, act, bt_sys[SYS_MAP_OBJ_COUNT]% ad.animeLoop[act]);
	}

	private void hud_draw(int u, int scene){
		// The acting unit's status window shows in battle until the results appear, plus the skill
		// name while it is being used.
		if(bt_mode == 0 && u >= 0 && turn_buf_num > 0 && scene != SCENE_RESULT){
			int[] d= bt_unit_dat[u];
			int x= -g.orgX+ 10;
			gMain.DrawLineWindow(0, x, 520, 330, 110);
			gMain.setNormalFont();
			gMain.DrawDString(d[BT_UNIT_TEAM] == 0 ? 3 : 5, 1, bt_unit_str[u]+ "  LV "+ d[BT_UNIT_LV], x+ 20, 535, 0);
			gMain.DrawDString(0, 1, "HP "+ d[BT_UNIT_HP]+ "/"+ d[BT_UNIT_HP_MAX], x+ 20, 568, 0);
			gMain.DrawDString(0, 1, "SP "+ d[BT_UNIT_MP]+ "/"+ d[BT_UNIT_MP_MAX], x+ 180, 568, 0);
			if(scene == SCENE_AT && bt_sys[SYS_AT_SKILL] > 0 && skillData[bt_sys[SYS_AT_SKILL]].name != null){
				gMain.DrawLineWindow(0, 330, 20, 300, 60);
				gMain.DrawDString(0, 1, skillData[bt_sys[SYS_AT_SKILL]].name, 480, 50, 3);
			}
		}
		switch(scene){
		case SCENE_BT_INIT:
			sortie_draw();
			break;
		case SCENE_START_INIT:
			bt_win_lose_window();
			g.drawImage(gMain.sysImage[GMainHeader.system_bt_sys_fight_font_start], 480, 120, 3);
			break;
		case SCENE_WIN:
			g.drawImage(gMain.sysImage[GMainHeader.system_bt_sys_fight_font_win], 480, 320, 3);
			break;
		case SCENE_LOSE:
			g.drawImage(gMain.sysImage[GMainHeader.system_bt_sys_fight_font_lose], 480, 320, 3);
			break;
		case SCENE_RESULT:
			result_draw();
			break;
		}
		if(bt_list != null)	bt_list.draw();
		// Strings 178 to 180 name the three speed levels.
		if(bt_mode == 0 && scene != SCENE_RESULT && scene != SCENE_BT_INIT)	gMain.DrawDString(0, 1, Strings.get(178+ isSpeedBattle_keep), 960+ g.orgX- 200, 90, 0);
	}

	//■出撃準備(出撃人数・残り人数・メンバーリストの見出し)
	private void sortie_draw(){
		int x= -g.orgX+ 10, n= bt_sys[SYS_START_CHAR_NUM], max= bt_sys[SYS_START_CHAR_MAX];
		gMain.DrawLineWindow(0, x, 20, 330, 110);
		gMain.setNormalFont();
		gMain.DrawDString(3, 1, Strings.get(21)+ "  "+ n+ "/"+ max, x+ 20, 35, 0);
		// Shows how many more members can be sent: 5 cells with 3 placed shows 2.
		gMain.DrawDString(0, 1, Strings.get(22).replace("●", ""+ (max- n)), x+ 20, 80, 0);
		if(bt_list != null)	gMain.DrawDString(0, 1, Strings.get(23), bt_list.pointX, 25, 0);
	}

	private void result_draw(){
		gMain.DrawLineWindow(0, 180, 40, 600, 560);
		gMain.setNormalFont();
		gMain.DrawDString(4, 1, Strings.get(183), 480, 70, 3);
		gMain.DrawDString(0, 1, Strings.get(38)+ "  "+ res_exp, 220, 110, 0);
		gMain.DrawDString(0, 1, Strings.get(39)+ "  "+ res_money, 220, 145, 0);
		int y= 180;
		for(int i= 0; i < EV_UNIT_TOP; i++){
			// Each unit that levelled up gets its own line, 32 pixels below the last.
			if(lvup[i]){	gMain.DrawDString(3, 1, bt_unit_str[i]+ Strings.get(37), 220, y, 0);	y+= 32;	}
		}
		if(res_point > 0){	gMain.DrawDString(4, 1, Strings.get(41).replace("●", ""+ res_point), 220, y, 0);	y+= 32;	}
		gMain.DrawDString(0, 1, Strings.get(40), 220, y, 0);
	}

	//■勝利/敗北条件ウィンドウ
	public void bt_win_lose_window(){
		String[] s= gMain.ev_bt_win_lose_str[ev_bt_no];
		gMain.DrawLineWindow(0, 230, 200, 500, 220);
		gMain.setNormalFont();
		gMain.DrawDString(3, 1, Strings.get(28), 260, 225, 0);
		// The event's win and lose texts; null shows nothing.
		gMain.DrawDString(0, 1, (s[0] == null) ? "" : s[0], 280, 265, 0);
		gMain.DrawDString(5, 1, Strings.get(29), 260, 320, 0);
		gMain.DrawDString(0, 1, (s[1] == null) ? "" : s[1], 280, 360, 0);
	}

	//************************************************
	//	◆イベント用
	//************************************************
	//マップツール座標(x=列, y=行)からマス座標へ
	public int ev_bt_tool_pos(int xy, int x, int y){
		// Tool columns become cell y flipped and tool rows become cell x: with map_num_w 12, tool
		// (3,5) is cell (5,8).
		if(xy == 0)	return y;
		return gMain.GMass.map_num_w- 1- x;
	}

	//スクリプトのキャラID(charID)からユニット番号へ
	public int ev_char_dat_catch(short id){
		// A negative id, or one no registered unit carries, comes back unchanged.
		if(id < 0)	return id;
		for(int i= 0; i < BT_UNIT_NUM; i++){
			if(bt_unit_dat[i][BT_UNIT_HP_MAX] > 0 && bt_unit_dat[i][BT_UNIT_CHAR_EV_ID] == id)	return i;
		}
		return id;
	}

	public void ev_bt_entry(int no, int area, int map, int keep_hp){
		ev_bt_no= no;
		gMain.player.ev_bt_no= no;
		// Return code 3 sends the game back to the dungeon after the battle, 1 to the map; the
		// dungeon position is saved first.
		bt_ret= (gMain.gameProc == 7 && bt_mode == 1) ? 3 : 1;
		bt_ret_area= gMain.player.onArea;
		if(bt_ret == 3 && dg_unit >= 0)	dungeon_keep();
		if(area >= 0)								gMain.player.onArea= area;
		else if(gMain.ev_bt_data[no][0] > 1)		gMain.player.onArea= gMain.ev_bt_data[no][0];
		if(map >= 0)	gMain.player.onMap= map;
		if(keep_hp == 0){
			// With keep_hp 0 every character's hp_sp_set runs before the battle.
			for(int i= 0; i < gMain.CHAR_DATA_NUM_MAX; i++)	gMain.gcharData[i].hp_sp_set();
		}
		gMain.player.save_type= 1;
		gMain.nextGameProc= 6;
	}

	public void ev_set_continuous_battle(int no1, int no2, int no3, int no4){
		cont_bt[0]= no1;
		cont_bt[1]= no2;
		cont_bt[2]= no3;
		cont_bt[3]= no4;
		// Restarts the chain at its first entry.
		cont_idx= 0;
	}

	//次の連戦へ(味方は今のHPのまま)
	public void ev_bt_continuous_start(){
		if(cont_idx >= 4 || cont_bt[cont_idx] < 0)	return;
		for(int i= 0; i < EV_UNIT_TOP; i++){
			// Current party HP and SP are written back, with HP at least 1, so the next battle
			// starts from them.
			if(bt_unit_dat[i][BT_UNIT_HP_MAX] > 0)	gMain.gcharData[i].now_hp_sp_set(Math.max(bt_unit_dat[i][BT_UNIT_HP], 1), bt_unit_dat[i][BT_UNIT_MP]);
		}
		gMain.player.bt_num_keep= ev_bt_no;
		// The finished battle number is kept in player.bt_num_keep and the next one in the chain
		// becomes current.
		ev_bt_no= cont_bt[cont_idx++];
		gMain.player.ev_bt_no= ev_bt_no;
		gMain.player.save_type= 1;
		gMain.nextGameProc= 6;
	}

	//グループ単位でイベントユニットを出す(0)・消す(1)
	public void add_del_unit_check(int mode, int group){
		for(int n= 0; n < 80; n++){
			int u= EV_UNIT_TOP+ n;
			// Only used rows of the group whose unit is registered are touched.
			if(gMain.ev_bt_unit[ev_bt_no][n][0] < 0 || bt_unit_dat[u][BT_UNIT_CHAR_EV_NUM] != group || bt_unit_dat[u][BT_UNIT_HP_MAX] <= 0)	continue;
			if(mode == 0 && bt_unit_dat[u][BT_UNIT_VIEW] == 0){
				short[] r= gMain.ev_bt_unit[ev_bt_no][n];
				unit_img_load(u);
				// A hidden member of the group appears on its event row's cell and facing.
				put_unit(u, ev_bt_tool_pos(0, r[3], r[4]), ev_bt_tool_pos(1, r[3], r[4]), r[5]);
				add_unit_run_f= 30;
			}else if(mode == 1 && bt_unit_dat[u][BT_UNIT_VIEW] == 1){
				ev_unit_delete(u);
			}
		}
	}

	public void ev_unit_move(int uid, int mx, int my){
		int[] d= bt_unit_dat[uid];
		if(d[BT_UNIT_VIEW] != 1)	return;
		// Searches with 127 so a stopped state does not block the scripted walk.
		search(uid, d[BT_MASS_X], d[BT_MASS_Y], 127);
		// A reachable cell is walked to; otherwise the unit jumps straight there.
		if(bt_search[SEARCH_BUF_MOVE][mx][my][SEARCH_COST] >= 0)	move_start(uid, mx, my, 127);
		else														ev_unit_move_abs(uid, mx, my);
	}

	//瞬間移動(画面外のユニットはここで登場)
	public void ev_unit_move_abs(int uid, int mx, int my){
		remove_unit(uid);
		// VIEW is set to 0 before put_unit, which sets it again only if the new cell is free.
		bt_unit_dat[uid][BT_UNIT_VIEW]= 0;
		unit_img_load(uid);
		put_unit(uid, mx, my, bt_unit_dat[uid][BT_UNIT_VECTOR]);
	}

	//向きvectへcellマス、1マスframeフレームで直進
	public void ev_unit_move_rel(int uid, int vect, int cell, int frame){
		GMass mass= gMain.GMass;
		int[] d= bt_unit_dat[uid];
		if(d[BT_UNIT_VIEW] != 1 || vect < 0 || vect > 3)	return;
		int x= d[BT_MASS_X], y= d[BT_MASS_Y], n= 0;
		// Walks straight until it has gone cell steps or 98, stopping before the edge, a hole or
		// any unit; heights are not checked.
		while(n < cell && n < 98){
			int nx= x+ move_vector_dat[vect][0], ny= y+ move_vector_dat[vect][1];
			if(nx < 0 || ny < 0 || nx >= mass.map_num_h || ny >= mass.map_num_w || mass.mass_data[0][nx][ny][GMassHeader.MASS_H] < 0 || mass.unit_id_get(nx, ny, true) >= 0)	break;
			x= nx;	y= ny;	n++;
		}
		if(n == 0)	return;
		int reg= mass.move_init_register(uid, d[BT_MASS_X], d[BT_MASS_Y], (frame > 0) ? frame : speed_frame(uid));
		if(reg < 0)	return;
		// The move memory holds the direction for each step taken and -1 after it, across all 100
		// entries.
		for(int i= 0; i < 100; i++)	mass.move_memory[reg][i]= (byte)((i < n) ? vect : -1);
		move_go(uid, reg, x, y);
	}

	public void ev_unit_turn_to_char(int uid, int target){
		int[] d= bt_unit_dat[uid], t= bt_unit_dat[target];
		ev_unit_angle(uid, face(d[BT_MASS_X], d[BT_MASS_Y], t[BT_MASS_X], t[BT_MASS_Y]));
	}

	public void ev_unit_angle(int uid, int angle){
		int[] d= bt_unit_dat[uid];
		d[BT_UNIT_VECTOR]= angle & 3;
		// The action group is kept and only the direction changes, without restarting the
		// animation: action 9 with direction 2 becomes 10.
		unit_anime_change(uid, (d[BT_UNIT_ACTION_ID]/ 4)* 4+ d[BT_UNIT_VECTOR], false);
	}

	//アクション番号(0立ち 1歩き 2攻撃 3スキル 4ダメージ 5倒れ 6ダウン)
	public void ev_unit_action(int uid, int action){
		// Actions are stored as action × 4 + direction, so attack (2) facing 3 is 11.
		unit_anime_change(uid, action* 4+ bt_unit_dat[uid][BT_UNIT_VECTOR], true);
	}

	public void ev_unit_anime_stop(int uid, int stop){
		bt_unit_dat[uid][BT_UNIT_ANIME_STOP]= stop;
	}

	public void ev_unit_delete(int uid){
		remove_unit(uid);
		bt_unit_dat[uid][BT_UNIT_VIEW]= 0;
	}

	public void ev_unit_hied(int uid, int hide){
		bt_unit_dat[uid][BT_UNIT_HIDE]= hide;
	}

	public void ev_effect_at_gchar(int ef, int uid, int ox, int oy){
		int[] d= bt_unit_dat[uid];
		gMain.gEfe.EntryEffect(ef, cell_x(d[BT_MASS_X], d[BT_MASS_Y])+ (int)(20* pos_s)+ ox, cell_y(d[BT_MASS_X], d[BT_MASS_Y])+ (int)(20* pos_s)+ oy, pos_s);
	}

	public void ev_effect_disp(int ef, int mx, int my){
		gMain.gEfe.EntryEffect(ef, cell_x(mx, my)+ (int)(20* pos_s), cell_y(mx, my)+ (int)(20* pos_s), pos_s);
	}

	public void ev_camera_scale(int lv, int speed){
		gMain.camera_scale_spped_lv= speed;
		gMain.camera_scale_start(lv, -1, -1);
	}

	//カーソルを指定マスへ
	public void ev_sel_set(int mx, int my){
		sel_x= mx;
		sel_y= my;
		camera_init(-1, mx, my);
	}

	//************************************************
	//	◆セーブデータ(5000byte)
	//	0 戦闘番号 4 戻り先 5 戻りエリア 6 ターン数 8-11 ダンジョン位置
	//	12 連戦 21 移動済み 22 宝フラグ 64/128 終了イベント名 200- ユニット(16byte)
	//	2000- ユニットの状態(BT_CONDITION1-6と残りターン 12byte)
	//************************************************
	public void save_data_put(){
		if(bt_mode == 1){
			dungeon_keep();
			return;
		}
		save_head();
		// Turn count, moved flag and end event labels go into the header, so a resumed battle
		// keeps them.
		HpLib_GSystem.ConnectWrite(turn_num, save_buf, 6, 2);
		HpLib_GSystem.ConnectWrite(bt_sys[SYS_TURN_MOVE_F], save_buf, 21, 1);
		save_str(end_win_ev_str, 64);
		save_str(end_lose_ev_str, 128);
		for(int i= 0; i < BT_UNIT_NUM; i++){
			int[] d= bt_unit_dat[i];
			// Each unit takes 16 bytes from 200, so 110 units end at 1960, before the state block
			// at 2000.
			int p= 200+ i* 16;
			HpLib_GSystem.ConnectWrite(d[BT_UNIT_HP], save_buf, p, 2);
			HpLib_GSystem.ConnectWrite(d[BT_UNIT_MP], save_buf, p+ 2, 2);
			HpLib_GSystem.ConnectWrite(d[BT_UNIT_TURN_WAIT], save_buf, p+ 4, 2);
			HpLib_GSystem.ConnectWrite(d[BT_MASS_X], save_buf, p+ 6, 1);
			HpLib_GSystem.ConnectWrite(d[BT_MASS_Y], save_buf, p+ 7, 1);
			HpLib_GSystem.ConnectWrite(d[BT_UNIT_VECTOR], save_buf, p+ 8, 1);
			HpLib_GSystem.ConnectWrite(d[BT_DEAD_F], save_buf, p+ 9, 1);
			HpLib_GSystem.ConnectWrite(d[BT_UNIT_VIEW], save_buf, p+ 10, 1);
			HpLib_GSystem.ConnectWrite(d[BT_UNIT_HIDE], save_buf, p+ 11, 1);
			for(int k= 0; k < 6; k++){
				// Each unit takes 12 bytes from 2000: six state ids, then six timers; 110 units
				// end at 3320, within the 5000 bytes.
				save_buf[2000+ i* 12+ k]= (byte)d[BT_CONDITION1+ k];
				save_buf[2006+ i* 12+ k]= (byte)cond_time[i][k];
			}
		}
		// Save type 2 tells the save code to keep the battle state.
		gMain.player.save_type= 2;
	}

	private void dungeon_keep(){
		save_buf[8]= 1;
		save_buf[9]= (byte)gMain.player.onArea;
		save_buf[10]= (byte)bt_unit_dat[dg_unit][BT_MASS_X];
		save_buf[11]= (byte)bt_unit_dat[dg_unit][BT_MASS_Y];
	}

	//メニューから出たら次は入り直し(開始位置、採取ポイントも戻る)
	public void dungeon_leave(){
		save_buf[8]= 0;
	}

	private void save_head(){
		HpLib_GSystem.ConnectWrite(ev_bt_no, save_buf, 0, 4);
		HpLib_GSystem.ConnectWrite(bt_ret, save_buf, 4, 1);
		HpLib_GSystem.ConnectWrite(bt_ret_area, save_buf, 5, 1);
		// The four chained battles take bytes 12 to 19 and cont_idx byte 20.
		for(int i= 0; i < 4; i++)	HpLib_GSystem.ConnectWrite(cont_bt[i], save_buf, 12+ i* 2, 2);
		HpLib_GSystem.ConnectWrite(cont_idx, save_buf, 20, 1);
		HpLib_GSystem.ConnectWrite(takara_flg_count, save_buf, 22, 2);
		// Twenty 2-byte flags fill bytes 24 to 63, ending right where the first event label
		// begins.
		for(int i= 0; i < takara_flg.length; i++)	HpLib_GSystem.ConnectWrite(takara_flg[i], save_buf, 24+ i* 2, 2);
	}

	private void save_str(String s, int pos){
		byte[] b= s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		// Each label gets a 2-byte length and up to 62 bytes, so each uses 64 bytes: win at 64 and
		// lose at 128.
		int n= Math.min(b.length, 62);
		HpLib_GSystem.ConnectWrite(n, save_buf, pos, 2);
		System.arraycopy(b, 0, save_buf, pos+ 2, n);
	}

	private String load_str(int pos){
		int n= HpLib_GSystem.ConnectRead(save_buf, pos, 2);
		return new String(save_buf, pos+ 2, Math.min(n, 62), java.nio.charset.StandardCharsets.UTF_8);
	}

	public byte[] getDataBuffer(byte[] buf, int pos){
		save_head();
		// The header is rewritten first, so chain and treasure data are current in the copy.
		System.arraycopy(save_buf, 0, buf, pos, SAVE_SIZE);
		return buf;
	}

	public void setDataBuffer(byte[] buf, int pos){
		System.arraycopy(buf, pos, save_buf, 0, SAVE_SIZE);
		ev_bt_no= HpLib_GSystem.ConnectRead(save_buf, 0, 4);
		// Only 3 is kept as the dungeon return; any other value means the map.
		bt_ret= (save_buf[4] == 3) ? 3 : 1;
		bt_ret_area= save_buf[5];
		// The short cast keeps the two bytes in signed 16-bit range, so a saved -1 comes back as
		// -1.
		for(int i= 0; i < 4; i++)	cont_bt[i]= (short)HpLib_GSystem.ConnectRead(save_buf, 12+ i* 2, 2);
		cont_idx= save_buf[20];
		takara_flg_count= HpLib_GSystem.ConnectRead(save_buf, 22, 2);
		for(int i= 0; i < takara_flg.length; i++)	takara_flg[i]= HpLib_GSystem.ConnectRead(save_buf, 24+ i* 2, 2);
	}

	//■中断データを配置済みの戦闘に上書き
	private void load_state(){
		GMass mass= gMain.GMass;
		turn_num= HpLib_GSystem.ConnectRead(save_buf, 6, 2);
		bt_sys[SYS_TURN_MOVE_F]= save_buf[21];
		bt_sys[SYS_BT_RESTART_F]= 1;
		end_win_ev_str= load_str(64);
		end_lose_ev_str= load_str(128);
		for(int i= 0; i < BT_UNIT_NUM; i++){
			// Every unit is taken off the grid first, so saved positions cannot collide with the
			// fresh placement.
			remove_unit(i);
			bt_unit_dat[i][BT_UNIT_VIEW]= 0;
		}
		for(int i= 0; i < BT_UNIT_NUM; i++){
			int[] d= bt_unit_dat[i];
			int p= 200+ i* 16;
			d[BT_UNIT_HP]= (short)HpLib_GSystem.ConnectRead(save_buf, p, 2);
			d[BT_UNIT_MP]= (short)HpLib_GSystem.ConnectRead(save_buf, p+ 2, 2);
			d[BT_UNIT_TURN_WAIT]= (short)HpLib_GSystem.ConnectRead(save_buf, p+ 4, 2);
			d[BT_UNIT_HIDE]= save_buf[p+ 11];
			for(int k= 0; k < 6; k++){
				d[BT_CONDITION1+ k]= save_buf[2000+ i* 12+ k];
				cond_time[i][k]= save_buf[2006+ i* 12+ k];
			}
			// Units not visible at save time, or not registered in this battle, stay off the map.
			if(save_buf[p+ 10] != 1 || d[BT_UNIT_HP_MAX] <= 0)	continue;
			d[BT_UNIT_VIEW]= 1;
			// Fallen units stay visible but dead and unplaced, so result_get still counts them.
			if(save_buf[p+ 9] == 1){
				d[BT_DEAD_F]= 1;
				continue;
			}
			unit_img_load(i);
			put_unit(i, save_buf[p+ 6], save_buf[p+ 7], save_buf[p+ 8]);
		}
		// Any move started during placement is cancelled.
		mass.move_all_cancel();
		set_buttons(false);
	}

	//************************************************
	//	◆地形データ
	//	マップチップごとの地形(ev_land_type[チップセット][チップ])を各マスへ
	//************************************************
	public void load_land_dat(){
		GMass mass= gMain.GMass;
		int set= gMain.area_chip[gMain.player.onArea];
		// An area whose chip set is out of range keeps its current land ids.
		if(set < 0 || set >= ev_land_type.length)	return;
		for(int x= 0; x < mass.map_num_h; x++){
			for(int y= 0; y < mass.map_num_w; y++){
				int tile= mass.map_land_id_get(x, y);
				if(tile <= 0 || tile >= 300 || ev_land_type[set][tile] <= 0)	continue;
				// The land id is copied onto every layer of the cell.
				for(int l= 0; l < GMass.MASS_LAYER_MAX; l++)	mass.mass_data[l][x][y][GMassHeader.MASS_LAND_ID]= ev_land_type[set][tile];
			}
		}
	}

	//************************************************
	//	◆デバッグ
	//************************************************
	public GSelectList create_bt_wait_debug_list(){
		return gMain.de.create_bt_wait_list(gMain);
	}

	public void debug_hp_1(){
		for(int i= 0; i < BT_UNIT_NUM; i++){
			// Sets every living enemy to 1 HP.
			if(alive(i) && bt_unit_dat[i][BT_UNIT_TEAM] == 1)	bt_unit_dat[i][BT_UNIT_HP]= 1;
		}
	}

	//敵を全て倒した扱いにする(この後の勝利で経験値とお金が入る)
	public void debug_exp_money(){
		for(int i= 0; i < BT_UNIT_NUM; i++){
			if(alive(i) && bt_unit_dat[i][BT_UNIT_TEAM] == 1)	defeat(i);
		}
	}

	private boolean debug_list_proc(){
		HpLib_GSystem sys= gMain.gSys;
		if(eff_debug_List != null){
			eff_debug_List.proc(sys);
			int sel= eff_debug_List.checkTouchSelect(sys);
			// Choice 0 closes the effect list; any other shows that effect at the cursor.
			if(sel == 0){	eff_debug_List.release();	eff_debug_List= null;	}
			else if(sel > 0)	ev_effect_disp(eff_debug_List.getData(sel, 0), sel_x, sel_y);
			return true;
		}
		if(condition_debug_List != null){
			condition_debug_List.proc(sys);
			// Any choice closes the state list.
			if(condition_debug_List.checkTouchSelect(sys) >= 0){	condition_debug_List.release();	condition_debug_List= null;	}
			return true;
		}
		return false;
	}

	private void debug_list_draw(){
		if(eff_debug_List != null)			eff_debug_List.draw();
		if(condition_debug_List != null)	condition_debug_List.draw();
		if(condition_debug_Wait != null)	condition_debug_Wait.draw();
	}

	//************************************************
	//	◆外部モジュール廃棄用
	//************************************************
	public void release(){
		// Lists are released and references dropped, so the object is unusable afterwards.
		if(bt_list != null){	bt_list.release();	bt_list= null;	}
		if(condition_debug_Wait != null){	condition_debug_Wait.release();	condition_debug_Wait= null;	}
		eff_debug_List= null;
		condition_debug_List= null;
		gMain= null;
		g= null;
	}
}
