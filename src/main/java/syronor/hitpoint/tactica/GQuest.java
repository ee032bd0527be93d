/*
 * Holds one quest's definition and flag numbers, and checks and changes game state held in GMain.
 * Progress lives in event flags through gm.gEvt and in gm.player.quest_count indexed by qID-1, so
 * qID starts at 1. Kill counting, success-flag updates, reward payment and completion handling are
 * separate methods that share those flags and counts.
 */
package syronor.hitpoint.tactica;

public class GQuest {
	//クエストNO
	public int qID;
	
	//クエスト種別
	public int type;
	
	//クエストクリア条件
	public int target;
	public int number;
	public String info;
	
	//関連情報
	public String name;
	public String area_name;
	public String[] mapinfo = new String[3];
	
	//報酬種別
	public int rewardtype;
	
	//報酬id　or 金額
	public int rewardID;
	
	public int balance_num;
	
	//クエストフラグ
	public int receive_f;
	public int success_f;
	
	public int end_f;//達成済み判定フラグ
	
	public int end_on_flg;//終了処理で入れるフラグ
	
	public int start_f;
	
	
	//モンスター討伐数のカウント系
	public int targetID;
	
	/**
	 * Tests gm.questData[qIndex] by type: 0 needs flag target, 1 items held, 2 player.battleCount
	 * and 3 player.powerupCount reaching number; other types return false.
	 */
	public static boolean checkClear(GMain gm, int qIndex)
	{
		GQuest data = gm.questData[qIndex];
		
		switch(data.type)
		{
			//イベント実行クリア要求
			case 0:{
					if(gm.gEvt.checkFlag(data.target)){
						return true;
				}}break;
			//アイテム所持クリア要求	
			case 1:{
					if(gm.pHaveItem[data.target]>=data.number){
						return true;
				}}break;
			//モンスター討伐クリア要求
			case 2:{
					if(gm.player.battleCount >= data.number){
						return true;
				}}break;
			//合成回数
			case 3:{
					if(gm.player.powerupCount >= data.number){
						return true;
				}}break;
		}
		
		return false;
	}
	
	
	/**
	 * Quest qIndex counts as ordered when flag qIndex+1550 is set; qIndex 2 checks flag 1552.
	 */
	public static boolean isOrder(GMain gm, int qIndex)
	{
		if(gm.gEvt.checkFlag(qIndex+1550)){//クエスト_NO　受注
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * rewardID is an item id for type 0 or an amount for types 1 and 2; an unknown rewardtype
	 * grants nothing and returns an empty string.
	 */
	public String clear_end(GMain gm)
	{
		String str = "";
		switch(rewardtype)
		{
			case 0:{//アイテム報酬
					gm.item_add(rewardID,1);
					str = gm.item_get_str(gm.item_all_name_get(rewardID));
			}break;
			
			case 1:{//お金報酬
					gm.player.addGold(rewardID);
					str = gm.gold_get_str(rewardID+"");
			}break;
			
			case 2:{//スキルポイント報酬
					gm.player.addskill(rewardID);
					str = gm.skill_point_get_str(rewardID+"");
			}break;
					
		}
		return str;
	}
	
	
	/**
	 * Clears success_f and counts the first completion only once, using flag 2300+qID-1 (qID 1
	 * uses 2300), then consumes items or gold for types 1 and 3.
	 */
	public void clear_run(GMain gm)
	{
		//達成したフラグをおろす
		gm.gEvt.ms_EV_EF_OFF(success_f);
		
		//フラグが建ってなければtrue
		if(!gm.gEvt.checkFlag(2300+qID - 1)){
			//クエストクリア回数カウント(図鑑用)
			gm.player.addQuest_clear(1);
			
			//クエストを達成したことフラグを立てる
			gm.gEvt.ms_EV_EF_ON(2300+qID - 1);
		}
		
		//アイテム削除
		switch(type)
		{
			case 1:{
				//アイテム所持クリア要求
						gm.item_delete(target, number);
			}break;
			
			case 3:{
						//金を減らす
						gm.player.addGold(-number);
						
			}break;
		}
		
		
		// end_f of 0 or less marks a repeatable quest: its count resets and start_f is raised.
		if(end_f > 0){
			//クエストが達成したことを知らすフラグを立てる	
			gm.gEvt.ms_EV_EF_ON(end_f);
		}else{
			//クエスト達成カウントを0にし、もう一度クエストをするようにフラグを立てる。
			gm.player.quest_count[qID-1] = 0;
			gm.gEvt.ms_EV_EF_ON(start_f);
		}
		
		//クエストを受託できるフラグを立てる
		if(end_on_flg > 0){
			gm.gEvt.ms_EV_EF_ON(end_on_flg);
		}
	}
	
	
	
	/**
	 * Counts only for type 2 quests, and only while receive_f, success_f, or a set non-negative
	 * end_f is on; each kill of target adds one, capped at 99.
	 */
	public void monster_count(GMain gm, int monster)
	{
		
		if(type == 2){
			
			boolean flag = false;
			
			if(gm.gEvt.checkFlag(receive_f)){
				flag = true;
			}
			
			if(gm.gEvt.checkFlag(success_f)){
				flag = true;
			}
			
			//フラグがあればカウントを開始
			if(gm.gEvt.checkFlag(end_f)&&end_f >= 0){
				flag = true;
			}
			
				if(flag){
				
					//モンスター判定
					if(target == monster){
						//クエストカウント回数を1増やす
						gm.player.quest_count[qID-1]++;
						
						//カウントの上限は99
						if(gm.player.quest_count[qID-1] > 99) gm.player.quest_count[qID-1] = 99;
						
					}
				}
			
		}
		
		
		
	}
	
	public int monster_count_get(GMain gm)
	{
			//クエストカウント回数取得
			return gm.player.quest_count[qID-1];
	}
	
	
	
	//フラグ解放チェック
	public void quest_clear_check(GMain gm)
	{
		// While the quest is received or succeeded and not closed by end_f, recomputes which flag
		// is on. For a type 1 quest with number 3, holding 3 items turns receive_f off and
		// success_f on; dropping to 2 reverses that.
		if(gm.gEvt.checkFlag(receive_f)||gm.gEvt.checkFlag(success_f)){
			if(!gm.gEvt.checkFlag(end_f)||end_f<0){
				
				//種別のクエストかで判定
				switch(type){
					//アイテム判定
					case 1:{
						gm.gEvt.ms_EV_EF_OFF(success_f);
						
						if(gm.pHaveItem[target]>=number){
							gm.gEvt.ms_EV_EF_OFF(receive_f);
							gm.gEvt.ms_EV_EF_ON(success_f);
					}else gm.gEvt.ms_EV_EF_ON(receive_f);
					}break;
					
					//モンスター討伐判定
					case 2:{
						gm.gEvt.ms_EV_EF_OFF(success_f);
						
						if(gm.player.quest_count[qID-1]>=number){
							gm.gEvt.ms_EV_EF_OFF(receive_f);
							gm.gEvt.ms_EV_EF_ON(success_f);
					}else gm.gEvt.ms_EV_EF_ON(receive_f);
					}break;
					
					//所持金判定
					case 3:{
						gm.gEvt.ms_EV_EF_OFF(success_f);
						
						if(gm.player.gold>=number){
							gm.gEvt.ms_EV_EF_OFF(receive_f);
							gm.gEvt.ms_EV_EF_ON(success_f);
					}else gm.gEvt.ms_EV_EF_ON(receive_f);
					}break;
					
					
				}
								
			}
		}
	}
	
	
}
