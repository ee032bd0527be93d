/*
 * Holds one player's progress (gold, skill points, map position, win and quest counts,
 * rare-monster slots, per-quest counts and story number) and keeps counters within fixed ranges
 * when adjusted. getDataBuffer packs the fields into a byte array in a fixed order, and
 * setDataBuffer walks that same order with fixed widths, so the two must change together. In title
 * mode setDataBuffer writes only into keep_data, leaving live fields untouched, while init(true)
 * resets progress but keeps gold, skillpoint, clear_f and game_balance. add_rare_monster also
 * forwards each defeated monster number to every present quest in gMain.questData.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;

/**
 * プレイヤーデータ
 */
public class GPlayer {
	public	GMain	gMain;
	public	int	gold;
	public	int	battleCount;
	public	int	powerupCount;
	public	int	clear_f;
	public	int	save_type;
	public	int	skillpoint;
	public	int	world;
	public	int	onMap;
	public	int	onMap_curso;
	public	int	onArea;
	public	int	ev_bt_no;
	public	int	bt_num_keep = 0;
	public	int	win_num;
	public	int	quest_clear_num;
	/**
	 * Only slots 0 to 2 are ever written outside loading: add_rare_monster puts 85, 86 or 87 into
	 * slot 0, 1 or 2.
	 */
	public	short[] rare_monster = new short[10];
	public	byte[]	quest_count = new byte[70];
	public	byte[]	quest_clear = new byte[70];
	public	byte	story_no;
	public	int 	stel_num;
	public	int 	knock_back_num;
	public	int 	critical_num;
	public	int 	map_ret_flg;
	/**
	 * Filled only by setDataBuffer in title mode: indices 0 to 12 follow the save order from world
	 * through quest_clear_num, then 13 is story_no and 14 is game_balance; rare monsters, quest
	 * counts and the later counters are not kept.
	 */
	public	int[]	keep_data = new int[30];
	public	byte 	game_balance;
	
	/**
	 * コンストラクタ
	 */
	public GPlayer(GMain gMain) {
		this.gMain = gMain;
	}
	
	/**
	 * 実ゲーム情報の初期化
	 * @param	title	true の場合は gold・skillpoint・clear_f・game_balance を保持する
	 */
	public void init(boolean title) {
		// Both branches reset the same position and counter fields; only this one also clears
		// gold, skillpoint, clear_f and game_balance.
		if (!title) {
			gold = 0;
			skillpoint = 0;
			world = 0;
			onMap = 0;
			onMap_curso = 0;
			onArea = 0;
			battleCount = 0;
			powerupCount = 0;
			clear_f = 0;
			save_type = 0;
			ev_bt_no = 0;
			win_num = 0;
			quest_clear_num = 0;
			story_no = 0;
			stel_num = 0;
			knock_back_num = 0;
			critical_num = 0;
			// map_ret_flg is reset to -1 rather than 0.
			map_ret_flg = -1;
			game_balance = 0;
			bt_num_keep = 0;
			for( int i = 0; i < 10; i++ ){
				rare_monster[i] = 0;
			}
			for( int i = 0; i < 70; i++ ){
				quest_count[i] = 0;
			}
		}
		else {
			world = 0;
			onMap = 0;
			onMap_curso = 0;
			onArea = 0;
			battleCount = 0;
			powerupCount = 0;
			save_type = 0;
			ev_bt_no = 0;
			win_num = 0;
			quest_clear_num = 0;
			story_no = 0;
			stel_num = 0;
			knock_back_num = 0;
			critical_num = 0;
			map_ret_flg = -1;
			bt_num_keep = 0;
			for( int i = 0; i < 10; i++ ){
				rare_monster[i] = 0;
			}
			for( int i = 0; i < 70; i++ ){
				quest_count[i] = 0;
			}
		}
	}
	

	/**
	 * ゴールドの増減
	 * @param	val	増加量
	 */
	public void addGold(int val) {
		gold += val;
		// Result is held in 0 to 99,999,999; for example, 99,999,990 plus 20 stops at 99,999,999,
		// and 100 minus 500 stops at 0.
		if (gold > 99999999) {
			gold = 99999999;
		}
		if (gold < 0) {
			gold = 0;
		}
	}
	
	public void addQuest_clear(int val) {
		quest_clear_num += val;
		if (quest_clear_num > 9999) {
			quest_clear_num = 99999999;
		}
		if (quest_clear_num < 0) {
			quest_clear_num = 0;
		}
	}
	
	public void addWin(int val) {
		win_num += val;
		if (win_num > 9999) {
			win_num = 99999999;
		}
		if (win_num < 0) {
			win_num = 0;
		}
	}
	
	/**
	 * val selects the counter by the codes declared at the end of the class; values other than 0,
	 * 1 and 2 change nothing, and each counter stops at 999.
	 */
	public void add_count(int val) {
		switch (val) {
		case 0:	// PLAYER_STEL_COUNT
			stel_num += 1;
			if (stel_num > 999) {
				stel_num = 999;
			}
			break;
		case 1:	// PLAYER_KNOCK_BACK
			knock_back_num += 1;
			if (knock_back_num > 999) {
				knock_back_num = 999;
			}
			break;
		case 2:	// PLAYER_CRITICAL
			critical_num += 1;
			if (critical_num > 999) {
				critical_num = 999;
			}
			break;
		}
	}
	
	public void add_rare_monster(int mon_no) {
		// For 85, 86 or 87 the number lands in slot 0, 1 or 2 whatever else the array holds; any
		// other number leaves the array unchanged.
		for( int i = 0; i < 10; i++ ){
			if( rare_monster[i] != mon_no ){
				if( mon_no == 85 ){
					rare_monster[0] = (short)mon_no;
				}
				if( mon_no == 86 ){
					rare_monster[1] = (short)mon_no;
				}
				if( mon_no == 87 ){
					rare_monster[2] = (short)mon_no;
				}
			}
		}
		// Every non-null entry among the first 80 quests is told about the monster, whether or not
		// it was rare.
		for( int i = 0; i < 80; i++ ){
			if( gMain.questData[i] != null ){
				gMain.questData[i].monster_count(gMain, mon_no);
			}
		}
	}
	
	/**
	 * スキルポイントの増減
	 * @param	val	増加量
	 */
	public void addskill(int val){
		skillpoint += val;
		// Same clamping as addGold but capped at 9999.
		if (skillpoint > 9999) {
			skillpoint = 9999;
		}
		if (skillpoint < 0) {
			skillpoint = 0;
		}
	}
	
	/**
	 * データバッファの取得
	 * @return	データバッファ
	 */
	public byte[] getDataBuffer() {
		// 400 bytes is scratch space; the result is trimmed to the bytes actually written.
		byte[] buf = new byte[400];

		// offset accumulates each write's return value; setDataBuffer steps by the widths passed
		// here, which sum to 155 bytes (10 for the first four fields, 33 for the next nine, 20 for
		// rare monsters, 70 for quest counts, 22 for the rest).
		int offset = 0;
		
		//主人公
		offset += HpLib_GSystem.ConnectWrite(	world, buf, offset, 1);
		offset += HpLib_GSystem.ConnectWrite(	onMap, buf, offset, 1);
		offset += HpLib_GSystem.ConnectWrite(	gold, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	skillpoint, buf, offset, 4);
		
		//その他
		offset += HpLib_GSystem.ConnectWrite(	battleCount, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	powerupCount, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	clear_f, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	save_type, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	onArea, buf, offset, 1);
		offset += HpLib_GSystem.ConnectWrite(	onMap_curso, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	ev_bt_no, buf, offset, 4);
		offset += HpLib_GSystem.ConnectWrite(	win_num, buf, offset, 4);			//勝利数
		offset += HpLib_GSystem.ConnectWrite(	quest_clear_num, buf, offset, 4);	//クエストクリア数
		for( int i = 0; i < 10; i++ ){//取得したレアモンスター
			offset += HpLib_GSystem.ConnectWrite(	rare_monster[i], buf, offset, 2);
		}
		for( int i = 0; i < 70; i++ ){//クエストクリア回数
			offset += HpLib_GSystem.ConnectWrite(	quest_count[i], buf, offset, 1);
		}
		offset += HpLib_GSystem.ConnectWrite(	story_no, buf, offset, 1);	//ストーリーの番号
		offset += HpLib_GSystem.ConnectWrite(	stel_num, buf, offset, 4);	//盗賊に盗られた回数
		offset += HpLib_GSystem.ConnectWrite(	knock_back_num, buf, offset, 4);	//ノックバックを受けた回数
		offset += HpLib_GSystem.ConnectWrite(	critical_num, buf, offset, 4);	//クリティカルを受けた回数
		offset += HpLib_GSystem.ConnectWrite(	map_ret_flg, buf, offset, 4);	//マップシーンに戻る
		offset += HpLib_GSystem.ConnectWrite(	game_balance, buf, offset, 1);	//ゲームバランス調整
		offset += HpLib_GSystem.ConnectWrite(	bt_num_keep, buf, offset, 4);	//前回のバトル番号の保存

		// The returned copy is exactly offset bytes long, so its length depends on the sizes the
		// writes report.
		byte[] sBuf = new byte[offset];
		System.arraycopy(buf, 0, sBuf, 0, offset);

		return sBuf;
	}
	
	/**
	 * データバッファの設定
	 * @param sBuf	データバッファ
	 * @param title	true の場合は keep_data に読み込む
	 */
	public void setDataBuffer(byte[] sBuf, boolean title) {
		// Both branches read the same layout; the title branch copies selected values into
		// keep_data and discards the rest.
		if (!title) {
			int offset = 0;
			
			// 主人公
			world = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);			offset += 1;
			onMap = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);			offset += 1;
			gold = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			skillpoint = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;

			// その他
			battleCount = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;
			powerupCount = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;
			clear_f = HpLib_GSystem.ConnectRead(sBuf, offset, 4);				offset += 4;
			save_type = HpLib_GSystem.ConnectRead(sBuf, offset, 4);				offset += 4;
			onArea = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);			offset += 1;
			onMap_curso = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;
			ev_bt_no = HpLib_GSystem.ConnectRead(sBuf, offset, 4);				offset += 4;
			win_num = HpLib_GSystem.ConnectRead(sBuf, offset, 4);				offset += 4;	//勝利数
			quest_clear_num = HpLib_GSystem.ConnectRead(sBuf, offset, 4);		offset += 4;	//クエストクリア数
			for( int i = 0; i < 10; i++ ){//取得したレアモンスター
				rare_monster[i] = (short)HpLib_GSystem.ConnectRead(sBuf, offset, 2);		offset += 2;
			}
			for( int i = 0; i < 70; i++ ){//クエストクリア回数
				quest_count[i] = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);		offset += 1;
			}
			story_no = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);		offset += 1;	//ストーリーの番号
			stel_num = HpLib_GSystem.ConnectRead(sBuf, offset, 4);				offset += 4;	//盗賊に盗られた回数
			knock_back_num = HpLib_GSystem.ConnectRead(sBuf, offset, 4);		offset += 4;	//ノックバックを受けた回数
			critical_num = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;	//クリティカルを受けた回数
			map_ret_flg = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;	//マップシーンに戻る
			game_balance = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);	offset += 1;	//ゲームバランス調整
			bt_num_keep = HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;	//前回のバトル番号の保存

		} else {
			// Reads that are not stored still advance offset so the following fields are taken
			// from the right positions.
			int offset = 0;
			
			// 主人公
			keep_data[0]  = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);			offset += 1;
			keep_data[1]  = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);			offset += 1;
			keep_data[2]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[3]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[4]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[5]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[6]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[7]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[8]  = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);			offset += 1;
			keep_data[9]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[10]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[11]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			keep_data[12]  = HpLib_GSystem.ConnectRead(sBuf, offset, 4);					offset += 4;
			// Skips the 20 bytes of rare-monster slots.
			for( int i = 0; i < 10; i++ ){
				HpLib_GSystem.ConnectRead(sBuf, offset, 2);		offset += 2;
			}
			// Skips the 70 bytes of quest counts.
			for( int i = 0; i < 70; i++ ){
				HpLib_GSystem.ConnectRead(sBuf, offset, 1);		offset += 1;
			}
			keep_data[13]  = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);		offset += 1;	//ストーリーの番号
			// These four skipped 4-byte reads cover the three counters and map_ret_flg, which sit
			// between story_no and game_balance.
			HpLib_GSystem.ConnectRead(sBuf, offset, 4);				offset += 4;	//盗賊に盗られた回数
			HpLib_GSystem.ConnectRead(sBuf, offset, 4);		offset += 4;	//ノックバックを受けた回数
			HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;	//クリティカルを受けた回数
			HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;	//マップシーンに戻る
			keep_data[14]  = (byte)HpLib_GSystem.ConnectRead(sBuf, offset, 1);	offset += 1;	//ゲームバランス調整
			HpLib_GSystem.ConnectRead(sBuf, offset, 4);			offset += 4;	//前回のバトル番号の保存
		}
	}
	
	/**
	 * Leaves story_no at the highest index below 50 whose storyFlag value is positive and whose
	 * flag is set, or 0 if none; with set flags at indices 3 and 7 the result is 7. The gMain
	 * parameter is used here instead of the field.
	 */
	public void story_no_get(GMain gMain) {// ストーリー番号を取得
		story_no = 0;
		for (int i = 0; i < 50; i++) {
			// checkFlag is called before the positive test, so it also runs for entries that are 0
			// or negative.
			if (gMain.gEvt.checkFlag(gMain.storyFlag[i]) && gMain.storyFlag[i] > 0) {
				story_no = (byte) i;
			}
		}
	}
	
    /**
     * Instance fields naming the codes add_count switches on.
     */
    public int PLAYER_STEL_COUNT = 0;
    public int PLAYER_KNOCK_BACK = 1;
    public int PLAYER_CRITICAL = 2;
}
