/*
 * Builds fixed lookup tables for an in-game shop whose purchases spend TCP, and supplies the
 * shop's notice texts. The constructor fills every public array once, by a running counter or an
 * array literal, and nothing else in this class writes to them. The two 49-row tables,
 * shopGoodsData and shopSendData, are filled in the same slot order, so slot i sits at index i in
 * both. The menu and boost title tables hold Japanese text at index 0 and English at index 1,
 * while the message methods ask GMain for the language on each call.
 */
package syronor.hitpoint.tactica;

public class GKakinData {
	
	/**
	 * Each row has nine int columns: column 0 holds a positive id or -1, column 1 a value from 10
	 * to 150, and column 8 either 99 or 1; columns 6 and 7 are never set, so they stay 0 in every
	 * row.
	 */
	public int[][] shopGoodsData;
	/**
	 * Each row is {"tactca_kakin", "buy", name}, and only the third string differs; several
	 * placeholder rows share one name, such as slots 5 to 10.
	 */
	public String[][] shopSendData;
	
	/**
	 * Indexed [language][entry]: five labels per language, a heading first and then four menu
	 * options.
	 */
	public String[][] mainMenuList;
	/**
	 * Four product id strings in a fixed order, set only by the constructor.
	 */
	public String[] itemProduct;
	
	/**
	 * Indexed [language][title]: three boost titles per language, Japanese at 0 and English at 1,
	 * in matching order across the two rows.
	 */
	public String[][] Boost_title;	
	
	public GKakinData(){

		// one row of nine values per shop slot
		shopGoodsData = new int[49][];
		
		// cnt is the next free slot, and each block below writes one row and then advances it, so
		// a row's index comes only from its position in this sequence; a 50th write would throw
		// ArrayIndexOutOfBoundsException, because the table holds 49 rows.
		int cnt = 0;
		int[] tmpData = new int[9];
		// Slots 0 to 4 carry 99 in column 8, and every one of them except slot 3 sets column 3 to
		// 1.
		tmpData[0] = 1113;
		tmpData[3] = 1;
		tmpData[1] = 10;
		tmpData[8] = 99;
		shopGoodsData[cnt++] = tmpData;
		
		// A fresh array is needed for each row, because the table stores a reference to the array
		// rather than a copy; writing into the old tmpData would also change the row already
		// stored.
		tmpData = new int[9];
		tmpData[0] = 1006;
		tmpData[3] = 1;	
		tmpData[2] = 1;		
		tmpData[1] = 10;
		tmpData[8] = 99;
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];
		tmpData[0] = 1028;
		tmpData[3] = 1;		
		tmpData[1] = 20;
		tmpData[8] = 99;
		shopGoodsData[cnt++] = tmpData;			

		tmpData = new int[9];		
		// Slot 3 is the first -1 row; like the other -1 rows, it sets only columns 1 and 8, apart
		// from slots 10 to 12, which also set column 5 (and slot 10 also sets column 2).
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];
		tmpData[0] = 1030;
		tmpData[3] = 1;		
		tmpData[1] = 20;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[2] = 1;
		tmpData[5] = 1;				
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[5] = 1;				
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;				

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 20;
		tmpData[5] = 1;				
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		// Slots 13 to 24 hold the consecutive ids 2959 to 2970, each with column 5 at 1 and column
		// 8 at 99, while column 1 varies among 50, 100 and 150.
		tmpData[0] = 2959;
		tmpData[5] = 1;
		tmpData[1] = 50;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = 2960;
		tmpData[5] = 1;
		tmpData[2] = 1;
		tmpData[1] = 50;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	

		tmpData = new int[9];		
		tmpData[0] = 2961;
		tmpData[5] = 1;
		tmpData[1] = 50;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	

		tmpData = new int[9];		
		tmpData[0] = 2962;
		tmpData[5] = 1;
		tmpData[1] = 50;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = 2963;
		tmpData[5] = 1;
		tmpData[2] = 1;		
		tmpData[1] = 100;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	

		tmpData = new int[9];		
		tmpData[0] = 2964;
		tmpData[5] = 1;
		tmpData[1] = 100;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	

		tmpData = new int[9];		
		tmpData[0] = 2965;
		tmpData[5] = 1;
		tmpData[1] = 150;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	

		tmpData = new int[9];		
		tmpData[0] = 2966;
		tmpData[5] = 1;
		tmpData[1] = 150;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = 2967;
		tmpData[5] = 1;
		tmpData[1] = 100;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	
		
		tmpData = new int[9];		
		tmpData[0] = 2968;
		tmpData[5] = 1;
		tmpData[1] = 100;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	
		
		tmpData = new int[9];		
		tmpData[0] = 2969;
		tmpData[5] = 1;
		tmpData[1] = 50;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = 2970;
		tmpData[5] = 1;
		tmpData[1] = 100;
		tmpData[8] = 99;		
		shopGoodsData[cnt++] = tmpData;	

		tmpData = new int[9];		
		// Slots 25 to 41 are seventeen identical -1 rows, with column 1 at 50 and column 8 at 1.
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;		
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		// Slots 42 to 44 hold ids 1110 to 1112 and are the only rows that set column 4; slots 42
		// and 43 also set column 2.
		tmpData[0] = 1110;
		tmpData[1] = 150;
		tmpData[2] = 1;
		tmpData[4] = 1;		
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = 1111;
		tmpData[1] = 150;
		tmpData[2] = 1;
		tmpData[4] = 1;		
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		tmpData[0] = 1112;
		tmpData[1] = 100;
		tmpData[4] = 1;		
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;

		tmpData = new int[9];		
		// Slots 45 to 48 close the table; after slot 48, cnt is 49, exactly the allocated length.
		tmpData[0] = -1;
		tmpData[1] = 150;
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;
				
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 150;
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;
		
		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 50;
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;		

		tmpData = new int[9];		
		tmpData[0] = -1;
		tmpData[1] = 10;
		tmpData[8] = 1;
		shopGoodsData[cnt++] = tmpData;

		// Every one of the 49 inner arrays created here is replaced below by a new literal, so
		// only the row count matters.
		shopSendData = new String[49][3];
		
		// cnt is reset so that this table is filled from slot 0 in the same slot order as
		// shopGoodsData.
		cnt = 0;
		
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_25_Gold"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item_01_Item_zenkai"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_18_Sozai_kawa"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_19_Sozai_ti"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_20_Sozai_kiba"};	
		
		// The loop is entered with cnt at 5; it fills slots 5 to 10 with the same placeholder name
		// and leaves cnt at 11.
		for( ; cnt < 11 ; ){
			shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none3"};			
		}
		
		// Slots 11 and 12.
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none4"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none5"};
		
		// Slots 13 to 24, twelve named entries, line up by index with the shopGoodsData rows for
		// ids 2959 to 2970.
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item_06_Acc_kiseki"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item_07_Acc_dorobo"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_08_Acc_seinaru"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_09_Acc_takerumonsho"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_10_Acc_idaten"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_11_Acc_metal"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_12_Acc_satsuriku"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_13_Acc_majin"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_14_Acc_tatsujin"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_15_Acc_shinkiro"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_16_Acc_slingshot"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "Item_17_Acc_lucyring"};
		
		// slots 25..41 map to item99_none6 .. item99_none22
		for( ; cnt < 42 ; cnt++ ){
			// cnt is 25 on entry; because the loop header does the increment, this write uses cnt
			// without ++, and cnt leaves the loop at 42 for the writes below.
			shopSendData[cnt] = new String[]{"tactca_kakin", "buy", "item99_none" + (cnt - 19)};
		}
		
		// Slots 42 to 44 line up by index with the shopGoodsData rows for ids 1110 to 1112.
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item_02_Boost_keiken"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item_03_Boost_gold"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item_04_Boost_drop"};
		
		// Slots 45 to 48 use suffixes 22 to 25, written out here rather than computed from cnt.
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none22"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none23"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none24"};
		shopSendData[cnt++] = new String[]{"tactca_kakin", "buy", "item99_none25"};
	
		// The inner arrays of five are replaced by the literals below, so each row's length comes
		// from its literal, which is five in both rows.
		mainMenuList = new String[2][5];
		
		cnt = 0;
		mainMenuList[cnt] = new String[]{			
				"☆゜。★商品一覧★。゜☆",
				"ブースター機能のON/OFF",
				"TCPの購入",
				"TCPの更新",
				"TCPショップについて"
		};
		cnt++;	
		
		// Row 1 holds the English labels in the same order as row 0.
		mainMenuList[cnt] = new String[]{			
				"☆゜。★Item List★。゜☆",
				"Booster Functions ON/OFF",
				"Purchase TCP",
				"Refresh TCP data",
				"The TCP Shop"
		};
		
		itemProduct = new String[]{
				"kemcoit00870001" ,									
				"kemcoit00870002" ,									
				"kemcoit00870003" ,	
				"kemcoit00870004"
		};
		
		Boost_title = new String[][]{
				new String[]{
						"取得経験値2倍",
						"取得Gold2倍",
						"取得アイテム2倍"
				}
				,
				new String[]{
						"Double Experience Gained",
						"Double Gold Gained",
						"Double Items Gained"
				}
		};
	}

	/**
	 * Returns the shop's opening notice, checking the language on every call. The Japanese branch
	 * is one literal whose five lines are split by %r markers, while the other branch joins
	 * Strings entries 148 to 152 in order with nothing added between them. A null unlockDTS throws
	 * NullPointerException.
	 */
	public String fastMessage1( GMain unlockDTS ){

		return unlockDTS.isLanguageJapanease() ?
				"ここでは、ゲームをより楽しんでいただく%rためのアイテムを入手できます%rアイテム入手には「TCP」を消費します%r「TCP」はゲーム内で入手されるほか、%r追加でご購入いただくこともできます" :
					Strings.get( 148 ) + Strings.get( 149 ) + Strings.get( 150 )
					 + Strings.get( 151 ) + Strings.get( 152 )
				;
	}	
	
	/**
	 * Follows the same pattern for the purchase notice: eight lines split by %r in Japanese, or
	 * Strings entries 153 to 160 joined in order.
	 */
	public String fastMessage2( GMain unlockDTS ){

		return unlockDTS.isLanguageJapanease() ?
				" 【ご注意】%rTCPご購入時には通信が発生しますが、%r通信トラブルなどの原因により、まれに%rTCPの購入が失敗することがあります%rこの場合はお手数ですが、タイトル画面の%r「お問い合わせ」などからACMEユーザー%rサポートにご連絡下さい%rトラブル解決のご案内を致します" :
					Strings.get( 153 ) + Strings.get( 154 ) + Strings.get( 155 )
					 + Strings.get( 156 ) + Strings.get( 157 ) + Strings.get( 158 )
					 + Strings.get( 159 ) + Strings.get( 160 )
				;
	}	
	
	/**
	 * Unlike the two notices above, the save messages have no language branch; this one returns
	 * Strings entry 166 whatever the language.
	 */
	public String saveMessage1(){

		return
				Strings.get( 166 )
				 ;	
	}
	
	/**
	 * Returns Strings entry 167, again without a language check.
	 */
	public String saveMessage2(){

		return
				Strings.get( 167 )
				 ;	
	}	
	
	/**
	 * Returns Strings entry 168, the last of the three consecutive entries these save methods use.
	 */
	public String saveMessage3(){

		return
				Strings.get( 168 )
				 ;	
	}	

}
