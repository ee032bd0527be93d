/*
 * Scrolls a canvas that is larger than its visible area, by touch, with optional horizontal and
 * vertical scroll bars. proc() is meant to run once per frame: the vertical bar, then the
 * horizontal bar, may take the touch, and only if neither does is the touch treated as a drag
 * inside the canvas area, with inertia. Bar handling moves the slider and derives scrollX/scrollY
 * from it, while dragging moves scrollX/scrollY and derives the slider from them. Each bar stays
 * off until setScrollHBar/setScrollVBar is called, which must come after the canvas sizes are set.
 */
package jp.co.cymevan.adventure;

import jp.co.cymevan.library.HpLib_GSystem;

/* ============================================================= *
 * スクロールバー付のキャンバス処理を行うためのクラス
 * ============================================================= */
public class HpExLib_Scroller {
  /**
   * Last touch coordinate used in drugProc to turn finger movement into a per-frame velocity.
   */
  private int drugOldX;  //画面ドラッグの為の前フレーム座標
  private int drugOldY;
  /**
   * Turns true once a drag has left the 14 px dead zone and stays true until a frame where the
   * canvas touch check fails, so the dead zone only applies at the start of each drag.
   */
  private boolean isApDrugX = false;  //今回は視差範囲外である
  private boolean isApDrugY = false;  //今回は視差範囲外である
  /**
   * Base for slider dragging: the new position is this value plus the touch's end-minus-start
   * distance, so grabbing the slider off-centre does not make it jump.
   */
  private int sliderDefX;  //スライダーを押した時点でのsliderXを保持する
  private int sliderDefY;  //スライダーを押した時点でのsliderYを保持する
  private HpLib_GSystem gSys;

  //== 公開
  //-- 定数等
  //キャンバス座標設定
  public int	cAreaX;
  public int	cAreaY;
  public int	cAreaW;
  public int	cAreaH;
  public int	cAllAreaW;
  public int	cAllAreaH;
  //　横スクロールバー座標
  public int	scrollHBarX;		//スクロールバーのＸ座標
  public int	scrollHBarY;
  public int	scrollHBarW;		//Ｙ座標,幅,全長
  public int	scrollHBarH;
  public int	sliderHLength;   //スライダーの真ん中でない端を押した時、
                                //指でスライダーを隠さずににモーションしやすいように座標位置になる可能性のある要素を含めた全長サイズ(スライダー左右の余白も含む)
  //　縦スクロールバー座標関係
  public int	scrollVBarX;
  public int	scrollVBarY;
  public int	scrollVBarW;
  public int	scrollVBarH;
  public int	sliderVLength;   //スライダーの真ん中でない端を押した時、
                                 //指でスライダーを隠さずににモーションしやすいように座標位置になる可能性のある要素を含めた全長サイズ(スライダー左右の余白も含む)
  //　ブレーキ＆スライダー移動量補正
  public float brake = 0.95f;			//ブレーキ係数
  public int   tsumamiAdd = 4;  //スライダーの真ん中でない端を押した時の移動座標の計算時に、
                           //つまみの画像と指の座標位置にずれがあるのでそれを補正する為の保持値

  //-- 変動値
  //キャンバス情報
  public float	scrollX;			//スクロールのＸ座標
  public float	scrollY;
  /**
   * Pixels per frame; it is subtracted from scrollX, so moving the finger right scrolls the
   * content toward smaller offsets.
   */
  public float	scrollVx;			//スクロールの初速
  public float	scrollVy;
  //スライダー
  public int	sliderX;			//スライダーの座標
  public int	sliderY;
  public int	sliderW;			//幅高さ
  public int	sliderH;
	//スライダー状態を判断する
	private int isScrollVBarTimer;  //縦のバーにスライダーにタッチしているフレーム時間を計測する
	private int isScrollHBarTimer;  //横のバーにスライダーにタッチしているフレーム時間を計測する
	private boolean isOutOfVBar;    //スライダーの範囲外の地点を縦バータッチしたを判断
	private boolean isOutOfHBar;    //スライダーの範囲外の地点を横バータッチしたを判断

  //-- フラグ類
	private boolean isScrollVBar;		//スクロールバーの表示
	private boolean isScrollHBar;		//スクロールバーの表示


  /**
   * コンストラクタ
   * @param gSys ゲームシステム
   * @param cAreaX 画面ドラッグ領域X座標
   * @param cAreaY 画面ドラッグ領域Y座標
   * @param cAreaW 画面ドラッグ領域W座標
   * @param cAreaH 画面ドラッグ領域H座標
   * @param cAllAreaW 画面の表示領域W座標
   * @param cAllAreaH 画面の表示領域H座標
   * @param brake ブレーキの値
   */
  public HpExLib_Scroller(HpLib_GSystem gSys, int cAreaX, int cAreaY, int cAreaW, int cAreaH, int cAllAreaW, int cAllAreaH, float brake) {
    this.gSys = gSys;

    //外部設定
    setCanvas(cAreaX, cAreaY, cAreaW, cAreaH, cAllAreaW, cAllAreaH);

    //初期化
    scrollX = 0;
    scrollY = 0;
    this.brake = brake;

    //----- スライダー状態を判断する
    isScrollVBarTimer = 0;
    isScrollHBarTimer = 0;
    isOutOfVBar = false;
    isOutOfHBar = false;
  }

  /**
   * 横スクロールバー処理
   * @return 処理が行われたか
   */
  private boolean barHProc() {
    //------------ 横スクロールバー
    if(isScrollHBar) {
      // Runs only while gSys.checkStartRect passes for the bar's rectangle; when it fails, the
      // bar's per-touch state is reset below.
      if(gSys.checkStartRect(scrollHBarX, scrollHBarY, scrollHBarW, scrollHBarH)) {
        //------------------------------------------- スクロールバータッチ
        //----- スライダーの範囲外の地点を横バータッチした時
        if(isScrollHBarTimer == 0) {  //タッチの初回のみ
          // On the first frame only, decides between grabbing and paging. The grab zone starts
          // tsumamiAdd before the slider and is sliderHLength wide, so it is slightly larger than
          // the slider image.
          if(!gSys.checkStartRect(scrollHBarX + sliderX - tsumamiAdd, scrollHBarY, sliderHLength, scrollHBarH)) {  //スライダーの範囲外の地点を横バータッチした時
            isOutOfHBar = true;
          } else {
            //つかみモーション作成の為、スライダータッチした時のみ、sliderXを保持させる
            sliderDefX = sliderX;
          }
        }
        //----- 横バー移動
        if(isOutOfHBar && (isScrollHBarTimer == 0 || isScrollHBarTimer > 0.3f * gSys.fps)) {  //スライダーの範囲外の地点を横バータッチしたとき、かつ、初タッチもした時、または、指を置いたままを続けた場合の計測が一定時間を超えた時
          // Pages one slider width toward the finger and, if that overshoots, centres the slider
          // on the finger. Example: sliderW 40, sliderX 0, bar at x 0, touch at 50: centre 20 < 50
          // gives sliderX 40, whose centre 60 passes 50, so sliderX = 50 - 20 - 0 = 30.
          if(gSys.ppEx[gSys.ctPP] > sliderX + sliderW / 2 + scrollHBarX) {
            sliderX += sliderW;
            //補正
            if(gSys.ppEx[gSys.ctPP] < sliderX + sliderW / 2 + scrollHBarX) {
              sliderX = gSys.ppEx[gSys.ctPP] - sliderW / 2 - scrollHBarX;
            }
          } else if (gSys.ppEx[gSys.ctPP] < sliderX + sliderW / 2 + scrollHBarX) {
            sliderX -= sliderW;
            //補正
            if(gSys.ppEx[gSys.ctPP] > sliderX + sliderW / 2 + scrollHBarX) {
              sliderX = gSys.ppEx[gSys.ctPP] - sliderW / 2 - scrollHBarX;
            }
          }
        } else if(!isOutOfHBar) {  //スライダーを掴みなおした時に画面座標がずれないように補正
          // Direct drag: the slider follows the touch's movement from ppSx to ppEx, added to the
          // position saved on the first frame.
          sliderX = (sliderDefX + (gSys.ppEx[gSys.ctPP] - gSys.ppSx[gSys.ctPP]));
        }
        //----- はみ出しチェック
        //-- 余り軸に無い方向をドラッグした時対策
        if(sliderX < 0) {  //画面が大きく画面全てが表示された場合、スライダーの動かしようがない
          sliderX = 0;
        }
        if(sliderX > scrollHBarW - sliderW) {  //画面が大きく画面全てが表示された場合、スライダーの動かしようがない
          sliderX = scrollHBarW - sliderW;
        }
        //---- 画面移動
        scrollX = (cAllAreaW * sliderX / scrollHBarW);
        //-- 現時点までのタッチ時間
        isScrollHBarTimer++;
        //-- バー操作中は慣性を止める
        scrollVx = 0;
        // Returning true makes proc skip drag handling, and the remaining bar when this is the
        // vertical one, for this frame.
        return true;
      }
      //＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
      //---- 一フレーム単位の計測なので、確実にタッチははずれる(計測時間をリセット)
      isScrollHBarTimer = 0;
      //---- 一フレーム単位の計測なので、確実にタッチははずれる(範囲外判定をリセット)
      isOutOfHBar = false;
    }
    // Also reached when the horizontal bar is disabled.
    return false;
  }

  /**
   * 縦スクロールバー処理
   * @return 処理が行われたか
   */
  private boolean barVProc() {
    //------------ 縦スクロールバー
    if(isScrollVBar) {
      // Mirrors barHProc on the Y axis, using sliderVLength, sliderH and the ppEy/ppSy touch
      // coordinates.
      if(gSys.checkStartRect(scrollVBarX, scrollVBarY, scrollVBarW, scrollVBarH)) {
        //------------------------------------------- スクロールバータッチ

        //----- スライダーの範囲外の地点を縦バータッチした時
        if( isScrollVBarTimer == 0){  //タッチの初回のみ
          if(!gSys.checkStartRect(scrollVBarX, scrollVBarY + sliderY - tsumamiAdd, scrollVBarW, sliderVLength)) {  //スライダーの範囲外の地点を縦バータッチした時
            isOutOfVBar = true;
          } else {
            //つかみモーション作成の為、スライダータッチした時のみ、sliderYを保持させる
            sliderDefY = sliderY;
          }
        }


        //----- 縦バー移動
        if(isOutOfVBar && (isScrollVBarTimer == 0 || isScrollVBarTimer > 0.3f * gSys.fps)) {  //スライダーの範囲外の地点を縦バータッチしたとき かつ 初タッチもした時
          if(gSys.ppEy[gSys.ctPP] > sliderY + sliderH / 2 + scrollVBarY) {
            sliderY += sliderH;

            //補正
            if(gSys.ppEy[gSys.ctPP] < sliderY + sliderH / 2 + scrollVBarY) {
              sliderY = gSys.ppEy[gSys.ctPP] - sliderH / 2 - scrollVBarY;
            }
          } else if (gSys.ppEy[gSys.ctPP] < sliderY + sliderH / 2 + scrollVBarY) {
            sliderY -= sliderH;

            //補正
            if(gSys.ppEy[gSys.ctPP] > sliderY + sliderH / 2 + scrollVBarY) {
              sliderY = gSys.ppEy[gSys.ctPP] - sliderH / 2 - scrollVBarY;
            }
          }
        } else if(!isOutOfVBar) {  //スライダーを掴みなおした時に画面座標がずれないように補正
          sliderY = (sliderDefY + (gSys.ppEy[gSys.ctPP] - gSys.ppSy[gSys.ctPP]));
        }
        //----- はみ出しチェック
        //-- 余り軸に無い方向をドラッグした時対策
        if(sliderY < 0) {  //画面が大きく画面全てが表示された場合、スライダーの動かしようがない
          sliderY = 0;
        }
        if(sliderY > scrollVBarH - sliderH) {  //画面が大きく画面全てが表示された場合、スライダーの動かしようがない
          sliderY = scrollVBarH - sliderH;
        }
        //---- 画面移動
        scrollY = (cAllAreaH * sliderY / scrollVBarH);
        //-- 現時点までのタッチ時間
        isScrollVBarTimer++;
        //-- バー操作中は慣性を止める
        scrollVy = 0;

        return true;
      }
      //＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
      //---- 一フレーム単位の計測なので、確実にタッチははずれる(計測時間をリセット)
      isScrollVBarTimer = 0;
      //---- 一フレーム単位の計測なので、確実にタッチははずれる(範囲外判定をリセット)
      isOutOfVBar = false;
    }
    return false;
  }

  /**
   * 画面ドラッグ処理
   */
  private void drugProc() {
    //------------------画面スライド用
    if(gSys.checkStartRect(cAreaX, cAreaY, cAreaW, cAreaH)) {
      // An axis can only be dragged when the full canvas is larger than the view on that axis.
      if(cAreaW < cAllAreaW){
        //---- x軸
        //画面ドラッグによる画面スライドの遊びをもたせる
        //※今回は新しい視差範囲内の判断
        if(!isApDrugX && Math.abs(gSys.ppSx[gSys.ctPP]-gSys.ppEx[gSys.ctPP]) <= 14){
          scrollVx = 0;
        } else {
          //今回は新しい視差範囲内の判断(１フレーム目, 2フレーム以降を区別)
          if(!isApDrugX) drugOldX = (gSys.ppOldX[gSys.ctPP]);

          //今回は新しい視差範囲内の判断で移動した
          isApDrugX = true;

          // Velocity equals the finger's movement since the last frame; it is kept after release
          // and decays below.
          scrollVx = (gSys.ppEx[gSys.ctPP] - drugOldX);
          drugOldX = (gSys.ppEx[gSys.ctPP]);
        }
      }
      if(cAreaH < cAllAreaH){
        //---- y軸
        //画面ドラッグによる画面スライドの遊びをもたせる
        //※今回は新しい視差範囲内の判断
        if(!isApDrugY && Math.abs(gSys.ppSy[gSys.ctPP]-gSys.ppEy[gSys.ctPP]) <= 14){
          scrollVy = 0;
        } else {

          //今回は新しい視差範囲内の判断(１フレーム目, 2フレーム以降を区別)
          if(!isApDrugY) drugOldY = (gSys.ppOldY[gSys.ctPP]);

          //今回は新しい視差範囲内の判断で移動した
          isApDrugY = true;

          scrollVy = (gSys.ppEy[gSys.ctPP]-drugOldY);
          drugOldY = (gSys.ppEy[gSys.ctPP]);
        }
      }
    } else {
      //画面ドラッグによる画面スライドの遊びをもたせる
      isApDrugX = false;
      isApDrugY = false;
    }

    //慣性で移動しつつ減速する
    if(scrollVx != 0) {
      // Inertia: the offset keeps moving by the velocity and the velocity shrinks by brake each
      // frame. Example: 10 px with brake 0.95 gives moves of 10, 9.5, 9.025, and so on.
      scrollX -= scrollVx;
      scrollVx *= brake;
    }
    //左チェック
    if(scrollX < 0) scrollX = 0;
    //右チェック
    if(scrollX > cAllAreaW - cAreaW) scrollX = cAllAreaW - cAreaW;
    if(scrollVy != 0) {
      scrollY -= scrollVy;
      scrollVy *= brake;
    }
    //上チェック
    if(scrollY < 0) scrollY = 0;
    //下チェック
    if(scrollY > cAllAreaH - cAreaH) scrollY = cAllAreaH - cAreaH;


    //----------------------- スライダーの状態を更新
    sliderX = (int) (scrollHBarW * scrollX / cAllAreaW);
    sliderY = (int) (scrollVBarH * scrollY / cAllAreaH);
  }

  /**
   * このフレームの処理
   */
  public void proc() {
    //まずはスクロールバーから処理
    if(barVProc()) return;
    if(barHProc()) return;

    drugProc();
  }

  /**
   * スクロールを有効にするキャンバスを設定する
   * @param cAreaX キャンバスのＸ座標
   * @param cAreaY キャンバスのＹ座標
   * @param cAreaW キャンバスの幅
   * @param cAreaH キャンバスの高さ
   * @param cAllAreaW 画面全体の幅
   * @param cAllAreaH 画面全体の高さ
   */
  public void setCanvas(int cAreaX, int cAreaY, int cAreaW, int cAreaH, int cAllAreaW, int cAllAreaH) {
    // Slider sizes are computed from these values inside setScrollHBar/setScrollVBar, so call
    // those again after changing the canvas.
    this.cAreaX = cAreaX;
    this.cAreaY = cAreaY;
    this.cAreaW = cAreaW;
    this.cAreaH = cAreaH;

    this.cAllAreaW = cAllAreaW;
    this.cAllAreaH = cAllAreaH;
  }

  /**
   * 横スクロールバーを有効にする
   * @param scrollHBarX スクロールバーのＸ座標
   * @param scrollHBarY スクロールバーのＹ座標
   * @param scrollHBarW スクロールバーの幅
   * @param scrollHBarH スクロールバーの高さ
   */
  public void setScrollHBar(int scrollHBarX, int scrollHBarY, int scrollHBarW, int scrollHBarH) {
    isScrollHBar = true;
    this.scrollHBarX = scrollHBarX;
    this.scrollHBarY = scrollHBarY;
    this.scrollHBarW = scrollHBarW;
    this.scrollHBarH = scrollHBarH;
    // Slider length is the visible share of the bar. Example: cAreaW 400, cAllAreaW 1000, bar 200
    // gives sliderW 80.
    sliderW = cAreaW * this.scrollHBarW / cAllAreaW;

    //スライダーの真ん中でない端を押した時、
    //指でスライダーを隠さずににモーションしやすいように座標位置になる可能性のある要素を含めた全長サイズ
    sliderHLength = sliderW    //センタースライダーの場合
        + tsumamiAdd * 2;  //両端のスライダーの場合の加算量
    // The grab zone is at least 64 px, even for small sliders.
    if(sliderHLength < 64) sliderHLength = 64;
  }

  /**
   * 縦スクロールバーを有効にする
   * @param scrollVBarX スクロールバーのＸ座標
   * @param scrollVBarY スクロールバーのＹ座標
   * @param scrollVBarW スクロールバーの幅
   * @param scrollVBarH スクロールバーの高さ
   */
  public void setScrollVBar(int scrollVBarX, int scrollVBarY, int scrollVBarW, int scrollVBarH) {
    isScrollVBar = true;
    this.scrollVBarX = scrollVBarX;
    this.scrollVBarY = scrollVBarY;
    this.scrollVBarW = scrollVBarW;
    this.scrollVBarH = scrollVBarH;
    // Vertical counterpart of the slider size. Example: cAreaH 300, cAllAreaH 900, bar 240 gives
    // sliderH 80.
    sliderH = cAreaH * this.scrollVBarH / cAllAreaH;

    //スライダーの真ん中でない端を押した時、
    //指でスライダーを隠さずににモーションしやすいように座標位置になる可能性のある要素を含めた全長サイズ
    sliderVLength = sliderH    //センタースライダーの場合
        + tsumamiAdd * 2;  //両端のスライダーの場合の加算量
    if(sliderVLength < 64) sliderVLength = 64;
  }

}
