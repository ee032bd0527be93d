package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.library.HpLib_GSystem;

/**
 * Face graphic that takes its mouth animation pattern from the table below.
 */
public class GFace extends HpExLib_Face
{
	/**
	 * Rows have different lengths. The constructor reads only row 2.
	 */
	public static int[][] mouthAnimeDataB = {
		{0,0,0,0,0,0,0,0,0,0,0},
		{0,1,1,0,1,1,0,0,0,0,0},
		{0,1,1,2,2,1,1,2,2,1,1,0,0},
	};
	/**
	 * Overwrites entries of row 2 of the inherited mouthAnimeData with this class's row 2. The
	 * loop bound is the number of rows in mouthAnimeDataB.
	 */
	public GFace(String dirname_, String filename_, int faceno_, int moutheno_, int eyeno_){
		super(dirname_, filename_, faceno_, moutheno_, eyeno_);
		for(int i=0;i<mouthAnimeDataB.length;i++){
			mouthAnimeData[2][i]=mouthAnimeDataB[2][i];
		}
	}
	private static void load_from_res(HpLib_GSystem system_, GFace this_) {
	}
	
	/**
	 * Sends loading to this class's own routine.
	 */
	@Override
	public void load(HpLib_GSystem system_) {
		load_from_res(system_, this);
	}
}
