/*
 * Item definition record plus static helpers that change the player's counts in GMain.pHaveItem,
 * kept within 0 to 99, calling updateItemCount after each change.
 */
package syronor.hitpoint.tactica;

public class GItem {
	public int myID;
	public String name;
	public String info;
	public String shortInfo;
	public byte kind;
	public short type;		//時間か即時か 最大値かなど
	public int price;		//値段
	public int power;		//効果の度合い
	public int money;		//もらえるお金
	public byte effect;		//効果
	public int icon_id;		//表示アイコン位置
	public int collection_id;		//図鑑id
	public int ret_num;		//帰還回数
	public short skill_id;		//スキルID

	public GItem(int _id){
		myID = _id;
	}
	public static int deleteItem(GMain m, int id, int _num){
		m.pHaveItem[id] -= _num;
		if(m.pHaveItem[id]<0){
			m.pHaveItem[id]=0;
		}
		m.updateItemCount(id);
		return m.pHaveItem[id];
	}
	public static int getItem(GMain m, int id, int _num){
		// Ids below 300 are also passed to CheckCollection.
		if(id < 300){
			m.CheckCollection(1, 0, id);
		}
		m.pHaveItem[id] += _num;
		if(m.pHaveItem[id] > 99){
			m.pHaveItem[id] = 99;
		}
		m.updateItemCount(id);
		return m.pHaveItem[id];
	}
	/**
	 * Returns the excess above 99 without changing counts; holding 95 and adding 10 gives 6.
	 */
	public static int checkItem(GMain m, int id, int _num){
		int remain = 0;
		if(m.pHaveItem[id] + _num > 99){
			remain = _num + m.pHaveItem[id] - 99;
		}
		return remain;
	}
}
