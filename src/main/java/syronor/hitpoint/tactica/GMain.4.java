package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.co.cymevan.library.HpLib_TouchSupport;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
    public int dialogMRow;
    public HpLib_Graphics g;
    public HpLib_Audio gAp;
    public GButton gButton;
    GEvent gEvt;
    GMenu gMenu;
    public HpLib_GSystem gSys;
    public HpLib_TouchSupport gTs;
    public int gameTimer;
    private boolean inMenuActiveMap;
    public int isDialog;
    public int keepGameProc;
    public int loot_drwa_count;
    private int mAction_id;
    private int mCursorX;
    private int mCursorY;
    private int mTimer;
    private int mapCursor;
    private int mapCursor_name;
    private boolean map_warp_ok;
    public int nextGameProc;
    public long playTime;
    public GPlayer player;
    public int quitApp;
    private boolean reLoadMapButton;
    private int wMapcamera_x;
    private int wMapcamera_y;
    public String money_name = "Gold";
    public HpLib_Image[] map_obj_Image = new HpLib_Image[252];
    private HpLib_Image[] wMapImage = new HpLib_Image[30];
    public HpLib_AnimeData[] obj_anime = new HpLib_AnimeData[58];
    public boolean menu_tap_check = false;
    public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];
    public int[][] wmap_data;
    public String[] wmap_name;
    public int wmap_count;
    public int wmap_type;
    public int[] field_area;
    private int allMapStringFade;
    public String[] storyName;
    public GDebug de;
    public boolean debugALL_TOWN;
    public String[] evtFileName;
    private int[] exData;
    public int s_yse_no_List_ret;
    private int[][] button_map_move;
    public boolean noButtonProc;
    public String[] dialogMoji;
    private boolean[] dialogLight;
    private int titleCoolDown;
    private int wMapPlayer_id;
    private int wMapcamera_f;
    private GIconButton iButton;
    private byte allmap_wape_count;
    private int mapRedFlagBuf;
    private int mapRedFlagCheck;
    private int[] wmap_loot;
    private int wmap_loot_id;
    private int wmap_loot_count;
    private int wmap_loot_count_max;
    int map_unit_move_f;
    int map_move_mode;

    private void gameProc_AllmapMain() {
        if (inMenuActiveMap) {
            inMenuActiveMap = false;
            entryMainMenuSoftKey(false);
        }
        if (!mainMenuProc()) {
            reLoadMapButton = true;
            gTs.active = false;
            return;
        }
        if (ev_run_check()) {
            gButton.isLive_off(0);
            gButton.isLive_off(1);
        } else {
            gButton.isLive_on(0);
            gButton.isLive_on(1);
        }
        gTs.active = true;
        if (gEvt.getPlayingCount() > 0) {
            gTs.active = false;
            mTimer++;
            if (obj_anime[gcharData[wMapPlayer_id].xml_id].animeLoop[mAction_id] <= mTimer) {
                mTimer = 0;
            }
        } else {
            if (keepGameProc <= 0) {
                int transX = (int) gTs.getData(gTs.TRANS_X);
                int transY = (int) gTs.getData(gTs.TRANS_Y);
                float scale = gTs.getData(gTs.SCALE_X);
                menu_tap_check = false;
                int action = getButtonAction();
                if (0 <= action) {
                    if (action == 0) {
                        gMenu.init(0, 0);
                        menu_char_entry();
                        menu_tap_check = true;
                    } else if (wMapcamera_f == 0) {
                        changeCameraSpeed(0);
                        camera_init();
                        wMapcamera_f = 1;
                        // The offsets of 480 and 320 centre the entry on screen, e.g. an entry at
                        // x=1000 with scale 1.0 gives a camera x of 520.
                        wMapcamera_x = (int) ((wmap_data[mapCursor][1] * scale) - 480.0f);
                        wMapcamera_y = (int) ((wmap_data[mapCursor][2] * scale) - 320.0f);
                    }
                }
                if (PUSH_BACK() && !menu_tap_check) {
                    soundIn(1);
                    gMenu.init(0, 0);
                    menu_char_entry();
                    menu_tap_check = true;
                }
                if (!menu_tap_check) {
                    if (Math.abs(gTs.getSpeed()) >= 0.1f) {
                        allMapStringFade = 555;
                    }
                    // -1 when the cursor was moved by a direction key
                    int directionFlag = 0;
                    int targetIndex = -1;

                    if (PUSH_LEFT_ONE()) {
                        targetIndex = button_map_move[mapCursor][0];
                        directionFlag = -1;
                    }
                    if (PUSH_UP_ONE()) {
                        targetIndex = button_map_move[mapCursor][1];
                        directionFlag = -1;
                    }
                    if (PUSH_RIGHT_ONE()) {
                        targetIndex = button_map_move[mapCursor][2];
                        directionFlag = -1;
                    }
                    if (PUSH_DOWN_ONE()) {
                        targetIndex = button_map_move[mapCursor][3];
                        directionFlag = -1;
                    }
                    if (PUSH_START()) {
                        targetIndex = mapCursor;
                    }
                    for (int mapIndex = 0; mapIndex < wmap_count; mapIndex++) {
                        if ((gEvt.checkFlag(wmap_data[mapIndex][3]) || debugALL_TOWN) && player.world == wmap_data[mapIndex][13]) {
                            int x = (int) (transX + (wmap_data[mapIndex][1] * scale));
                            int y = (int) (transY + (wmap_data[mapIndex][2] * scale));
                            int width = (int) (wMapImage[wmap_data[mapIndex][0]].width * scale);
                            int height = (int) (wMapImage[wmap_data[mapIndex][0]].height * scale);
                            // A direction or start key selecting this entry is treated as a tap
                            // release (2), so keys and touch share the same selection path.
                            switch (targetIndex == mapIndex ? 2 : gSys.checkTouchTapRect(x, y, width, height)) {
                            case 2:
                                // Tapping an entry other than the current destination only moves
                                // the camera and plans a route; tapping the current destination
                                // again (or with warping off) enters it instead.
                                if (mapCursor_name != mapIndex && map_warp_ok) {
                                    changeCameraSpeed(25);
                                    camera_init();
                                    wMapcamera_f = 1;
                                    wMapcamera_x = (int) ((wmap_data[mapIndex][1] * scale) - 480.0f);
                                    wMapcamera_y = (int) ((wmap_data[mapIndex][2] * scale) - 320.0f);
                                    // Clears the route marker of the first 50 entries; wmap_data
                                    // needs at least 50 rows or this throws.
                                    for (int i7 = 0; i7 < 50; i7++) {
                                        wmap_data[i7][10] = -1;
                                    }
                                    // The destination is marked as route step 0 before map_move_id
                                    // fills in the steps from its four neighbour columns 6 to 9.
                                    wmap_data[mapIndex][10] = 0;
                                    loot_drwa_count = 0;
                                    for (int i8 = 0; i8 < 4; i8++) {
                                        map_move_id(mapIndex, wmap_data[mapIndex][i8 + 6], 20, true);
                                    }
                                    // map_move_root may set mapRedFlagCheck to an entry on the
                                    // route where walking stops early; -1 means none was found.
                                    mapRedFlagCheck = -1;
                                    map_move_root(mapCursor);
                                    if (wmap_loot_count_max > 0) {
                                        if (mapRedFlagCheck >= 0) {
                                            mapCursor_name = mapRedFlagCheck;
                                            player.onMap_curso = mapRedFlagCheck;
                                        } else {
                                            mapCursor_name = mapIndex;
                                            player.onMap_curso = mapIndex;
                                        }
                                        map_move_mode = 1;
                                        // If the walk would start from the entry last left, the
                                        // unit-move flag is reset so the first leg starts on this
                                        // frame.
                                        if (mapRedFlagBuf == mapCursor_name) {
                                            map_unit_move_f = 0;
                                        }
                                    }
                                } else {
                                    // Entering a location happens only on a tap; after a direction
                                    // key the cursor has already been moved by the branch above
                                    // and must not also trigger entry.
                                    if (directionFlag != -1) {
                                        switch (mapIndex) {
                                        // Entries 29 and 30 do not open a field area; they set
                                        // keepGameProc to 1000 or 1001 by wmap_type, handled after
                                        // the fade as a world warp.
                                        case 29:
                                        case 30:
                                            if (wmap_type == 0) {
                                                keepGameProc = 1000;
                                            } else {
                                                keepGameProc = 1001;
                                            }
                                            setScreenBlack(0, 255, 16);
                                            gAp.stopBGMFadOut(15);
                                            break;
                                        default:
                                            area_change(mapIndex, field_area[mapIndex], false, false);
                                            // area_change may leave keepGameProc negative, in
                                            // which case no fade starts and the map stays
                                            // interactive.
                                            if (keepGameProc >= 0) {
                                                setScreenBlack(0, 255, 16);
                                                gAp.stopBGMFadOut(15);
                                            }
                                            break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                            }
                        }
                    }
                }
                if (map_move_mode == 1) {
                    // Up to 3000 steps run per frame, but the loop exits after one pass unless the
                    // menu was tapped, so the walk normally advances one step per frame and
                    // finishes at once only while the menu opens.
                    for (int i9 = 0; i9 < 3000; i9++) {
                        if (map_unit_move_f == 0) {
                            mapRedFlagBuf = mapCursor;
                            player.map_ret_flg = mapRedFlagBuf;
                            map_unit_move_f = 1;
                            // Starts the leg from mapCursor to the next route entry; mapCursor is
                            // updated to that entry right away, so it names the leg's target while
                            // the unit is still moving.
                            gMap_unit_action(mapCursor, wmap_loot[wmap_loot_count]);
                            wmap_loot_id = wmap_loot[wmap_loot_count];
                            mapCursor = wmap_loot_id;
                            wmap_loot_count++;
                        }
                        if (map_unit_move_f == 1 && map_unit_move_id(wmap_loot_id, 10)) {
                            map_unit_move_f = 0;
                            // The walk ends at the last route entry, or early at any entry whose
                            // flag in column 5 is set; the early stop resets the route index and
                            // names that entry.
                            if (wmap_loot_count >= wmap_loot_count_max) {
                                map_move_mode = 0;
                                // Walking actions sit 4 above the matching idle actions, so
                                // subtracting 4 returns the sprite to idle; mTimer restarts so the
                                // idle loop begins at frame 0.
                                mAction_id -= 4;
                                mTimer = 0;
                            } else if (gEvt.checkFlag(wmap_data[wmap_loot_id][5])) {
                                wmap_loot_count = 0;
                                map_move_mode = 0;
                                mapCursor_name = wmap_loot_id;
                                mAction_id -= 4;
                                mTimer = 0;
                            }
                        }
                        if (!menu_tap_check || map_move_mode == 0) {
                            break;
                        }
                    }
                }
                mTimer++;
                // mTimer wraps at the current action's loop length, keeping it within the
                // animation frames.
                if (obj_anime[gcharData[wMapPlayer_id].xml_id].animeLoop[mAction_id] <= mTimer) {
                    mTimer = 0;
                }
                if (wMapcamera_f == 1) {
                    // Camera
                    gSys.isEnableTouch = false;
                    gTs.active = false;
                    // SetCamera returns true once the camera reaches the target, which releases
                    // touch input again.
                    if (SetCamera(-wMapcamera_x, -wMapcamera_y, 4096, 3120)) {
                        wMapcamera_f = 0;
                    }
                } else if (de.debugMode == 0) {
                    gSys.isEnableTouch = true;
                    gTs.active = true;
                }
                // Continue data is saved every frame while the map is idle, with these fixed extra
                // values.
                exData[0] = -1;
                exData[1] = 9999;
                SaveContinueData();
            } else {
                gTs.active = false;
                // A positive keepGameProc means a transition is pending; after 20 more frames the
                // remaining walk and camera move are finished at once before leaving.
                allmap_wape_count++;
                if (allmap_wape_count > 20) {
                    if (map_move_mode == 1) {
                        for (int i = 0; i < 3000; i++) {
                            if (map_unit_move_f == 0) {
                                mapRedFlagBuf = mapCursor;
                                player.map_ret_flg = mapRedFlagBuf;
                                map_unit_move_f = 1;
                                gMap_unit_action(mapCursor, wmap_loot[wmap_loot_count]);
                                wmap_loot_id = wmap_loot[wmap_loot_count];
                                mapCursor = wmap_loot_id;
                                wmap_loot_count++;
                            }
                            if (map_unit_move_f == 1 && map_unit_move_id(wmap_loot_id, 10)) {
                                map_unit_move_f = 0;
                                if (wmap_loot_count >= wmap_loot_count_max) {
                                    map_move_mode = 0;
                                    mAction_id -= 4;
                                    mTimer = 0;
                                } else if (gEvt.checkFlag(wmap_data[wmap_loot_id][5])) {
                                    wmap_loot_count = 0;
                                    map_move_mode = 0;
                                    mapCursor_name = wmap_loot_id;
                                    mAction_id -= 4;
                                    mTimer = 0;
                                }
                            }
                            if (map_move_mode == 0) {
                                break;
                            }
                        }
                    }
                    // At most 100 camera steps; if SetCamera has not arrived by then the flag
                    // stays set.
                    for (int i = 0; i < 100; i++) {
                        if (wMapcamera_f == 1) {
                            gSys.isEnableTouch = false;
                            gTs.active = false;
                            if (SetCamera(-wMapcamera_x, -wMapcamera_y, 4096, 3120)) {
                                wMapcamera_f = 0;
                            }
                        }
                        if (wMapcamera_f == 0) {
                            break;
                        }
                    }
                    if (mAction_id >= 4) {
                        mTimer = 0;
                        mAction_id -= 4;
                    }
                    // 1000 and 1001 warp between the two worlds through an event
                    if (keepGameProc == 1000) {
                        game_Log("魔界に飛ばす");
                        gEvt.setEventer(evtFileName[1], "MAP_WAPE_HELL");
                    } else if (keepGameProc == 1001) {
                        game_Log("地上に飛ばす");
                        gEvt.setEventer(evtFileName[1], "MAP_WAPE_GRUND");
                    } else {
                        // Any other pending value becomes the next game state.
                        nextGameProc = keepGameProc;
                    }
                }
            }
        }
    }

    private void gameProc_AllmapMain_Draw() {
        int transX = (int) gTs.getData(gTs.TRANS_X);
        int transY = (int) gTs.getData(gTs.TRANS_Y);
        float scale = gTs.getData(gTs.SCALE_X);
        if (gMenu.isActive) {
            gMenu.draw();
            return;
        }
        g.setImageScale(scale);
        HpLib_Image backImage = wMapImage[29];
        // The background image is drawn at twice its pixel size, on top of the touch scale.
        float width = wMapImage[29].width * 2;
        float height = wMapImage[29].height * 2;
        g.drawScaleImage(backImage, transX, transY, width, height, 16);
        Draw_gMap_root(transX, transY, scale);
        allMapStringFade -= 5;
        if (allMapStringFade <= 0) {
            allMapStringFade = 0;
        }
        iButton.proc();
        for (int i = 0; i < wmap_count; i++) {
            if ((gEvt.checkFlag(wmap_data[i][3]) || debugALL_TOWN) && player.world == wmap_data[i][13]) {
                int x = (int) (transX + wmap_data[i][1] * scale);
                int y = (int) (transY + wmap_data[i][2] * scale);
                int width2 = (int) (wMapImage[wmap_data[i][0]].width * scale);
                int height2 = (int) (wMapImage[wmap_data[i][0]].height * scale);
                if (mapCursor_name == i) {
                    // Brightness pulses from 1.3 to 1.78 over a 25-frame period of gameTimer; on
                    // the last frame of each period the highlight button restarts its
                    // grow-and-fade effect.
                    float brightness = 1.3f + loopNum(25, gameTimer) / 50.0f;
                    if (loopNum(25, gameTimer) == 24.0f) {
                        iButton.setScale(1.1f);
                        iButton.setAlpha(0.2f);
                    }
                    if (iButton.getAlpha() >= 0.0f) {
                        iButton.setPosAll(x, y);
                        iButton.setWH(width2, height2);
                        g.setBlendMode(1);
                        iButton.drawButtonAll(g, wMapImage[wmap_data[i][0]], 0.0f, 0.0f, scale, 1.0f);
                        g.setBlendMode(0);
                    }
                    g.colorFilter(brightness, brightness, brightness);
                }
                g.drawImage(wMapImage[wmap_data[i][0]], x, y, 16);
                g.colorFilter(1.0f, 1.0f, 1.0f);
                // Status marks sit 30 scaled pixels inside the entry's right edge; the column 4
                // and 5 marks share the same spot, so the column 5 mark is drawn over the other.
                int markOffset = (int) (30.0f * scale);
                if (gEvt.checkFlag(wmap_data[i][4])) {
                    g.drawImage(wMapImage[7], (x + width2) - markOffset, y, 16);
                }
                if (gEvt.checkFlag(wmap_data[i][5])) {
                    g.drawImage(wMapImage[8], (x + width2) - markOffset, y, 16);
                }
                int rootValue = wmap_data[i][10];
                boolean showName = true;
                setSmallFont();
                // Names fade out after a drag sets allMapStringFade to 555; it drops 5 per frame,
                // so names stay fully opaque for about 60 frames and then fade over about 51,
                // while the selected entry's name always stays visible.
                if (allMapStringFade >= 255) {
                    g.setAlpha(255);
                } else if (mapCursor_name == i) {
                    g.setAlpha(255);
                } else if (allMapStringFade > 0) {
                    g.setAlpha(allMapStringFade);
                } else {
                    showName = false;
                }
                if ((mapCursor_name == i || showName) && !ev_run_check()) {
                    if (isLanguageJapanease()) {
                        g.setFont(32);
                    } else {
                        setNormalFont();
                    }
                    String str = wmap_name[i];
                    int centerX = x + (width2 / 2);
                    DrawDString(6, 0, str, centerX, y + height2, 17);
                }
                setNormalFont();
            }
        }
        // The player sprite is placed at mCursorX and mCursorY in map coordinates, converted with
        // the same pan and zoom as the entries.
        int cursorX = (int) (transX + mCursorX * scale);
        int cursorY = (int) (transY + mCursorY * scale);
        if (!gEvt.checkFlag(125)) {
            HpLib_AnimeData.DrawAnimeImage(g, map_obj_Image[gcharData[wMapPlayer_id].img1_id], map_obj_Image[gcharData[wMapPlayer_id].img2_id], map_obj_Image[gcharData[wMapPlayer_id].shadow_img_id], cursorX, cursorY, 0, 0, null, obj_anime[gcharData[wMapPlayer_id].xml_id], scale, mAction_id, mTimer);
        }
        g.setImageScale(1.0f);
        setNormalFont();
        if (!ev_run_check()) {
            int originX;
            setLargeFont();
            if (isLanguageJapanease()) {
                DrawDString(0, 1, "Story:" + (player.story_no + 1) + " " + storyName[player.story_no], -g.orgX + 9, 15);
            } else {
                DrawDString(0, 1, "Story " + (player.story_no + 1) + ": " + storyName[player.story_no], -g.orgX + 9, 15);
            }
            setNormalFont();
            originX = -g.orgX + 9;
            DrawLineWindow(1, originX, 537, 275, 89);
            String str2 = money_name;
            DrawDString(1, 0, str2, originX + 20, 547, 0);
            String sb = "" + player.gold;
            DrawDString(1, 0, sb, originX + 239, 547, 4);
            str2 = Strings.get(254);
            DrawDString(1, 0, str2, originX + 20, 587, 0);
            gMenu.DrawPlayedTime(playTime, originX + 120, 587, 1);
        }
    }

    private int getNumberOfWeaponsEquipped(int equipmendId) {
        int count = 0;
        int customizedIterator = -1;
        int gcharDataIterator = -1;

        // Every character slot in gcharData must be filled, or this throws; ids of 0 or below
        // never count.
        for (customizedIterator = 0; customizedIterator < gcharData.length; customizedIterator++) {
            for (gcharDataIterator = 0; gcharDataIterator < gcharData[customizedIterator].equip_set.length; gcharDataIterator++) {
                int equipSetId = gcharData[customizedIterator].equip_set[gcharDataIterator];
                if ((equipSetId > 0) && (equipSetId == equipmendId)) {
                    count++;
                    debug_Log(count + ": char" + customizedIterator + " equip item" + equipmendId + " to type" + gcharDataIterator);
                }
            }
        }

        debug_Log("numOfWeaponsEquipped, equipmendId :" + count + ", " + equipmendId);
        return count;
    }

    private void globalProc_Dialog() {
        int i;
        for (i = 0; i < dialogLight.length; i++) {
            dialogLight[i] = false;
        }
        // Only while a dialog is open; it also takes all touch input for the frame.
        if (isDialog >= 0) {
            switch (isDialog) {
            case 0:
            case 2:
                // For dialogs 0 and 2 a list answer of 0 quits the app, any other answer closes
                // the dialog and starts a 5-frame cooldown on title input.
                if (s_yse_no_List_ret >= 0) {
                    if (s_yse_no_List_ret == 0) {
                        quitApp = 1;
                        setScreenBlack(0, 255, 16);
                        s_yse_no_List_release();
                    } else {
                        isDialog = -1;
                        setScreenBlack(1, 0, 30);
                        s_yse_no_List_release();
                        titleCoolDown = 5;
                    }
                }
                break;
            case 1:
                setScreenBlack(1, 128, 30);
                // Tap state 2 is a release on the OK button; it closes the dialog and falls
                // through so the button still shows lit on that frame, while state 1 (held) only
                // lights it.
                int touchTapRect = gSys.checkTouchTapRect(340, 420, 280, 80);
                switch (touchTapRect) {
                case 2:
                    isDialog = -1;
                    setScreenBlack(1, 0, 30);
                case 1:
                    dialogLight[0] = true;
                    break;
                }
                gSys.disableTouch();
                break;
            }
            noButtonProc = true;
            gSys.disableTouch();
        }
    }

    private void globalProc_Dialog_Draw() {
        int i;
        if (isDialog >= 0) {
            switch (isDialog) {
                case 1:
                    g.setColor(255, 255, 255, 255);
                    g.setFont(32);
                    for (i = 0; i < 5; i++) {
                        String str = dialogMoji[i];
                        g.drawString(str, 480.0f, i * 40 + 200, 1);
                    }
                    DrawScaleButton(340, 420, 280, 80, 1, dialogLight[0]);
                    g.setColor(255, 255, 255);
                    g.setFont(32);
                    g.drawString("OK", 480.0f, 460.0f, 3);
                    return;
                case 2:
                    g.setColor(255, 255, 255, 255);
                    g.setFont(32);
                    for (i = 0; i < 5; i++) {
                        String str2 = dialogMoji[i];
                        // Rows are shifted up 20 pixels per extra row so dialogMRow lines stay
                        // centred, e.g. 3 rows start at y 160.
                        float rowY = (dialogMRow - 1) * -20 + 200 + i * 40;
                        g.drawString(str2, 480.0f, rowY, 1);
                    }
                    for (i = 0; i < 2; i++) {}
                    return;
                default:
                    return;
            }
        }
    }

    private void globalProc_EffectProc() {
    }
}
