/*
 * Parses a scripted message string one character per step, builds each display row as a texture
 * image, and draws the rows with a typewriter reveal, optional centring, vibration, colour runs
 * and a drop shadow. A caller starts text with setMessage, then calls messageProc each frame to
 * advance it and drawMessage to draw it. A '%' followed by a letter is a tag, offered first to the
 * subclass through checkCustomScript and then to checkScript. Whenever a row starts,
 * makeNextStringImage runs messageAnalyze in look-ahead mode to the end of that row, renders the
 * full row to a bitmap, then restores the parser state, so drawing only clips each image to the
 * width typed so far. Finished pages can be kept as images (back talk) and finished titled
 * messages as row strings in a circular back log.
 */
package jp.co.cymevan.library;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;

// メッセージのテキスト解析・描画の基底クラス
// 独自スクリプトの処理は継承クラスで実装する
public abstract class HpLib_Message
{
    /**
     * Supplies text measurement, font size switching, the GL context and texture creation; each
     * method here that changes its font size puts the previous size back before returning.
     */
    public HpLib_Graphics g;

    //-------------- ＜フィールド＞ --------------
    // メッセージテキスト
    public String title;            // タイトル名（タイトル表示ウィンドウ用）
    /**
     * Scanned from index checkCount; a '%' starts a tag whose letter follows, and '%%' yields a
     * literal percent sign.
     */
    public String message;          // メッセージ本文
    /**
     * Set by setMessage and cleared when a real pass reaches the end of message or by killMessage;
     * messageProc does nothing while it is false.
     */
    public boolean isActive;        // 処理中有効フラグ

    // テキスト描画
    public boolean isDraw;          // 表示フラグ
    /**
     * Copied into isDraw when the message ends, so the window stays visible after the last
     * character only while this is true; setMessage and the %k tag set it.
     */
    public boolean isKeepWindow;    // 表示固定フラグ

    // 表示位置設定
    public int defX;                // 基準X表示位置
    public int defY;                // 基準Y表示位置
    /**
     * Centre X for rows flagged by %h; getDrawX subtracts half the row image width from it.
     */
    public int centerX;                // 中名時の中央X位置
    public int lineSize;            // 表示行間
    /**
     * Pixel width limit per row; normalTalkMoji wraps before a character that would carry the row
     * past it (512 from the constructor).
     */
    public int lineSizeMax;            // １行の表示幅（これを越えたら折り返し）
    // 表示文字色
    public static final int COLOR_CHANGE_MAX = 5;
    /**
     * Number of colour triples used in each row of dispColor; a row has room for COLOR_CHANGE_MAX
     * of them.
     */
    public int changeColorCount[];
    /**
     * Palette filled by setColor; defaultColor and the numbers read by the %is tag index into it.
     */
    public int colors[] = new int[64];
    /**
     * Characters appended to the current row so far; colour and vibration tags record it as a
     * start or end position, and lineReturn resets it to 0.
     */
    public int entryedMoziCount;
    /**
     * Per row, up to COLOR_CHANGE_MAX byte triples: palette index, start position and end position
     * of a coloured run, used as substring bounds when rendering.
     */
    public byte dispColor[][];
    // 表示文字列
    public String dispString[];        // 分析後表示用文字列（ウィンドウに表示する用）
    /**
     * Each image holds the whole row as found by look-ahead, not just the part typed so far;
     * drawMessage clips it.
     */
    public HpLib_Image mesImage[];    // 画像化された描画結果各行文字列
    /**
     * Row that receives new characters; it stays at rowMax - 1 once the window is full, because
     * lineReturn scrolls instead of advancing.
     */
    public int nowLineNumber;
    /**
     * Pixel width of the current row string, remeasured after each appended character.
     */
    public int nowLineSize;
    public int rowMax;                // 表示行数
    /**
     * The character or tag letter being handled; tag code empties it when nothing should be
     * appended to the row.
     */
    public String checkingMozi;
    /**
     * Index in message of the next character to read.
     */
    public int checkCount;            // メッセージ本文の解析位置

    /**
     * Per visible row; set by %h so getDrawX centres that row on centerX.
     */
    public boolean fCenter[];         // 中央の文字表示タグ（<h>）
    /**
     * Number of vibrating runs opened by %vs in each row; their positions are in vibPos.
     */
    public int vibCount[];            // 振動エリア数（同時表示エリア数が最大エリア数）
    /**
     * [row][run][0] is the start and [row][run][1] the end position of a vibrating run, with
     * COLOR_CHANGE_MAX runs per row.
     */
    public int vibPos[][][];        // 振動位置情報(最大５エリア、開始と終わり)
    // 状態
    public boolean isColorChange;    // 文字色変化中フラグ
    /**
     * True while a %w tag holds the parser; the tag is re-read each step until it is released.
     */
    public boolean isWaiting;        // 中断中フラグ
    /**
     * When true, messageAnalyze keeps processing past moveSpeed steps until something clears it,
     * such as a first %w visit, the end of the message, or a row break during a -2 look-ahead.
     */
    public boolean goNextWait;        // 全文表示の中断待ち状態フラグ
    /**
     * Set for each plain character handled in a real pass and reset at the start of each
     * messageAnalyze call.
     */
    public boolean talkingNow;        // 会話文表示中フラグ（チェック用フラグ）
    private boolean isKill;            // 途中放棄フラグ
    /**
     * Holds the inAnalyze argument while messageAnalyze runs and false after it returns;
     * subclasses can read it from checkCustomScript.
     */
    protected boolean nowAnalyze;        // 分析中フラグ

    // エフェクト関連
    private int shadowColor;        // 影色
    private int shadowKind;            // 影種類（非影・片影）
    private int shadowX;            // 影X方向ズレ量
    private int shadowY;            // 影Y方向ズレ量
    /**
     * Scratch state for drawVibString: X offset into the row image, characters already drawn and
     * width of the last strip.
     */
    private int vibDrawX;            // 振動描画時加算X量
    private int vibDrawCount;        // 振動描画時描画済み文字数
    private int vibDrawW;            // 振動描画時描画文字列幅
    /**
     * Set to half the line spacing when the window scrolls and reset to 0 when the next character
     * is read.
     */
    public int addDrawY;

    /**
     * Returns true once after each setMessage call, then false until the next one, because it
     * clears the flag as it reads it.
     */
    public boolean isTalkStart()
    {
        boolean result = talkStartNow;

        talkStartNow = false;
        return result;
    }

    // 次のメッセージ表示までのウェイト
    private int keyWaitCount;
    /**
     * Number of steps a %w tag is re-read before a key press can release it; see checkScript for
     * the count-down.
     */
    private int keyWaitSetCount = 2;
    //-------------- ＜バックトークログ＞ --------------
    // 前回表示文章を残しておく機能の為に必要な配列
    // 最大何個の文章を残しておくかを１行目で指定
    private HpLib_Image backTalk[][];
    private int backMaxNumber;        // 取っておく前回のログの最大数
    /**
     * Pages stored in backTalk, capped at backMaxNumber.
     */
    public int backTalkCount;        // 取っておく前回のログの現在数
    public String backTalkTitle[];        // 残しておくログのタイトル保存用
    private boolean backTalkCenter[][];    // 残しておくログの各行中央表示フラグ

    // 前回のログを保存しておく
    // 指定した数までのメッセージを消さずとっておく
    private String backLog[][];    // バックログ保存用（循環型）
    private String backLogTitle[];    // バックログタイトル保存用
    /**
     * Rows of the message being shown, added by makeNextStringImage as each row image is made.
     */
    protected String tempBackLog[] = new String[50];    // 前回ログ制作時各行文字列保存用一時配列
    protected int tempBackLogCount;        // 今回のログ文字列行数
    private int logMaxNumber = 0;    // 取っておく前回のログの最大数
    protected int satBackLogCount;    // 次に保存する前回ログ番号
    /**
     * Counts every entry ever filed; getBackLogCount caps it at logMaxNumber.
     */
    private int allBackLogNumber;    // 表示済み全ログ数（最大値無し）
    private boolean keepBackTalk;

    /**
     * Title of the message being shown, assigned only in setMessage; back log entries and archived
     * pages take their title from it.
     */
    private String lastTitle;

    /**
     * row is the number of visible rows, x and y place row 0, cx becomes the centre X and size the
     * line spacing. setRowMax runs while keepBackTalk still has its default false, so it only
     * allocates the row arrays; back talk and back log stay off until setBackTalk or setBackLog.
     */
    public HpLib_Message(HpLib_Graphics g, int row, int x, int y, int cx, int size)
    {
        this.g = g;

        title = "";
        message = "";
        isActive = false;
        backMaxNumber = 0;
        backTalkCount = 0;
        tempBackLogCount = 0;
        logMaxNumber = 0;
        allBackLogNumber = 0;
        nowAnalyze = false;
        isKill = false;

        shadowColor = 0;        // 影色
        shadowKind = 0;            // 影種類（非影・片影）
        shadowX = 0;            // 影X方向ズレ量
        shadowY = 0;            // 影Y方向ズレ量
        vibDrawX = 0;            // 振動描画時加算X量
        vibDrawCount = 0;        // 振動描画時描画済み文字数
        vibDrawW = 0;            // 振動描画時描画文字列幅

        setRowMax(row);
        lineSizeMax = 512;
        setPosition(x, y, cx);
        setLineSize(size);

        fontSize = 24;
        defaultColor = 0;
        keepBackTalk = false;
    }

    // 継承クラスで実装する独自スクリプト処理
    // falseを返すとその文字の以降の処理を行わない
    public abstract boolean checkCustomScript(boolean pushKey);

    public void setWaitCount(int count)
    {
        keyWaitSetCount = count;
    }

    // メッセージ終了処理
    // falseで終了
    public boolean MessageFinish()
    {
        // Hides the window and frees the visible row images; the false result makes messageAnalyze
        // drop the %F tag instead of appending it.
        isKeepWindow = false;
        isDraw = false;
        for(int i=0; i<rowMax; i++)
        {
            freeMesImage(mesImage[i]);
            mesImage[i] = null;
        }

        title = "";
        return false;
    }

    // 共通スクリプト処理
    // falseで終了
    private boolean checkScript(int mode, boolean push, boolean isAnalyze)
    {
        // Handles the built-in tags; a true result lets messageAnalyze append checkingMozi if it
        // is non-empty and count the step, false skips both. Here isAnalyze is the caller's
        // inAnalyze look-ahead flag.
        boolean result = true;
        if(checkingMozi.equals("r"))
        {
            // 改行処理
            lineReturn(mode, isAnalyze);
            checkingMozi = "";
            // A %r in a real pass returns false and is not counted toward moveSpeed; in look-ahead
            // it returns true and counts as a step.
            result = isAnalyze;
        }
        // 要キー入力による停止
        else if(checkingMozi.equals("w"))
        {
            checkingMozi = "";
            // Look-ahead ignores %w. In a real pass the first visit starts the wait, and each
            // later visit counts keyWaitCount down before testing it: with keyWaitSetCount 2 the
            // next visit leaves 1 and the one after leaves 0, so a key press is accepted from the
            // third visit on.
            if(!isAnalyze)
            {
                if(keyWaitCount > 0)
                {
                    keyWaitCount --;
                }

                // 待ち時間が経過しているか
                if(!isWaiting)
                {
                    // 途中で中断
                    goNextWait = false;
                    // Steps back over 'w' and '%' so the next messageAnalyze call reads this tag
                    // again.
                    checkCount -= 2;
                    isWaiting = true;
                    keyWaitCount = keyWaitSetCount;
                }
                // 待ち時間が経過していてキーが押されたら次の文字へ
                else if(push && keyWaitCount <= 0)
                {
                    isWaiting = false;
                }
                else
                {
                    // 待ち中は次へのポインタを戻しておいて
                    // 現在位置を保持
                    isWaiting = true;
                    // messageAnalyze does not start goNextWait while isWaiting, so during a wait
                    // the key press only matters here.
                    checkCount -= 2;
                }
            }
        }
        // テキストの色指定
        else if(checkingMozi.equals("i"))
        {
            // 始まりを読み取ってチェックへ
            checkingMozi = getNextMozi(false);
            // The letter was peeked without advancing: 's' opens a colour run, 'e' closes the last
            // one, and any other letter is left to be read as normal text. For 's', an open run is
            // first closed at the current position; checkCount then skips 's' and the one
            // character after it, so for '%is:3:' getNextInt reads 3 and leaves checkCount after
            // the second ':'.
            if(checkingMozi.equals("s"))
            {
                // 現在の色変更をしていたら
                if(isColorChange)
                {
                    // 保存色の終点を設定
                    dispColor[nowLineNumber][(changeColorCount[nowLineNumber] - 1) * 3 + 2]
                            = (byte)entryedMoziCount;
                }
                // 色文字分を加算を考慮
                checkCount += 2;

                // 文字色のカラーコード取り出し
                int tempInt = getNextInt();
                // 色開始終了位置登録
                dispColor[nowLineNumber][changeColorCount[nowLineNumber] * 3] = (byte)tempInt;
                // Records palette index and start; the end is filled by %ie, a later %is or a row
                // break.
                dispColor[nowLineNumber][changeColorCount[nowLineNumber] * 3 + 1] = (byte)entryedMoziCount;
                changeColorCount[nowLineNumber] ++;
                isColorChange = true;
                checkingMozi = "";
                return false;
            }
            // 色指定終了
            else if(checkingMozi.equals("e"))
            {
                // Only the 'e' needs skipping, so the tag is '%ie'.
                dispColor[nowLineNumber][(changeColorCount[nowLineNumber] - 1) * 3 + 2]
                        = (byte)entryedMoziCount;
                // <e>は１文字分は加算
                checkCount ++;
                isColorChange = false;
                checkingMozi = "";
                return false;
            }
            return false;
        }
        // メッセージクリア（<c>）
        else if(checkingMozi.equals("c"))
        {
            // ２回クリア対策
            if(isAnalyze)
            {
                // In look-ahead %c ends the scan of the current row instead of clearing, so only
                // the real pass clears.
                checkingMozi = "";
                goNextWait = false;
                return true;
            }
            else
            {
                // clearMessage(true) also archives the page and builds the first row image of the
                // text that follows.
                clearMessage(true);
                return false;
            }
        }
        // 文字縦振動指定
        else if(checkingMozi.equals("v"))
        {
            // The letter is consumed here: %vs opens and %ve closes a vibrating run at the current
            // character position.
            checkingMozi = getNextMozi(true);
            if(checkingMozi.equals("s"))
            {
                vibPos[nowLineNumber][vibCount[nowLineNumber]][0] = entryedMoziCount;
                vibCount[nowLineNumber] ++;
            }
            else if(checkingMozi.equals("e"))
            {
                vibPos[nowLineNumber][vibCount[nowLineNumber] - 1][1] = entryedMoziCount;
            }
            return false;
        }
        // 残りメッセージ表示固定
        else if(checkingMozi.equals("k"))
        {
            isKeepWindow = true;
            return false;
        }
        // 残りメッセージ表示固定解除
        else if(checkingMozi.equals("F"))
        {
            // ２回クリア対策
            if(isAnalyze)
            {
                checkingMozi = "";
                goNextWait = false;
                return true;
            }
            else
            {
                return MessageFinish();
            }
        }
        // メッセージ強制停止（次のキー処理までメッセージ停止）
        else if(checkingMozi.equals("S"))
        {
            // Puts the loop into goNextWait mode, so the following text runs without the moveSpeed
            // limit until the flag is cleared.
            goNextWait = true;
            return false;
        }
        else if(checkingMozi.equals("h"))
        {
            // 中央開始タグ設定
            fCenter[nowLineNumber] = true;
            return false;
        }
        else if(checkingMozi.equals("%"))
        {
            // ※「％」だった場合通常のメッセージ文字列
            normalTalkMoji(mode, isAnalyze);
            return true;
        }
        else
        {
            // Any letter not matched above is dropped.
            result = false;
        }

        return result;
    }

    // メッセージ解析処理
    private void messageAnalyze(int moveSpeed, boolean push, boolean isAnalyze, boolean inAnalyze)
    {
        // Processes up to moveSpeed counted steps per call. A key press or a moveSpeed of 0 or
        // less switches on goNextWait, which carries the loop past that limit, unless a %w wait is
        // pending. A moveSpeed of -2 with inAnalyze true is the look-ahead run from
        // makeNextStringImage, which lineReturn stops once the current row is complete.
        nowAnalyze = inAnalyze;
        if(!isWaiting && (push || moveSpeed <= 0))
        {
            goNextWait = true;
        }
        int moveCount = 0;
        talkingNow = false;
        // 指定行数文字列移動処理
        while(true)
        {
            // After the end of the message or isKill, each further step takes the else branch.
            if(checkCount < message.length() && !isKill)
            {
                // 描画Yずれを戻す
                if(addDrawY != 0)
                {
                    addDrawY = 0;
                }

                // 一文字取得
                checkingMozi = getNextMozi(true);
                // スクリプト判定
                if(checkingMozi.equals("%"))
                {
                    // Custom tags are tried first, so checkScript never sees a tag whose custom
                    // handler returned false; the isAnalyze argument from messageProc reaches
                    // checkScript as a key press.
                    checkingMozi = getNextMozi(true);
                    // カスタムスクリプト処理（拡張性優先）
                    // 共通スクリプト処理（汎用性優先）
                    if(!checkCustomScript(push) || !checkScript(moveSpeed, push | isAnalyze, inAnalyze))
                    {
                        // Tags that return false are not counted in moveCount.
                        continue;
                    }
                }
                else
                {
                    // 通常文字処理
                    normalTalkMoji(moveSpeed, inAnalyze);
                }

                // 画面描画系スクリプトでない場合のみ処理
                // 描画文字列に追加する
                if(checkingMozi != null && !checkingMozi.equals(""))
                {
                    // The whole row is remeasured after the character is added, and
                    // entryedMoziCount then points past it.
                    dispString[nowLineNumber] += checkingMozi;
                    entryedMoziCount ++;
                    nowLineSize = g.stringWidth(dispString[nowLineNumber], fontSize);
                }
            }
            else
            {
                // メッセージの終端
                checkingMozi = "";
                if(!inAnalyze)
                {
                    // Only a real pass ends the message; a look-ahead reaching the end just stops.
                    isActive = false;
                }
                // 強制終了フラグ戻す
                isKill = false;
                // 次の文章を残しておく場合
                isDraw = isKeepWindow;
                if(goNextWait)
                {
                    goNextWait = false;
                }

                // バックログを残す
                if(!inAnalyze)
                {
                    // Files the collected rows in the back log; later steps at the end find
                    // tempBackLogCount 0 and add nothing.
                    entryBackLog();
                }
            }

            // Example: moveSpeed 2 with no key returns after two counted steps. Afterwards push is
            // cleared, so one press is seen only up to the first counted step of the call.
            moveCount ++;
            // 中断モード以外ならループ終了
            if(moveCount >= moveSpeed && !goNextWait)
            {
                nowAnalyze = false;
                return;
            }

            // 一回キー認識したら二度は認識しない
            // （＊キーの重複を防ぐ為）
            push = false;
        }
    }


    /**
     * Wraps before the character if its width would carry the row past lineSizeMax; messageAnalyze
     * then appends it to the new row. With lineSizeMax 512 and a 500-pixel row, a 24-pixel
     * character gives 524 and triggers lineReturn.
     */
    private void normalTalkMoji(int moveSpeed, boolean isAnalyze)
    {
        // ※「％」だった場合通常のメッセージ文字列
        if(nowLineSize + g.stringWidth(checkingMozi, fontSize) > lineSizeMax)
        {
            lineReturn(moveSpeed, isAnalyze);
        }
        if(!isAnalyze)
        {
            talkingNow = true;
        }
    }

    /**
     * Set by setMessage and cleared by isTalkStart.
     */
    private boolean talkStartNow;
    // 行末尾改行処理
    private void lineReturn(int moveSpeed, boolean isAnalyze)
    {
        // ・文字列の前の段落の色終端を設定しておく（次の行の設定の為）
        byte temopColor = 0;
        // 現在色変更中の場合
        if(isColorChange)
        {
            // 保存色の終点を設定（改行終点）
            dispColor[nowLineNumber][(changeColorCount[nowLineNumber] - 1) * 3 + 2]
                    = (byte)entryedMoziCount;
            // lineReturn closes the open colour run at the row end and keeps its palette index, so
            // the run can reopen at position 0 of the next row.
            temopColor = dispColor[nowLineNumber][(changeColorCount[nowLineNumber] - 1) * 3];
        }
        // 最終行の時スクロール処理
        if(nowLineNumber == rowMax - 1)
        {
            // At the bottom row a real pass scrolls every row up one and frees row 0's image;
            // look-ahead leaves nowLineNumber unchanged.
            if(!isAnalyze)
            {
                // 先頭行画像解放
                freeMesImage(mesImage[0]);
                mesImage[0] = null;
                // 各画像をスクロールさせる
                    for(int m=0; m<rowMax; m++)
                    {
                        // Row rowMax is the spare row, so m + 1 stays within the rowMax + 1
                        // entries.
                        dispString[m] = dispString[m + 1];
                        System.arraycopy(dispColor[m + 1], 0, dispColor[m], 0, COLOR_CHANGE_MAX * 3);
                        changeColorCount[m] = changeColorCount[m + 1];
                        mesImage[m] = mesImage[m + 1];
                    }
                // 行移動するパラメータ
                for (int i = 0; i < rowMax - 1; i++)
                {
                    // Centre and vibration arrays have only rowMax entries, so this shift stops
                    // one row earlier.
                    fCenter[i] = fCenter[i + 1];
                    vibCount[i] = vibCount[i + 1];
                    for (int j = 0; j < COLOR_CHANGE_MAX; j++)
                    {
                        vibPos[i][j][0] = vibPos[i + 1][j][0];
                        vibPos[i][j][1] = vibPos[i + 1][j][1];
                    }
                }
                // 最終行は初期化
                fCenter[rowMax - 1] = false;
                vibCount[rowMax - 1] = 0;
                dispString[rowMax] = "";
                addDrawY = lineSize / 2;
            }
        }
        else
        {
            nowLineNumber ++;
        }
        nowLineSize = 0;
        entryedMoziCount = 0;
        // 色の強制改行を想定
        if(isColorChange)
        {
            // Reopens the carried colour run from position 0 of the new row, since
            // entryedMoziCount is now 0.
            dispColor[nowLineNumber][changeColorCount[nowLineNumber] * 3]
                    = temopColor;
            dispColor[nowLineNumber][changeColorCount[nowLineNumber] * 3 + 1]
                    = (byte)entryedMoziCount;
            changeColorCount[nowLineNumber] ++;
        }
        // During the -2 look-ahead a row break ends the scan.
        if(moveSpeed == -2)
        {
            goNextWait = false;
        }
        if(!isAnalyze)
        {
            // A real pass builds the image for the row just started.
            makeNextStringImage();
        }
    }

    // 次の描画文字列画像を作成する
    private void makeNextStringImage()
    {
        // 文字サイズ保持
        int keepSize = g.fontSize;
        // Saves the row state, runs a look-ahead from the current checkCount to the end of the
        // current row, renders that full row into a bitmap texture in mesImage, then puts the
        // saved state back so the real pass can type the row character by character. The font is
        // switched to fontSize for measuring and restored at the end.
        g.setFont(this.fontSize);

        // 現在のパラメータバック
        for(int i=0; i<rowMax; i++)
        {
            // Look-ahead writes the same per-row arrays the real pass uses, so they are saved
            // first.
            back_fCenter[i] = fCenter[i];
            back_vibCount[i] = vibCount[i];
            for(int j=0; j<COLOR_CHANGE_MAX; j++)
            {
                back_vibPos[i][j][0] = vibPos[i][j][0];
                back_vibPos[i][j][1] = vibPos[i][j][1];
            }
        }
        for(int i=0; i<rowMax + 1; i++)
        {
            for(int j=0; j<COLOR_CHANGE_MAX; j++)
            {
                back_dispColor[i][j * 3 + 0] = dispColor[i][j * 3 + 0];
                back_dispColor[i][j * 3 + 1] = dispColor[i][j * 3 + 1];
                back_dispColor[i][j * 3 + 2] = dispColor[i][j * 3 + 2];
            }
            back_changeColorCount[i] = changeColorCount[i];
            back_dispString[i] = dispString[i];
        }

        checkingMozi = "";
        int oldLineNumber = nowLineNumber;
        int oldCheckCount = checkCount;
        boolean oldColorChange = isColorChange;
        // Runs with moveSpeed -2 and no key; it stops after the row break, at %c or %F, or at the
        // end of the message.
        messageAnalyze(-2, false, false, true);
        // 文字列格納
        for(int i=0; i<rowMax; i++)
        {
            // Keeps the look-ahead rows readable after the restore below.
            analyzed_dispString[i] = dispString[i];
        }
        // 現在の描画文字列で画像作成
        String str = dispString[oldLineNumber];
        // An empty row becomes one space so the bitmap width is above zero, since
        // Bitmap.createBitmap rejects zero sizes.
        if(str.equals(""))
        {
            str = " ";
        }

        // バックログ用に各行の文字列を保存
        if(logMaxNumber > 0)
        {
            // 一旦テンポラリにため込む
            if(tempBackLogCount >= tempBackLog.length)
            {
                // The buffer doubles, for example from 50 to 100 entries, when a message has more
                // rows than it holds.
                tempBackLog = Arrays.copyOf(tempBackLog, tempBackLog.length * 2);
            }
            // Each full row enters the back log buffer when its image is made.
            tempBackLog[tempBackLogCount] = str;
            tempBackLogCount ++;
        }

        // 描画文字列画像の長さを取得
        int width = g.stringWidth(str, fontSize);
        // 描画文字列画像の高さを取得
        int height = g.stringHeight();
        // 影の分をプラス
        switch(shadowKind)
        {
            case 1:
                // A shadow enlarges the bitmap by its offsets so the shifted copy fits.
                width += shadowX;
                height += shadowY;
                break;
            default:
                break;
        }
        // 実際の描画用Bitmap作成
        Bitmap drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawBitmap);
        Paint fontPaint = g.getFontPaint();

        int posX = 0;
        int startPos = 0;
        int endPos;
        // 影文字表示
        switch(shadowKind)
        {
            case 1:
                // The shadow is drawn once for the whole row in shadowColor, offset by shadowX and
                // shadowY, before the coloured text is drawn over it.
                setCanvasText(dispString[oldLineNumber].substring(0), shadowColor, posX + shadowX, shadowY, fontPaint, canvas);
                break;
            default:
                break;
        }
        // 文字色が変化しない単純な文字列だった場合は範囲指定をせずに
        // 一行描画。
        for(int i=0; i<changeColorCount[oldLineNumber]; i++)
        {
            // Draws alternating segments: default colour up to each run's start, then the run's
            // palette colour up to its end. For 'abcde' with the triple {2,1,3}, 'a' is drawn in
            // the default colour, 'bc' in colors[2], and 'de' in the default colour after the
            // loop.
            endPos = dispColor[oldLineNumber][i * 3 + 1];            // 最終表示文字数設定
            // 色：デフォルト
            posX = setCanvasText(dispString[oldLineNumber].substring(startPos, endPos), colors[defaultColor], posX, 0, fontPaint, canvas);
            startPos = endPos;
            endPos = dispColor[oldLineNumber][i * 3 + 2];            // 最終表示文字数設定
            // 色：選択番号
            posX = setCanvasText(dispString[oldLineNumber].substring(startPos, endPos), colors[dispColor[oldLineNumber][i * 3 + 0]], posX, 0, fontPaint, canvas);
            startPos = endPos;
        }
        endPos = dispString[oldLineNumber].length();
        // 色：デフォルト
        posX = setCanvasText(dispString[oldLineNumber].substring(startPos, endPos), colors[defaultColor], posX, 0, fontPaint, canvas);

        // テキストイメージ作成開始
        mesImage[oldLineNumber] = new HpLib_Image();
        mesImage[oldLineNumber].createFromBmp(drawBitmap);
        // Bitmap
        mesImage[oldLineNumber].antiFlag = 1;
        // antiFlag 1 is the flag resume passes back to makeTexture when it rebuilds this texture.
        mesImage[oldLineNumber].texID = g.gSys.makeTexture(mesImage[oldLineNumber].bmp, 1);

        // 前回文字フラグ戻す
        for(int i=0; i<rowMax; i++)
        {
            // Copies back the saved centre flags, vibration counts and vibration start positions.
            fCenter[i] = back_fCenter[i];
            vibCount[i] = back_vibCount[i];
            for(int j=0; j<COLOR_CHANGE_MAX; j++)
            {
                vibPos[i][j][0] = back_vibPos[i][j][0];
                vibPos[i][j][0] = back_vibPos[i][j][0];
            }
        }
        // Restores colour data and row strings for every row, including the spare one.
        for(int i=0; i<rowMax + 1; i++)
        {
            for(int j=0; j<COLOR_CHANGE_MAX; j++)
            {
                dispColor[i][j * 3 + 0] = back_dispColor[i][j * 3 + 0];
                dispColor[i][j * 3 + 1] = back_dispColor[i][j * 3 + 1];
                dispColor[i][j * 3 + 2] = back_dispColor[i][j * 3 + 2];
            }
            changeColorCount[i] = back_changeColorCount[i];
            dispString[i] = back_dispString[i];
        }

        // The counters restart as at the start of a row, and the scan position, row and colour
        // state return to their values from before the look-ahead.
        nowLineSize = 0;
        entryedMoziCount = 0;
        checkingMozi = "";
        nowLineNumber = oldLineNumber;
        checkCount = oldCheckCount;
        isColorChange = oldColorChange;
        g.setFont(keepSize);
    }
    /**
     * Snapshots used by makeNextStringImage; clearMessage also uses back_fCenter to keep the
     * centre flags of the page it archives.
     */
    private int[] back_changeColorCount;
    private String[] back_dispString;
    private byte[][] back_dispColor;
    private boolean[] back_fCenter;
    private int[] back_vibCount;
    private int[][][] back_vibPos;

    // メッセージ本文から文字を取得
    public String getNextMozi(int startPos, int moveCount, boolean sucessFlag)
    {
        // Returns moveCount characters starting startPos after checkCount, and advances checkCount
        // by one only when sucessFlag is set, whatever moveCount is; the range must lie inside
        // message or String.substring throws.
        String result = message.substring(checkCount + startPos, checkCount + startPos + moveCount);
        if(sucessFlag)
        {
            checkCount ++;
        }
        return result;
    }

    public String getNextMozi(boolean sucessFlag)
    {
        return getNextMozi(0, 1, sucessFlag);
    }

    // 次の文字列：を整数として取り出し
    public int getNextInt()
    {
        // Parses the text up to the next ':' and narrows it to a byte, so '3' gives 3 and '200'
        // gives -56.
        return (byte)Integer.parseInt(getNextString());
    }

    /**
     * Scans from the second character for ':', returns the text before it and moves checkCount
     * past the ':'. For '12:' it returns '12' and advances checkCount by 3; the first character is
     * always included, even if it is ':'.
     */
    public String getNextString()
    {
        // 終了タグがくるまで進む
        int untilPos = 1;
        do
        {
            checkingMozi = getNextMozi(untilPos, 1, false);
            untilPos ++;
        } while(!checkingMozi.equals(":"));
        checkingMozi = getNextMozi(0, untilPos - 1, false);
        checkCount += untilPos;
        return checkingMozi;
    }

    /**
     * Stops an active message at once and hides the window; the row images stay in mesImage until
     * the next clear or finish.
     */
    public void killMessage()
    {
        if(isActive)
        {
            // 強制終了：次の文章を残しておく場合
            isDraw = isKeepWindow;
            if(goNextWait)
            {
                goNextWait = false;
            }
            isActive = false;
            isDraw = false;
        }
    }

    public void messageProc(int moveSpeed, boolean push)
    {
        messageProc(moveSpeed, push, false);
    }

    // メッセージ処理
    public void messageProc(int moveSpeed, boolean push, boolean isAnalyze)
    {
        // Only an active message advances; isAnalyze makes checkScript treat each tag as if a key
        // were pressed.
        if(isActive)
        {
            // キー入力登録と処理を行う
            messageAnalyze(moveSpeed, push, isAnalyze, false);
        }
    }

    /**
     * Files the rows gathered in tempBackLog as one entry when logging is on, but only for a
     * message with a title; untitled rows are discarded. The slot wraps, so with logMaxNumber 3
     * entries go to slots 0, 1, 2, 0 and so on.
     */
    protected void entryBackLog()
    {
        if(logMaxNumber == 0 || tempBackLogCount == 0)
        {
            return;
        }

        // タイトル記述されている場合会話文として扱う
        if(!lastTitle.equals(""))
        {
            // バックログ保存
            backLog[satBackLogCount] = new String[tempBackLogCount];
            for(int i=0; i<tempBackLogCount; i++)
            {
                backLog[satBackLogCount][i] = tempBackLog[i];
            }
            backLogTitle[satBackLogCount] = lastTitle;
            satBackLogCount ++;
            // 循環型なので増やして最大超えたら０
            satBackLogCount %= logMaxNumber;
            allBackLogNumber ++;
        }
        tempBackLogCount = 0;
    }

    // セットウィンドウ
    public void setMessage(String titleString, String bodyString)
    {
        // checkCount and tempBackLogCount are reset before clearMessage, whose look-ahead reads
        // from checkCount and records the first row in tempBackLog. lastTitle is assigned after
        // it, so the archived page keeps the previous title.
        title = titleString;
        message = bodyString;
        isDraw = true;
        isKeepWindow = true;

        // 文字カウンター初期化
        checkCount = 0;
        tempBackLogCount = 0;

        clearMessage(true);
        lastTitle = titleString;

        isActive = true;

        talkStartNow = true;
    }

    /**
     * Stored entries, at most logMaxNumber, plus one for a message still active, which
     * getBackLog(0) returns.
     */
    public int getBackLogCount()
    {
        int stored = allBackLogNumber < logMaxNumber ? allBackLogNumber : logMaxNumber;
        return isActive ? stored + 1 : stored;
    }
    /**
     * count 0 is the current message; count k from 1 to logMaxNumber is the k-th newest stored
     * entry.
     */
    public String getBackLogTitle(int count)
    {
        if(count < 0 || count > logMaxNumber)
        {
            return null;
        }

        String title;
        if(count > 0)
        {
            // With logMaxNumber 3 and satBackLogCount 1, so the last write went to slot 0, count 1
            // reads slot 0 and count 3 reads slot 1, the oldest.
            title = backLogTitle[(satBackLogCount + logMaxNumber - count) % logMaxNumber];
        }
        else
        {
            title = lastTitle;
        }

        return title;
    }

    public String[] getBackLog(int count)
    {
        if(count < 0 || count > logMaxNumber)
        {
            return null;
        }

        String[] logData;
        if(count > 0)
        {
            // Returns the stored array itself, not a copy, and null for a slot not yet written.
            logData = backLog[(satBackLogCount + logMaxNumber - count) % logMaxNumber];
        }
        else
        {
            // For count 0 an untitled message gives one row holding a space; a titled one gives a
            // copy of the rows gathered so far.
            if(lastTitle.equals(""))
            {
                logData = new String[1];
                logData[0] = " ";
            }
            else
            {
                logData = new String[tempBackLogCount];
                for(int i=0; i<tempBackLogCount; i++)
                {
                    logData[i] = tempBackLog[i];
                }
            }
        }

        return logData;
    }

    /**
     * True once a %w wait has counted down, so that the next key press releases it.
     */
    public boolean isMessageWaiting()
    {
        return isWaiting && keyWaitCount <= 0;
    }

    public void clearBackLog()
    {
        clearBackLog(true);
    }
    /**
     * Empties the back log; with isCreate the arrays are remade at the current logMaxNumber,
     * otherwise backLogTitle is left null for the caller to replace.
     */
    public void clearBackLog(boolean isCreate)
    {
        for(int i=0; i<logMaxNumber; i++)
        {
            backLog[i] = null;
        }
        backLogTitle = null;
        satBackLogCount = 0;
        tempBackLogCount = 0;
        allBackLogNumber = 0;
        if(isCreate)
        {
            backLog = new String[logMaxNumber][];
            backLogTitle = new String[logMaxNumber];
        }
    }

    /**
     * Frees the textures of every stored page and resets the count; it does nothing while
     * backMaxNumber is 0.
     */
    public void clearBackTalk()
    {
        for(int i=0; i<backMaxNumber; i++)
        {
            for(int j=0; j<rowMax; j++)
            {
                freeMesImage(backTalk[i][j]);
                backTalk[i][j] = null;
            }
        }
        backTalkCount = 0;
    }

    /**
     * Resets the rows and, when back talk is on and a page is showing, moves the page images into
     * backTalk slot 0 before the loop below frees the rest. With isAnalyze it then builds the
     * first row image from checkCount.
     */
    public void clearMessage(boolean isAnalyze)
    {
        // 本当にクリアするリスト（各文字パラメータ等）
        nowLineSize = 0;
        nowLineNumber = 0;
        entryedMoziCount = 0;
        for(int i=0; i<rowMax; i++)
        {
            // The centre flags are copied before being cleared because the archived page needs
            // them.
            back_fCenter[i] = fCenter[i];
            fCenter[i] = false;
            vibCount[i] = 0;
        }
        if(keepBackTalk && mesImage[0] != null)
        {
            // The oldest page slot is freed before the shift overwrites it.
            for(int j=0; j<rowMax; j++)
            {
                // 前回一番古いコマ解放
                freeMesImage(backTalk[backMaxNumber - 1][j]);
                backTalk[backMaxNumber - 1][j] = null;
            }
            for(int i=backMaxNumber - 1; i>0; i--)
            {
                for(int j=0; j<rowMax; j++)
                {
                    backTalk[i][j] = backTalk[i - 1][j];
                    backTalkCenter[i][j] = backTalkCenter[i - 1][j];
                    backTalkTitle[i] = backTalkTitle[i - 1];
                }
            }
            // 現在のメッセージ画像を移す
            for(int j=0; j<rowMax; j++)
            {
                backTalk[0][j] = mesImage[j];
                backTalkCenter[0][j] = back_fCenter[j];
                // Nulling mesImage here keeps the free loop below from releasing textures that now
                // belong to backTalk.
                mesImage[j] = null;
            }
            backTalkTitle[0] = lastTitle;

            backTalkCount ++;
            if(backTalkCount > backMaxNumber)
            {
                backTalkCount = backMaxNumber;
            }
        }
        for(int i=0; i<rowMax + 1; i++)
        {
            for(int j=0; j<COLOR_CHANGE_MAX; j++)
            {
                dispColor[i][j * 3 + 0] = 0;
                dispColor[i][j * 3 + 1] = 0;
                dispColor[i][j * 3 + 2] = 0;
            }
            changeColorCount[i] = 0;
            dispString[i] = "";
            // The spare row's image is freed here too.
            freeMesImage(mesImage[i]);
            mesImage[i] = null;
        }
        checkingMozi = "";
        if(isAnalyze)
        {
            makeNextStringImage();
        }
    }

    /**
     * Each row image holds the full row, but only the width of the text typed so far is copied to
     * the screen, which gives the typewriter reveal.
     */
    public void drawMessage()
    {
        // メッセージ個数だけ描画を実行する
        if(isDraw)
        {
            // 文字サイズ保持
            int keepSize = g.fontSize;
            g.setFont(fontSize);

            for(int i=0; i<rowMax; i++)
            {
                if(mesImage[i] != null)
                {
                    // Rows with vibrating runs are drawn in strips by drawVibString instead of in
                    // one piece.
                    if(vibCount[i] != 0)
                    {
                        vibDrawX = 0;
                        vibDrawCount = 0;
                        vibDrawW = 0;
                        for(int j=0; j<vibCount[i]; j++)
                        {
                            // 振動しない部分
                            drawVibString(i, vibPos[i][j][0], false);
                            // 振動する部分
                            drawVibString(i, vibPos[i][j][1], true);
                        }
                        // Draws any text after the last run without vibration.
                        if(vibDrawCount < dispString[i].length())
                        {
                            drawVibString(i, dispString[i].length(), false);
                        }
                        continue;
                    }
                    g.drawRegion(mesImage[i], 0, 0, g.stringWidth(dispString[i], fontSize), mesImage[i].height, getDrawX(i), getDrawY(i), 0);
                }
            }
            g.setFont(keepSize);
        }
    }

    /**
     * Draws the part of the row from vibDrawCount to maxCount, or to the row end if maxCount
     * passes it, by clipping the same strip from the row image, then advances vibDrawX by the
     * strip width.
     */
    private void drawVibString(int drawLine, int maxCount, boolean firstFlag)
    {
        int keepSize = g.fontSize;
        g.setFont(fontSize);
        // 描画文字列
        String tempString;
        if(maxCount >= dispString[drawLine].length())
        {
            tempString = dispString[drawLine].substring(vibDrawCount);
        }
        else
        {
            tempString = dispString[drawLine].substring(vibDrawCount, maxCount);
        }
        // 描画文字長取得
        vibDrawW = g.stringWidth(tempString, fontSize);
        // 振動指定部分のみ位置をぶらす
        if(vibDrawW > 0)
        {
            if(firstFlag)
            {
                // Random.nextInt() % 2 is -1, 0 or 1, so the strip jitters by at most one pixel on
                // each axis each time it is drawn.
                g.drawRegion(mesImage[drawLine], vibDrawX, 0, vibDrawW, mesImage[drawLine].height, getDrawX(drawLine) + vibDrawX + (g.gSys.rnd.nextInt() % 2), getDrawY(drawLine) + (g.gSys.rnd.nextInt() % 2), 0);
            }
            else
            {
                g.drawRegion(mesImage[drawLine], vibDrawX, 0, vibDrawW, mesImage[drawLine].height, getDrawX(drawLine) + vibDrawX, getDrawY(drawLine), 0);
            }
        }
        // Ｘ位置をずらしていく
        vibDrawX += vibDrawW;
        vibDrawCount = maxCount;

        g.setFont(keepSize);
    }

    /**
     * Centred rows use half the image width, which covers the full row found by look-ahead, so a
     * centred row does not shift while it types.
     */
    public int getDrawX(int line)
    {
        return fCenter[line] ? centerX - mesImage[line].width / 2 : defX;
    }
    public int getDrawY(int line)
    {
        return defY + lineSize * line;
    }

    public int fontSize;
    public int defaultColor;
    /**
     * key indexes the 64-entry palette.
     */
    public void setColor(int key, int color)
    {
        colors[key] = color;
    }

    /**
     * The third argument becomes centerX, not a size.
     */
    public void setPosition(int startX, int startY, int size)
    {
        defX = startX;
        defY = startY;
        this.centerX = size;
    }

    public void setLineSize(int size)
    {
        lineSize = size;
    }

    public void setLineSizeMax(int max)
    {
        lineSizeMax = max;
    }

    /**
     * Rebuilds a texture from the kept bitmap for every visible row image and, with back talk on,
     * every stored page, reusing each image's antiFlag.
     */
    public void resume()
    {
        // テクスチャーを再設定
        for(int i=0; i<rowMax; i++)
        {
            if(mesImage[i] == null)
            {
                continue;
            }
            // Bitmap
            if(mesImage[i].bmp != null)
            {
                mesImage[i].texID = g.gSys.makeTexture(mesImage[i].bmp, mesImage[i].antiFlag);
            }
        }
        if(keepBackTalk)
        {
            for(int i=0; i<backMaxNumber; i++)
            {
                for(int j=0; j<rowMax; j++)
                {
                    if(backTalk[i][j] != null && backTalk[i][j].bmp != null)
                    {
                        backTalk[i][j].texID = g.gSys.makeTexture(backTalk[i][j].bmp, backTalk[i][j].antiFlag);
                    }
                }
            }
        }
    }

    /**
     * Replaces every per-row array with new empty ones sized for max rows, plus the spare row
     * where scrolling needs it; with back talk on, the page arrays are remade for the new row
     * count first.
     */
    public void setRowMax(int max)
    {
        if(keepBackTalk)
        {
            setBackTalk(backMaxNumber, max);
        }
        rowMax = max;
        mesImage = new HpLib_Image[rowMax + 1];
        dispString = new String[rowMax + 1];
        dispColor = new byte[rowMax + 1][COLOR_CHANGE_MAX * 3];
        fCenter = new boolean[rowMax];
        vibCount = new int[rowMax];
        vibPos = new int[rowMax][COLOR_CHANGE_MAX][2];
        changeColorCount = new int[rowMax + 1];
        analyzed_dispString = new String[rowMax + 1];
        back_dispString = new String[rowMax + 1];
        back_dispColor = new byte[rowMax + 1][COLOR_CHANGE_MAX * 3];
        back_fCenter = new boolean[rowMax];
        back_vibCount = new int[rowMax];
        back_vibPos = new int[rowMax][COLOR_CHANGE_MAX][2];
        back_changeColorCount = new int[rowMax + 1];
    }

    // ウィンドウ分析後描画文字列
    public String analyzed_dispString[];

    // シャドウ情報設定処理（全てのシャドウ効果出力はこの指定によって行う）
    public void setShadow(int color, int x, int y)
    {
        // All three arguments zero turn the shadow off; anything else turns on one copy of the
        // row, offset by x and y and drawn in color under the text.
        if(color == 0 && x == 0 && y == 0)
        {
            shadowKind = 0;
        }
        else
        {
            shadowKind = 1;
            shadowColor = color;
            shadowX = x;
            shadowY = y;
        }
    }

    /**
     * Keeps count earlier pages as images for drawBackMessage; 0 turns this off.
     */
    public void setBackTalk(int count)
    {
        setBackTalk(count, rowMax);
    }

    private void setBackTalk(int count, int row)
    {
        // Frees the stored pages using the old sizes before backMaxNumber changes.
        clearBackTalk();
        backMaxNumber = count;
        if(count > 0)
        {
            backTalk = new HpLib_Image[count][row];
            backTalkCenter = new boolean[count][row];
            backTalkTitle = new String[count];
            keepBackTalk = true;
        }
        else
        {
            keepBackTalk = false;
        }
    }

    public void setBackLog(int count)
    {
        clearBackLog(count == 0);
        // A count of 0 keeps the previous size, and clearBackLog has already recreated the
        // arrays for it.
        if(count != 0)
        {
            // A nonzero count resizes the log and drops all entries.
            logMaxNumber = count;
            backLog = new String[logMaxNumber][];
            backLogTitle = new String[logMaxNumber];
            satBackLogCount = 0;
        }
    }

    /**
     * targetHi 1 draws the newest archived page (slot 0) and backMaxNumber the oldest, offset by
     * drawX and drawY from the normal row positions; centred rows use the centre flags saved with
     * the page.
     */
    public void drawBackMessage(int targetHi, int drawX, int drawY)
    {
        // 範囲外
        if(targetHi <= 0 || targetHi > backMaxNumber)
        {
            return;
        }

        // 文字サイズ保持
        int keepSize = g.fontSize;
        g.setFont(fontSize);

        for(int i=0; i<rowMax; i++)
        {
            if(backTalk[targetHi - 1][i] == null)
            {
                continue;
            }
            int x = backTalkCenter[targetHi - 1][i] ? centerX - backTalk[targetHi - 1][i].width / 2 : defX;
            g.drawImage(backTalk[targetHi - 1][i], x + drawX, getDrawY(i) + drawY, 0);
        }
        g.setFont(keepSize);
    }

    /**
     * Draws str at the baseline -ascent + baseY, which puts the top of the text at baseY since
     * Paint.ascent() is negative, and returns startX advanced by the string width; an empty string
     * leaves startX unchanged.
     */
    private int setCanvasText(String str, int color, int startX, int baseY, Paint paint, Canvas canvas)
    {
        if(!str.equals(""))
        {
            // 一つ色設定
            paint.setColor(color);
            // 描画
            canvas.drawText(str, startX, -(int)paint.ascent() + baseY, paint);
            // 文字列長取得
            startX += g.stringWidth(str, this.fontSize);
        }
        return startX;
    }

    // テクスチャータイプのメモリの解放
    private void freeMesImage(HpLib_Image mesImage)
    {
        // Deletes the GL texture when one was made (texID not 0), then releases the image; null is
        // ignored.
        if(mesImage != null)
        {
            if(mesImage.texID != 0)
            {
                int textureSet[] = new int[1];
                textureSet[0] = mesImage.texID;
                g.gl.glDeleteTextures(1, textureSet, 0);
            }
            mesImage.release();
        }
    }
}
