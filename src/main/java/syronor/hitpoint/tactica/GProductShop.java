/*
 * Runs an in-game coin shop in one of three billing modes chosen by connectType: it fetches a
 * product list, turns it into display prices, starts a purchase and turns the result into a
 * message. Each start method resets shared status on gMain.act (nowUnActivity, retCoin, respons)
 * and posts a Runnable to gMain.act.shopHandler. The caller then polls the matching wait method,
 * which returns early while nowUnActivity is true. After polling, waitGetItemList fills
 * priceString through getPriceString, and waitBuyCoin maps retCoin and respons to retMessage
 * through the gMain.errorCode table.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;

import jp.syronor.billing.common.http.itemcodeGet;

public class GProductShop
{
	//課金システム種別
	private int connectType;
	/**
	 * Values for connectType; each switch on connectType here has no default, so any other value
	 * makes these methods do nothing.
	 */
	public static final int CTYPE_GOOGLE	= 0;//通常Google
	public static final int CTYPE_TEIKOKU	= 1;//配布用帝国Ver(通常Google)
	public static final int CTYPE_TEST		= 10;//配布用帝国テストVer

	public static final int pointLimit = 13000;

	//通常Google 商品一覧
	public int[] payItemGPoint = {100, 600, 1250, 2600};
	/**
	 * Product codes in the same order as payItemGPoint, so index i of one pairs with index i of
	 * the other; CTYPE_GOOGLE searches retItemGList for them and sends them as the list request.
	 */
	public String[] itemProduct =
	{
			"kemcoit00750001",
			"kemcoit00750002",
			"kemcoit00750003",
			"kemcoit00750004",
	};
	/**
	 * Raw product list text for CTYPE_GOOGLE; non-null means it was already fetched, so
	 * startGetItemList skips the request, and a failed list fetch sets it back to null.
	 */
	public String retItemGList = null;

	//商品一覧
	public int langnum = 0;
	/**
	 * Number of valid leading entries in the 10-slot per-item arrays below.
	 */
	public int payItemCount;
	public String[] payItemString = new String[10];
	public int[] payItemPoint = new int[10];
	public int[] payItemPay = new int[10];
	public String[] priceString= new String[10];

	//使用商品コード
	public String buyProductCode = "";


	//データ共通
	public String retMessage = "";

	/**
	 * Row of gMain.errorCode used for the next simulated CTYPE_TEST failure; it advances and wraps
	 * to 0, so repeated test purchases cycle through the codes.
	 */
	public int testCodeNumber = 20;

	/**
	 * Created anew for each CTYPE_TEIKOKU list request; its callbacks write the item table and the
	 * shared status.
	 */
	public itemcodeGet itemCGet;//帝国用アイテムリスト取得課金システム

	private GMain gMain;
	private HpLib_Graphics g;

	/**
	 * retItemGListIn may be a list kept from an earlier fetch, which lets CTYPE_GOOGLE skip
	 * refetching.
	 */
	public GProductShop(GMain gmain, int sTypeIn, String retItemGListIn)
	{
		gMain = gmain;
		g = gmain.g;
		connectType = sTypeIn;
		retItemGList = retItemGListIn;
	}

	//-------------------------------------------------------------------------------------------------
	//汎用
	private void SetMessage(String msg)
	{
		retMessage = msg;
	}

	/**
	 * Finds errorCode in column 0 of gMain.errorCode, skipping null rows, and returns column 1
	 * passed through strSwap with the token <errorCode> and the current respons; returns null when
	 * no row matches, which waitBuyCoin uses to fall back to a generic code.
	 */
	private String getErrorMessage(String errorCode)
	{
		String ret = null;
		for(int i = 0;i < gMain.errorCode.length;i++){
			if(gMain.errorCode[i] == null)
			{
				continue;
			}
			if(gMain.errorCode[i][0].equals(errorCode))
			{
				String resString = gMain.act.respons;
				ret = HpLib_GSystem.strSwap(gMain.errorCode[i][1], "<errorCode>", resString);
				break;
			}
		}
		return ret;
	}

	/**
	 * Draws the "in communication" label only while drawProgressFlg is set, at x 320*3/2 = 480 and
	 * y 640/2 = 320.
	 */
	public void drawProgress()
	{
		if (gMain.act.drawProgressFlg)
		{
			gMain.DrawLineWindow(0, 380, 295, 200, 50);
			gMain.setNormalFont();
			g.drawString("通信中", 320 * 3 / 2, 640 / 2, 3);
		}
	}

	public void getPriceString()
	{
		switch(connectType){
		case CTYPE_GOOGLE:
			{
				payItemCount = itemProduct.length;
				for(int i = 0;i < payItemCount;i++)
				{
					String itm = itemProduct[i];
					// A product code missing from the list leaves its priceString entry unchanged.
					int idx = retItemGList.indexOf(itm);
					if(idx >= 0)
					{
						int n1 = retItemGList.indexOf("=", idx);
						n1 += 1;
						//関連項目を取得
						//個数が少ない事で次の項目を選択しているときがあるので、カンマの個数で２重連結が怪しいと判定
						int nend = retItemGList.indexOf(",", idx);
						// For example, with nend at 20 and the next comma at 23 (gap 3, below 5),
						// nend moves to 23; if the following comma is at 40 (gap 17), the loop
						// stops and the price is the text from n1 up to 23.
						while(true)
						{
							//カンマ間が5文字以上の場合は、データの最後と判断
							int nto = retItemGList.indexOf(",", nend + 1);
							if(nto > 0 && (nto - nend) < 5)
							{
								nend = nto;
							}else
							{
								break;
							}
						}
						priceString[i] = retItemGList.substring(n1, nend);
						// Points come from the fixed payItemGPoint table, not from the fetched
						// list.
						payItemPoint[i] = payItemGPoint[i];
					}
				}
			}
			break;
		// Relies on payItemCount, payItemPoint and payItemPay already filled by the itemList
		// callback. For langnum 1 the price text is chosen by point amount, and an amount not
		// listed leaves the entry unchanged; otherwise payItemPay 120 gives "120円".
		case CTYPE_TEIKOKU://帝国版
			{
				for(int i = 0;i < payItemCount;i++)
				{
					if(langnum == 1)//外国語
					{
						switch(payItemPoint[i]){
						case 100:
							priceString[i] = "＄0.99";
							break;
						case 350:
							priceString[i] = "＄2.99";
							break;
						case 600:
							priceString[i] = "＄4.99";
							break;
						case 1250:
							priceString[i] = "＄9.99";
							break;
						case 2600:
							priceString[i] = "＄19.99";
							break;
						}
					}else
					{
						priceString[i] = payItemPay[i] + "円";
					}
				}
			}
			break;
		case CTYPE_TEST://配布用試験Ver
			{
				// Uses the first four product codes with a placeholder price and their fixed point
				// amounts.
				payItemCount = 4;
				for(int i = 0;i < payItemCount;i++)
				{
					priceString[i] = "XXX円";
					payItemString[i] = itemProduct[i];
					payItemPoint[i] = payItemGPoint[i];
				}
			}
			break;
		}
	}

	public void removeShopHandler()
	{
	}

	public void savePayLog()
	{
		gMain.act.editor.putString("DLDATA",gMain.act.saveLog);
		gMain.act.editor.commit();
	}

	/**
	 * Marks the request busy before posting, so waitBuyCoin returns -1 until some billing path
	 * clears nowUnActivity.
	 */
	public void startBuyCoin(int itemNo)
	{
		gMain.act.nowUnActivity = true;
		gMain.act.retCoin = -1;
		gMain.act.itemID = null;
		gMain.act.respons = null;
		//何も無しで購入したい場合はnullを入れる
		gMain.act.pattern = null;

		buyProductCode = "";
		// Only itemNo below 10 selects a product code; otherwise the purchase receives an empty
		// code.
		if(itemNo < 10)
		{
			buyProductCode = payItemString[itemNo];//アイテム選択コードを指定
		}
		gMain.act.shopRunnable = new Runnable()
		{
			public void run()
			{
				switch(connectType){
				case CTYPE_GOOGLE://通常Google
					gMain.act.billingmain.start_Billing(buyProductCode);
					break;
				case CTYPE_TEIKOKU://配布用帝国Ver
					gMain.act.billingmain_syronor.start_Billing(buyProductCode);
					break;
				case CTYPE_TEST://配布用試験Ver
					//通信結果を設定(テスト用)
					gMain.act.retCoin = 2;
					//エラーコード風作成
					if(gMain.act.retCoin == 1)//成功
					{
						if(!buyProductCode.equals(""))
						{
							gMain.act.getCoin = 111;
						}else
						{
							gMain.act.getCoin = 50;
						}
					}else if(gMain.act.retCoin == 2)//失敗
					{
						// Reads the code at testCodeNumber, then advances with wrap-around,
						// repeating while the code read is null; with 25 rows and testCodeNumber
						// 24, it reads row 24 and moves to 0.
						do
						{
							//エラー駄目
							gMain.act.respons = gMain.errorCode[testCodeNumber][0];
		
							testCodeNumber++;
							if(testCodeNumber >= gMain.errorCode.length)
							{
								testCodeNumber = 0;
							}
						}while(gMain.act.respons == null);
					}
					// Only this path clears the busy flag itself; the other two leave it to the
					// billing code.
					gMain.act.nowUnActivity = false;

					break;
				}
			}
		};
		gMain.act.shopHandler.post(gMain.act.shopRunnable);
	}

	public void startGetItemList()
	{
		switch(connectType){
		case CTYPE_GOOGLE://通常Google
			if(retItemGList != null)//すでに一度取得済みはしない
			{
				gMain.act.nowUnActivity = false;
			}else
			{
				gMain.act.nowUnActivity = true;
				gMain.act.retCoin = -1;
				retItemGList = null;

				// The same array serves as the list query here and later as the purchase codes
				// read by startBuyCoin.
				for(int i = 0;i < itemProduct.length;i++)
				{
					payItemString[i] = itemProduct[i];
				}

				gMain.act.shopRunnable = new Runnable()
				{
					public void run()
					{
						gMain.act.billingmain.getGplayItemList(payItemString);
					}
				};
				gMain.act.shopHandler.post(gMain.act.shopRunnable);
			}
			break;
		case CTYPE_TEIKOKU://配布用帝国Ver
			{
				itemCGet = new itemcodeGet(gMain.act)
				{
					//アイテム一覧取得成功
					public void itemList(int cnt, String[] name, int[] pay, int[] price)
					{
						payItemCount = cnt;
						for(int i = 0;i < payItemCount;i++)
						{
							payItemString[i] = name[i];
							payItemPay[i] = pay[i];
							// The callback's price array lands in payItemPoint and pay in
							// payItemPay, which getPriceString reads as points and yen.
							payItemPoint[i] = price[i];
						}

						gMain.act.nowUnActivity = false;
						// waitGetItemList has no TEIKOKU case of its own and relies on this value
						// for success.
						gMain.act.retCoin = 1;
					}
					//アイテム一覧取得失敗
					public void itemListError(String retError)
					{
						gMain.act.respons = retError;
						gMain.act.nowUnActivity = false;
						gMain.act.retCoin = 2;
					}
					public void itemPointList(int cnt, String[] name, int[] pay, int[] price){}//itemListで受け取り済み
				};

				// Busy is set before posting, so a poll in between returns 0 rather than reading
				// stale results.
				gMain.act.nowUnActivity = true;
				gMain.act.retCoin = -1;
				gMain.act.shopRunnable = new Runnable()
				{
					public void run()
					{
						// 課金情報のリスト取得通信開始
						itemCGet.listGet_start();
					}
				};
				gMain.act.shopHandler.post(gMain.act.shopRunnable);
			}
			break;

		case CTYPE_TEST://配布用試験Ver
			gMain.act.nowUnActivity = false;
			break;
		}
	}

	/**
	 * Returns -1 while busy; afterwards it waits 1.5 s in two sleeps around removeShopHandler,
	 * sets retMessage only for retCoin 0 or 2, and returns retCoin.
	 */
	public int waitBuyCoin()
	{
		if(gMain.act.nowUnActivity)
		{
			return -1;
		}
		try
		{
			Thread.sleep(500);
		}catch (Exception e)
		{}
	
		//終わったのでハンドラは破棄
		removeShopHandler();

		try
		{
			Thread.sleep(1000);
		}catch (Exception e)
		{}

		// For 2, an empty or null respons uses code "OOO", and a respons with no matching row
		// falls back to code "XXX".
		switch(gMain.act.retCoin){
		case 0:
			SetMessage(getErrorMessage("TEST_NO_BILLING"));
			break;
		case 2:
			//通信エラーの場合
			if(gMain.act.respons == null || gMain.act.respons.equals(""))
			{
				SetMessage(getErrorMessage("OOO"));
			}else
			{
				String msg = getErrorMessage(gMain.act.respons);
				if(msg != null)
				{
					//エラーコードと一致するメッセージがある場合
					SetMessage(msg);
				}else
				{
					//通信エラーの場合
					SetMessage(getErrorMessage("XXX"));
				}
			}
			break;
		}
		return gMain.act.retCoin;
	}

	/**
	 * Returns 0 while busy, so callers treat 0 as still waiting; after the same 1.5 s delay it
	 * returns 1 on success and 2 otherwise.
	 */
	public int waitGetItemList()
	{
		//取得中はなにもしない
		if(gMain.act.nowUnActivity){return 0;}

		switch(connectType)
		{
		case CTYPE_GOOGLE://配布用Google
			// Success depends only on whether the billing code has filled retItemGList.
			gMain.act.retCoin = 1;
			//商品一覧が取得できていなければ失敗
			if(retItemGList == null)
			{
				gMain.act.retCoin = 2;
			}
			break;
		case CTYPE_TEST://配布用テストVer
			gMain.act.retCoin = 1;
			break;
		}

		try
		{
			Thread.sleep(500);
		}catch (Exception e)
		{}

		//終わったのでハンドラは破棄
		removeShopHandler();
		try
		{
			Thread.sleep(1000);
		}catch (Exception e)
		{}

		switch(gMain.act.retCoin)
		{
			case 1:
				//アイテム取得成功
				getPriceString();
				break;

			// Any retCoin other than 1 counts as failure; clearing retItemGList makes the next
			// startGetItemList fetch again, and langnum 0 selects the Japanese texts.
			default:
				//アイテム取得失敗
				//通信エラーの場合
				retItemGList = null;
				if(langnum == 0)
				{
					if(gMain.act.respons.equals("BILLINGERROR_RESULT_ERROR"))
					{
						SetMessage("通信エラーによって、%rアイテムリストの取得に失敗しました。%rGoogleアカウントにログインしていること%rを確認し、通信状況を改善したうえで、%r再度お試しください。%r");
					}else
					{
						SetMessage("通信エラーによって、%rアイテムリストの取得に失敗しました。%r端末オプションを確認し、%r通信状況を改善したうえで、%r再度お試しください。");
					}
				}else
				{
					SetMessage("An unexpected error occurred.%rFailed to retrieve product list.%rError: " + gMain.act.respons + ".%rIf this message persists, please contact Support.");
				}
				return 2;
		}

		return gMain.act.retCoin;
	}
}
