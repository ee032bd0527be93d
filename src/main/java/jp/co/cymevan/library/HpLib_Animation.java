/*
 * Sprite animation object on top of HpLib_Object. load reads animation tables into aData and
 * builds an image through the game system, with the resource names and indices chosen earlier by
 * setLoadData. proc advances animeTimer each frame and, at the end of a loop, restarts it,
 * switches to the default animation, or deactivates the object. The DrawAnimetion overloads all
 * draw the current frame through HpLib_AnimeData.DrawAnimeImage, and GetFlameRect reads hit
 * rectangles from the frame table.
 */
package jp.co.cymevan.library;

import android.graphics.Rect;

public class HpLib_Animation extends HpLib_Object {
  private String	dataName = "";
  private int		dataNumber = 0;
  private String	imageName = "";
  private int		imageNumber = 0;
  /**
   * Released by freeAnime before new data is parsed into it and when the object is released.
   */
  public HpLib_AnimeData aData = new HpLib_AnimeData();

  public HpLib_Animation(HpLib_GSystem system) {
    super(system);
    setImageNumber(1);
  }

  public void load(HpLib_GSystem system, int dataResNo, int imageResNo) {
    system.loadResourceData(dataResNo, dataName);
    // resourcePos[dataResNo][dataNumber][0] gives the buffer offset of the selected animation
    // entry. The resource is freed right after SetAnimeData.
    SetAnimeData(system.resourceData[dataResNo], system.resourcePos[dataResNo][dataNumber][0]);
    system.resFree(dataResNo);

    system.loadResourceData(imageResNo, imageName);
    SetImage(system.createResImage(imageResNo, imageNumber));
    system.resFree(imageResNo);
  }

  public void load(HpLib_GSystem system, int dataResNo, String imageId) {
    system.loadResourceData(dataResNo, dataName);
    SetAnimeData(system.resourceData[dataResNo], system.resourcePos[dataResNo][dataNumber][0]);
    system.resFree(dataResNo);

    SetImage(system.createResIDImage(imageId));
  }

  private void DrawAnimeImage(HpLib_Graphics g, HpLib_Image image, float x, float y, int dx, int dy, Rect rt, float scale) {
    HpLib_AnimeData.DrawAnimeImage(g, image, x, y, dx, dy, rt, aData, scale, animeNumber, animeTimer);
    // Records the drawn top-left as the position minus the draw offset.
    lastDrawX = (int) (x - dx);
    lastDrawY = (int) (y - dy);
  }

  public void SetImage(HpLib_Image image) {
    super.SetImage(image, 0);
  }

  public void DrawAnimetion(HpLib_Graphics g, int dx, int dy) {
    // Objects that are not displayed, or are hidden, draw nothing. A negative timer is raised to 0
    // before drawing.
    if (!disp || hide) return;

    if (animeTimer < 0) animeTimer = 0;
    DrawAnimetion(g, dx, dy, 1.0f);
  }

  /**
   * Overloads that take a scale skip the visibility check and the timer clamp.
   */
  public void DrawAnimetion(HpLib_Graphics g, int dx, int dy, float scale) {
    DrawAnimeImage(g, image[0], x, y, dx, dy, null, scale);
  }

  public void DrawAnimetion(HpLib_Graphics g, int x, int y, int dx, int dy) {
    if (!disp || hide) return;

    if (animeTimer < 0) animeTimer = 0;
    DrawAnimetion(g, x, y, dx, dy, 1.0f);
  }

  public void DrawAnimetion(HpLib_Graphics g, int x, int y, int dx, int dy, float scale) {
    DrawAnimeImage(g, image[0], x, y, dx, dy, null, scale);
  }

  public void DrawAnimetion(HpLib_Graphics g, HpLib_Image img, int dx, int dy) {
    if (!disp || hide) return;

    if (animeTimer < 0) animeTimer = 0;
    DrawAnimetion(g, img, dx, dy, 1.0f);
  }

  public void DrawAnimetion(HpLib_Graphics g, HpLib_Image img, int dx, int dy, float scale) {
    DrawAnimeImage(g, img, x, y, dx, dy, null, scale);
  }

  public void proc() {
    super.proc();
    animeMath(this);
  }

  public HpLib_Image getImage() {
    return super.getImage(0);
  }

  /**
   * フレーム矩形を取得する
   * @param incPos 当たり判定のインデックス
   * @return フレーム矩形
   */
  public Rect GetFlameRect(int incPos) {
    Rect a;
    int  tmpFrNo;

    if (animeNumber < 0 || animeTimer < 0) return null;

    a = new Rect();
    // actionData holds 6 values per action, the first being the action's start in sequenceData,
    // and the timer steps through that sequence. Each frame record has 10 values, with hit box
    // incPos at offset 2 + 4 * incPos. Example: frame 3, incPos 1 reads indices 36 to 39.
    tmpFrNo = aData.sequenceData[aData.actionData[animeNumber * 6] + animeTimer];
    // A zero x or y offset means no hit box, so null is returned.
    if (aData.frameData[tmpFrNo * 10 + 2 + incPos * 4] == 0 || aData.frameData[tmpFrNo * 10 + 3 + incPos * 4] == 0) {
      a = null;
    } else {
      // The Rect fields hold the scaled x offset, y offset, width and height, not edge
      // coordinates.
      a.left   = (int)(aData.frameData[tmpFrNo * 10 + 2 + incPos * 4] * animeScale); //offset_x (x - img.x)
      a.top    = (int)(aData.frameData[tmpFrNo * 10 + 3 + incPos * 4] * animeScale); //offset_y (y - img.y)
      a.right  = (int)(aData.frameData[tmpFrNo * 10 + 4 + incPos * 4] * animeScale); //w
      a.bottom = (int)(aData.frameData[tmpFrNo * 10 + 5 + incPos * 4] * animeScale); //h
    }

    return a;
  }

  public void setLoadData(String dataName, int dataNumber, String imageName, int imageNumber) {
    this.dataName = dataName;
    this.dataNumber = dataNumber;
    this.imageName = imageName;
    this.imageNumber = imageNumber;
  }

  /**
   * アニメーションを設定する
   * @param animeNo アニメ番号
   * @param deadEnd アニメ終了時に自動的にActive,Displayをオフにする
   * @param itcAnime 同じ番号の時もアニメの始めから再生するか
   * @return アニメを正常にON出来た場合はTRUE
   */
  protected boolean setAnime(int animeNo, boolean deadEnd, int itcAnime) {
    // Rejects numbers outside the loaded action count.
    if (animeNo >= aData.actionCounter || animeNo < 0) return false;

    return super.setAnime(animeNo, deadEnd, itcAnime);
  }

  /**
   * アニメーションを設定する
   */
  private static boolean SetAnimeData(byte[] data, int pos, HpLib_Animation p) {
    freeAnime(p);
    return HpLib_AnimeData.setAnimeDataFromBuffer(p.aData, data, pos);
  }

  public boolean SetAnimeData(byte[] data, int pos) {
    return SetAnimeData(data, pos, this);
  }

  /**
   * アニメーションタイマーを移動する
   * @param time 移動時間
   * @return アニメーションの戻り時間
   */
  public int SetAnimeTime(int time) {
    // Wraps the time into the current animation's loop length. Example: loop 12, time 30 gives 6.
    return animeTimer = time % aData.animeLoop[animeNumber];
  }

  /**
   * アニメーションのリソース破棄処理
   * @param p アニメーションポインタ
   */
  public static void freeAnime(HpLib_Animation p) {
    p.aData.release();
  }

  public void freeAnime() {
    freeAnime(this);
  }

  /**
   * Advances one frame. On reaching the loop length, deadEnd turns the object off; animation 0 or
   * autoLoop restarts at frame 0; any other animation resets nowPri to -1 and switches to
   * defaultAnime.
   */
  public static void animeMath(HpLib_Animation p) {
    p.animeTimer++;
    if (p.aData.animeLoop[p.animeNumber] <= p.animeTimer) {
      if (p.deadEnd) {
        p.active = false;
        p.disp = false;
      } else {
        if (p.animeNumber == 0 || p.autoLoop) {
          p.animeTimer = 0;
        } else {
          p.nowPri = -1;
          p.setAnimeLoop(p.defaultAnime);
        }
      }
    }
  }
  public void release() {
    // Frees the animation data before the base object's release.
    freeAnime();
    super.release();
  }
}
