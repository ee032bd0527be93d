package syronor.hitpoint.tactica;

// Integer constants for passive skills, player fields, quest and route data, resource and sound indexes,
// save-slot and trophy fields, town processes, and effect image indexes.
interface GMainHeader
{
	// パッシブスキル
		final static int PASSIVE_NONE				= 0;
		// カウンターアップ
		final static int PASSIVE_75P_COUNTER_UP		= 1;
		/**
		 * Passive values are not in declaration order (1, 21, 32, 6, 16, 30), so code must not
		 * assume a range or a loop order over them.
		 */
		final static int PASSIVE_50P_RECOVERY		= 21;
		final static int PASSIVE_7P_DAMAGE			= 32;
		final static int PASSIVE_7P_DAMAGE_SP_ADD	= 6;
		// 発生率7%上昇
		final static int PASSIVE_7P_SP_ADD			= 16;
		// 瀕死条件で発動
		final static int PASSIVE_999_HINSI_CONDITION	= 30;

	// クエスト種類
	 final static int QUEST_TYPE_FLAG   = 0;	  // フラグ　0
	 /**
	  * Quest types run 0 to 3 without gaps, so they can index a four-entry table directly.
	  */
	 final static int QUEST_TYPE_ITEM   = 1;	  // アイテム入手	1
	 final static int QUEST_TYPE_BATTLE = 2;	  // 戦闘	2
	 final static int QUEST_TYPE_MONEY	= 3;	  // お金入手	3
	 // クエスト報酬種類
	 final static int QUEST_GET_ITEM 			= 0; 	// アイテム取得（ボスアイテム）
	 /**
	  * Reward kinds run 0 to 2. QUEST_GET_ITEM shares value 0 with QUEST_TYPE_FLAG, so a value
	  * alone can't tell the two sets apart.
	  */
	 final static int QUEST_GET_GOLD 			= 1; 	// ゴールド取得
	 final static int QUEST_GET_SKILL_POINT 	= 2; 	// SP取得

	/// ＳＦＸ・効果（エフェクト）データ
    //@{ 
    final static int RESDEV_MAX             = 0x06; /// 種類数
    final static int RESDEV_TEMP            = 0x00; /// データ仮データ（移動読みこみとか）
    final static int RESDEV_LOAD_SANIME     = 0x01; /// 空き
    final static int RESDEV_LOAD_IMAGE      = 0x02; /// 読みこみ画像
    final static int RESDEV_EFFECT_ANIME    = 0x03; /// 効果アニメーション
    final static int RESDEV_EFFECT_IMAGE    = 0x04; /// 空き
    final static int RESDEV_TEMP2           = 0x05; /// 空き
    //@}

    //@{ 
    /// ＡＳＳＥＴ：効果（エフェクト）データ構造
    /// 画像
    final static int effectimg_e_000_none           = 0x0000;
    /**
     * The number in each name equals its value in decimal; for example e_010 is 0x0A = 10 and
     * e_049 is 0x31 = 49. That gives 50 consecutive entries counting e_000.
     */
    final static int effectimg_e_001_ken            = 0x0001;
    final static int effectimg_e_002_daiken         = 0x0002;
    final static int effectimg_e_003_yari           = 0x0003;
    final static int effectimg_e_004_yumi           = 0x0004;
    final static int effectimg_e_005_juu            = 0x0005;
    final static int effectimg_e_006_hit            = 0x0006;
    final static int effectimg_e_007_tue            = 0x0007;
    final static int effectimg_e_008_up1            = 0x0008;
    final static int effectimg_e_009_up2            = 0x0009;
    final static int effectimg_e_010_up3            = 0x000A;
    final static int effectimg_e_011_up4            = 0x000B;
    final static int effectimg_e_012_up5            = 0x000C;
    final static int effectimg_e_013_up6            = 0x000D;
    final static int effectimg_e_014_up7            = 0x000E;
    final static int effectimg_e_015_down1          = 0x000F;
    final static int effectimg_e_016_down2          = 0x0010;
    final static int effectimg_e_017_down3          = 0x0011;
    final static int effectimg_e_018_down4          = 0x0012;
    final static int effectimg_e_019_down5          = 0x0013;
    final static int effectimg_e_020_down6          = 0x0014;
    final static int effectimg_e_021_down7          = 0x0015;
    final static int effectimg_e_022_up_efx         = 0x0016;
    final static int effectimg_e_023_down_efx       = 0x0017;
    final static int effectimg_e_024_dragon         = 0x0018;
    final static int effectimg_e_025_taiden1        = 0x0019;
    final static int effectimg_e_026_taiden2        = 0x001A;
    final static int effectimg_e_027_hadou1         = 0x001B;
    final static int effectimg_e_028_hadou2         = 0x001C;
    final static int effectimg_e_029_hadou3         = 0x001D;
    final static int effectimg_e_030_hadou4         = 0x001E;
    final static int effectimg_e_031_hadou5         = 0x001F;
    final static int effectimg_e_032_hadou6         = 0x0020;
    final static int effectimg_e_033_kidan          = 0x0021;
    final static int effectimg_e_034_parii          = 0x0022;
    final static int effectimg_e_035_parii_efx      = 0x0023;
    final static int effectimg_e_036_baria          = 0x0024;
    final static int effectimg_e_037_hojo_efx       = 0x0025;
    final static int effectimg_e_038_holy           = 0x0026;
    final static int effectimg_e_039_rasen          = 0x0027;
    final static int effectimg_e_040_fire1          = 0x0028;
    final static int effectimg_e_041_ice1           = 0x0029;
    final static int effectimg_e_042_thunder1       = 0x002A;
    final static int effectimg_e_043_earth1         = 0x002B;
    final static int effectimg_e_044_cure1          = 0x002C;
    final static int effectimg_e_045_cure2          = 0x002D;
    final static int effectimg_e_046_hit_fire       = 0x002E;
    final static int effectimg_e_047_hit_ice        = 0x002F;
    final static int effectimg_e_048_hit_air        = 0x0030;
    final static int effectimg_e_049_hit_earth      = 0x0031;
    //@}

    final static int SOZAI_000 = 0x0078; // 占い
    /**
     * SOZAI values run without gaps from 0x78 (120) to 0xEF (239), 120 entries. SOZAI_n is
     * therefore 120 + n; for example SOZAI_045 = 120 + 45 = 165 = 0xA5.
     */
    final static int SOZAI_001 = 0x0079; // 超空間/イーガン
    final static int SOZAI_002 = 0x007A; // サイコトリップ/イーガン
    final static int SOZAI_003 = 0x007B; // イーガン
    final static int SOZAI_004 = 0x007C; // 表示なし/イーガン
    final static int SOZAI_005 = 0x007D;
	final static int SOZAI_006 = 0x007E;
    final static int SOZAI_007 = 0x007F;
    final static int SOZAI_008 = 0x0080; // ザインリミテッド
    final static int SOZAI_009 = 0x0081;
    final static int SOZAI_010 = 0x0082;
    
    final static int SOZAI_011 = 0x0083; // タタリ 肩付き
    final static int SOZAI_012 = 0x0084; // フィソス
    final static int SOZAI_013 = 0x0085; // 扉 ステージ1のラスト
    final static int SOZAI_014 = 0x0086; // 扉 最終ステージ
    final static int SOZAI_015 = 0x0087; // 謎
    final static int SOZAI_016 = 0x0088; // 謎
    final static int SOZAI_017 = 0x0089; // お金
    final static int SOZAI_018 = 0x008A; // アイテム
    final static int SOZAI_019 = 0x008B; // お宝
    final static int SOZAI_020 = 0x008C; // ドアップグリッド画像
    final static int SOZAI_021 = 0x008D; // 肉親の柱
    final static int SOZAI_022 = 0x008E; // 龍神
    final static int SOZAI_023 = 0x008F; // 再構成
    final static int SOZAI_024 = 0x0090; // ドア
    final static int SOZAI_025 = 0x0091; // 謎
    final static int SOZAI_026 = 0x0092; // タタリ 武器出現
    final static int SOZAI_027 = 0x0093; // ソービ 武器出現
    final static int SOZAI_028 = 0x0094; // マイド 武器出現
    final static int SOZAI_029 = 0x0095; // ルベリア 武器出現
    final static int SOZAI_030 = 0x0096; // ルブレ 武器出現
    final static int SOZAI_031 = 0x0097; // タタリ 武器出現
    final static int SOZAI_032 = 0x0098; // ソービ 武器出現
    final static int SOZAI_033 = 0x0099; // マイド 武器出現
    final static int SOZAI_034 = 0x009A; // ルベリア 武器出現
    final static int SOZAI_035 = 0x009B; // ディアポ 武器出現
    final static int SOZAI_036 = 0x009C; // 謎
    final static int SOZAI_037 = 0x009D; // 謎
    final static int SOZAI_038 = 0x009E; // 謎
    final static int SOZAI_039 = 0x009F; // タタリ仕切りなし
    final static int SOZAI_040 = 0x00A0; // 会話用 モニターのみタタリ表示
    final static int SOZAI_041 = 0x00A1; // ラム
    final static int SOZAI_042 = 0x00A2; // ガビテル
    final static int SOZAI_043 = 0x00A3; // ガウデル
    final static int SOZAI_044 = 0x00A4; // 謎
    final static int SOZAI_045 = 0x00A5; // 1面ボス
    final static int SOZAI_046 = 0x00A6;
	final static int SOZAI_047 = 0x00A7; 
	final static int SOZAI_048 = 0x00A8;
    final static int SOZAI_049 = 0x00A9; // ネイバン
    final static int SOZAI_050 = 0x00AA; // ソービ不思議
    final static int SOZAI_051 = 0x00AB; // アギン
    final static int SOZAI_052 = 0x00AC; // サバd
	final static int SOZAI_053 = 0x00AD; 
	final static int SOZAI_054 = 0x00AE;
    final static int SOZAI_055 = 0x00AF; // 謎
    final static int SOZAI_056 = 0x00B0; // ヴォルヴォルド
    final static int SOZAI_057 = 0x00B1; // ヴォルフォード
    final static int SOZAI_058 = 0x00B2; // ヴォルフォルド
    final static int SOZAI_059 = 0x00B3; // ヴォルヴォール
	final static int SOZAI_060 = 0x00B4;
	final static int SOZAI_061 = 0x00B5;
	final static int SOZAI_062 = 0x00B6;
	final static int SOZAI_063 = 0x00B7; 
	final static int SOZAI_064 = 0x00B8; 
	final static int SOZAI_065 = 0x00B9; 
	final static int SOZAI_066 = 0x00BA; 
	final static int SOZAI_067 = 0x00BB; 
	final static int SOZAI_068 = 0x00BC; 
	final static int SOZAI_069 = 0x00BD; // 謎
	final static int SOZAI_070 = 0x00BE; // 謎
	final static int SOZAI_071 = 0x00BF; // 謎
	final static int SOZAI_072 = 0x00C0; // 謎

    final static int SOZAI_073 = 0x00C1; // マギー
    final static int SOZAI_074 = 0x00C2; // ディアポ仕切りなし
    final static int SOZAI_075 = 0x00C3; // クロッカ国旗
    final static int SOZAI_076 = 0x00C4; // レヴィン
    final static int SOZAI_077 = 0x00C5; // 謎
    final static int SOZAI_078 = 0x00C6; // タイトル女性
    final static int SOZAI_079 = 0x00C7; // タタリ袖
    final static int SOZAI_080 = 0x00C8; // ティカ袖
    final static int SOZAI_081 = 0x00C9; // ソービ袖
    final static int SOZAI_082 = 0x00CA; // イフィス袖
    final static int SOZAI_083 = 0x00CB; // マイド服
    final static int SOZAI_084 = 0x00CC; // ルベリア腕
    final static int SOZAI_085 = 0x00CD; // ニーエ腕
    final static int SOZAI_086 = 0x00CE; // ガラド腕
    final static int SOZAI_087 = 0x00CF; // マイド服あり
    final static int SOZAI_088 = 0x00D0; // ルベリア体のみ
    final static int SOZAI_089 = 0x00D1; // ルベリア腕なし
    final static int SOZAI_090 = 0x00D2; // ニーエ腕なし
    final static int SOZAI_091 = 0x00D3; // ガラド腕なし
    final static int SOZAI_092 = 0x00D4; // タタリ表情(通常)
    final static int SOZAI_093 = 0x00D5; // エシュド
    final static int SOZAI_094 = 0x00D6; // アネット
    final static int SOZAI_095 = 0x00D7; // ミタミ
    final static int SOZAI_096 = 0x00D8; // オホンコ
    final static int SOZAI_097 = 0x00D9; // ギンガ・線群
    final static int SOZAI_098 = 0x00DA; // 謎
    final static int SOZAI_099 = 0x00DB; // 謎
    final static int SOZAI_100 = 0x00DC; // フィソス・線郡
    final static int SOZAI_101 = 0x00DD; // ティカ・瞬き
    final static int SOZAI_102 = 0x00DE; // マギー
    final static int SOZAI_103 = 0x00DF; // ギンガ・瞬き
    final static int SOZAI_104 = 0x00E0; // フィソス・瞬き
    final static int SOZAI_105 = 0x00E1; // 謎
    final static int SOZAI_106 = 0x00E2; // 謎
    final static int SOZAI_107 = 0x00E3; // クロッカ盾・剣・大将のセット
    final static int SOZAI_108 = 0x00E4; // 謎
    final static int SOZAI_109 = 0x00E5; // ニーエ
	final static int SOZAI_110 = 0x00E6;
	final static int SOZAI_111 = 0x00E7;
    final static int SOZAI_112 = 0x00E8; // ビアン
    final static int SOZAI_113 = 0x00E9; // ベラガ
    final static int SOZAI_114 = 0x00EA; // モイ
    final static int SOZAI_115 = 0x00EB; // キョウ
    final static int SOZAI_116 = 0x00EC; // ガラド
    final static int SOZAI_117 = 0x00ED; // 謎 黒い板みたいーなの
    final static int SOZAI_118 = 0x00EE; // 謎 黒い板みたいーなの
    final static int SOZAI_119 = 0x00EF; // 謎 黒い板みたいーなの

    /**
     * YOBI continues straight on from the last SOZAI: YOBI_n is 0xF0 + n = 240 + n, up to YOBI_59
     * = 299 = 0x12B. Together with SOZAI this forms one contiguous block from 120 to 299.
     */
    final static int YOBI_00 = 0x00F0;
    final static int YOBI_01 = 0x00F1;
    final static int YOBI_02 = 0x00F2;
    final static int YOBI_03 = 0x00F3;
    final static int YOBI_04 = 0x00F4;
    final static int YOBI_05 = 0x00F5;
    final static int YOBI_06 = 0x00F6;
    final static int YOBI_07 = 0x00F7;
    final static int YOBI_08 = 0x00F8;
    final static int YOBI_09 = 0x00F9;
    final static int YOBI_10 = 0x00FA;
    final static int YOBI_11 = 0x00FB;
    final static int YOBI_12 = 0x00FC;
    final static int YOBI_13 = 0x00FD;
    final static int YOBI_14 = 0x00FE;
    final static int YOBI_15 = 0x00FF;
    final static int YOBI_16 = 0x0100;
    final static int YOBI_17 = 0x0101;
    final static int YOBI_18 = 0x0102;
    final static int YOBI_19 = 0x0103;
    final static int YOBI_20 = 0x0104;
	final static int YOBI_21 = 0x0105;
	final static int YOBI_22 = 0x0106;
	final static int YOBI_23 = 0x0107;
	final static int YOBI_24 = 0x0108;
	final static int YOBI_25 = 0x0109;
	final static int YOBI_26 = 0x010A;
	final static int YOBI_27 = 0x010B;
	final static int YOBI_28 = 0x010C;
	final static int YOBI_29 = 0x010D;
	final static int YOBI_30 = 0x010E;
	final static int YOBI_31 = 0x010F;
	/**
	 * YOBI_32 to YOBI_54 are already labelled uses, despite the shared prefix. Don't treat every
	 * YOBI entry as free.
	 */
	final static int YOBI_32 = 0x0110; // グリフィン
	final static int YOBI_33 = 0x0111; // 氷柱
	final static int YOBI_34 = 0x0112; // 謎
	final static int YOBI_35 = 0x0113; // ピュア
	final static int YOBI_36 = 0x0114; // 戦闘背景
	final static int YOBI_37 = 0x0115; // 戦闘背景
	final static int YOBI_38 = 0x0116; // 戦闘背景
	final static int YOBI_39 = 0x0117; // 戦闘背景
	final static int YOBI_40 = 0x0118; // 戦闘背景
	final static int YOBI_41 = 0x0119; // 戦闘背景
	final static int YOBI_42 = 0x011A; // 戦闘背景
	final static int YOBI_43 = 0x011B; // 戦闘背景
	final static int YOBI_44 = 0x011C; // 戦闘背景
	final static int YOBI_45 = 0x011D; // 戦闘背景
	final static int YOBI_46 = 0x011E; // 腕枠まわり
	final static int YOBI_47 = 0x011F; // 腕枠
	final static int YOBI_48 = 0x0120; // ？
	final static int YOBI_49 = 0x0121; // ？
	final static int YOBI_50 = 0x0122; // ギンガ腕（読み込み位置変更）
	final static int YOBI_51 = 0x0123; // 腕なし（ギンガ用）
	final static int YOBI_52 = 0x0124; // 眼なし顔（レギュラー用）
	final static int YOBI_53 = 0x0125; // 運動会トロフィ
	final static int YOBI_54 = 0x0126; // 創神（双神連結）
	final static int YOBI_55 = 0x0127;
	final static int YOBI_56 = 0x0128;
	final static int YOBI_57 = 0x0129;
	final static int YOBI_58 = 0x012A;
	final static int YOBI_59 = 0x012B;

    /// プレイヤーデータ構造
    final static int PLAYER_LIVE            = 0;
    /**
     * These are indexes into one player record whose fields run 0 to 23 without gaps.
     */
    final static int PLAYER_STATE           = 1;
    final static int PLAYER_AREA_OF_D       = 2;
    final static int PLAYER_AREA            = 3;
    final static int PLAYER_WORLD           = 4;
    final static int PLAYER_MAP_POS         = 5;
    final static int PLAYER_POS_X           = 6;
    final static int PLAYER_POS_Y           = 7;
    final static int PLAYER_ANGLE           = 8;
    final static int PLAYER_COST            = 9;
    final static int PLAYER_GOLD            = 10;
    final static int PLAYER_LV              = 11;
    /**
     * The three REGULAR fields are consecutive, so PLAYER_REGULAR_0 + i addresses member i for i
     * from 0 to 2.
     */
    final static int PLAYER_REGULAR_0       = 12;
    final static int PLAYER_REGULAR_1       = 13;
    final static int PLAYER_REGULAR_2       = 14;
    final static int PLAYER_HAVE_FYLGJUR    = 15;
    final static int PLAYER_MAX_FYLGJUR     = 16;
    final static int PLAYER_COST_MAX        = 17;
    final static int PLAYER_PARTY_NUMBER    = 18;
    final static int PLAYER_GRACE           = 19;
    final static int PLAYER_HUGINN          = 20;
    final static int PLAYER_JEM             = 21;
    final static int PLAYER_VPOINT          = 22;
    final static int PLAYER_USE_VPOINT      = 23;
    /**
     * PLAYER_MAX_LENGTH is one past the last index (23 + 1 = 24). A new field must take 24 and
     * push this up.
     */
    final static int PLAYER_MAX_LENGTH      = 24 ;

    /// ごほうびテーブル構造
    final static int TAKARA_ID_ITEM         = 0x00;
    final static int TAKARA_ID_EQUIP        = 0x01;
    final static int TAKARA_ID_GOLD         = 0x02;
    final static int TAKARA_ID_SKILL        = 0x03;
    /**
     * TAKARA_DATA_MAX is 7 while the IDs above stop at 0x03. It isn't derived from them, so adding
     * an ID doesn't change it.
     */
    final static int TAKARA_DATA_MAX        = 0x07; 

    /// お宝テーブル構造
    final static int TKR_DATA_TYPE          = 0x00;
    final static int TKR_DATA_NUMBER        = 0x01;
    final static int TKR_DATA_AREA          = 0x02;
    final static int TKR_DATA_MAP           = 0x03;
    final static int TKR_DATA_MAP_A         = 0x04;
    final static int TKR_DATA_X             = 0x05;
    final static int TKR_DATA_Y             = 0x06;
    final static int TKR_DATA_COLOR         = 0x07;
    final static int TKR_DATA_ANGLE         = 0x08;
    /**
     * TKR_DATA_LENGTH is the field count, 0x00 to 0x08, so 9.
     */
    final static int TKR_DATA_LENGTH        = 0x09;

    // お宝の種類
    final static int TKR_TYPE_ITEM          = 0x00;
    /**
     * These two types share values with TAKARA_ID_ITEM and TAKARA_ID_EQUIP, so the tables must not
     * be mixed.
     */
    final static int TKR_TYPE_GOLD          = 0x01;

    /// ワールドマップリスト構造
    final static int WMAP_X                 = 0x00;
    final static int WMAP_Y                 = 0x01;
    final static int WMAP_KIND              = 0x02;
    final static int WMAP_FLAG              = 0x03;
    final static int WMAP_GO_AREA           = 0x04;
    final static int WMAP_GO_MAP            = 0x05;
    final static int WMAP_GO_MAP_NUMBER     = 0x06;
    final static int WMAP_GO_X              = 0x07;
    final static int WMAP_GO_Y              = 0x08;
    final static int WMAP_GO_ANGLE          = 0x09;
    /**
     * WMAP_DATA_LENGTH is the field count, 0x00 to 0x09, so 10.
     */
    final static int WMAP_DATA_LENGTH       = 0x0A;

    /// タイトルデータ構造
    final static int TPROC_SELECT_TOURNAMENT    = 0;

    // セーブデータ
    final static int SSDATA_EX_POINT    = 0;
    final static int SSDATA_EX_USE_POINT = 1;
    
    /**
     * Slot flags 0 to 3 sit at 2 to 5 and slot flags 10 to 19 sit at 21 to 30. Offset arithmetic
     * works only inside each run; for example SLOT_LIVE_13 = 21 + 3 = 24.
     */
    final static int SSDATA_SLOT_LIVE_0     = 2;
    final static int SSDATA_SLOT_LIVE_1     = 3;
    final static int SSDATA_SLOT_LIVE_2     = 4;
    final static int SSDATA_SLOT_LIVE_3     = 5;
    final static int SSDATA_LAST_SLOT       = 6;
    final static int SSDATA_VIBRATION       = 7;
    final static int SSDATA_VOLUME          = 8;
	final static int SSDATA_ACHIEVEMENT		= 9;
	final static int SSDATA_TAP_ALPHA		= 10;
	final static int SSDATA_SE_VOLUME		= 11;	// SE音量
	final static int SSDATA_TEXT_SPEED		= 12;
	final static int SSDATA_AUTO_HIDE_MENU	= 13;
	final static int SSDATA_APP_COUNT		= 14;	// 起動回数
	final static int SSDATA_REVIEWED		= 15;	// レビュー設定
	final static int SSDATA_G_ANALYTICS		= 16;	// GoogleAnalytics 設定
	final static int SSDATA_TIME_DISP		= 17;	// 時間表示設定
	final static int SSDATA_RUN_SPPED		= 18;	// タッチ移動時の移動速度
	final static int SSDATA_WIN_NUM			= 19;	// 連続勝利数
	final static int SSDATA_SHOPINFO		= 20;	// セーブデータへの割り振り

	/**
	 * This second run starts after SSDATA_SHOPINFO (20). It continues the save layout rather than
	 * following on from SLOT_LIVE_3.
	 */
	final static int SSDATA_SLOT_LIVE_10     = 21;
	final static int SSDATA_SLOT_LIVE_11     = 22;
	final static int SSDATA_SLOT_LIVE_12     = 23;
	final static int SSDATA_SLOT_LIVE_13     = 24;
	final static int SSDATA_SLOT_LIVE_14     = 25;
	final static int SSDATA_SLOT_LIVE_15     = 26;
	final static int SSDATA_SLOT_LIVE_16     = 27;
	final static int SSDATA_SLOT_LIVE_17     = 28;
	final static int SSDATA_SLOT_LIVE_18     = 29;
	final static int SSDATA_SLOT_LIVE_19     = 30;

	final static int SSDATA_BOOTH_EXP		= 31;
	final static int SSDATA_BOOTH_MONEY		= 32;
	final static int SSDATA_BOOTH_ITEM		= 33;
	final static int SSDATA_CLEAR_F			= 34;

	final static int SSDATA_TITLE_CHAR_LV	= 35;

	final static int SSDATA_SAVE_BT_COUNT 	= 36;

	/**
	 * KEEP1 to KEEP4 are consecutive (37 to 40): SAVE_KEEPn = 36 + n.
	 */
	final static int SSDATA_SAVE_KEEP1     = 37;
	final static int SSDATA_SAVE_KEEP2     = 38;
	final static int SSDATA_SAVE_KEEP3     = 39;
	final static int SSDATA_SAVE_KEEP4     = 40;

	final static int SSDATA_SLOT_LIVE_BATTLE    = 41;

    /**
     * CLEARn_BT_NUM = 41 + n for n from 1 to 5; for example CLEAR3 = 44. ENTRY_COUNT follows at
     * 47.
     */
    final static int SSDATA_SAVE_CLEAR1_BT_NUM     = 42;
    final static int SSDATA_SAVE_CLEAR2_BT_NUM     = 43;
    final static int SSDATA_SAVE_CLEAR3_BT_NUM     = 44;
    final static int SSDATA_SAVE_CLEAR4_BT_NUM     = 45;
    final static int SSDATA_SAVE_CLEAR5_BT_NUM     = 46;
    final static int SSDATA_SAVE_CLEAR_ENTRY_COUNT     = 47;

    final static int SSDATA_LANGUAGE		= 48;

    /**
     * SSDATA_LENGTH is one past SSDATA_LANGUAGE (48 + 1 = 49), and all indexes 0 to 48 are used. A
     * new save field must take 49 and raise this, or storage sized by it is one short.
     */
    final static int SSDATA_LENGTH			= 49;

    // 実績達成チェック用データ
    final static int SSDATA_OP_ANALY		= 0;
    final static int SSDATA_OP_ACHIBE		= 1;

    // セーブデータ　SSDATA_SLOT_LIVE_0  のメンバー
    final static int SSLOT_STATE            = 0;
    final static int SSLOT_JEWEL_LEVEL      = 1;
    final static int SSLOT_COST_NOW         = 2;
    final static int SSLOT_COST_MAX         = 3;
    final static int SSLOT_TIME_HOUR        = 4;
    final static int SSLOT_TIME_MIN         = 5;
    final static int SSLOT_TIME_SEC         = 6;
    final static int SSLOT_GOLD             = 7;
    final static int SSLOT_DUNGEON_ID       = 8;
    /**
     * Per-member fields come in blocks of three, one per party position: SOUL 9 + i, HP 12 + i,
     * MHP 15 + i, LV 18 + i, FYLGJUR 21 + i. For example SSLOT_MHP_2 = 15 + 2 = 17.
     */
    final static int SSLOT_SOUL_ID_0        = 9;
    final static int SSLOT_SOUL_ID_1        = 10;
    final static int SSLOT_SOUL_ID_2        = 11;
    final static int SSLOT_HP_0             = 12;
    final static int SSLOT_HP_1             = 13;
    final static int SSLOT_HP_2             = 14;
    final static int SSLOT_MHP_0            = 15;
    final static int SSLOT_MHP_1            = 16;
    final static int SSLOT_MHP_2            = 17;
    final static int SSLOT_LV_0             = 18;
    final static int SSLOT_LV_1             = 19;
    final static int SSLOT_LV_2             = 20;
    final static int SSLOT_FYLGJUR_0        = 21;
    final static int SSLOT_FYLGJUR_1        = 22;
    final static int SSLOT_FYLGJUR_2        = 23;
    /**
     * SSLOT_LENGTH is one past SSLOT_FYLGJUR_2 (23 + 1 = 24).
     */
    final static int SSLOT_LENGTH			= 24;
   
    /// ルートデータ構造
    final static int ROUTE_DATA_FLAG        = 0;
    final static int ROUTE_DATA_MAP_A       = 1;
    final static int ROUTE_DATA_X           = 2;
    final static int ROUTE_DATA_Y           = 3;
    final static int ROUTE_DATA_W           = 4;
    final static int ROUTE_DATA_H           = 5;
    final static int ROUTE_DATA_GO_AREA     = 6;
    final static int ROUTE_DATA_GO_MAP      = 7;
    final static int ROUTE_DATA_GO_MAP_A    = 8;
    final static int ROUTE_DATA_GO_X        = 9;
    final static int ROUTE_DATA_GO_Y        = 10;
    final static int ROUTE_DATA_GO_ANGLE    = 11;
    /**
     * ROUTE_DATA_LENGTH is the field count, 0 to 11, so 12.
     */
    final static int ROUTE_DATA_LENGTH      = 12;
    
    /// 魔法データ
	final static int SKILL_LV_UP_AT             = 0x03;  /// 0x03：ＡＴ数値
	final static int SKILL_LV_UP_BD             = 0x04;  /// 0x04：防御力：【＋】
	final static int SKILL_LV_UP_MA             = 0x05;  /// 0x05：魔法力：【＋】
	final static int SKILL_LV_UP_MD             = 0x06;  /// 0x06：魔法防御

	final static int SKILL_LV_UP_SPECIAL        = 21; // 21：特殊効果が有効になる確率
	final static int SKILL_LV_UP_MOVE           = 22; // 22：移動力
	final static int SKILL_LV_UP_REACH          = 23; // 23：射程
	final static int SKILL_LV_UP_AT_AREA        = 24; // 24：範囲
	final static int SKILL_LV_UP_CRITICAL       = 25; // 25：クリティカルヒットの確率
	final static int SKILL_LV_UP_SKILL_AT       = 26; // 26：パワーアップ魔法の攻撃力
	final static int SKILL_LV_UP_REVIVAL        = 27; // 27：復活の術

	/**
	 * The flags 1300 to 1310 are consecutive. TCLEAR_n = 1300 + n, and DTCLEAR_n = 1307 + n; for
	 * example DTCLEAR_2 = 1309.
	 */
	final static int PR_FLAG_TCLEAR_0           = 1300; // 1300：制覇 0
	final static int PR_FLAG_TCLEAR_1           = 1301; // 1301：制覇 1
	final static int PR_FLAG_TCLEAR_2           = 1302; // 1302：制覇 2
	final static int PR_FLAG_TCLEAR_3           = 1303; // 1303：制覇 3

	final static int PR_FLAG_DSTART_NONE        = 1304; // 1304：未実施

	/**
	 * NO_ESCAPE and OK_ESCAPE are adjacent values, 1305 and 1306.
	 */
	final static int PR_FLAG_NO_ESCAPE          = 1305; // 1305：使用不可
	final static int PR_FLAG_OK_ESCAPE          = 1306; // 1306：使用可能

	final static int PR_FLAG_DTCLEAR_0          = 1307; // 1307：制覇実施 0
	final static int PR_FLAG_DTCLEAR_1          = 1308; // 1308：制覇実施 1
	final static int PR_FLAG_DTCLEAR_2          = 1309; // 1309：制覇実施 2
	final static int PR_FLAG_DTCLEAR_3          = 1310; // 1310：制覇実施 3

	/**
	 * Trophy record fields run 0 to 8; TROPHY_DATA_MAX is their count, 9.
	 */
	final static int TROPHY_CHECK_ID        = 0;
	final static int TROPHY_MONSTER_ID      = 1;
	final static int TROPHY_NUM             = 2;
	final static int TROPHY_MEMO            = 3;
	final static int TROPHY_CLEAR_F         = 4;
	final static int TROPHY_CLEAR_ICON      = 5;
	final static int TROPHY_GET_ID          = 6;
	final static int TROPHY_GET_NUM         = 7;
	final static int TROPHY_KAKIN_POINT     = 8;
	final static int TROPHY_DATA_MAX        = 9;


	/**
	 * TOWN_n equals n and starts at 1, not 0. Using it as an array index without subtracting one
	 * skips element 0 and needs room for 11 entries.
	 */
	final static int TOWN_1         = 0x0001;
	final static int TOWN_2         = 0x0002;
	final static int TOWN_3         = 0x0003;
	final static int TOWN_4         = 0x0004;
	final static int TOWN_5         = 0x0005;
	final static int TOWN_6         = 0x0006;
	final static int TOWN_7         = 0x0007;
	final static int TOWN_8         = 0x0008;
	final static int TOWN_9         = 0x0009;
	final static int TOWN_10        = 0x000a;
	/**
	 * Town process states run 0 to 8 without gaps; each new state needs the next free value, 9.
	 */
	final static int TOWN_PROC_TOP                  = 0;
	final static int TOWN_PROC_ITEM                 = 1;
	final static int TOWN_PROC_WEAPON               = 2;
	final static int TOWN_PROC_TAVERN               = 3;
																						
	final static int TOWN_PROC_ITEM_BUY             = 4;
	final static int TOWN_PROC_WEAPON_BUY           = 5;
																						
	final static int TOWN_PROC_TAVERN_REQUEST       = 6;
	final static int TOWN_PROC_TAVERN_REQUEST_STEP2 = 7;
																						
	final static int TOWN_PROC_EV                   = 8;                                // イベント


	/**
	 * The two warp areas are adjacent values, 36 and 37.
	 */
	public static final int WARP_GROUND_AREA = 36;
	public static final int WARP_HELL_AREA = 37;


	//デバッグ
	public static final int Test = 0;


	// SE定数
	public static final int SOUND_se00 = 0x00;
	/**
	 * SOUND_seNN equals NN, written in hex; for example se10 = 0x0a = 10.
	 */
	public static final int SOUND_se01 = 0x01;
	public static final int SOUND_se02 = 0x02;
	public static final int SOUND_se03 = 0x03;
	public static final int SOUND_se04 = 0x04;
	public static final int SOUND_se05 = 0x05;
	public static final int SOUND_se06 = 0x06;
	public static final int SOUND_se07 = 0x07;
	public static final int SOUND_se08 = 0x08;
	public static final int SOUND_se09 = 0x09;
	public static final int SOUND_se10 = 0x0a;
	public static final int SOUND_se11 = 0x0b;
	public static final int SOUND_se12 = 0x0c;
	public static final int SOUND_se13 = 0x0d;
	public static final int SOUND_se14 = 0x0e;
	public static final int SOUND_se15 = 0x0f;
	public static final int SOUND_se16 = 0x10;
	public static final int SOUND_se17 = 0x11;
	public static final int SOUND_se18 = 0x12;
	public static final int SOUND_se19 = 0x13;
	public static final int SOUND_se20 = 0x14;
	public static final int SOUND_se21 = 0x15;
	public static final int SOUND_se22 = 0x16;
	public static final int SOUND_se23 = 0x17;
	public static final int SOUND_se24 = 0x18;
	public static final int SOUND_se25 = 0x19;
	public static final int SOUND_se26 = 0x1a;
	public static final int SOUND_se27 = 0x1b;
	public static final int SOUND_se28 = 0x1c;
	public static final int SOUND_se29 = 0x1d;
	public static final int SOUND_se30 = 0x1e;
	public static final int SOUND_se31 = 0x1f;
	public static final int SOUND_se32 = 0x20;
	public static final int SOUND_se33 = 0x21;
	public static final int SOUND_se34 = 0x22;
	public static final int SOUND_se35 = 0x23;
	public static final int SOUND_se36 = 0x24;
	public static final int SOUND_se37 = 0x25;
	public static final int SOUND_se38 = 0x26;
	public static final int SOUND_se39 = 0x27;
	public static final int SOUND_se40 = 0x28;
	public static final int SOUND_se41 = 0x29;
	public static final int SOUND_se42 = 0x2a;
	public static final int SOUND_se43 = 0x2b;
	public static final int SOUND_se44 = 0x2c;
	public static final int SOUND_se45 = 0x2d;
	public static final int SOUND_se46 = 0x2e;
	public static final int SOUND_se47 = 0x2f;
	public static final int SOUND_se48 = 0x30;
	public static final int SOUND_se49 = 0x31;
	public static final int SOUND_se50 = 0x32;
	public static final int SOUND_se51 = 0x33;
	public static final int SOUND_se52 = 0x34;
	public static final int SOUND_se53 = 0x35;
	public static final int SOUND_se54 = 0x36;
	public static final int SOUND_se55 = 0x37;

	public static final int SOUND_se56 = 0x38;

	/**
	 * This is derived from the last sound: 0x38 + 1 = 57 entries, covering se00 to se56. A sound
	 * added after se56 must also become the base here, or it falls outside the count.
	 */
	public static final int SOUND_max_length =  SOUND_se56+1;

}
