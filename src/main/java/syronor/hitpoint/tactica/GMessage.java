/*
 * Draws the adventure message window and its title, shows a go-next marker while text waits, and
 * draws name plates for active characters. It also runs the fading face portraits. setFaceImage
 * picks the target face for an NPC, and procFace runs once per frame: it fades the current
 * portrait out, frees its images, loads the new set, and fades it in, while DrawFace draws the
 * layers at the current alpha. When the window stops drawing, portraits linger for two procFace
 * calls before fading out. An "F" script command turns all faces off through the main object.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_AdventureMessage;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class GMessage extends HpExLib_AdventureMessage {
    public static final int FONT_SIZE = 28;
    private static final int drawW = 846;
    private static final int drawX = 46;
    private static final int drawH = 212;
    private static final int drawY = 476;
    private static int[] fukidashiImage = new int[0];
    public int talkingNpcID;
    private GMain gMain;
    private int fukidashiW = 50;
    private int fukidashiAngle = 0;
    private int nowDispFace;
    /**
     * Up to three portrait layers. Each is drawn at its drawFacePos offset from (screenWidth −
     * orgX, screenHeight − orgY), so layer 0 sits 156 up and layer 2 sits 412 left.
     */
    private HpLib_Image[] faceImage = new HpLib_Image[3];
    /**
     * Alpha step per procFace call. A fade in goes 0 → 128 → 255 (clamped) and a fade out goes 255
     * → 127 → 0 (clamped), two calls each.
     */
    private int faceSpeed = 128;
    private int[][] drawFacePos = new int[][]{{0, -156}, {0, 0}, {-412, 0}};
    private int faceAlpha;
    private int nextDispFace;
    private int deleteFaceCount;
    private boolean resetPosition;
    public int fukidashiPos;

    GMessage(GMain main) {
        super(main.g, main.gAp, 3, 229, 538, 480, 33);
        this.gMain = main;
        this.defaultColor = 0;
        this.fontSize = FONT_SIZE;
        this.fukidashiPos = -1;
        this.nowDispFace = -1;
        this.nextDispFace = -1;
        this.faceAlpha = 0;
        this.deleteFaceCount = 2;
        this.resetPosition = false;
        // OR with 0xff000000 forces every palette color opaque, for example 0x4A389C becomes
        // 0xFF4A389C.
        for (int i = 0; i < this.gMain.color.length; i++) {
            this.setColor(i, this.gMain.color[i] | 0xff000000);
        }
    }

    private void DrawMessageWindow() {
        HpLib_Image image = this.gMain.sysImage[250];
        // The window image is stretched to twice its width at its own height.
        this.g.drawScaleImage(image, 56.0f, (float)this.g.orgY + 640.0f, image.width * 2, image.height, 8 | 32);
    }

    public void Delete_Window() {
        // Clearing isDraw starts procFace's countdown toward fading the portrait out.
        this.isActive = false;
        this.isDraw = false;
    }

    public void DrawFace() {
        // Nothing is drawn when no face is loaded or alpha is 0. The previous alpha is restored
        // afterwards so later drawing is unaffected.
        if (this.nowDispFace >= 0 && this.faceAlpha != 0) {
            int n = this.g.setAlpha(this.faceAlpha);
            for (int i = 0; i < 3; i++) {
                if (this.faceImage[i] == null) continue;
                this.g.drawImage(this.faceImage[i], (float)(this.g.screenWidth - this.g.orgX) + (float)this.drawFacePos[i][0], (float)(this.g.screenHeight - this.g.orgY) + (float)this.drawFacePos[i][1], 4 | 8);
            }
            this.g.setAlpha(n);
        }
    }

    @Override
    public boolean checkCustomScript(boolean bl) {
        // For the "F" command during analysis this returns true before the base class sees it.
        // Otherwise it turns all faces off and then lets the base class handle the command as
        // well.
        if (this.checkingMozi.equals("F")) {
            if (this.nowAnalyze) {
                return true;
            }
            this.gMain.allFaceOff();
        }
        return super.checkCustomScript(bl);
    }

    @Override
    public void drawMessage() {
        if (this.isDraw) {
            // The position is set only once per object, since nothing shown clears resetPosition,
            // so it uses the orgY in effect at the first draw.
            if (!this.resetPosition) {
                this.resetPosition = true;
                this.setPosition(226, this.g.orgY + 513, 480);
            }
            this.g.setOrigin(0, 0);
            this.DrawMessageWindow();
            this.gMain.setNormalFont();
            super.drawMessage();
            // The title is drawn only when it is non-empty, and the normal font is restored
            // afterwards for later text.
            if (!this.title.equals("")) {
                this.g.setFont(FONT_SIZE);
                this.g.setColor(74, 56, 156, 255);
                this.g.drawString(this.title, 199.0f, (float)this.g.orgY + 476.0f, 0);
                this.gMain.setNormalFont();
            }
            if (this.isMessageWaiting()) {
                this.gMain.DrawGoNext(737, this.g.orgY + 614);
            }
        }
    }

    public void draw_char_window() {
        // Face position 0 puts the plate at x 5 and face position 2 puts it ending at x 955, with
        // the name centered on the plate. Any other position draws nothing.
        block2: for (int i = 0; i < this.gMain.exFace.length; i++) {
            if (this.gMain.exFace[i] == null || !this.gMain.exFace[i].active) continue;
            GMain.debug_Log("\u8868\u793a\u3055\u308c\u3066\u3044\u308b\u30ad\u30e3\u30e9:" + i);
            switch (this.gMain.exFace[i].face_pos_id) {
                case 0: {
                    this.g.drawImage(this.gMain.sysImage[240], 5.0f, 536.0f, 0);
                    this.gMain.setNormalFont();
                    this.g.drawString(this.gMain.exFace[i].faceName, 5 + this.gMain.sysImage[240].width / 2, 536 + this.gMain.sysImage[240].height / 2, 1 | 2);
                    continue block2;
                }
                case 2: {
                    this.g.drawImage(this.gMain.sysImage[240], 955.0f, 536.0f, 4);
                    this.gMain.setNormalFont();
                    this.g.drawString(this.gMain.exFace[i].faceName, 955 - this.gMain.sysImage[240].width / 2, 536 + this.gMain.sysImage[240].height / 2, 1 | 2);
                }
            }
        }
    }

    public void procFace() {
        if (!this.isDraw) {
            // While hidden, deleteFaceCount goes 2 → 1 → 0 over two calls, and fading starts only
            // after that. With alpha 255 the portrait is gone and freed on the fourth call.
            if (this.deleteFaceCount == 0) {
                this.faceAlpha -= this.faceSpeed;
                if (this.faceAlpha <= 0) {
                    this.faceAlpha = 0;
                    for (int n = 0; n < 3; ++n) {
                        this.gMain.gSys.freeImage(this.faceImage[n]);
                        this.faceImage[n] = null;
                    }
                    this.nowDispFace = -1;
                    this.nextDispFace = -1;
                    return;
                }
                return;
            } else {
                if (this.faceAlpha > 0 && this.deleteFaceCount > 0) {
                    --this.deleteFaceCount;
                }
            }
        } else {
            this.deleteFaceCount = 2;
        }
        // The old face must reach alpha 0 before its images are freed and the new set loaded, so
        // the old face is never shown with the new images.
        if (this.nextDispFace != this.nowDispFace) {
            if (this.faceAlpha > 0) {
                this.faceAlpha -= this.faceSpeed;
                if (this.faceAlpha < 0) {
                    this.faceAlpha = 0;
                }
            }
            if (this.faceAlpha == 0) {
                this.nowDispFace = this.nextDispFace;
                if (this.faceImage != null) {
                    for (int n = 0; n < 3; ++n) {
                        this.gMain.gSys.freeImage(this.faceImage[n]);
                        this.faceImage[n] = null;
                    }
                }
                // The flag is raised only around these image creations and is reset right after.
                this.gMain.gSys.makeImageAntiFlag = 1;
                if (this.nowDispFace >= 0) {
                    // "face_reginn" loads three layers, suffixes 0–2. Other faces load two, so
                    // layer 2 stays null and DrawFace skips it.
                    if (this.gMain.faceImageName[this.nextDispFace].equals("face_reginn")) {
                        for (int n = 0; n < 3; ++n) {
                            this.faceImage[n] = this.gMain.gSys.createResIDImage(this.gMain.faceImageName[this.nextDispFace] + n);
                        }
                    } else {
                        for (int n = 0; n < 2; ++n) {
                            this.faceImage[n] = this.gMain.gSys.createResIDImage(this.gMain.faceImageName[this.nextDispFace] + n);
                        }
                    }
                }
                this.gMain.gSys.makeImageAntiFlag = 0;
            }
        }
        // Fading in happens only once the loaded face matches the target.
        if (this.nowDispFace >= 0 && this.nowDispFace == this.nextDispFace) {
            if (this.faceAlpha < 255) {
                this.faceAlpha += this.faceSpeed;
                if (this.faceAlpha > 255) {
                    this.faceAlpha = 255;
                }
            }
        }
    }

    /**
     * Scans the faceNpcID rows in order, skipping null rows. The first row containing idx becomes
     * the next face, so on a duplicate the lowest row wins. A negative or unfound idx sets −1,
     * which makes procFace fade the current face out.
     */
    public void setFaceImage(int idx) {
        if (idx >= 0) {
            for (int i = 0; i < this.gMain.faceNpcID.length; i++) {
                if (this.gMain.faceNpcID[i] == null) continue;
                for (int j = 0; j < this.gMain.faceNpcID[i].length; j++) {
                    if (idx != this.gMain.faceNpcID[i][j]) continue;
                    this.nextDispFace = i;
                    return;
                }
            }
            this.nextDispFace = -1;
        } else {
            this.nextDispFace = -1;
        }
    }
}
