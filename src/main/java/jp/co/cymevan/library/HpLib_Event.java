/*
 * Runs a byte-coded event script system: event files and their companion "ev_str_" string tables
 * are loaded through gSys, cached in up to 62 shared slots, and then copied into per-event slots
 * so that several events can run at the same time. Each slot keeps its own bytes, block jump
 * table, read position, block-call stack and wait timer. play() selects a slot through
 * playingNumber, reads 2-byte opcodes and hands each one to an ms_EV_ handler or to the subclass's
 * gameEvent. It keeps looping until a handler returns true to pause. Flags in ef, save values in t
 * and p, and the select lists in sList are shared with the caller, who also feeds list results
 * back through setSelected.
 */
package jp.co.cymevan.library;

import java.io.UnsupportedEncodingException;

import syronor.hitpoint.tactica.GMain;
import syronor.hitpoint.tactica.Strings;

/**
 * Subclasses supply gameEvent for opcodes outside 0 to 25 and entryMessage for talk text;
 * everything else is driven through play or playAll.
 */
public abstract class HpLib_Event implements HpLib_EventHeader{

	/* ゲーム変数 */
	public int[] t;	// システム用セーブデータ
	public int[] p;	// プレイヤーデータ
	/**
	 * Flags are packed 32 per int: flag n is bit n%32 of ef[n/32], so flag 37 lives in bit 5 of
	 * ef[1].
	 */
	public int[] ef;	// イベントフラグ

	protected HpLib_GSystem gSys;

	/**
	 * Scratch operand storage shared by play and the handlers; every opcode overwrites it, so
	 * values never survive from one instruction to the next.
	 */
	protected int[] exdata = new int[20];
	protected String[] exmoji = new String[10];

	/* イベント用リソース */
	private static final int openEventMax = 62;
	private String[] openFileName = new String[openEventMax];
	protected byte[][] openFileData = new byte[openEventMax][];
	/**
	 * Per cached file, one row per string-table entry holding two strings; readEventString picks
	 * the column by Strings.getLanguage().
	 */
	protected String[][][] openFileStringData = new String[openEventMax][][];
	/**
	 * Bitmask of the event slots using each cached file; the file is released once deleteEventer
	 * clears the last bit. The public openEventFile sets bit 31 instead of a slot bit.
	 */
	private int[] openFileUse = new int[openEventMax];
	/**
	 * Side output of getEventerName(byte[], int): setEventer reads it after each call to compare
	 * against the requested name.
	 */
	protected String checkEventerName = "";

	// 選択リスト用
	public HpLib_SelectList[] sList;

	public int eventMaxNumber;
	private static final int evnterMaxNumberMax = 30; // 最大同時起動数

	/**
	 * Reused as a plain counter by getPlayingCount; it holds the last count returned.
	 */
	private int nowActivereadPosition = 0; // nowActive読み込み時のカウントとして使用

	/* イベントメインデータ */
	public int nowSubEvent = -2;	// サブイベント中
	protected String[] eventerFileName;
	protected String[] eventerEventerName;
	private String[][][] eventerStringData;
	public boolean[] isEventActive;
	protected int[] blockNumber;
	protected int[][] blockAdress;
	protected byte[][] eventerData;
	public int[] readPosition;
	public int playingNumber;
	/**
	 * Per-slot return stack for block calls, indexed by subBlockDeep, so calls may nest at most 16
	 * deep.
	 */
	private int[][] backupAddressFromSubEvent;

	protected int[] subBlockDeep;

	/**
	 * Counts down once per play call while a wait opcode is pending; 0 means no wait is in
	 * progress.
	 */
	private int[] waitTimer;

	// イベント選択ができるリストの種類分作る
	private int[] listIndex = new int[10];

	public boolean isExSelect = false;	// 高度な選択をしたか
	public int lastListNumber; // 最終的選択したリストのIndex
	public int selected; // リスト選択された値

	/**
	 * These style tables are indexed by style number; the constructor fills entries 0 to 255 with
	 * defaults and leaves entry 256 at zero.
	 */
	public int listWSpace[] = new int[256 + 1];
	public int listHSpace[] = new int[256 + 1];
	public int listHeight[] = new int[256 + 1];


	public int activeList = -1;

	public int listKind[] = new int[256 + 1];

	/**
	 * Index into the jump table of opcode 5; it is set from outside through setJumpNumber before
	 * the script reaches that opcode.
	 */
	public int jumpNumber = 0;
	public byte[] jumpAdress;

	/* コンストラクタ */
	public HpLib_Event(HpLib_GSystem gSys, int eventMaxNumber, int[] t,int[] p,int[] ef,HpLib_SelectList[] sList){
		this.gSys = gSys;
		this.t = t;
		this.p = p;
		this.ef = ef;
		this.sList = sList;

		this.t[3] = 22;
		// 起動最大数の決定

		this.eventMaxNumber = eventMaxNumber;

		// nowActive読み込み時のカウントとして使用
		nowActivereadPosition = 0;

		// サブイベント
		nowSubEvent = -2;	//　まだ無
		eventerFileName = new String[eventMaxNumber];	//　イベントファイル
		eventerEventerName = new String[eventMaxNumber]; // イベント名

		eventerStringData = new String[eventMaxNumber][][];

		isEventActive = new boolean[eventMaxNumber];
		blockNumber = new int[eventMaxNumber];				//　ブロック分岐個数
		blockAdress = new int[eventMaxNumber][];			//　ブロック分岐配列コピー領域
		eventerData = new byte[eventMaxNumber][];			//　イベントコピー配列
		readPosition = new int[eventMaxNumber];					//　読み込み位置　
		// The second dimension fixes the block-call nesting limit at 16 levels per slot.
		backupAddressFromSubEvent = new int[eventMaxNumber][16];	//　サブイベント発生時に読み込んでいた位置を記録
		subBlockDeep = new int[eventMaxNumber];				//　現在参照のサブイベント深度
		waitTimer = new int[eventMaxNumber];						//　イベントウェイトタイマー

		// 選択リストのスタイルの設定
		for(int i = 0;i < 256;i++){
			listKind[i] = 0;
			listHeight[i] = 80;

			listWSpace[i] = 10;
			listHSpace[i] = 15;
		}

	}



	/**
	 * The string-table buffer is read as an 11-byte header, a 4-byte entry count and then count
	 * pairs of strings, stored as [j][0] and [j][1]. The method takes the first free cache slot
	 * (null or empty name) without checking whether the file is already open, and returns that
	 * slot, or -1 when the name is null or empty or all 62 slots are taken.
	 */
	private int openEventFile(String fileName, byte[] data, byte[] strData,int fileUseIndex) {
		if(fileName != null){
			if(!fileName.equals("")){

				for (int i=0; i<openEventMax; i++) {
					if ((openFileName[i] == null) || (openFileName[i].equals(""))) {
						openFileName[i] = fileName;	// ファイル名
						openFileData[i] = data;		// main
						// string
						int count = 0;
						int pos = 11;	// ヘッダ部分を飛ばす

						// 項目数の読み込み
						count = HpLib_GSystem.ConnectRead(strData, pos, 4);
						pos += 4;

						String temp = "";
						byte[] checkBuf;

						GMain.debug_Log("string count:" + count);

						// データサイズ確保
						openFileStringData[i] = new String[count][2];

						// ラベル取り出し
						for(int j = 0;j < count;j++){
							checkBuf = HpLib_GSystem.ConnectReadBytes(strData, pos, 10);
							// Moves past the returned bytes plus one more byte that follows each
							// string in the table.
							pos += checkBuf.length + 1;

							// 文字列化
							temp = "";
							try {
								temp = new String(checkBuf,"UTF-8");
							} catch (UnsupportedEncodingException e) {
							}

							openFileStringData[i][j][0] = temp;

							// 文字列読み込み
							checkBuf = HpLib_GSystem.ConnectReadBytes(strData, pos, 10);
							pos += checkBuf.length + 1;


							// 文字列化
							temp = "";
							try {
								temp = new String(checkBuf,"UTF-8");
							} catch (UnsupportedEncodingException e) {
							}

							openFileStringData[i][j][1] = temp;

						}

						// Records which user opened the file, so deleteEventer knows when the last
						// user has gone.
						openFileUse[i] |= 1 << fileUseIndex;			// 使用状態
						return i;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * An empty file name means the file of the event that is currently playing. A flag of 0 starts
	 * the event unconditionally. The result is setEventer's slot, or -1 when the flag test fails.
	 */
	private int startSetEventer(String fileName1, String eventer, int flag){
		String name1;
		if(fileName1.equals("")){
			name1 = eventerFileName[playingNumber];
		}else{
			name1 = fileName1;
		}
		int ret = -1;
		boolean isFlagOn = true;

		if(flag != 0){
			isFlagOn = checkFlag(flag);
		}
		if(isFlagOn){
			ret = setEventer(name1, eventer);
		}

		return ret;
	}

	/**
	 * Positive flags test that the bit is set and negative flags test that bit -flag is clear. For
	 * example, -37 passes only when bit 5 of ef[1] is 0. Flag 0 always passes.
	 */
	public boolean checkFlag(int flag){

		boolean ret = true;

		if(flag != 0){
			if(flag > 0){
				ret = (ef[flag / 32] & (1 << flag % 32)) != 0;
			} else{
				// 逆チェック
				ret = (ef[(flag * -1) / 32] & (1 << (flag * -1) % 32)) == 0;
			}
		}
		return ret;
	}



	// 選択リストの作成 スタイルを新規で設定した上でリストの作成を行う
	public void createCustomList(int num, int itemNum, int page, int direc,
			int x, int y, int w, int h, int rowNum, int lineNum, int wSpace,
			int hSpace, int dStyle, boolean cancel, int style) {

		// 設定値

		listNum = num;					//　リスト番号
		// Writes the style tables at index style, so every later list that uses this style number
		// also gets these spacings and this height.
		listKind[style] = dStyle;				//　スタイル
		listHeight[style] = h;
		listWSpace[style] = wSpace;
		listHSpace[style] = hSpace;

		listStyle = style;

		listItemNumber = itemNum;			//　リストアイテム数
		listX = x; listY = y;		// リスト表示位置
		listWidth = w;					// リストの表示幅
		listRow = rowNum; listColumn = lineNum;	//　リストの段組
		listCancelPermit = cancel;		// キャンセル可能かどうか

		createSelectList(page, direc);
	}

	/**
	 * Pushes the list* fields into sList[listNum]. These fields must be filled first, by
	 * createCustomList or ms_EV_SELECT; the height, spacing and draw style come from the tables at
	 * listStyle.
	 */
	public void createSelectList(int pageInit, int pageDirection) {
		sList[listNum].setInit(listItemNumber, pageInit, pageDirection);
		sList[listNum].setStyle(listStyle);
		sList[listNum].setPosition(listX, listY);
		sList[listNum].setSize(listWidth, listHeight[listStyle]);
		sList[listNum].setRowColumn(listRow, listColumn);
		sList[listNum].setSpace(listWSpace[listStyle], listHSpace[listStyle]);
		sList[listNum].setDrawStyle(listKind[listStyle]);
		sList[listNum].cancelPermit = listCancelPermit;
	}

	public int listNum;					//　リスト番号
	public int listItemNumber;			//　リストアイテム数
	public int listX, listY;				// リスト表示位置
	public int listWidth;					// リストの表示幅
	public int listRow, listColumn;		//　リストの段組
	public int listStyle;					// スタイル
	public boolean listCancelPermit;		// キャンセル可能かどうか

	/**
	 * Receives every opcode that play does not handle itself. It must consume its own operands
	 * through readEvent, and returning true pauses the current event.
	 */
	public abstract boolean gameEvent(int evNum);

	/* --本体系-- */
	// 　全エベントデリート
	public void deleteAllEventer(){
		// 一通り全部のデリート
		nowSubEvent = -2;	//　まだ無
		// nowSubEvent is reset to -2 first, so no sub-event is considered running after all slots
		// are cleared.
		for		(int num = 0;num < eventMaxNumber;num++){

			deleteEventer(num);

		}
	}

	/* --本体系-- */
	// 　　エベントデリート
	public void deleteEventer(int num){
			// Clears the slot's script data but keeps eventerFileName, because the following
			// lookup uses it to find the cached file and drop this slot's use bit.
			blockNumber[num] = 0;						//　ブロック分岐個数
			blockAdress[num] = null;					//　ブロック分岐配列コピー領域
			eventerData[num] = null;					//　イベントコピー配列
			isEventActive[num] = false;					//　イベント動作中が否かを記憶

			int checkNum = getEventFileData(eventerFileName[num], num, false);

			if (checkNum >= 0) {
				// XOR with all ones flips only bit num, so the AND clears just that bit; for num 2
				// the mask is 0xFFFFFFFB.
				openFileUse[checkNum] &= 0xffffffff ^ (1 << num);

				if (openFileUse[checkNum] == 0) {
					releaseEventFile(checkNum);
				}
			}
	}

	/**
	 * Ignores its argument and returns the call depth of the slot last selected by play.
	 */
	public int getDeep(int eventNum){
		return subBlockDeep[playingNumber];
	}

	/* --本体系-- */
	//　　イベントリソースをリストから探す
	// loadFg = trueの場合該当したリソースが開いていなければ読み込む
	protected int getEventFileData(String fileName,int eventNumber,boolean loadFg){

		// A linear search by name; a file that is already cached is returned as it is, and its use
		// mask is left unchanged.
		for (int i = 0; i < openEventMax; i++) {
			if (openFileName[i] != null && openFileName[i].equals(fileName)) {
				return i;
			}
		}
		// 該当リソースが無い場合→読み込み指定があれば読み込む
		if (!loadFg) {
			return -1;
		} else {
			// A cache miss loads both the script and its "ev_str_" string table and registers
			// eventNumber as the first user.
			return openEventFile(fileName,
					gSys.getLoadResourceBuffer(fileName),
					gSys.getLoadResourceBuffer("ev_str_" + fileName),
					eventNumber);
		}

	}

	/* --本体系-- */
	// 指定されたバッファ配列からイベント名取得
	protected int getEventerName(byte[] data, int index) {

		// Scans forward for a 0x0A byte, then decodes the bytes before it as Shift_JIS into
		// checkEventerName. For example, with index 1 and bytes 'A','B',0x0A at positions 1 to 3,
		// the name is "AB" and the method returns 4, just past the newline.
		int i = index;

		while (true) {
			i++;
			try {
				if (Math.abs(data[i - 1] & 0xff) != 0xa) {
					continue;
				}

				checkEventerName = new String(data, index, i - index - 1,
						"SJIS");
			} catch (Exception e) {
			}
			// If the scan runs off the array, the exception is swallowed and the current index is
			// returned with checkEventerName left unchanged.
			return i;
		}
	}

	public String getEventerName(int number){
		return eventerEventerName[number];
	}
	public String getFileName(int number){
		return eventerFileName[number];
	}

	// 現在実行中のイベントを確認
	public int getPlayingCount(){
		// Counts the active slots from zero on each call.
		nowActivereadPosition = 0;
		for(int i = 0;i < eventMaxNumber;i++){
			if(isEventActive[i]){
				nowActivereadPosition++;
			}
		}
		return nowActivereadPosition;
	}

	/**
	 * Frees the cache slot regardless of which use bits are still set.
	 */
	public void releaseEventFile(int index) {

		openFileName[index] = null;
		openFileData[index] = null;
		openFileStringData[index] = null;
		openFileUse[index] = 0;

	}

	public int openEventFile(String fileName) {
		return openEventFile(fileName, gSys.getLoadResourceBuffer(fileName), gSys.getLoadResourceBuffer("ev_str_" + fileName));
	}

	public int openEventFile(String fileName, byte[] data, byte[] strData) {
		// Use index 31 marks the file as opened directly rather than by an event slot.
		return openEventFile(fileName, data, strData, 31);

	}

	public void releaseEventFile(String fileName) {

		for (int i = 0; i < openEventMax; i++) {
			if ((openFileName[i] != null) && openFileName[i].equals(fileName)) {
				releaseEventFile(i);
				break;
			}
		}

	}

	/* --- SetEventer --- */
	//　　　イベントの登録 登録した番号が帰る 空きが無ければeventMaxNumber、エラー時は-1が帰る
	public int setEventer(String fileName,String eventer){

		byte[] data1;
		int pos;
		int eventNumber = -1;
		int i = -1;

		int[] blockInfo = new int[5];	// サイズ、位置情報

		try {

			// Takes the first inactive slot. If every slot is active the loop runs out and
			// eventMaxNumber is returned, as the header comment states.
			for (i = 0; i < eventMaxNumber; i++) {
				if (isEventActive[i]) {
					continue;
				} else {

					// リソース取り出し
					int openDataNumber = getEventFileData(fileName, i, true);
					// When the file cannot be opened the index is -1; the resulting array
					// exception is caught below and turned into a -1 result.
					data1 = openFileData[openDataNumber];

					pos = 0;									// ファイル内ポジション
					eventerFileName[i] = fileName;
					eventerEventerName[i] = eventer;

					eventerStringData[i] = openFileStringData[openDataNumber];


					blockInfo[0] = (byte) HpLib_GSystem.ConnectRead(data1, 0, 1);			//　イベント名の数

					pos += 1;

					eventNumber = -1;

					int checkValue;



					// イベント名の部分を確認する
					for (int j = 0; j < blockInfo[0]; j++) {

						// ファイルからイベント名を取り出す
						pos = getEventerName(data1, pos);

						// The loop does not stop at a match, so it reads every name and the last
						// matching name wins.
						if (eventer.equals(checkEventerName)) {
							eventNumber = j;
						}
					}

					// イベントの読み込み

					checkValue = eventNumber;
					// An unknown name returns -1 and leaves the slot inactive, although its file
					// name and event name were already written.
					if (checkValue < 0) {
						return -1;
					}
					// Each entry in the index table is a 4-byte position and a 2-byte size, so
					// with eventNumber 3 the pointer skips 18 bytes. If the name was not found,
					// -1 is returned above as an error.
					pos += checkValue * (4 + 2);

					blockInfo[1] = HpLib_GSystem.ConnectRead(data1, pos, 4);	//　イベント位置の取得
					pos += 4;

					blockInfo[2] = HpLib_GSystem.ConnectRead(data1, pos, 2) & 0xffff;	//　イベントサイズの取得
					pos += 2;

					// イベント位置を取り出した時点のポジションからを次イベントの
					// 位置 + オフセットほど進める（ブロック位置と文字列を飛ばす）
					pos += (blockInfo[0] * (4 + 2)) - (checkValue * (4 + 2)) - (4 + 2);
					// Stored positions leave out the name text, so the name bytes are added back.
					// For example, with 2 names taking 10 bytes and a stored position of 13, pos
					// becomes 23, which is just after 1 count byte, 10 name bytes and 12 index
					// bytes.
					pos += (blockInfo[1] - ((blockInfo[0] * (4 + 2)) + 1));

					// ブロック分岐の読み込み**************************
					blockNumber[i] = (short) HpLib_GSystem.ConnectRead(data1,
							pos, 2);	// アドレス数 short型
					pos += 2;

					blockAdress[i] = null;
					// Block addresses are 2-byte values read through a short cast, and they are
					// offsets into the copied body used as readPosition values.
					blockAdress[i] = new int[blockNumber[i]];


					for (int j = 0; j < blockNumber[i]; j++) {
						blockAdress[i][j] = (short) HpLib_GSystem.ConnectRead(
								data1, pos, 2);
						pos += 2;
					}

					// イベントバッファコピー******************************
					eventerData[i] = null;
					// The stored size counts the block table too. For example, a size of 100 with
					// 3 blocks copies 100 - (3*2 + 2) = 92 bytes of body.
					eventerData[i] = new byte[blockInfo[2]
							- (blockNumber[i] * 2 + 2)];
					System.arraycopy(data1, pos, eventerData[i], 0,
							blockInfo[2] - (blockNumber[i] * 2 + 2));

					readPosition[i] = 0;

					// The slot becomes playable only after all its data is in place, with the read
					// position and call depth reset.
					isEventActive[i] = true;
					subBlockDeep[i] = 0;

					break;
				}
			}

		} catch (Exception e) {
			i = -1;
		}

		return i;
	}

	public void setJumpNumber(int index){
		jumpNumber = index;
	}

	public void setSelectListStyle(int value,int style,int height,int wWidth,int wHeight){
		listKind[value] = style;
		listHeight[value] = height;
		listWSpace[value] = wWidth;
		listHSpace[value] = wHeight;
	}

	/* --システム系-- */
	// イベント動作ルーチン
	public boolean play(int playeventnum) {
		// Every readEvent call inside the loop works on playingNumber, so it is set before the
		// loop and must not change while the loop runs.
		int opCode;
		boolean isPause = false;

		if (isEventActive[playeventnum]) {

			playingNumber = playeventnum;

			// The only way out is a handler returning true, so a script must reach a pausing
			// opcode (such as 0, 1, 9, 22 or 24) to give control back.
			while (true) {
				// Opcodes are read as 2-byte big-endian values.
				opCode = readEvent(2);

				// 予約された一般イベント実行
				switch (opCode) {
						// 中断
					case 0:
						isPause = true;
						break;

						// 終了
					case 1:

						if(ms_EV_FINISH()){
							isPause = true;
							break;

						}
						break;

						// ジャンプ
					case 2:
						// The jump number is an unsigned byte, and the flag is sign-extended from
						// 16 bits so that negative flags work as inverse tests.
						exdata[0] = readEvent(1) & 0xff;	//　ジャンプ番号
							exdata[1] = (short) readEvent(2);	//　発動フラグ

						if(ms_EV_JUMP(exdata[0],exdata[1])){
							isPause = true;
							break;
						}
						break;

						// ブロック呼び出し
						case 3:

						if(ms_EV_CALL_BLOCK()){
							isPause = true;
							break;
						}
						break;

						// ブロックから戻る
						case 4:

						if(ms_EV_BACK_BLOCK()){
							isPause = true;
							break;
						}
						break;

						//　番号ジャンプ 番号別選択時使う
					case 5:
						if(ms_EV_CHECK_NUMBER()){
							isPause = true;
							break;
						}
						break;
						//	イベント開始
						//		イベントファイル名
						//		イベント名
						case 6:

							if(ms_EV_START_EVENT()){
								isPause = true;
								break;

							}
							break;
						// イベント入れ替え
						case 7:

							if(ms_EV_CHANGE_EVENT()){
								isPause = true;
								break;

							}
							break;

						//	サブイベント開始
						//		入れ子にはならないようにする
						//		nowSubEventが設定されていれば、
						//		自分自身の再実行を行う
						//	入れ子にならないようにする理由はイベントを
						//　段階的になくすようにするため
						//	nowSubEventに-2を入れるとまた読み込みに戻る
						case 8:

							if(ms_EV_START_SUB_EVENT()){
								isPause = true;
								break;
							}
						break;

						// 停止
						// タイマー
						case 9:

							if(ms_EV_WAIT()){
								isPause = true;
								break;
							}
							break;

						//	イベントフラグ系

						//	フラグセット
						//		フラグ番号
						case 10:

							exdata[0] = (short) readEvent(2);
							if(ms_EV_EF_ON(exdata[0])){
								isPause = true;
								break;
							}

							break;

						//	フラグクリア
						//		フラグ番号
						case 11:
							exdata[0] = (short) readEvent(2);
							if(ms_EV_EF_OFF(exdata[0])){
								isPause = true;
								break;
							}

							break;

						//	システムセーブ系
						//　代入
						case 12:

							if(ms_EV_SET_INT()){
								isPause = true;
								break;
							}
							break;

						//　プレイヤー情報代入			
						case 13:

							if(ms_EV_SET_PLAYER()){
								isPause = true;
								break;
							}
							break;

						//　評価				
						//		番号
						//		最小(INT)
						//		最大(INT)
						//		成功時のジャンプ位置
						case 14:

							if(ms_EV_CHECK_INT()){
								isPause = true;
								break;
							}
							break;

						//　評価プレイヤー			
						//		番号
						//		最小(INT)
						//		最大(INT)
						//		成功時のジャンプ位置
						case 15:

							if(ms_EV_CHECK_PLAYER()){
								isPause = true;
								break;
							}
							break;

						// プレイヤーからシステムへ				
						case 16:

							if(ms_EV_SET_PTOI()){
								isPause = true;
								break;
							}
							break;
						// システムからプレイヤーへ
						case 17:

							if(ms_EV_SET_ITOP()){
								isPause = true;
								break;
							}
							break;

						// システムからシステムへ				
						case 18:

							if(ms_EV_SET_ITOI()){
								isPause = true;
								break;
							}
							break;
						// プレイヤーからプレイヤーへ
						case 19:

							if(ms_EV_SET_PTOP()){
								isPause = true;
								break;
							}
							break;
						// 足してシステムへ	
						case 20:

							if(ms_EV_ADD_INT()){
								isPause = true;
								break;
							}
							break;

						// 足してプレイヤーへ
						case 21:

							if(ms_EV_ADD_PLAYER()){
								isPause = true;
								break;
							}
							break;

						// 会話(テキスト)実行
						// テキストID
						// 話者ID
						case 22:
							if(ms_EV_TALK()){
								isPause = true;
								break;
							}
							break;

						// 選択リスト作成
						case 23:
							if(ms_EV_SELECT()){
								isPause = true;
								break;
							}
							break;

						// リストのアクティブ化
						case 24:
							listIndex[0] = readEvent(1);

							if(ms_EV_ACTIVE_LIST(listIndex[0])){
								isPause = true;
								break;
							}
							break;
						// リストの削除
						case 25:
							listIndex[0] = readEvent(1);

							if(ms_EV_DELETE_LIST(listIndex[0])){
								isPause = true;
								break;
							}
							break;
						// Opcodes not handled here go to the subclass, which lets a game add its
						// own instructions.
						default:

							if(gameEvent(opCode)){
								isPause = true;
								break;
							}
							break;


				}

				// The breaks inside the cases only leave the switch; this test is what ends the
				// loop.
				if(isPause){
					// 特殊命令終了時の中断処理
					// return出すだけ
					break;
				}
			}
		}



		// The result is false only when the slot was inactive and nothing ran.
		return isPause;
	}

	/* --システム系-- */
	// 全イベント動作ルーチン
	public int playAll() {
		return playAll(0);
	}

	// 全イベント動作ルーチン
	//  skipCode指定番号のイベントは動作しない(複数)
	public int playAll(int skipCode) {
		// Bit i of skipCode skips slot i; for example, skipCode 5 skips slots 0 and 2. The count
		// returned covers only the slots actually played.
		int count = 0;
		for (int i = 0; i < eventMaxNumber; i++) {
			if (isEventActive[i] && ((1 << i) & skipCode) == 0) {
				count++;
				play(i);
			}
		}
		return count;
	}

	// 現在のイベントデータからバッファへコピーする
	public void readBuffer(byte[] buf, int offset, int length) {
		// Copies raw operand bytes from the current slot and advances its read position by the
		// same amount.
		System.arraycopy(eventerData[playingNumber], readPosition[playingNumber], buf, offset, length);
		readPosition[playingNumber] += length;
	}

	/* --必須StartEvent-- */
	public int readEvent(int length) {

		int ret = 0;
		for (int i = 0; i < length; i++) {
			// Big-endian: bytes 0x01 0x2C with length 2 give 300. With length 4 the high bit ends
			// up as the int sign, so 0xFFFFFFFF reads as -1.
			ret = (ret << 8)
					| (eventerData[playingNumber][(readPosition[playingNumber] + i)] & 0xff);
		}
		readPosition[playingNumber] += length;
		return ret;
	}

	public String readEventString() {

		String ret = "-";

		// Strings are a 2-byte length followed by that many Shift_JIS bytes; the position moves
		// past them even if decoding fails, in which case "-" is kept.
		int count = readEvent(2);	// カウントを取り出す

		try {
			ret = new String(eventerData[playingNumber],
					readPosition[playingNumber], count, "SJIS");
		} catch (UnsupportedEncodingException e) {

		}
		readPosition[playingNumber] += count;

		// 文字列IDかどうかの確認
		if(ret.startsWith("T_ID")){
			// ID扱いの場合は読み込み済み文字列リストを参照
			String[][] strData = eventerStringData[playingNumber];

			if(strData != null){
				String[] idData = ret.split("_");
				// The number after the last underscore is a 1-based row, so "T_ID_5" selects row
				// 4. An index beyond the table keeps the literal text.
				int progIndex = Integer.parseInt(idData[idData.length - 1]) - 1;
				if(progIndex <= strData.length - 1){
					// 項目の確認
					int loadIndex = Strings.getLanguage();

					// 文字列を設定
					ret = strData[progIndex][loadIndex];
				}
			}
		}

		// For languages other than index 0, the ideographic comma is replaced with an ASCII comma.
		if(Strings.getLanguage() != 0){
			ret = ret.replaceAll("、", ",");
		}

		return ret;
	}

	// event命令群

	/* イベントシステム用選択群 */
	public boolean ms_EV_FINISH(){
		// 終了コード設定

		if(playingNumber == nowSubEvent){
			// Setting -1 tells the parent waiting on opcode 8 that its sub-event has ended, so the
			// parent moves on at its next play.
			nowSubEvent = -1;
		}

		// The slot deletes itself and pauses, so play stops at once and does not read bytes from
		// the cleared slot.
		deleteEventer(playingNumber);
		// 自分自身を削除
		return true;
	}

	/**
	 * btn indexes the block table; a flag of 0 jumps unconditionally.
	 */
	public boolean ms_EV_JUMP(int btn,int checkFlag){
		if(checkFlag(checkFlag)){
			readPosition[playingNumber] = blockAdress[playingNumber][btn];
		}
		return false;
	}

	/**
	 * Both operands are read before the return address is saved, so the block-back opcode resumes
	 * after this instruction.
	 */
	public boolean ms_EV_CALL_BLOCK(){

		// ブロック番号
		exdata[0] =readEvent(1) & 0xff;

		// フラグチェック
		exdata[1] = 	(short)readEvent(2);

		// フラグチェックが実を結んでいれば
		if((exdata[1] == 0) || checkFlag(exdata[1])){

			// 現在地を保存し、対象ブロックにジャンプ

			backupAddressFromSubEvent[playingNumber][subBlockDeep[playingNumber]] = readPosition[playingNumber];

			// 深度増やす
			subBlockDeep[playingNumber]++;

			readPosition[playingNumber] = blockAdress[playingNumber][exdata[0]];
		}
		return false;
	}

	/**
	 * Pops the return address saved by block call; with nothing on the stack the event restarts
	 * from its first byte.
	 */
	public boolean ms_EV_BACK_BLOCK(){
		if(subBlockDeep[playingNumber] <= 0){
			// サブブロック外なら先頭へ
			readPosition[playingNumber] = 0;
		} else{
			// 深度減らす
			subBlockDeep[playingNumber]--;
			readPosition[playingNumber] = backupAddressFromSubEvent[playingNumber][subBlockDeep[playingNumber]];
		}
		return false;
	}

	/**
	 * Operands are a 2-byte count and that many 1-byte block indexes; jumpNumber picks one. For
	 * example, with a table of 4, 7, 9 and jumpNumber 1, control goes to block 7.
	 */
	public boolean ms_EV_CHECK_NUMBER(){
			jumpAdress = new byte[readEvent(2)];

			for(int j = 0;j < jumpAdress.length;j++){
				// リストの番号からとびさき読みだし
				jumpAdress[j] = (byte)readEvent(1);
			}
			readPosition[playingNumber] = blockAdress[playingNumber][(int)jumpAdress[jumpNumber] & 0xff];
			jumpAdress = null;
		return false;
	}

	public boolean ms_EV_START_EVENT(){
		// ファイル名格納
		exmoji[0] =readEventString();

		// イベント名格納
		exmoji[1] =	readEventString();

		// フラグ
		exdata[0] = (short)readEvent(2);

		// The new event runs alongside this one; its slot number is discarded, and this event
		// carries on without pausing.
		startSetEventer(exmoji[0] ,exmoji[1],exdata[0]);
		return false;
	}

	public boolean ms_EV_CHANGE_EVENT(){
		// ファイル名格納
		exmoji[0] =readEventString();

		// イベント名格納
		exmoji[1] =	readEventString();

		// フラグ
		exdata[0] = (short)readEvent(2);

		int backUpNext = startSetEventer(exmoji[0] ,exmoji[1],exdata[0]);

		// サブイベント中なら新しいイベントに引き継ぐ
		if(nowSubEvent == playingNumber){
			// The replacement event takes over the sub-event role, so a parent waiting on this
			// slot now waits on the new one.
			nowSubEvent = backUpNext;
		}

		deleteEventer(playingNumber);

		return true;
	}

	/**
	 * nowSubEvent has three states: 0 or more means a sub-event is running, -1 means it has just
	 * ended, and -2 means none has started.
	 */
	public boolean ms_EV_START_SUB_EVENT(){
		boolean isPause = true;

		// While a sub-event runs, the opcode is rewound and the event pauses, so each play
		// re-checks until the sub-event finishes.
		if(nowSubEvent>=0){
			// サブイベント実行中は命令を戻して中断
			readPosition[playingNumber] -=2;

		} else if(nowSubEvent==-1) {

			// 文字列等の空読み
			readEventString();
			readEventString();
			readEvent(2);

			// The operands are skipped without starting anything, and the state is reset to -2 so
			// that the next opcode 8 can start a new sub-event.
			nowSubEvent = -2;
			isPause = false;

		} else {

			int tempPos = readPosition[playingNumber];

			// ファイル名格納
			exmoji[0] =readEventString();

			// イベント名格納
			exmoji[1] =	readEventString();

			// フラグ
			exdata[0] = (short)readEvent(2);

			// ここでイベント起動
			nowSubEvent = startSetEventer(exmoji[0] ,exmoji[1],exdata[0]);
			// A full table (eventMaxNumber) or a failed start (-1) both leave -1, so the next pass
			// skips the operands and continues.
			if(nowSubEvent >= eventMaxNumber){
				nowSubEvent = -1;
			}

			readPosition[playingNumber] = tempPos;

			// This rewinds over the opcode itself without pausing, so the loop re-reads opcode 8
			// at once, now with nowSubEvent at 0 or more or at -1.
			readPosition[playingNumber] -=2;	//　一旦戻す
			isPause = false;
		}
		return isPause;
	}

	public boolean ms_EV_WAIT(){

		boolean isPause = false;

		// A count of 3 pauses four play calls: the first loads 3, then 2, 1 and 0 follow, and the
		// last one pauses with the position already past the operand.
		if(waitTimer[playingNumber] > 0){
			waitTimer[playingNumber]--;
			if(waitTimer[playingNumber] <= 0){
				// 再開
				readPosition[playingNumber] += 2;
				return true;
			}
		} else{
			waitTimer[playingNumber] = readEvent(2);
			// The operand is rewound here and the opcode just below, so the next play re-executes
			// this wait.
			readPosition[playingNumber] -= 2;
		}

		// 一回戻す
		readPosition[playingNumber] -=2;
		isPause = true;

		return isPause;
	}

	public boolean ms_EV_EF_ON(int number){
		ef[number / 32] |= 1 << (number % 32);
		return false;
	}
	public boolean ms_EV_EF_OFF(int number){
		// XOR with all ones flips only the target bit, so the AND clears just that flag.
		ef[number / 32] &= 0xffffffff ^ (1 << (number % 32));
		return false;
	}

	/**
	 * Operands are a 2-byte unsigned index into t and a 4-byte value; the other SET handlers read
	 * two 2-byte indexes and copy between t and p.
	 */
	public boolean ms_EV_SET_INT(){
		exdata[0] = readEvent(2);		// 位置
		t[exdata[0]] = readEvent(4);		// データ

		return false;
	}

	public boolean ms_EV_SET_ITOI(){
		exdata[0] = readEvent(2);		// 位置
		t[exdata[0]] = t[readEvent(2)];		// データ

		return false;
	}

	public boolean ms_EV_SET_PTOI(){
		exdata[0] = readEvent(2);		// 位置
		t[exdata[0]] = p[readEvent(2)];		// データ

		return false;
	}

	public boolean ms_EV_SET_ITOP(){
		exdata[0] = readEvent(2);		// 位置
		p[exdata[0]] = t[readEvent(2)];		// データ

		return false;
	}

	public boolean ms_EV_SET_PTOP(){
		exdata[0] = readEvent(2);		// 位置
		p[exdata[0]] = p[readEvent(2)];		// データ

		return false;
	}

	public boolean ms_EV_SET_PLAYER(){
		exdata[0] = readEvent(2);		// 位置
		p[exdata[0]] = readEvent(4);		// データ

		return false;
	}

	public boolean ms_EV_ADD_INT(){
		exdata[0] = readEvent(2);		// 位置
		t[exdata[0]] += readEvent(4);		// データ

		exdata[1] = readEvent(4);		// 最小
		exdata[2] = readEvent(4);		// 最大

		// The minimum is applied before the maximum, so with min 0 and max 100, a value of 90 plus
		// 20 ends at 100.
		if(t[exdata[0]] < exdata[1]){
			t[exdata[0]] = exdata[1];
		}

		if(t[exdata[0]] > exdata[2]){
			t[exdata[0]] = exdata[2];
		}
		return false;
	}

	public boolean ms_EV_ADD_PLAYER(){
		exdata[0] = readEvent(2);		// 位置
		p[exdata[0]] += readEvent(4);		// データ

		exdata[1] = readEvent(4);		// 最小
		exdata[2] = readEvent(4);		// 最大

		if(p[exdata[0]] < exdata[1]){
			p[exdata[0]] = exdata[1];
		}

		if(p[exdata[0]] > exdata[2]){
			p[exdata[0]] = exdata[2];
		}
		return false;
	}

	public boolean ms_EV_CHECK_INT(){
		exdata[0] = readEvent(2);		// 位置
		exdata[1] = readEvent(4);		// 最小
		exdata[2] = readEvent(4);		// 最大

		if(t[exdata[0]] >= exdata[1] && t[exdata[0]] <= exdata[2]){
			// 評価
			// 達成条件にあえば続きの読み込み
			readPosition[playingNumber] = blockAdress[playingNumber][readEvent(1)];
		} else{
			// The block byte is always consumed, so that the next opcode lines up whether or not
			// the jump happens.
			readEvent(1);
		}
		return false;
	}

	/**
	 * Same as the check on t but for p: the range is inclusive at both ends, and a match jumps to
	 * the block given by the next byte.
	 */
	public boolean ms_EV_CHECK_PLAYER(){
		exdata[0] = readEvent(2);		// 位置
		exdata[1] = readEvent(4);		// 最小
		exdata[2] = readEvent(4);		// 最大

		if(p[exdata[0]] >= exdata[1] && p[exdata[0]] <= exdata[2]){
			// 評価
			// 達成条件にあえば続きの読み込み
			readPosition[playingNumber] = blockAdress[playingNumber][readEvent(1)];
		} else{
			readEvent(1);
		}
		return false;
	}

	/**
	 * Starts the list and pauses, leaving the selection to the caller, who reports it through
	 * setSelected.
	 */
	public boolean ms_EV_ACTIVE_LIST(int listNumber){
		activeList = listNumber;
		sList[activeList].startProc();

		return true;
	}

	public boolean ms_EV_DELETE_LIST(int listNumber){
		sList[listNumber].endProc();

		if(activeList == listNumber){
			activeList = -1;
		}

		return true;
	}

	/**
	 * Operand layout: list, style, cancel flag, each 1 byte; x, y and width, each 2 bytes; rows,
	 * columns and item count, each 1 byte; then the item strings, an extra-item count byte and the
	 * extra strings. The height comes from listHeight[style], not from the script.
	 */
	public boolean ms_EV_SELECT(){
		listNum = readEvent(1);
		listStyle = readEvent(1);

		// Only the value 1 allows cancel; any other byte forbids it.
		listCancelPermit =	(readEvent(1) == 1 ? true : false);
		listX = readEvent(2);
		listY= readEvent(2);
		listWidth = readEvent(2);

		listRow = readEvent(1);
		listColumn = readEvent(1);
		listItemNumber = readEvent(1);

		// リストデータ作成
		createSelectList(1, 1);

		// リストの表記設定
		for (int i = 0; i < listItemNumber; i++) {
			sList[listNum].entryItem(-1, readEventString());
		}

		// 追加項目の設定

		exdata[0] = readEvent(1);
		//  追加項目の数設定
		sList[listNum].setExItemNumber(exdata[0]);

		// The list is only filled here, not shown; opcode 24 activates it later.
		for (int i = 0; i < exdata[0]; i++) {
			sList[listNum].entryExItem(i, readEventString(), i);

		}

		return false;
	}

	// 選択結果の取得
	// イベント中断処理はすべて外でわたしておく
	public void setSelected(int num,boolean isSimpleReturn,int selected) {
		// isExSelect takes the isSimpleReturn argument as it is.
		this.selected = selected;
		lastListNumber = num;
		isExSelect = isSimpleReturn;
	}

	/**
	 * Reads the text and the speaker as event strings, so "T_ID" references are already resolved
	 * before entryMessage sees them.
	 */
	public boolean ms_EV_TALK(){
		exmoji[0] =	readEventString();

		exmoji[1] =	readEventString();

		return ms_EV_TALK(exmoji[0],exmoji[1]);
	}

	/**
	 * Always pauses, so play hands control back while the message is shown.
	 */
	public boolean ms_EV_TALK(String event,String people){
		entryMessage(event,people);

		return true;
	}

	/**
	 * Receives the resolved text and speaker strings of each talk opcode.
	 */
	public abstract void entryMessage(String eventName,String peopleId);

}
