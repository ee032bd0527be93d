/*
 * Named column offsets for two kinds of int records: per-square map data and per-move step data.
 * Each constant is an index into a record, and the two *_DATA_MAX values give the length a record
 * needs to hold every offset. A class that implements this interface can use the names
 * unqualified, and every field is implicitly public, static and final.
 */
package syronor.hitpoint.tactica;

interface GMassHeader
{
	//マスデータのヘッダ

	public static final int MASS_ID = 0;//マスタイプ
	public static final int MASS_LAND_ID = 1;//地形タイプ
		public static final int MASS_H = 2;//マス段差

	public static final int MASS_UNIT_ID = 3;//ユニットID
	public static final int MASS_SABU_ID_F = 4;//サブユニットフラグ
	
		public static final int MASS_EVENT_ID = 5;//中身のEVENTID
		public static final int MASS_UNIT_DRAW_F = 6;//ユニット描画フラグ

	public static final int MASS_MOVE_AVOID = 7;//移動避け
	public static final int MASS_AVOID_FRAME = 8;
	
	public static final int MASS_AVOID_STOP_COUNT = 9;
	public static final int MASS_AVOID_BACK_F = 10;	
	public static final int MASS_AVOID_BACK_FRAME = 11;//避けジャンプ
		public static final int MASS_AVOID_H = 12;
	public static final int MASS_BASE_MAIN_X = 13;//主人公の侵入した方向
		public static final int MASS_BASE_MAIN_Y = 14;
	public static final int MASS_CHIP_SHADOW_ID = 15;//地形影ＩＤ
	
	/**
	 * The square offsets run from 0 to 15 without a gap, so a record of 16 ints holds them all;
	 * adding a field means raising this value.
	 */
	public static final int MASS_DATA_MAX = 16;//データ総数

	//--------------------------------------------------------------------------	
	//MOVE用マスクエスト	

	public static final int MOVE_ACT = 0;	
	public static final int MOVE_UNIT_ID = 1;//タイプ
		public static final int MOVE_RUN_F = 2;
	public static final int MOVE_TAR_X = 3;
	public static final int MOVE_TAR_Y = 4;
		public static final int MOVE_INIT_X = 5;
		public static final int MOVE_INIT_Y = 6;

	public static final int MOVE_ADD_X = 7;	
	public static final int MOVE_ADD_Y = 8;
	public static final int MOVE_ADD_H = 9;//基準マスがから現在どれだけ離れているか

	public static final int MOVE_RUN_X = 10;//現在の座標
	public static final int MOVE_RUN_Y = 11;
	public static final int MOVE_RUN_H = 12;

		public static final int MOVE_FRAME = 13;//移動時間	

		public static final int MOVE_RUN_CHECK = 14;//走ファイン
	public static final int MOVE_UNIT_X = 15;//ユニット初期座標
		public static final int MOVE_UNIT_Y = 16;
	public static final int MOVE_DRAW_X = 17;
		public static final int MOVE_DRAW_Y = 18;

	public static final int MOVE_COUNT1 = 19;//今でーた数
		public static final int MOVE_COUNT2 = 20;
	public static final int MOVE_END_F = 21;
		public static final int MOVE_END_VEC = 22;

	public static final int MOVE_NUM_X = 23;
		public static final int MOVE_NUM_Y = 24;
	public static final int MOVE_MASS_NUM_X = 25;//マス座標
		public static final int MOVE_MASS_NUM_Y = 26;		

		public static final int MOVE_SPPED_FRAME = 28;//スピードフレーム
	/**
	 * The move offsets run from 0 to 26 and then 28, leaving 27 unnamed; a record of 29 ints
	 * reaches the highest offset, 28.
	 */
	public static final int MOVE_DATA_MAX = 29;

}
