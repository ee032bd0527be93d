/*
 * Lays out text in a line: each drawString draws at the current position and then steps it by
 * addendX and addendY through HpLib_Util.inc with bounds of -4000 to 4000, and reset returns to
 * the start so each frame can redraw the same layout. With start 0,0 and steps 0,25, three labels
 * land at y 0, 25 and 50.
 */
package syronor.hitpoint.tactica.test;

import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Util;

import syronor.hitpoint.tactica.GMain;

public class LinearLayoutDrawer{

    private int    startX    = 0;
    private int    startY    = 0;
    private int    addendX   = 0; //横方向に加算させる値
    private int    addendY   = 0; //縦方向に加算させる値

    private int    currentX  = 0;
    private int    currentY  = 0;

    private final int MIN_X  = -4000;
    private final int MAX_X  = 4000;
    private final int MIN_Y  = -4000;
    private final int MAX_Y  = 4000;

    public LinearLayoutDrawer(int startX, int startY, int addendX, int addendY ){
        this.startX  = startX;
        this.startY  = startY;
        this.addendX = addendX;
        this.addendY = addendY;

        reset();
    }

    public static LinearLayoutDrawer createHorizontalDrawer(){
        return createHorizontalDrawer( 0, 0, 25 );
    }

    public static LinearLayoutDrawer createHorizontalDrawer(int x, int y){
        return createHorizontalDrawer( x, y, 25 );
    }

    /**
     * Sets addendX to 0, so entries step only in y by addendY.
     */
    public static LinearLayoutDrawer createHorizontalDrawer(int x, int y, int addendY){
        return new LinearLayoutDrawer(x, y, 0, addendY);
    }

    private void incrementXY(){
        currentX  = HpLib_Util.inc( currentX, MIN_X, MAX_X, addendX );
        currentY  = HpLib_Util.inc( currentY, MIN_Y, MAX_Y, addendY );
    }

    /**
     * Advances without drawing, leaving an empty slot.
     */
    public void draw(){
        incrementXY();
    }

    public void drawString(HpLib_Graphics g, String str){
        g.drawString(str, currentX, currentY, 0);
        incrementXY();
    }

    public void drawStringBG(GMain gm, String str){
        gm.g.drawString(str, currentX, currentY, 0);
        incrementXY();
    }

    public void reset(){
        currentX  = startX;
        currentY  = startY;
    }
}
