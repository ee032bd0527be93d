/*
 * Parses a binary animation made of nested, transform-placed image objects and per-frame layer
 * placements, then draws chosen frames through HpLib_Graphics. SetAnimeData fills the object and
 * layer tables from a byte buffer, and the load methods run that parse and then fill the image
 * table by name. DrawAnimetion turns an action number and a step into a frame, builds each filled
 * layer's transform and passes it to DrawObject. DrawObject recurses through container objects,
 * composing transforms with addTrans, until it draws image objects as four-corner quads. The
 * public scale and rotate and the flip bits apply to every draw; images are freed through the
 * HpLib_GSystem given at construction.
 */
package syronor.hitpoint.tactica;

import java.lang.reflect.Array;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class HpLib_SwfAnimeData
{
    /**
     * Frame count, and the first index of the layer tables.
     */
    private int   fDataNumber;
    /**
     * Layer slots per frame, and the second index of the layer tables.
     */
    private int   layerNumber;
    private int   objectNumber;
    /**
     * Per object, 0 means an image object and 1 a container of child placements; any other kind
     * reads no further bytes and holds nothing.
     */
    private int[] objectKind;
    /**
     * Image-table index for kind-0 objects, read as one unsigned byte (0..255).
     */
    private int[] objectImage;
    private int[][] objectRect;
    /**
     * Child count for kind-1 objects; it stays 0 for every other kind, so DrawObject draws nothing
     * when handed one of those.
     */
    private int[]   objectSetNumber;
    /**
     * Per container child: the child's object index, its offset in twentieths, and its scale and
     * skew pairs, which are also divided by 20 before use.
     */
    private int[][] objectObject;
    private int[][][]  objectPos;
    private double[][][] objectScale;
    private double[][][] objectSkew;
    /**
     * Frame index where each action starts; it has one more entry than there are actions, so entry
     * n+1 ends action n.
     */
    private int[] actionPos;
    /**
     * Depth per frame and layer slot; 0 marks an empty slot whose other layer entries stay 0 and
     * are skipped when drawing.
     */
    private int[][] layerDepth;
    /**
     * Object drawn in each filled slot, with its position in twentieths and its scale and skew
     * pairs, which, unlike the object tables, are used undivided.
     */
    private int[][] layerObject;
    private int[][][] layerPos;
    private double[][][] layerScale;
    private double[][][] layerSkew;
    /**
     * Frames per action, at least 1, derived from actionPos when parsed.
     */
    public  short[] animeLoop;
    /**
     * Images indexed by objectImage; its length is maxImageNumber.
     */
    public  HpLib_Image[]    image;
    private HpLib_GSystem    gSys;
    /**
     * Length of image, which is how far freeImage walks.
     */
    private int              maxImageNumber = 0;
    /**
     * Bit 0x40 mirrors x and bit 0x80 mirrors y of every drawn corner.
     */
    private int              animeFlip      = 0;
    /**
     * Uniform factor applied to corner offsets before the x, y placement is added.
     */
    public  float            scale          = 1.0f;
    /**
     * Degrees; a non-zero value composes a rotation into each layer transform.
     */
    public  float            rotate         = 0.0f;

    /**
     * Keeps the system object for freeImage; no tables or images exist until SetAnimeData and an
     * image setup run.
     */
    public HpLib_SwfAnimeData(HpLib_GSystem system)
    {
        gSys       = system;
        scale      = 1.0f;
        animeFlip  = 0;
        rotate     = 0.0f;
    }

    /**
     * Drops every parsed table so a later parse or release starts empty; the counts and the image
     * table are left as they are.
     */
    protected static void freeAnime(HpLib_SwfAnimeData animeData)
    {
        animeData.objectKind = null;
        animeData.objectImage = null;
        animeData.objectRect = null;
        animeData.objectSetNumber = null;
        animeData.objectObject = null;
        animeData.objectPos = null;
        animeData.objectScale = null;
        animeData.objectSkew = null;
        animeData.actionPos = null;
        animeData.animeLoop = null;
        animeData.layerDepth = null;
        animeData.layerObject = null;
        animeData.layerPos = null;
        animeData.layerScale = null;
        animeData.layerSkew = null;
    }

    /**
     * Reads the buffer from gPos in big-endian order. It starts with a signed 16-bit object count.
     * Each object has a kind byte, followed by an image byte for kind 0, or, for kind 1, four
     * 16-bit rect values, a 16-bit child count and 22 bytes per child. Next come an action count
     * byte and that many plus one 16-bit frame offsets, then 16-bit frame and layer counts. Per
     * frame and slot there is a 32-bit depth, followed by 22 placement bytes only when the depth
     * is non-zero. It always returns true; a short buffer throws instead.
     */
    private static boolean SetAnimeData(byte[] gBuf, int gPos, HpLib_SwfAnimeData animeData)
    {
        freeAnime(animeData);
        int pos = gPos;
        // The short cast sign-extends, so a raw value of 0x8000 or more gives a negative count and
        // the array allocations below throw.
        animeData.objectNumber = (short)connectRead(gBuf,pos,2);
        pos += 2;
        animeData.objectKind = new int[animeData.objectNumber];
        animeData.objectImage = new int[animeData.objectNumber];
        animeData.objectRect = new int[animeData.objectNumber][4];
        animeData.objectSetNumber = new int[animeData.objectNumber];
        animeData.objectObject = new int[animeData.objectNumber][];
        animeData.objectPos = new int[animeData.objectNumber][][];
        animeData.objectScale = new double[animeData.objectNumber][][];
        animeData.objectSkew = new double[animeData.objectNumber][][];
        for (int i = 0; i < animeData.objectNumber; i++) {
            // Masking keeps the kind in 0..255.
            animeData.objectKind[i] = (int)connectRead(gBuf,pos,1)&0xff;
            pos++;
            switch (animeData.objectKind[i]) {
                case 0:
                    animeData.objectImage[i] = (int)connectRead(gBuf,pos,1)&0xff;
                    pos++;
                    break;
                case 1:
                    for (int j = 0; j < 4; j++) {
                        animeData.objectRect[i][j] = (short)connectRead(gBuf,pos,2);
                        pos += 2;
                    }
                    animeData.objectSetNumber[i] = (short)connectRead(gBuf,pos,2);
                    pos += 2;
                    animeData.objectObject[i] = new int[animeData.objectSetNumber[i]];
                    animeData.objectPos[i] = new int[animeData.objectSetNumber[i]][2];
                    animeData.objectScale[i] = new double[animeData.objectSetNumber[i]][2];
                    animeData.objectSkew[i] = new double[animeData.objectSetNumber[i]][2];
                    for (int j = 0; j < animeData.objectSetNumber[i]; j++) {
                        // Each child record holds the object index and x and y as signed 16-bit
                        // values, then four 32-bit floats; pos moves 6 and then 16, 22 bytes per
                        // child.
                        animeData.objectObject[i][j] = (short)connectRead(gBuf,pos,2);
                        animeData.objectPos[i][j][0] = (short)connectRead(gBuf,pos+2,2);
                        animeData.objectPos[i][j][1] = (short)connectRead(gBuf,pos+4,2);
                        pos += 6;
                        // Float.intBitsToFloat reinterprets the four bytes as an IEEE 754 float,
                        // e.g. 0x3F800000 gives 1.0.
                        animeData.objectScale[i][j][0] = Float.intBitsToFloat((int)connectRead(gBuf,pos,4));
                        animeData.objectScale[i][j][1] = Float.intBitsToFloat((int)connectRead(gBuf,pos+4,4));
                        animeData.objectSkew[i][j][0] = Float.intBitsToFloat((int)connectRead(gBuf,pos+8,4));
                        animeData.objectSkew[i][j][1] = Float.intBitsToFloat((int)connectRead(gBuf,pos+12,4));
                        pos += 16;
                    }
                    break;
            }
        }
        int actionNumber = (int)connectRead(gBuf,pos,1)&0xff;
        pos++;
        // The extra offset lets action i span actionPos[i] to actionPos[i+1]; with an action count
        // of 0 only one offset is read and animeLoop is empty.
        animeData.actionPos = new int[actionNumber+1];
        for (int i = 0; i < (actionNumber+1); i++) {
            // Read unsigned, 0..65535, since connectRead never sign-extends and no short cast is
            // applied here.
            animeData.actionPos[i] = (int)connectRead(gBuf,pos,2);
            pos += 2;
        }
        animeData.animeLoop = new short[actionNumber];
        for (int i = 0; i < actionNumber; i++) {
            // Example: offsets {0, 12, 12} give loops {12, 1}, because a zero or negative span is
            // raised to 1.
            animeData.animeLoop[i] = (short)(animeData.actionPos[i+1] - animeData.actionPos[i]);
            if (animeData.animeLoop[i] < 1) animeData.animeLoop[i] = 1;

        }
        // Both counts are unsigned, unlike objectNumber; the layer tables get frames × layers
        // slots.
        animeData.fDataNumber = (int)connectRead(gBuf,pos,2); pos += 2;
        animeData.layerNumber = (int)connectRead(gBuf,pos,2); pos += 2;
        animeData.layerDepth = new int[animeData.fDataNumber][animeData.layerNumber];
        animeData.layerObject = new int[animeData.fDataNumber][animeData.layerNumber];
        animeData.layerPos = new int[animeData.fDataNumber][animeData.layerNumber][2];
        animeData.layerScale = new double[animeData.fDataNumber][animeData.layerNumber][2];
        animeData.layerSkew = new double[animeData.fDataNumber][animeData.layerNumber][2];
        for (int i = 0; i < animeData.fDataNumber; i++) {
            for (int j = 0; j < animeData.layerNumber; j++) {
                // Depth
                animeData.layerDepth[i][j] = (int)connectRead(gBuf,pos,4); pos += 4;
                // An empty slot consumes only its 4 depth bytes.
                if (animeData.layerDepth[i][j] != 0) {
                    // Object
                    animeData.layerObject[i][j] = (short)connectRead(gBuf,pos,2); pos += 2;
                    // Pos
                    animeData.layerPos[i][j][0] = (short)connectRead(gBuf,pos,2);
                    animeData.layerPos[i][j][1] = (short)connectRead(gBuf,pos+2,2);
                    pos += 4;
                    // Scale
                    animeData.layerScale[i][j][0] = Float.intBitsToFloat((int)connectRead(gBuf,pos,4));
                    animeData.layerScale[i][j][1] = Float.intBitsToFloat((int)connectRead(gBuf,pos+4,4));
                    // Skew
                    animeData.layerSkew[i][j][0] = Float.intBitsToFloat((int)connectRead(gBuf,pos+8,4));
                    animeData.layerSkew[i][j][1] = Float.intBitsToFloat((int)connectRead(gBuf,pos+12,4));
                    pos += 16;
                } 
            } 
        } 
        return (true);
    }

    /**
     * Draws each child placement of container object index. An image child has its four corners
     * run through the child transform (values divided by 20) and then baseScal. The corners are
     * then multiplied by scale, mirrored about the origin by the flip bits, and shifted by (x -
     * posx, y - posy). A container child recurses with the child transform composed onto baseScal.
     * The data must not let a container reach itself, or the recursion never ends.
     */
    private static void DrawObject(HpLib_Graphics gra, int index, double[] baseScal, HpLib_SwfAnimeData animeData, int x, int y, int posx, int posy)
    {
        double[] ajust = new double[6];

        if(animeData.objectSetNumber[index]>1)
        {
            animeData.objectSetNumber[index] = animeData.objectSetNumber[index];
        }
        for (int j = 0; j < animeData.objectSetNumber[index]; j++) {
            // Example: a stored scale of 20.0 becomes 1.0, and a stored offset of 200 becomes
            // 10.0.
            ajust[0] = animeData.objectScale[index][j][0] / 20.0;
            ajust[1] = animeData.objectScale[index][j][1] / 20.0;
            ajust[2] = animeData.objectSkew [index][j][0] / 20.0;
            ajust[3] = animeData.objectSkew [index][j][1] / 20.0;
            ajust[4] = animeData.objectPos [index][j][0] / 20.0F;
            ajust[5] = animeData.objectPos [index][j][1] / 20.0F;

             int objNo = animeData.objectObject[index][j];
            if (animeData.objectKind[objNo] == 0) {
                // Indexes image by the child's image byte, so the table must already be sized and
                // filled to cover it.
                HpLib_Image img = animeData.image[animeData.objectImage[objNo]];
                float w = img.width;
                float h = img.height;
                // Corner coordinates as (x, y) pairs
                float[] drawPos = new float[8];
                drawPos[0] = 0; drawPos[1] = 0; drawPos[2] = 0; drawPos[3] = h; drawPos[4] = w; drawPos[5] = 0; drawPos[6] = w; drawPos[7] = h;

                for (int k = 0; k < 4; ++k)
                {
                    float px = drawPos[2*k+0];
                    float py = drawPos[2*k+1];
                    // Applies x' = x·t0 + y·t3 + t4 and y' = x·t2 + y·t1 + t5, first with the
                    // child transform and then with baseScal; e.g. corner (w, 0) under unit
                    // scales, zero skew and offset (10, 5) lands at (w+10, 5).
                    drawPos[2*k+0] = (float)(px*ajust[0] + py*ajust[3] + ajust[4]);
                    drawPos[2*k+1] = (float)(px*ajust[2] + py*ajust[1] + ajust[5]);
                    px = drawPos[2*k+0];
                    py = drawPos[2*k+1];
                    drawPos[2*k+0] = (float)(px*baseScal[0] + py*baseScal[3] + baseScal[4]);
                    drawPos[2*k+1] = (float)(px*baseScal[2] + py*baseScal[1] + baseScal[5]);
                }

                for (int k = 0; k < 4; ++k)
                {
                    // Scaling and mirroring happen before the screen offset is added, so both act
                    // about the animation's origin rather than about (x, y).
                    drawPos[2*k+0] *= animeData.scale;
                    drawPos[2*k+1] *= animeData.scale;

                    // Horizontal / vertical flip flags
                    if((animeData.animeFlip&0x40) != 0) drawPos[2*k+0] *= -1;
                    if((animeData.animeFlip&0x80) != 0) drawPos[2*k+1] *= -1;
                }

                for (int k = 0; k < 4; ++k)
                {
                    // (x, y) places the origin on screen and (posx, posy) is subtracted from it,
                    // e.g. x=100 and posx=30 shift every corner by 70.
                    drawPos[2*k+0] += (x - posx);
                    drawPos[2*k+1] += (y - posy);
                }

                gra.drawTransImage(img, drawPos);
            }
            else {
                // The composed transform carries this child's placement down to its own children.
                DrawObject(gra, objNo, addTrans(ajust, baseScal), animeData, x, y, posx, posy);
            } 
        } 
        return;
    }

    /**
     * Combines transform data1 with data2 in the 6-entry layout DrawObject reads. data1's offset
     * (entries 4, 5) is run through data2's entries 0..3, and data2's offset is then added.
     * Example: data1 offset (2, 0) and data2 with scale 3 on both axes, no skew and offset (1, 1)
     * give offset (7, 1). The offsets are rounded to float precision.
     */
    private static double[] addTrans(double[] data1, double[] data2)
    {
        double[] ret = new double[6];
        ret[0] = data1[0]*data2[0] + data1[3]*data2[2];
        ret[2] = data1[2]*data2[0] + data1[1]*data2[2];
        ret[4] = (float)(data1[4]*data2[0] + data1[5]*data2[2] + data2[4]);

        ret[3] = data1[0]*data2[3] + data1[3]*data2[1];
        ret[1] = data1[2]*data2[3] + data1[1]*data2[1];
        ret[5] = (float)(data1[4]*data2[3] + data1[5]*data2[1] + data2[5]);

        return ret;
    }

    /**
     * Draws frame actionPos[actionNo] + step, visiting layer slots in stored order; e.g. an action
     * starting at frame 12 with step 3 draws frame 15. step is not checked against animeLoop, so
     * it must keep the frame below the frame count.
     */
    private static void DrawAnimeImage(HpLib_Graphics gra, int x, int y, int sx, int sy, HpLib_SwfAnimeData animeData, int actionNo, int step)
    {
        int frameNo = animeData.actionPos[actionNo] + step;
        for (int i = 0; i < animeData.layerNumber; i++) {
            if (animeData.layerDepth[frameNo][i] != 0) {
                double[] data = new double[6];
                data[0] = animeData.layerScale[frameNo][i][0];
                data[1] = animeData.layerScale[frameNo][i][1];
                data[2] = animeData.layerSkew[frameNo][i][0];
                data[3] = animeData.layerSkew[frameNo][i][1];
                // Layer offsets are in twentieths and are then shifted by (-400, -600); a stored
                // (8000, 12000) gives (0, 0).
                data[4] = animeData.layerPos [frameNo][i][0]/20.0F - 400.0F;
                data[5] = animeData.layerPos [frameNo][i][1]/20.0F - 600.0F;

                if(animeData.rotate != 0)
                {
                    // rot is applied after the layer transform, so the layer offset is rotated
                    // too. With rotate 90, entries 0 and 1 are about 0, entry 2 is -1 and entry 3
                    // is 1.
                    double theta = Math.toRadians((double)(animeData.rotate));
                    double[] rot = new double[6];
                    rot[0] = Math.cos(theta);
                    rot[1] = Math.cos(theta);
                    rot[2] = - Math.sin(theta);
                    rot[3] = Math.sin(theta);
                    rot[4] = 0.0;
                    rot[5] = 0.0;

                    data[5] += 0.0F;

                    data = addTrans(data, rot);
                }

                DrawObject(gra, animeData.layerObject[frameNo][i], data, animeData, x, y, sx, sy);
            } 
        } 
    }

    /**
     * Big-endian unsigned read of len bytes, e.g. {0x01, 0x02} gives 258. A 4-byte read with the
     * top bit set wraps to a negative int; callers cast 2-byte results to short when they want
     * signed values.
     */
    protected static int connectRead(byte[] data, int pos, int len)
    {
        int ret = 0;
        for (int i = 0; i < len; i++)
        {   ret = (ret << 8) + (((int)data[pos+i])&0xff);
        }
        return ret;
    }

    /**
     * Same as connectRead but into a long, so up to 8 bytes fit and 4-byte values stay
     * non-negative.
     */
    public static long ConnectReadL(byte[] data, int pos, int len)
    {
        long ret = 0;
        for(int i=0; i<len; i++)
        {  ret = (ret << 8) + (((long)data[pos+i])&0xff);
        }
        return ret;
    }

    /**
     * Public entry to DrawAnimeImage; the tables from SetAnimeData and the images must be in place
     * first.
     */
    public void DrawAnimetion(HpLib_Graphics gra, int x, int y, int sx, int sy, int actionNo, int step)
    {   DrawAnimeImage(gra, x, y, sx, sy, this, actionNo, step);
    }

    public boolean SetAnimeData(byte[] gBuf, int gPos)
    {   return (SetAnimeData(gBuf, gPos, this));
    }

    /**
     * image must already be allocated by setImageNumber or SetImages, and imageNo must be below
     * its length.
     */
    public void SetImage(HpLib_Image loadImage, int imageNo)
    {   image[imageNo] = loadImage;
    }

    /**
     * Replaces the whole table: setImageNumber frees the earlier images, then slot i takes
     * loadImages[i].
     */
    public void SetImages(HpLib_Image[] loadImages)
    {   setImageNumber(loadImages.length);
        for(int i=0; i<loadImages.length; i++)
        {   SetImage(loadImages[i], i);
        }
    }

    /**
     * Parses from the system-held resource buffer at the position stored for this action. It then
     * loads the images named by the buffer for comNo and wUpDate, and calls resFree(rNo) only
     * after both reads are done.
     */
    private static void load(HpLib_SwfAnimeData animeData, HpLib_GSystem sys, int gBufNo, int actionNo, int comNo, int wUpDate, int rNo)
    {
        animeData.SetAnimeData(sys.resourceData[gBufNo],sys.resourcePos[gBufNo][actionNo][0]);
        loadResIDImage(animeData, sys, sys.getResourceDataBuffer(comNo, wUpDate));
        sys.resFree(rNo);
    }

    /**
     * Reads consecutive names from buf until pos reaches its end, advancing by each name's length
     * plus 2 bytes. It then sizes the image table to the count and creates one image per name in
     * the same order, so name i becomes image index i. fName has room for 100 names.
     */
    private static void loadResIDImage(HpLib_SwfAnimeData animeData, HpLib_GSystem sys, byte[] buf)
    {
        int pos = 0;
        String[] fName = null;
        fName = new String[100];
        int i = 0;
        while(true)
        {
            fName[i] = HpLib_GSystem.ConnectReadString(buf,pos);
            pos += fName[i].length()+2;
            i++;
            if(pos >= buf.length) break;
        }
        int num = i;
        animeData.setImageNumber(num);
        for(i=0; i<num; i++)
        {
            HpLib_Image  wImage = sys.createResIDImage(fName[i]);
            animeData.SetImage(wImage, i);
        }
    }

    /**
     * Same flow as the resource-number load, but both buffers are fetched by name and the
     * animation is parsed from offset 0.
     */
    private static void load(HpLib_SwfAnimeData animeData, HpLib_GSystem sys, String animeName, String imageName, int numb)
    {
        animeData.SetAnimeData(sys.getLoadResourceBuffer(animeName), 0);
        HpLib_SwfAnimeData.loadResIDImage(animeData, sys, sys.getLoadResourceBuffer(imageName));
    }

    public void load(HpLib_GSystem sys, int gBufNo, int actionNo, int comNo, int wUpDate, int rNo)
    {
        load(this, sys, gBufNo, actionNo, comNo, wUpDate, rNo);
    }

    public void load(HpLib_GSystem sys, String animeName, String imageName, int dummy)
    {
        load(this, sys, animeName, imageName, dummy);
    }

    public void freeAnime()
    {   freeAnime(this);
        animeLoop = null;
    }

    /**
     * Frees each non-null slot through gSys and then nulls it, so a repeated call frees nothing
     * twice.
     */
    public void freeImage()
    {
        if(image == null) return;
        for(int i=0; i<maxImageNumber; i++)
        {
            if(image[i] != null)
            {   gSys.freeImage(image[i]);
                image[i] = null;
            }
        }
    }

    /**
     * freeImage must run before image is set to null: it returns early on a null table, and the
     * images would then never reach gSys.freeImage.
     */
    public void release()
    {   freeImage();
        image = null;
        freeAnime();
    }

    public void setFlip(int flip)
    {   animeFlip = flip;
    }

    /**
     * Frees the current images first, since replacing the array directly would drop them without
     * gSys.freeImage; the new slots start null.
     */
    public void setImageNumber (int  number)
    {   freeImage();
        maxImageNumber = number;
        image = new HpLib_Image[maxImageNumber];
    }
}
