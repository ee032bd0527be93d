/*
 * Extends a generic adventure script player with the game's own commands. gameOriEvent takes a
 * command number, reads that command's arguments with readEvent and readEventString, and forwards
 * them to the main game object, its battle system, items, camera and save data. A waiting command
 * moves the read position back by two, the width of a two-byte read, so it is handled again on a
 * later call until some game state clears. Command 1000 goes to ms_EV_ENTRY_DATA, which fills the
 * game's static tables from fixed-layout script data. mainDraw and drawTelop draw backgrounds,
 * faces, lists and question windows, plus scrolling telops that entryTelop queues in thirty slots.
 */
package syronor.hitpoint.tactica;

import android.os.Build;

import jp.co.cymevan.adventure.HpExLib_Adventure;
import jp.co.cymevan.library.HpLib_Graphics;

public class GEvent extends HpExLib_Adventure implements GEventHeader, GMainHeader {

	private int eventerID;
	/**
	 * Tutorial flags; initTTRFlag clears all six of them together, and the constructor calls it
	 * once.
	 */
	public boolean isBattleTTR;
	public boolean isHenseiEnd;
	public boolean isMustHensei;
	public boolean isMustMenu;
	public boolean isMustPowerup;
	public boolean isMustTeichaku;
	private String sysMessage;
	/**
	 * Set by startTutorial, which also puts ttrProc at 10.
	 */
	public int ttrNumber;
	public int ttrProc;
	/**
	 * Scratch slots for the arguments of the command being run; each command overwrites the slots
	 * it uses, so a value is not meant to survive into the next command.
	 */
	private int[] ex = new int[15];
	private String[] exStr = new String[10];
	/**
	 * Telop text size and RGBA colour; commands 1056 and 1057 replace them, and the constructor
	 * starts the colour at opaque white.
	 */
	private int telopFontSize = 24;
	private int[] telopFontColor = new int[4];
	/**
	 * buf[0] holds the character index looked up by command 1075.
	 */
	private int[] buf = new int[20];
	/**
	 * Thirty parallel telop slots: a null string marks a free slot, and the other arrays at the
	 * same index hold its Y position, upward speed per frame, frames shown so far and total frames
	 * to show.
	 */
	private String[] telopString = new String[30];
	private int[] telopY = new int[30];
	private int[] telopVy = new int[30];
	private int[] telopTime = new int[30];
	private int[] telopLiveTime = new int[30];
	/**
	 * Step counter for the review dialog run by command 1053; 0 means no dialog is in progress.
	 */
	public int isReviewDialog = 0;

	GMain gMain;
	HpLib_Graphics g;

    /**
     * Passes the game's shared message, selection, effect, object and face objects to the base
     * class, so the base class and this class work on the same lists, such as sList and exFace.
     */
    public GEvent(GMain gm) {
        super(
            gm.gSys,
            0,
            gm.gMes, // メッセージ
            5,
            gm.t,
            null,
            gm.ef,
            gm.sList, // yes/noリスト
            gm.exObject,
            gm.exFace // FACEリスト
            );
		this.gMain = gm;
		this.g = gMain.g;

		// Telop colour defaults to opaque white until command 1057 changes it.
		initTTRFlag();
		telopFontColor[0] = 255;
		telopFontColor[1] = 255;
		telopFontColor[2] = 255;
		telopFontColor[3] = 255;

    }// GEvent()

    public void setEventerID(int eventerID){
    	this.eventerID = eventerID;
    }

	@Override
	public void drawAfter() {
		super.drawAfter();
	}

	@Override
	public void entryMessage(String talkName, String mes) {

		// With noTalk set, the message is dropped and nothing is queued.
		if (gMain.noTalk) return;
		// Only non-Japanese text goes through the line-feed converter, since the converted
		// wrapping is meant for English word breaks.
		if(!gMain.isLanguageJapanease()) {
			mes = gMain.EnglishLineFeedConverter(0, mes);
		}
		gMain.gMes.setMessage(talkName, mes);

		return;
	}

	// 拡張イベント
	@Override
	public boolean gameOriEvent(int evCommand) {

		// Cases that return false end right away; cases that break fall through to the final
		// return true, which includes every waiting case that rewinds the read position.
		switch (evCommand) {
		case 1000:
			// 各種パラメーターの登録
			ms_EV_ENTRY_DATA(readEvent(2));
			return false;

		case 1001:
			gMain.setDialog(readEvent(2));
			gMain.setRMessage(readEventString(), gMain.dialogMoji);

			break;
			
		case 1002:
			// ダイアログ出現
			if (gMain.isDialog < 0) {
				return false;
			}
			readPosition[playingNumber] -= 2;

			break;
		case 1003:
			// シーン切り替え
			gMain.nextGameProc = readEvent(2);
			return false;
		case 1004:
			// ユニットの向きを指定ユニットに合わせる
			ex[0] = (short) readEvent(2);

			ex[1] = (short) readEvent(2); // 対象
			ms_EV_TURN_TO_CHAR(ex[0], ex[1]);
			return false;
		case 1005:
			// ユニットを移動
			ex[0] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[1] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[2] = (short) readEvent(2);
			ex[3] = (short) readEvent(2);
			ms_EV_C_MOVE_REL(ex[0], ex[1], ex[2], ex[3]);
			return false;
		case 1006:
			// 絶対位置で移動
			ex[0] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[1] = (short) readEvent(2);
			ex[2] = (short) readEvent(2);
			ex[3] = (short) readEvent(2);
			// The map cell (ex[2], ex[3]) is turned into screen coordinates one axis at a time:
			// ev_bt_tool_pos with 0 gives X and with 1 gives Y.
			ms_EV_C_MOVE_ABS(ex[0], ex[1], gMain.gBattle.ev_bt_tool_pos(0, ex[2], ex[3]), gMain.gBattle.ev_bt_tool_pos(1, ex[2], ex[3]));
			return false;
		case 1007:
			// 移動終了待ち
			if (gMain.gBattle.ev_move_f == 1
					|| gMain.gBattle.camera_f == 1) {
				readPosition[playingNumber] -= 2;
			}

			break;
		case 1008:
			// ユニットのスピードを変更
			ex[0] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[1] = readEvent(2);
			ms_EV_CHANGE_C_SPEED(ex[0], ex[1]);
			return false;
		case 1009:
			// ユニットの向きを変更
			ex[0] = (short) readEvent(2); // キャラID
			ex[1] = readEvent(1); // 向き
			ms_EV_CHANGE_C_ANGLE(ex[0], ex[1]);
			return false;
		case 1010:
			// エモート発動
			ex[0] = (short) readEvent(2);
			ex[1] = (byte) readEvent(1);
			ms_EV_EMOTE(ex[0], ex[1]);
			return false;
		case 1011:
			// ユニット位置でエフェクトを発動
			ex[0] = (short) readEvent(2);
			ex[1] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[2] = (short) readEvent(2);
			ex[3] = (short) readEvent(2);
			gMain.gBattle.ev_effect_at_gchar(ex[0], ex[1], ex[2], ex[3]);
			return false;
		case 1012:
			// 引数を読み進めるのみ
			ex[0] = (short) readEvent(2);
			ex[1] = readEvent(2);
			ex[2] = (short) readEvent(2); // X
			ex[3] = (short) readEvent(2); // Y
			return false;
		case 1013:
			// マップ上の位置にエフェクトを発動
			ex[0] = (short) readEvent(2);
			ex[2] = (short) readEvent(2); // X
			ex[3] = (short) readEvent(2); // Y
			// The effect ID goes through Math.abs, so for example -7 and 7 both show effect 7.
			gMain.gBattle.ev_effect_disp(Math.abs(ex[0]),
			gMain.gBattle.ev_bt_tool_pos(0, ex[2], ex[3]), gMain.gBattle.ev_bt_tool_pos(1, ex[2], ex[3]));
			return false;
		case 1014:
			GMain.debug_Log("EV_DEL_MES_WINDOW");
			gMain.gMes.Delete_Window();
			GMain.debug_Log("EV_DEL_MES_WINDOW_END");
			return false;
		case 1015:
			GMain.debug_Log("EV_CHANGE_AREA");
			ex[0] = (short)readEvent(2);
			ex[3] = (short)readEvent(2);
			ex[4] = (short)readEvent(2);
			ex[5] = readEvent(1);
			GMain.debug_Log("EV_CHANGE_AREA:ex[0]:"+ex[0]);
			
			// Stores the new area before area_change is called, since area_change looks up the
			// town for player.onArea.
			gMain.player.onArea = ex[0];
			gMain.area_change(-1, gMain.area_town[gMain.player.onArea], true, true);

			// When nextGameProc is already 10, the battle scene set by command 1087 is kept;
			// otherwise areas above 1 go to scene 3, while area 0 sets world 0 and area 1 sets
			// world 1, both going to scene 1. For example, area 4 gives scene 3.
			if (gMain.nextGameProc != 10) {
				// 直接戦闘する場合はプロセスを書き換えない
				if (1 < ex[0]) {
					// dangeon
					gMain.nextGameProc = 3;
				} else {
					// world
					if (ex[0] == 0) {
						gMain.player.world = 0;
					} else {
						gMain.player.world = 1;
					}
					gMain.nextGameProc = 1;
				}
			}
			
			return false;
		case 1016:
			// ユニットにアクションさせる
			ex[0] = (short)readEvent(2); // アクションさせるユニットID
			ex[1] = readEvent(1); // アクション番号
			gMain.gBattle.ev_unit_action(ex[0], ex[1]);
			return false;
		case 1017:
			ex[0] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[1] = readEvent(1);
			return false;
		case 1018:
			ex[0] = (short)readEvent(2);
			gMain.gBattle.ev_unit_anime_stop(ex[0], 1);
			return false;
		case 1019:
			ex[0] = (short)readEvent(2);
			gMain.gBattle.ev_unit_anime_stop(ex[0], 0);
			return false;
		case 1020:
			// テロップの表示
			exStr[0] = readEventString(); // 表示文字列
			// The Y position, speed and life length are read as signed shorts and stored in the
			// first free telop slot.
			ex[0] = (short)readEvent(2); // 表示Y座標
			ex[1] = (short)readEvent(2); // 流速
			ex[2] = (short)readEvent(2); // 流す長さ
			entryTelop(exStr[0], ex[0], ex[1], ex[2]);
			return false;
		case 1021:
			// セピア設定
			ex[0] = readEvent(1); // セピア色R
			ex[1] = readEvent(1); // セピア色G
			ex[2] = readEvent(1); // セピア色B
			// All three channels at 255 switch sepia off; any other colour is scaled by 1/256, so
			// (128, 64, 0) gives factors 0.5, 0.25 and 0.
			if (ex[0] == 255 && ex[1] == 255 && ex[2] == 255) {
				resetSepiaColor();
				ms_EV_DISP_MODE(0);
			} else {
				changeSepiaColor(ex[0] / 256f, ex[1] / 256f, ex[2] / 256f);
				ms_EV_DISP_MODE(1);
			}
			return false;
		case 1022:
			// スキルの所有判定
			ex[0] = readEvent(2); // スキルID
			ex[1] = readEvent(1); // ジャンプポイント
			
			if (checkHaveSkill(ex[0])) {
				ms_EV_JUMP(ex[1], 0);
			}
			
			break;
			
		case 1023:
			// Adds a two-byte amount to the saved EX point total.
			gMain.sysSaveData[SSDATA_EX_POINT] += readEvent(2);
			return false;

		case 1024:
		{
			// システムログが全て消えるまで待つ
			int tmpRePoint = readPosition[playingNumber];
			// The first pass starts the message. Later passes read the string only to move past
			// it, and once the timer reaches 0 they clear the flag and break with the reader past
			// the string.
			if (!gMain.isSystemMessageNow) {
				gMain.SetSystemMessage(readEventString(), true);
			} else {
				readEventString();
				if (gMain.systemMessageTimer == 0) {
					gMain.isSystemMessageNow = false;
					break;
				}
			}
			readPosition[playingNumber] = tmpRePoint;
			readPosition[playingNumber] -= 2;

			break;
		}
		case 1025:
			ex[0] = (short)readEvent(2);
			ex[1] = readEvent(2);
			ex[2] = readEvent(2);
			ex[3] = readEvent(2);
			ex[4] = (short)readEvent(2); // X位置
			ex[5] = (short)readEvent(2); // Y位置
			ex[6] = readEvent(1);
			ex[7] = readEvent(1);
			ex[8] = readEvent(2);
			exStr[0] = readEventString();
			
			// The NPC's map cell is converted to screen X and Y before npc_entry places it.
			ex[9] = gMain.gBattle.ev_bt_tool_pos(0, ex[4], ex[5]);
			ex[10] = gMain.gBattle.ev_bt_tool_pos(1, ex[4], ex[5]);
			gMain.gBattle.npc_entry(ex[2], ex[9], ex[10], ex[6], 0, "", "", ex[1], ex[3]);

			return false;
		case 1026:
			// ユニットデリート
			ex[0] = (short)readEvent(2);
			gMain.gBattle.ev_unit_delete(ex[0]);
			return false;
		case 1027:
			// カメラ移動
			ex[0] = readEvent(1);
			ex[1] = (short)readEvent(2); // X位置
			ex[2] = (short)readEvent(2); // Y位置
			// The camera target is converted from map cell to screen coordinates; -1 is passed as
			// camera_init's first argument.
			ex[9] = gMain.gBattle.ev_bt_tool_pos(0, ex[1], ex[2]);
			ex[10] = gMain.gBattle.ev_bt_tool_pos(1, ex[1], ex[2]);
			
			gMain.gBattle.camera_init(-1, ex[9], ex[10]);
			return false;

		case 1028:
			// イベント対象ユニットIDを設定
			ex[0] = (short)readEvent(2);
			gMain.gBattle.ev_unit_id = ex[0];
			return false;
		case 1029:
			return false;
		case 1030:
			ex[1] = readEvent(1);
			return false;
		case 1031:
			ex[0] = (short)readEvent(2);
			ex[1] = readEvent(1);
			gMain.gBattle.ev_unit_hied(ex[0], ex[1]);
			return false;
		case 1032:
			ex[0] = gMain.gBattle.ev_char_dat_catch((short) readEvent(2));
			ex[1] = readEvent(1);
			ex[2] = (short)readEvent(2); // X位置
			ex[3] = (short)readEvent(2); // Y位置
			ex[4] = gMain.gBattle.ev_bt_tool_pos(0, ex[2], ex[3]);
			ex[5] = gMain.gBattle.ev_bt_tool_pos(1, ex[2], ex[3]);
			// A negative unit from ev_char_dat_catch moves the selection cursor instead of a unit.
			if (ex[0] < 0) {
				// カーソルのワープ
				gMain.gBattle.ev_sel_set(ex[4], ex[5]);
			} else {
				// ユニットの移動
				gMain.gBattle.ev_unit_move(ex[0], ex[4], ex[5]);
			}
			return false;  
			
		case 1033:
			gMain.BgmIn("bgm11");
			return false;
			
		case 1034:
			ex[0] = (byte)readEvent(1);
			ex[1] = (short)readEvent(2);
			ex[2] = (short)readEvent(2);
			gMain.setScreenBlack(ex[0], ex[1], ex[2]);
			return false;

		case 1035:
			// yes/noの設置
			ex[1] = readEvent(1); // スタイルフラグ
			// The style byte and question text create the list that command 1037 later polls
			// through sList[0].
			sList[0] = gMain.createYesNo(ex[1], readEventString());
			
			break;
		case 1036:
			// yes/noのボタン名
			for (int i = 0; i < 3; i++) {
				exStr[i] = "";
			}
			exStr[0] = readEventString(); // YESボタンの名前
			exStr[1] = readEventString(); // NOボタンの名前
			exStr[2] = readEventString(); // CANCELボタンの名前
			
			gMain.createYesNo_label(exStr[0], exStr[1], exStr[2]);
			break;

		case 1037:
			// yes/noの選択を反映
			if (sList[0] != null) {
				sList[0].proc(gSys);
				ex[0] = sList[0].checkTouchSelect(gSys);
				if (ex[0] >= 0) {
					gMain.selectQuestion = null;
					// 選択
					jumpNumber = sList[0].getDataOfCursor(0);
					sList[0].release();
					sList[0] = null;
				} else {
					readPosition[playingNumber] -= 2;
				}
			}
			
			break;
		case 1038:
			// アイテムゲット
			ex[0] = (short)readEvent(2); // アイテムＩＤ
			ex[1] = (byte)readEvent(1); // 個数
			GItem.getItem(gMain, ex[0], ex[1]);
			return false;
            
        case 1039:
                // アイテムを消費 / 捨てる
                ex[0] = (short)readEvent(2); // アイテムＩＤ
                ex[1] = (byte)readEvent(1); // 個数
                GItem.deleteItem(gMain, ex[0], ex[1]);
                return false;
            
		case 1040:
			// 戦闘の準備＋開始
			ex[0] = (short)readEvent(2);
			ex[1] = (short)readEvent(2);
			ex[2] = (short)readEvent(2);
			ex[3] = (short)readEvent(2);
			gMain.gBattle.ev_bt_entry(ex[0], ex[1], ex[2], ex[3]);
			return false;

		case 1041:
			return false;
			
		case 1042:
			// パーティチェンジ
			ex[0] = (byte)readEvent(1); // 登録場所
			ex[1] = (short)readEvent(2); // キャラID
			// A character ID of 0 or more enters that character into the slot; a negative ID calls
			// comeback on the slot instead.
			if(ex[1] >= 0){
				gMain.gcharData[ex[0]].entry(gMain, ex[0], ex[1], null);
			} else {
				gMain.gcharData[ex[0]].comeback();
			}
			return false;
			
		case 1044:
			// システムメッセージを保持
			sysMessage = readEventString();
			
			return false;
		case 1045:
			// システムメッセージを表示してタップ待ち
			gMain.SetSystemMessage(sysMessage);
			
			// Rewinds until either the start button or a screen tap is seen, so the message stays
			// up until the player responds.
			if (!gMain.PUSH_START_ONE() && !gSys.checkClick()) {
				readPosition[playingNumber] -= 2;
			}
			break;
		case 1047:
			// セーブ終了待ち
			if (gMain.save_sys_clear == 0) {
				gMain.save_wape();
			}
			if (gMain.save_sys_type == 1) {
				readPosition[playingNumber] -= 2;
				break;
			}
			gMain.save_sys_clear = 0;
			gMain.save_sys_type = 0;
			break;
			
		case 1049:
			gMain.setNextMainProc(6);
			return false;
		case 1050:
			// 戦闘チュートリアル
			gMain.gBattle.tutorial_f = 1;
			gMain.gBattle.tutorial_step++;
			return false;
			
		case 1051:
			// チュートリアルが終了するまで待つ
			if (gMain.gBattle.tutorial_f == 1) {
				// まだ終了していない
				readPosition[playingNumber] -= 2;
			}
			break;
		case 1053:
			// レビュー依頼ダイアログ
			if (!gMain.isMenuReview && gMain.sysSaveData[15] != 0 || gMain.isTeikoku || gMain.appCrack) {
				return false;
			}
			// First pass: marks the dialog as started, builds the yes/no labels and list 100
			// pixels lower, and rewinds to wait.
			if (isReviewDialog == 0) {
				isReviewDialog = 1;
				readPosition[playingNumber] -= 2;
				gMain.selectQuestion_add_y = 100;
				gMain.createYesNo_label(Strings.get(25), Strings.get(26), "");
				gMain.s_yes_no_list_entry(0, "");
				break;
			}
			// The script waits until isReviewDialog is 15 or more and the system message timer has
			// run out. At 100 a save starts and the step moves to 110; at 110 it waits for
			// save_sys_type to leave 1, and on 2 it logs the tap and opens the review. Any other
			// value simply closes the dialog.
			if (isReviewDialog >= 15 && gMain.systemMessageTimer <= 0) {
				if (isReviewDialog == 100) {
					isReviewDialog = 110;
					gMain.save_wape();
					readPosition[playingNumber] -= 2;
					break;
				}
				if (isReviewDialog == 110) {
					if (gMain.save_sys_type == 1) {
						readPosition[playingNumber] -= 2;
						break;
					}
					if (gMain.save_sys_type == 2) {
						gMain.act.sendTracker("tactica_review", "tap_reviewButton", "InGame_review_button", 1L);
						gMain.startReview();
						gMain.isMenuReview = false;
						gMain.save_sys_type = 0;
					}
					isReviewDialog = 0;
					return false;
				}
				isReviewDialog = 0;
				gMain.isMenuReview = false;
				return false;
			}
			readPosition[playingNumber] -= 2;
			break;
		case 1054:
		{
			// 大会の獲得アイテムを表示して消えるまで待つ
			int tmpRePoint = readPosition[playingNumber];
			if (!gMain.isSystemMessageNow) {
				gMain.SetSystemMessage(gMain.itemData[gMain.tornamentGetItem].name + "を%r手に入れた！", true);
			} else if (gMain.systemMessageTimer == 0) {
				gMain.isSystemMessageNow = false;
				break;
			}
			readPosition[playingNumber] = tmpRePoint;
			readPosition[playingNumber] -= 2;
			break;
		}
		case 1055:
			gMain.startReview();
			break;
		case 1056:
			// テロップの文字サイズ
			telopFontSize = readEvent(1);
			return false;
		case 1057:
			// テロップの文字色
			telopFontColor[0] = readEvent(1);
			telopFontColor[1] = readEvent(1);
			telopFontColor[2] = readEvent(1);
			telopFontColor[3] = readEvent(1);
			return false;
		case 1058:
			gMain.allFaceRelease();
			break;
		case 1059:
			ex[0] = (byte)readEvent(1);
			ex[1] = (short)readEvent(2);
			ex[2] = (short)readEvent(2);
			ex[3] = (short)readEvent(2);
			gMain.setScreenBlack(ex[0], ex[1], ex[2], ex[3]);
			break;
		case 1060:
			ex[0] = readEvent(1);
			ex[1] = readEvent(1);
			ex[2] = readEvent(1);
			ex[3] = readEvent(1);
			ex[4] = readEvent(1);
			gMain.setScreenColor(ex[0], ex[1], ex[2], ex[3], ex[4]);
			break;
		case 1061:
			gMain.saveScreenColor();
			break;
		case 1062:
			gMain.loadScreenColor();
			break;
		case 1063:
			gMain.releaseEventBg();
			gMain.eventBgName = readEventString();
			break;
		case 1064:
			// カメラ移動待ち
			if (gMain.cameraNoMove != 0 && gMain.gBattle.camera_f != 1) {
				break;
			}
			readPosition[playingNumber] -= 2;
			break;
		case 1065:
			ex[0] = (short)readEvent(2);
			ex[1] = readEvent(1);
			// Writes the byte argument into column 91 of the unit's battle data row.
			gMain.gBattle.bt_unit_dat[ex[0]][91] = ex[1];
			break;
		case 1069:
			ex[0] = (short)readEvent(2);
			gMain.changeCameraSpeed(ex[0]);
			break;
		case 1070:
			ex[0] = (short)readEvent(2);
			ex[1] = (short)readEvent(2);
			gMain.gBattle.ev_camera_scale(ex[0], ex[1]);
			break;
		case 1071:
			ex[0] = (short)readEvent(2);
			ex[1] = (short)readEvent(2);
			ex[2] = (short)readEvent(2);
			ex[3] = (short)readEvent(2);
			gMain.gBattle.ev_set_continuous_battle(ex[0], ex[1], ex[2], ex[3]);
			break;
		case 1072:
			ex[0] = (short)readEvent(2);
			gMain.gBattle.add_del_unit_check(0, ex[0]);
			break;
		case 1073:
			ex[0] = (short)readEvent(2);
			gMain.gBattle.add_del_unit_check(1, ex[0]);
			break;
		case 1074:
			if (gMain.gBattle.add_unit_run_f > 0) {
				readPosition[playingNumber] -= 2;
			}
			break;
		case 1075:
			// ユニットのレベルを設定
			ex[0] = (short)readEvent(2);
			ex[1] = (short)readEvent(2);
			// Column 0 of the unit's battle row gives the character index. The level is written to
			// both the unit row and the character, then experience, stats and the unit entry are
			// rebuilt from the new level.
			buf[0] = gMain.gBattle.bt_unit_dat[ex[0]][0];
			gMain.gBattle.bt_unit_dat[ex[0]][58] = ex[1];
			gMain.gcharData[buf[0]].lv = ex[1];
			gMain.gcharData[buf[0]].exp_reset(gMain);
			gMain.gcharData[buf[0]].setCharData(gMain, false);
			gMain.gBattle.play_unit_entry(ex[0], gMain.gcharData[buf[0]], -1, -1, 1, false);
			break;
		case 1076:
			ex[0] = (short)readEvent(2);
			gMain.gBattle.ev_unit_id = ex[0];
			break;
		case 1077:
			if (gMain.gBattle.camera_f == 1) {
				readPosition[playingNumber] -= 2;
			}
			break;
		case 1078:
			gMain.gBattle.next_scene(13);
			break;
		case 1079:
			ex[0] = (short)readEvent(2);
			gMain.gBattle.end_win_ev_str = readEventString();
			gMain.gBattle.end_lose_ev_str = readEventString();
			gMain.game_Log("EV_BT_END_EVENT");
			gMain.game_Log("end_win_ev_str:" + gMain.gBattle.end_win_ev_str);
			gMain.game_Log("end_lose_ev_str:" + gMain.gBattle.end_lose_ev_str);
			break;
		case 1080:
			ex[0] = (byte)readEvent(1);
			gMain.gcharData[ex[0]].delete();
			break;
		case 1081:
			ex[0] = (byte)readEvent(1);
			ex[1] = (short)readEvent(2);
			// Only raises a level, never lowers it, and sets experience to needExp for the new
			// level. For example, a level 5 character given 8 becomes level 8 with needExp[8]
			// experience.
			if (gMain.gcharData[ex[0]].lv < ex[1]) {
				gMain.gcharData[ex[0]].lv = ex[1];
				gMain.gcharData[ex[0]].setCharData(gMain, false);
				gMain.gcharData[ex[0]].exp = gMain.needExp[gMain.gcharData[ex[0]].lv];
			}
			break;
		case 1082:
			ex[0] = (byte)readEvent(1);
			ex[1] = (byte)readEvent(1);
			ex[2] = (short)readEvent(2);
			gMain.gcharData[ex[0]].equip_set_release(gMain, ex[1], ex[2]);
			break;
		case 1083:
			ex[0] = (byte)readEvent(1);
			ex[1] = (byte)readEvent(1);
			gMain.gcharData[ex[0]].equip_set_release(gMain, ex[1], -1);
			break;
		case 1084:
			gMain.gBattle.ev_bt_continuous_start();
			break;
		case 1085:
			ex[0] = (short)readEvent(2);
			gMain.all_map_cursor(ex[0]);
			break;
		case 1086:
			if (gMain.scale_start_f) {
				readPosition[playingNumber] -= 2;
			}
			break;
		case 1087:
			// Scene 10 is the value that command 1015 checks for, so an area change after this
			// keeps the battle scene.
			gMain.nextGameProc = 10;
			break;
		case 1088:
			GMain.debug_Log("EV_BG_SET");
			ex[0] = (short)readEvent(2);
			gMain.ev_bg_load(ex[0]);
			break;
		case 1089:
			GMain.debug_Log("EV_BG_HIDE");
			ex[0] = (short)readEvent(2);
			gMain.bg_up_f = ex[0];
			break;
		case 1090:
			GMain.debug_Log("EV_BG_DELETE");
			gMain.ev_bg_load(-1);
			break;
		case 1091:
			ex[0] = (short)readEvent(2);
			gMain.player.addskill(ex[0]);
			break;
		case 1092:
			ex[0] = (short)readEvent(2);
			ex[1] = (short)readEvent(2);
			ex[2] = (short)readEvent(2);
			gMain.gcharData[ex[0]].ev_skill_tree_entry(gMain, ex[1], ex[2]);
			break;
		case 1093:
			ex[0] = readEvent(1);
			// Same skip rule as command 1053. When the review is allowed, the script jumps to the
			// given point and the dialog step is reset.
			if (!gMain.isMenuReview && gMain.sysSaveData[15] != 0 || gMain.isTeikoku || gMain.appCrack) {
				return false;
			}
			ms_EV_JUMP(ex[0], 0);
			isReviewDialog = 0;
			break;
		default:
			break;
		}

		return true;

	}// gameOriEvent()


	@Override
	public boolean ms_EV_PLAY_BGM(String bgm, int msecFadeIn) {
		// An empty name stops the current BGM; any other name fades in over msecFadeIn
		// milliseconds.
		if (bgm.equals("")) {
			gAp.stopBGM();
		} else {
			gMain.game_Log("BGM名:" + bgm);
			gMain.game_Log("volmaxtime:" + msecFadeIn);
			gAp.playBGMFadIn(bgm, msecFadeIn);
		}
		return false;
	}

	/**
	 * プレイヤー情報の設定
	 * @return 常にfalse
	 */
	@Override
	public boolean ms_EV_SET_PLAYER() {
        // Both arguments are always read, so the read position stays aligned even for types other
        // than 4 and 5, which are ignored.
        ex[0] = readEvent(2); // type
        ex[1] = readEvent(4); // value
        switch (ex[0]) {
        case 4:
        	gMain.player.world = ex[1]; //場所を指定

        	break;
        case 5:
        	gMain.player.onMap = ex[1]; //場所を指定
            break;
        default:
            break;
        }
		return false;
	}

	@Override
	public boolean ms_EV_TALK() {
		// Reads the speaker's two-byte NPC ID and sets its face image before the base talk
		// handling runs.
		gMain.gMes.talkingNpcID = (short) readEvent(2);
		gMain.gMes.setFaceImage(gMain.gMes.talkingNpcID);
		boolean ret = super.ms_EV_TALK();

		return ret;
	}

	@Override
	public boolean ms_EV_EF_ON(int flag) {
		// The base class handles the flag first; the cases below only add achievements, tracker
		// events and save writes for some flag numbers.
		boolean ret = super.ms_EV_EF_ON(flag);
		switch (flag) {
		case 121:
			gMain.getAchievement(5);
			break;
		case 200:
			gMain.Storyk_point_sendTracker(0);
			gMain.getAchievement(0);
			break;
		case 205:
			gMain.getAchievement(1);
			gMain.Storyk_point_sendTracker(1);
			break;
		case 218:
			gMain.getAchievement(2);
			gMain.Storyk_point_sendTracker(2);
			break;
		case 220:
			gMain.Storyk_point_sendTracker(3);
			gMain.getAchievement(3);
			break;
		case 224:
			gMain.Storyk_point_sendTracker(4);
			gMain.getAchievement(4);
			break;
		case 228:
			gMain.getAchievement(6);
			gMain.Storyk_point_sendTracker(7);
			break;
		case 229:
			gMain.Storyk_point_sendTracker(8);
			gMain.getAchievement(7);
			break;
		case 230:
			gMain.Storyk_point_sendTracker(5);
			break;
		case 370:
			// Flags 370 to 379 raise the saved title character level to 0 to 9 and never lower it.
			// For example, with level 5 saved, flag 372 leaves it at 5 and flag 377 makes it 7.
			// The system data is saved in both cases.
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 0) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 0;
			}
			gMain.saveSystemData();
			break;
		case 371:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 1) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 1;
			}
			gMain.saveSystemData();
			break;
		case 372:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 2) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 2;
			}
			gMain.saveSystemData();
			break;
		case 373:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 3) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 3;
			}
			gMain.saveSystemData();
			break;
		case 374:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 4) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 4;
			}
			gMain.saveSystemData();
			break;
		case 375:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 5) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 5;
			}
			gMain.saveSystemData();
			break;
		case 376:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 6) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 6;
			}
			gMain.saveSystemData();
			break;
		case 377:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 7) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 7;
			}
			gMain.saveSystemData();
			break;
		case 378:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 8) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 8;
			}
			gMain.saveSystemData();
			break;
		case 379:
			if (gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] <= 9) {
				gMain.sysSaveData[SSDATA_TITLE_CHAR_LV] = 9;
			}
			gMain.saveSystemData();
			break;
		case 390:
			// Marks the game as cleared in the system save before saving and sending the tracker
			// event.
			gMain.sysSaveData[SSDATA_CLEAR_F] = 1;
			gMain.saveSystemData();
			gMain.Storyk_point_sendTracker(6);
			break;
		case 415:
			gMain.getAchievement(8);
			break;
		case 421:
			gMain.getAchievement(9);
			break;
		case 425:
			gMain.getAchievement(10);
			break;
		case 429:
			gMain.getAchievement(11);
			break;
		case 433:
			gMain.getAchievement(12);
			break;
		case 434:
			gMain.getAchievement(13);
			break;
		case 435:
			gMain.getAchievement(14);
			break;
		case 436:
			gMain.getAchievement(15);
			break;
		case 437:
			gMain.Storyk_point_sendTracker(9);
			gMain.getAchievement(16);
			break;
		case 438:
			gMain.Storyk_point_sendTracker(10);
			gMain.getAchievement(17);
			break;
		case 439:
			gMain.Storyk_point_sendTracker(11);
			gMain.getAchievement(18);
			break;
		case 440:
			gMain.Storyk_point_sendTracker(12);
			gMain.getAchievement(19);
			break;
		case 441:
			gMain.Storyk_point_sendTracker(13);
			break;
		default:
			break;
		}
		return ret;
	}

	public void ms_EV_C_MOVE_REL(int charnum, int vect, int time, int addt) {
		gMain.gBattle.ev_unit_move_rel(charnum, vect, time, addt);
	}

	public void ms_EV_C_MOVE_ABS(int unit, int vect, int x, int y) {
		gMain.gBattle.ev_unit_move_abs(unit, x, y);
	}

	public void ms_EV_TURN_TO_CHAR(int unit, int target) {
		gMain.gBattle.ev_unit_turn_to_char(unit, target);
	}

	public void ms_EV_CHANGE_C_ANGLE(int unitid, int angle) {
		gMain.gBattle.ev_unit_angle(unitid, angle);
	}

	/**
	 * Sets the unit's movement speed column directly in its battle data row.
	 */
	public void ms_EV_CHANGE_C_SPEED(int unitid, int speed) {
		gMain.gBattle.bt_unit_dat[unitid][GBattleHeader.BT_UNIT_MOVE_SPPED_FRAME] = speed;
	}

	public void ms_EV_EMOTE(int chara, int id) {

	}

	@Override
	public boolean ms_EV_VIBRATION(int second) {

		// オプションでオフになっている
		if (gMain.sysSaveData[SSDATA_VIBRATION] == 0) {
			return false;
		}

		return super.ms_EV_VIBRATION(second);
	}
	
	private boolean checkHaveSkill(int skill_id) {
		return false;
	}

	/**
	 * 宝物を全て取得していればフラグを立てる
	 */
	private void checkTakaraComplate() {
		// Only treasure rows whose column 2 is nonzero are checked, and row i needs event flag i +
		// 500. If every checked row has its flag, flag 1426 is raised. For example, a row 3 with
		// column 2 set and flag 503 off stops the check.
		for (int i = 0; i < gMain.takaraData.length; i++) {
			if (gMain.takaraData[i][2] != 0 && !checkFlag(i + 500)) {
				return;
			}
		}
		ms_EV_EF_ON(1426);
	}

	@Override
	public void mainProc() {
		super.mainProc();
	}

	@Override
	public void mainDraw() {
		// 背景

		if (gMain.ev_bg == null || gMain.bg_up_f == 1) {
			
		} else {
			
		    // From API level 14 the background is stretched to fill the screen. Older versions
		    // draw it at twice its size from the top-left corner instead.
		    if (Build.VERSION.SDK_INT >= 14) {
		        g.drawScaleImage(
		        		gMain.ev_bg,
			    		-g.orgX,
			    		-g.orgY,
			    		g.screenWidth,
			    		g.screenHeight,
			    		0);
		    } else {
				g.setImageScale(2.0f);
				
				g.drawImage(gMain.ev_bg,
				-g.orgX,
				-g.orgY,
				16);
			}
			
			// Puts the image scale back to 1 so that later draws are not enlarged.
			g.setImageScale(1.0f);
		}

		// イベントフェイス
		{
			for (int i = 0; i < exFace.length; i++) {
				if (exFace[i] != null) {
					if (exFace[i].active){
						g.colorFilter(1.f, 1.f, 1.f);
						// Faces that are not at ev_on_face_init_pos are dimmed to half brightness,
						// so the face at that position stands out.
						if(exFace[i].face_pos_id != ev_on_face_init_pos){
							g.colorFilter(0.5f, 0.5f, 0.5f);
						}
						exFace[i].draw(g);
					}
				}
			}// for
			// Clears the colour filter so that the later drawing is not tinted.
			g.colorFilter(1.f, 1.f, 1.f);
		}// イベントフェイス

		// 選択リスト
		if (sList != null) {
			for (int i = 0; i < sList.length; i++) {
				if (sList[i] != null) {
					sList[i].draw();
				}
			}
		}

		{
		// The question window is drawn only while no yes/no list from ss_yse_no_List_get is shown.
		if (gMain.selectQuestion != null && gMain.ss_yse_no_List_get() ==null) {
			
			switch(gMain.selectQuestionStyle){
			case 0:
				gMain.setNormalFont();
				// The window is the text width plus 120 and centred on X 480. For example, a text
				// width of 200 gives a window 320 wide starting at X 320.
				int wl = g.stringWidth(gMain.selectQuestion);
				wl += 120;
				// 背景
				gMain.DrawLineWindow(0,
				480 - wl/2,
				120,
				wl,
				80);
				
				gMain.setNormalFont();
				g.drawString(gMain.selectQuestion,
				480,
				160,
				3);
			break;

			case 1:
				gMain.DrawLineWindow(0,
				250,
				80,
				460,
				180);
				gMain.setNormalFont();
	
				g.drawString(
				"チームが全滅しました",
				330,
				110,
				0);
	
				g.drawString(
				"生命石を１コ消費して",
				330,
				140,
				0);
	
				g.drawString(
				"チームを全回復しますか？",
				330,
				170,
				0);
	
				// Shows how many of item 9 the player holds, cast to int.
				g.drawString(
				"生命石所持数 "
				+ (int) gMain.pHaveItem[9]
				+ "コ",
				480,
				220,
				3);
				
				gMain.DrawLineWindow(0,
					250,
					420,
					460,
					120);
	
					g.setColor(255,80,80);
				g.drawString(
				"※いいえを選択すると",
				330,
				450,
				0);
	
				g.drawString(
				"タイトル画面へ戻ります",
				330,
				480,
				0);
			break;
			default:
			break;
			}
			}
		}
	}

	/**
	 * テロップを表示
	 */
	public void drawTelop() {
		// Colour and font are set once for all telops; only the alpha changes from one telop to
		// the next.
		g.setColor(telopFontColor[0], telopFontColor[1],
			telopFontColor[2], telopFontColor[3]);
		g.setFont(telopFontSize);
		int alpha = 255;
		for (int i = 0; i < telopString.length; i++) {
			if (telopString[i] != null) {
				alpha = 255;
				// 出現時と消滅時はフェードさせる
				if (telopTime[i] < 16) {
					alpha = telopTime[i] * 16;
				} else if (telopTime[i] > telopLiveTime[i] - 16) {
					alpha = (telopLiveTime[i] - telopTime[i]) * 16;
				}
				g.setAlpha(alpha);
				g.drawString(telopString[i], 480,
					telopY[i], 1);
				g.setAlpha(255);// 一旦透明をリセット
				// 座標移動
				telopY[i] -= telopVy[i];
				telopTime[i]++;
				if (telopTime[i] >= telopLiveTime[i]) {
					telopString[i] = null;
				}
			}
		}
	}

	/**
	 * テロップを表示させる
	 * @param string
	 * @param y
	 * @param vy
	 * @param liveTime
	 */
	private void entryTelop(String string, int y, int vy, int liveTime) {
		// Uses the first free slot; if all 30 are taken, the telop is not stored.
		for (int i = 0; i < telopString.length; i++) {
			if (telopString[i] != null) {
				continue;
			}
			telopString[i] = string;
			telopY[i] = y;
			telopVy[i] = vy;
			telopTime[i] = 0;
			telopLiveTime[i] = liveTime;
			break;
		}
	}

	/**
	 * チュートリアルカーソル画像を読み込む
	 */
	private void loadTtCursor() {
		// Loads the image only when none is held, so repeated calls reuse it.
		if (gMain.ttCursorImage == null) {
			gMain.ttCursorImage = gSys.createResIDImage("tutorial_yubi");
		}
	}

	/**
	 * チュートリアルカーソル画像を捨てる
	 */
	private void freeTtCursor() {
		gSys.freeImage(gMain.ttCursorImage);
		// Clearing the field lets loadTtCursor load the image again later.
		gMain.ttCursorImage = null;
	}

	/**
	 * チュートリアルフラグを初期化
	 */
	private void initTTRFlag() {
		isMustMenu = false;
		isMustTeichaku = false;
		isMustHensei = false;
		isHenseiEnd = false;
		isMustPowerup = false;
		isBattleTTR = false;
	}
	
	private void startTutorial(int num) {
		ttrNumber = num;
		ttrProc = 10;
		switch (ttrNumber) {
		default:
			break;
		}

		return;
	}

	/**
	 * 各種パラメーターの登録
	 * @param kind 登録するデータのID
	 */
	private void ms_EV_ENTRY_DATA(int kind) {
		// Each case reads a fixed sequence of values, and a list usually ends with a negative ID.
		// The script data must match this order exactly, because one missing or extra read shifts
		// every value read after it.
		GMain.debug_Log("dataKind:"+kind);
        
		switch (kind) {
		case 0:
			GMain.debug_Log("ENTRY_00_INIT");
			short exp;
			// 戦闘の勝利・敗北文字列
			while (true) {
				exp = (short)readEvent(2);
				GMain.debug_Log("exdata:"+exp);
				if (exp < 0) {
					break;
				}
				gMain.ev_bt_win_lose_str[exp][0] = readEventString();
				gMain.ev_bt_win_lose_str[exp][1] = readEventString();
				GMain.debug_Log("win_str:"+gMain.ev_bt_win_lose_str[exp][0]);
				GMain.debug_Log("win_lose:"+gMain.ev_bt_win_lose_str[exp][1]);
			}
			// count is declared here but is also in scope for the later cases, which each set it
			// to 0 before use.
			int count = 0;
			while (true) {
				// アチーブメント格納
				ex[0] = (byte)readEvent(1);
				if (ex[0] < 0) {
					break;
				}
				gMain.achieveCode[ex[0]] = readEventString();
				count++;
			}

			// 地形データ
			GMain.debug_Log("地形データ　読み込み");
			// 11 terrain entries, each one string followed by five shorts.
			for (int i = 0; i < 11; i++) {
				gMain.gBattle.land_ev_str[i] = readEventString();
				for (int j = 0; j < 5; j++) {
					gMain.gBattle.land_ev_dat[i][j] = (short)readEvent(2);
				}
			}
			GMain.debug_Log("地形データ　読み込み2");
			// Six terrain rows of up to 300 bytes each. A negative byte ends a row early, and a
			// full row of 300 needs no end marker.
			for (int i = 0; i < 6; i++) {
				GMain.debug_Log("地形データ2 i:"+i);
				for (int j = 0; j < 300; j++) {
					GMain.debug_Log("地形データ3 j:"+j);
					ex[0] = (byte)readEvent(1);
					if (ex[0] < 0) {
						break;
					}
					gMain.gBattle.ev_land_type[i][j] = (byte)ex[0];
				}
			}
			GMain.debug_Log("地形データ　終了");
			break;

		case 1:
		{
			// キャラデータの設定
			GMain.debug_Log("ENTRY_01_CHAR");
			int needExp;
			// The experience table runs until a negative four-byte value, and index i is the entry
			// for level i.
			for(int i = 0; ; i++){
				needExp = readEvent(4); //経験値を取得
				if(needExp < 0) break;
				
				gMain.needExp[i] = needExp;
				GMain.debug_Log("経験値:"+i+":"+gMain.needExp[i]);
			}
			GMain.debug_Log("ENTRY_01_CHAR_2");
			
			// 基本値読み込み
			for(int ch = 0; ch < 20; ch++){
				for(int li = 0; li < 16; li++){
					for(int lv = 0; lv < 8; lv++){
						gMain.charBase_Data[ch][li][lv] = (short)readEvent(2);
					}
				}
				for(int i = 0; i < 16; i++){
					gMain.charAdd_Data[ch][i] = (short)readEvent(2);
				}
			}
			GMain.debug_Log("ENTRY_01_CHAR_3:"+needExp);
			GMain.debug_Log("ENTRY_01_CHAR_4");
			
			// 初期装備の設定
			while(true){
				short charId = (short)readEvent(2); //キャラIDを取得
				if(charId < 0) break;
				
				for(int i = 0; i < 6; i++){
					gMain.init_equipped[charId][i] = (short)readEvent(2);
				}
			}
			break;
		}
		case 2:
			GMain.debug_Log("ENTRY_02_敵データ読み込み");
			
			// 敵キャラリスト登録
			gMain.ev_enemy_load();

			break;
		case 3:
			// スキルデータの設定
			while (true) {
				ex[0] = (short)readEvent(2);
				GMain.debug_Log("スキルid:"+ex[0]);
				if(ex[0] < 0) break;
				
				gMain.gBattle.skillData[ex[0]] = new GSkillData();
				GSkillData sl = gMain.gBattle.skillData[ex[0]];
				sl.myID = ex[0];
				sl.name = readEventString();
				GMain.debug_Log("スキル名前:"+sl.name);
				sl.skill_active_type = (byte)readEvent(1);
				sl.special_type = (byte)readEvent(1);
				sl.lv_up_type = (byte)readEvent(1);
				sl.lv_up_add_num = (byte)readEvent(1);
				sl.equip_type = (byte)readEvent(1);
				sl.sp = (short)readEvent(2);
				sl.use_scene = (byte)readEvent(1);
				sl.charAction = (short)readEvent(2);
				sl.effect_id = (short)readEvent(2);
				sl.effect_up_type = (short)readEvent(2);
				sl.at_area = (short)readEvent(2);
				sl.at_reach = (short)readEvent(2);
				sl.element = (byte)readEvent(1);
				sl.element_num = (short)readEvent(2);
				sl.target = (byte)readEvent(1);
				sl.at_type = (byte)readEvent(1);
				sl.power = (short)readEvent(2);
				sl.mpower = (short)readEvent(2);
				sl.skill_type = (byte)readEvent(1);
				sl.hit = (short)readEvent(2);
				sl.critical = (short)readEvent(2);
				sl.status1 = (short)readEvent(2);
				sl.status2 = (short)readEvent(2);
				sl.status_effect = (short)readEvent(2);
				sl.icon = (short)readEvent(2);
				sl.log = (byte)readEvent(1);
				sl.info = readEventString();
			}
			break;
			
		case 4:
			// アイテムデータの設定
			GMain.debug_Log("アイテムロード");
			count = 0;
			while (true) {
				ex[0] = (short)readEvent(2);
				GMain.debug_Log("count:"+count);
				GMain.debug_Log("ex[0]:"+ex[0]);
				if(ex[0] < 0) break;
				
				// アイテムテーブルの生成
				gMain.itemData[count] = new GItem(count);
				GItem it = gMain.itemData[count];
				it.collection_id = ex[0];
				it.name = readEventString();
				it.icon_id = (short)readEvent(2);
				it.money = readEvent(4);
				it.type = (short)readEvent(2);
				it.skill_id = (short)readEvent(2);
				it.info = readEventString();
				count++;
			}
			break;
		case 5:
			// 装備データを登録
			GMain.debug_Log("装備データ");
			while (true) {
				gMain.equip_name[gMain.equip_entry_count] = readEventString();
				// Masking with 0xff turns the signed byte into 0 to 255.
				gMain.equip[gMain.equip_entry_count][0] = (byte)readEvent(1)&0xff;
				gMain.equip[gMain.equip_entry_count][1] = readEvent(4);
				gMain.equip[gMain.equip_entry_count][2] = (short)readEvent(2);
				gMain.equip[gMain.equip_entry_count][3] = (short)readEvent(2);
				gMain.equip[gMain.equip_entry_count][4] = (byte)readEvent(1);
				gMain.equip[gMain.equip_entry_count][5] = (short)readEvent(2);
				gMain.equip[gMain.equip_entry_count][6] = (byte)readEvent(1);
				gMain.equip[gMain.equip_entry_count][7] = (short)readEvent(2);
				gMain.equip[gMain.equip_entry_count][8] = (byte)readEvent(1);
				gMain.equip[gMain.equip_entry_count][9] = (byte)readEvent(1);
				gMain.equip_info[gMain.equip_entry_count] = readEventString();
				
				GMain.debug_Log("name:"+gMain.equip_name[gMain.equip_entry_count]);
				
				gMain.equip_entry_count++;
				// 区切りの位置で一旦終了
				if (gMain.equip_entry_count == 301 || gMain.equip_entry_count == 600
						|| gMain.equip_entry_count >= 1025) {
					break;
				}
			}

			break;
			
		case 6:
			// SHOPのリスト読み込み
			GMain.debug_Log("SHOPリスト読み込み");
			// Each of the 300 slots starts with an item ID; a negative ID leaves the slot empty
			// and nothing more is read for it.
			for (int i = 0; i < 300; i++) {
				GMain.debug_Log("SHOPリストID:"+i);
				ex[0] = (short)readEvent(2);
				if (ex[0] >= 0) {
					gMain.shop_item_id[i] = ex[0];
					GMain.debug_Log("SHOPITEM ID:"+gMain.shop_item_id[i]);
					ex[0] = 0;
					// Event flags are stored until a negative value is read, and that negative
					// value is stored too, as the list end. Thirteen item flags follow.
					for (int j = 0; ex[0] >= 0; j++) {
						ex[0] = (short)readEvent(2);
						gMain.shop_ev_f[i][j] = ex[0];
					}
					for (int j = 0; j < 13; j++) {
						gMain.shop_item_f[i][j] = (short)readEvent(2);
					}

				}
			}
			break;
			
		case 7:
			// 全体マップ読み込み
			GMain.debug_Log("全体マップ");
			int state = 0;
			count = 0;
			// Each negative image ID moves state up by one, and the third one ends the list.
			// Entries read before the second marker get column 13 set to 0, and later entries get
			// 1.
			while (state != 3) {
				ex[0] = (short)readEvent(2);// 画像ＩＤ
				GMain.debug_Log("画像id:"+ex[0]);
				if (ex[0] < 0) {
					state++;
					continue;
				}
				gMain.wmap_data[count][0] = ex[0];
				gMain.wmap_data[count][1] = (short)readEvent(2);
				gMain.wmap_data[count][2] = (short)readEvent(2);
				// These four values come before columns 3 to 5 in the data but are stored in
				// columns 6 to 9.
				ex[1] = (short)readEvent(2);
				ex[2] = (short)readEvent(2);
				ex[3] = (short)readEvent(2);
				ex[4] = (short)readEvent(2);
				gMain.wmap_data[count][3] = (short)readEvent(2);
				gMain.wmap_data[count][4] = (short)readEvent(2);
				gMain.wmap_data[count][5] = (short)readEvent(2);
				gMain.wmap_data[count][6] = ex[1];
				gMain.wmap_data[count][7] = ex[2];
				gMain.wmap_data[count][8] = ex[3];
				gMain.wmap_data[count][9] = ex[4];
				if (state == 0 || state == 1) {
					gMain.wmap_data[count][13] = 0;
				} else {
					gMain.wmap_data[count][13] = 1;
				}
				gMain.wmap_name[count] = readEventString(); // 名前文字列
				count++;
			}
			gMain.wmap_count = count;
			GMain.debug_Log("gMain.wmap_count:"+gMain.wmap_count);
			
			// 118 area records, each giving a background, a chip set and an object image.
			for (int i = 0; i < 118; i++) {
				gMain.area_bg[i] = (short)readEvent(2);
				gMain.area_chip[i] = (short)readEvent(2);
				gMain.area_obj_img[i] = (short)readEvent(2);
			}
			break;
			
		case 8:
			// ストーリー
			GMain.debug_Log("ストーリー");
			for (int i = 0; i < 50; i++) {
				gMain.storyFlag[i] = (short)readEvent(2);
				gMain.storyName[i] = readEventString();
				gMain.storyInfo[i] = readEventString();
			}
			break;
			
		case 9:
			// クエスト
			GMain.debug_Log("クエスト");
			count = 0;
			while (true) {
				GMain.debug_Log("クエスト:"+count);
				ex[0] = (short)readEvent(2);
				if (ex[0] < 0)
					break;
				gMain.questData[count] = new GQuest();
				gMain.questData[count].qID = ex[0];
				gMain.questData[count].name = readEventString();
				gMain.questData[count].type = (short)readEvent(2);
				gMain.questData[count].target = (short)readEvent(2);
				gMain.questData[count].number = readEvent(4);
				gMain.questData[count].info = readEventString();
				gMain.questData[count].rewardtype = (short)readEvent(2);
				gMain.questData[count].rewardID = readEvent(4);
				gMain.questData[count].balance_num = (short)readEvent(2);
				GMain.debug_Log("報酬id:"+gMain.questData[count].rewardID);
				gMain.questData[count].start_f = (short)readEvent(2);
				gMain.questData[count].receive_f = (short)readEvent(2);
				gMain.questData[count].success_f = (short)readEvent(2);
				gMain.questData[count].end_f = (short)readEvent(2);
				gMain.questData[count].end_on_flg = (short)readEvent(2);
				gMain.questData[count].area_name = readEventString();

				count++;
			}
			break;

		case 13:
	    	// 素材 & 宝物
			count = 0;
			int scount = 0;
	    	GMain.debug_Log("■素材 & 宝物");
			while (true) {
				// Records run until a negative area ID. Type 0 is a treasure with ID count + 2000;
				// any other type is a mining point in a separate table.
				ex[0] = (short)readEvent(2);// エリアID
				GMain.debug_Log("エリア:"+ex[0]);
				if (ex[0] < 0) {
					gMain.t_count_max = count;
					gMain.s_count_max = scount;
					break;
				}
				ex[1] = (short)readEvent(2);
				ex[2] = (short)readEvent(2);
				ex[3] = (short)readEvent(2);// タイプ

				// 宝物
				if(ex[3] == 0){
					GMain.debug_Log("宝物");
					gMain.takaraPos[count][0] = (short)(count+2000);
					gMain.takaraPos[count][1] = (short)ex[0];
					gMain.takaraPos[count][2] = (short)ex[1];
					gMain.takaraPos[count][3] = (short)ex[2];
					gMain.takaraPos[count][4] = (short)readEvent(2);
					gMain.takaraPos[count][5] = (short)readEvent(2);
					gMain.takaraPos[count][6] = (short)readEvent(2);
					count++;
				} else {
					// 素材
					GMain.debug_Log("素材");
					GMain.debug_Log("エリア:"+ex[0]);
					GMain.debug_Log("カウント:"+(int)gMain.miningArea[ex[0]][0]);
					gMain.miningPoint[scount][1] = (short)ex[0];
					gMain.miningPoint[scount][2] = (short)ex[1];
					gMain.miningPoint[scount][3] = (short)ex[2];
					gMain.miningPoint[scount][0] = (short)readEvent(2);
					gMain.miningPoint[scount][4] = (short)readEvent(2);
					gMain.miningPoint[scount][5] = (short)readEvent(2);
					gMain.miningPoint[scount][6] = (short)readEvent(2);// 生産物の数
					int i;
					// Reads up to the stored product count, then fills the rest of the four
					// product slots with 0. For example, a count of 2 fills slots 0 and 1 and
					// zeroes slots 2 and 3.
					for(i = 0; i < gMain.miningPoint[scount][6]; i++){
						gMain.miningPoint[scount][i+7] = (short)readEvent(2);
						gMain.miningPoint[scount][i+11] = (short)readEvent(2);
					}
					// 残りは0で埋める
					for(; i < 4; i++){
						gMain.miningPoint[scount][i+7] = 0;
						gMain.miningPoint[scount][i+11] = 0;
					}
					scount++;
					// The per-area mining count stops at 9.
					if(gMain.miningArea[ex[0]][0] < 9){
						gMain.miningArea[ex[0]][0]++;
					}
				}
			}
			break;
		case 14:
			// 戦闘データ
			gMain.ev_evbt_load();

			break;
		case 15:
			// アニメ
			gMain.gEfe.SetEntryAnimeData(this);
			break;
		case 16:
    		// 状態異常
			GMain.debug_Log("状態異常実装");
			// The first list maps log string IDs to text and the second gives a timer and three
			// strings for each state class. Each ends at a negative ID.
			while (true) {
				//状態異常IDが負の時に読み込みを終了する
				ex[0] = (short)readEvent(2);
				if( ex[0] < 0 ) {
					break;
				}
				gMain.gBattle.skillLog[ex[0]] = readEventString();// ログ文字列
			}

			while (true) {
				//状態異常IDが負の時に読み込みを終了する
				ex[0] = (short)readEvent(2);
				if( ex[0] < 0 ) {
					break;
				}
				
				// The duration comes before the class ID in the data.
				ex[2] = (short)readEvent(2);// 時間
				ex[1] = (short)readEvent(2);// 状態異常クラスID
				gMain.gBattle.gbStateTimer[ex[1]] = (short)ex[2];// 時間
				gMain.gBattle.gbStateInfo[ex[1]][0] = readEventString();
				gMain.gBattle.gbStateInfo[ex[1]][1] = readEventString();
				gMain.gBattle.gbStateInfo[ex[1]][2] = readEventString();
			}
    		
			break;
		case 17:
			// マップエリアの移動
			GMain.debug_Log("case17");
			// For each of 36 areas, move records are read until one whose first value is 5000;
			// that end record is stored too.
			for(int i = 0; i < 36; i++){
				GMain.debug_Log("i:"+i);
                
                int j = 0;
                do{
					gMain.map_area_change[i][j][0] = (short)readEvent(2);
					gMain.map_area_change[i][j][1] = (short)readEvent(2);
					gMain.map_area_change[i][j][2] = (short)readEvent(2);
					gMain.map_area_change_str[i][j] = readEventString();
					
                    j++;
                    
					// 5000で終端
					if(gMain.map_area_change[i][j-1][0] == 5000){
                        break;
                    }
                    
                }while(true);
			}
			
			break;
		case 18:
			// AIの入力
			GMain.debug_Log("case18:ENTRY_18_AI");
			// 25 AI entries: a move AI value, then five pairs of values.
			for(int i = 0; i < 25; i++){
				GMain.debug_Log("case18:ENTRY_18_AI:"+i);
				gMain.gBattle.ai_list[i][0][0] = (short)readEvent(2);
				GMain.debug_Log("case18:ENTRY_18_AI MOVEAI:"+gMain.gBattle.ai_list[i][0][0]);
				for(int j = 0; j < 5; j++){
					gMain.gBattle.ai_list[i][1][j] = (short)readEvent(2);
					gMain.gBattle.ai_list[i][2][j] = (short)readEvent(2);
				}
			}
			break;
		case 19:
			// マップオブジェクト読み込み
			GMain.debug_Log("case19:ENTRY_19_MAP_OBJECT");
			// 5 by 50 object size bytes, then 35 maps each with 150 records of four values.
			for(int j = 0; j < 5; j++){
				for(int i = 0; i < 50; i++){
					gMain.gBattle.ev_map_obj_size[j][i] = (byte)readEvent(1);
				}
			}
			
			for(int i = 0; i < 35; i++){
				GMain.debug_Log("case19:ENTRY_19_MAP_OBJECT i:"+i);
                
				for(int j = 0; j < 150; j++){
					gMain.gBattle.ev_map_obj_data[i][j][0] = (short)readEvent(2);
					gMain.gBattle.ev_map_obj_data[i][j][1] = (byte)readEvent(1);
					gMain.gBattle.ev_map_obj_data[i][j][2] = (byte)readEvent(1);
					gMain.gBattle.ev_map_obj_data[i][j][3] = (short)readEvent(2);
				}
			}
			
			break;
		case 11:
	    	// トロフィー
	    	GMain.debug_Log("トロフィー");
	    	// 60 trophies, each with two strings and nine values; value 7 is four bytes wide.
	    	for(int i = 0; i < 60; i++){
	    		GMain.debug_Log("トロフィー:"+i);
	    		
	    		gMain.trophy_name[i] = readEventString();
	    		gMain.trophy_info[i] = readEventString();
	    		gMain.trophy_data[i][0] = (short)readEvent(2);
	    		gMain.trophy_data[i][1] = (short)readEvent(2);
	    		
		    	gMain.trophy_data[i][2] = (short)readEvent(2);
		    	gMain.trophy_data[i][3] = (short)readEvent(2);
		    	gMain.trophy_data[i][4] = (short)readEvent(2);

		    	gMain.trophy_data[i][5] = (short)readEvent(2);
		    	gMain.trophy_data[i][6] = (short)readEvent(2);

		    	gMain.trophy_data[i][7] = readEvent(4);
		    	gMain.trophy_data[i][8] = (short)readEvent(2);
	    	}
			
			break;
		case 12:
			// スキルツリー
			GMain.debug_Log("スキルツリー");
			// Trees are read per character until a negative ID. The outer loop is i and the inner
			// loop is j, but each cell is stored at [j][i], so the data is read one column at a
			// time.
			while(true){
				short my_char_id = (short)readEvent(2);
				GMain.debug_Log("登録id:"+my_char_id);
				
				if (my_char_id < 0) break;// 終了

				// 読み込みループ
	    		for(int i = 0; i < 8; i++){
	    			for(int j = 0; j < 8; j++){
	    				gMain.skill_tree[my_char_id][j][i][0] = (short)readEvent(2);
	    				// ツリーPT
	    				gMain.skill_tree_point[my_char_id][j][i] = (short)readEvent(2);
	    				gMain.skill_tree_lv[my_char_id][j][i] = (short)readEvent(2);// レベル
	        			
	    				GMain.debug_Log("スキルid:"+gMain.skill_tree[my_char_id][j][i][0]);
	    				GMain.debug_Log("スキルpt:"+gMain.skill_tree_point[my_char_id][j][i]);
	    				
	    				// 負の値まで読み込む
	    				for(int k = 0; ; k++){
	    					gMain.skill_tree[my_char_id][j][i][k+1] = (short)readEvent(2);
	    					if(gMain.skill_tree[my_char_id][j][i][k+1] < 0){
	    						break;
	    					}
				    	}
	    			}
	    		}
			}
			break;

		default:
			break;
		}
	}

}// GEvent
