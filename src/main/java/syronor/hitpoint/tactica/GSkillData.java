package syronor.hitpoint.tactica;

/**
 * Holds the fields of one skill; it has no behaviour of its own.
 */
public class GSkillData
{
	public int	myID;

	public int	element_num;//属性数


	//基本情報
	public byte equip_type;			// 装備タイプ
	public String name;				// 名称
	public short place;				// 使用可能場所
	public String info;				// 情報文


	//数値情報
	public short power;				// 攻撃威力

	public short critical;			// クリティカル発生率
	public short target;			// 対象
	public short at_type;			// 攻撃タイプ
	public short at_area;			// 攻撃範囲
	public short at_reach;			// 攻撃間合い

	public short sp;				// 消費SP
	public short mpower;			// 消費MP

	public short element;			// 属性
	/**
	 * This is the only float field; every other value is stored as short or byte.
	 */
	public float hit;				// 命中率

	public short status1;			// 追加ステータス1
	public short status2;			// 追加ステータス2

	public short status_effect;		// 追加ステータス 発生率
	public short status_num;		// 追加ステータス 効果値
	public short use_scene;			// 有効シーン

	public short effect_up_type;	// 効果上昇タイプ
	public byte lv_up_type;			// レベル上昇タイプ
	public byte lv_up_add_num;		// レベル上昇数

	public short effect_id;			// エフェクトｉｄ

	public short log;				// 使用時メッセージＩＤ

	public short skill_type;		// スキル種別
	public byte skill_active_type;	// スキル発動タイプ
	public byte special_type;		// スキル特殊タイプ
	public short charAction;		// スキル発動時のキャラ動作
	
	public short icon;				// アイコン

}
