/*
 * Extends the library face class: after the superclass constructor runs, mouth animation row 2 is
 * swapped for a 13-entry copy of mouthAnimeDataB[2], and load forwards to a private static helper.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.library.HpLib_GSystem;

public class GFace extends HpExLib_Face
{
	public static int[][] mouthAnimeDataB = {
		{0,0,0,0,0,0,0,0,0,0,0},
		{0,1,1,0,1,1,0,0,0,0,0},
		{0,1,1,2,2,1,1,2,2,1,1,0,0},
	};
	/**
	 * Replaces row 2 of the inherited mouthAnimeData with this class's row 2, which is longer.
	 */
	public GFace(String dirname_, String filename_, int faceno_, int moutheno_, int eyeno_){
		super(dirname_, filename_, faceno_, moutheno_, eyeno_);
		// Copying into a fresh array keeps later writes to mouthAnimeData[2] off the shared static
		// table; mouthAnimeData must already hold at least three rows.
		mouthAnimeData[2]=new int[mouthAnimeDataB[2].length];
		for(int i=0;i<mouthAnimeDataB[2].length;i++){
			mouthAnimeData[2][i]=mouthAnimeDataB[2][i];
		}
	}
	private static void load_from_res(HpLib_GSystem system_, GFace this_) {
	}
	
	@Override
	public void load(HpLib_GSystem system_) {
		load_from_res(system_, this);
	}
}
