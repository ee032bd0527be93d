package syronor.hitpoint.tactica;

import android.util.Log;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader {

	public HpLib_GSystem gSys;
	public HpLib_Graphics g;



// ■キー判定系
	/** 入力されたキー状態 */
	public int keyState;
	/** 前フレームの入力キー状態 */
	public int keyOldState;

	// 押し続けているフレーム数 (リピート判定用)
	private int pressDownCount;
	private int pressLeftCount;
	private int pressRightCount;
	private int pressStartCount;
	private int pressUpCount;



// ■マップチップ用イメージ
	/** マップチップイメージデータ */
	public HpLib_Image[] map_chip_Image = new HpLib_Image[200];


// ■ワールドマップ用イメージ
	private HpLib_Image[] wMapImage = new HpLib_Image[30];
	/** ワールドマップ データ [IMAGEID,DrawX,DrawY] */
	public int[][] wmap_data;
	/** ワールドマップ 経路データ [town,town] */
	public int[][] loot_draw_data;
	public int wmap_count;



// ■イメージ
	/** システムイメージ */
	public HpLib_Image[] sysImage;
	public HpLib_Image[] sysImage2;



// ■アイコン
	public HpLib_Image[] icon_Image;



// ■アニメデータ
	public short[][] sysAnimeData;      // アニメデータ定義 imgID,pat
	public HpLib_Image[] sysAImage;  // アニメイメージ
	// 上記アニメデータ単体では機能しないのでこのAnimeに貼って利用
	public HpLib_AnimeData[] sysAnime;



// ■マップ用
	/** マップチップデータ */
	public int[][] chipSet;
	public int chipSetNum;
	/** マップチップデータにおける各項目番号 */
	public int chip_no;



	private int []init_img_list;
	private int []option_img_list;


	// マップチップデータ格納変数
	public byte[] chipSet_none;

	// マップチップ数
	private int[] mapchip_dat;

	// ゲージ画像定義 [flag,width,height,back_img,gage_img,ofsx,ofsy]
	int[][] _gage_img;

	/**
	 * マップチップデータを読み込む
	 * @param backId
	 */
	public void LoadMapChip(int backId) {
		// resource load
		gSys.loadResourceData( 0, "img_mapchip0" + ( backId ));
		// create image
		for ( int i = 0; i < mapchip_dat[backId] ; i++  ) {
			// Each chip image is cut from resource slot 0 at the offset and length listed for
			// entry i; mapchip_dat[backId] gives how many entries this set has.
			gSys.createImage_bmp_keep( gSys.resourceData[0], gSys.resourcePos[0][i][0], gSys.resourcePos[0][i][1] );
		}

		gSys.makeImageFullColorFlag=0;
		// free resource
		gSys.resFree( 0 );

		// マップチップ読み込み
		if ( map_chip_Image[0] == null ) {
			// Built only once; later calls keep the image that already exists.
			map_chip_Image[0] = gSys.createImage_map_chip( 1 );
		}

		// 使用されているマップチップに印を付ける
		for ( int i = 0; i < 256; i++ ) { chipSet_none[i] = 0; }
		// Marks each chip number used by chipSet with 1. Zero counts as no chip and is never
		// marked, and values must stay below 256 to fit chipSet_none.
		for ( int i = 0; i < chipSetNum; i++ ) {
			if ( chipSet[i][chip_no] > 0 ) {
				chipSet_none[ chipSet[i][chip_no] ] = 1;
			}
		}
	}


	/**
	 * システムイメージを読み込む
	 * @param tmpType 0:初期化 3:オプション用 7:読み込みなし それ以外:全て
	 */
	public void LoadSystemImage( int tmpType ) {

		// アニメデータ
		sysAnimeData[0][0] =  0; sysAnimeData[0][1] = 0;
		sysAnimeData[1][0] =  1; sysAnimeData[1][1] = 1;
		sysAnimeData[2][0] =  4; sysAnimeData[2][1] = 4;
		sysAnimeData[3][0] =  4; sysAnimeData[3][1] = 4;

		// Anti-aliasing is on for every load in this method and is reset to off at the end, so
		// images made outside it are not affected.
		gSys.makeImageAntiFlag = 1;

		if ( tmpType == 0 ) {  // Init
	    	debug_Log( "■sysimgs_init■" );


			// Each load is guarded by a null check, so calling Init again does not reload images
			// that are already there.
			if ( sysAImage[4] == null ) {
			    // システムイメージを読み込み
				gSys.loadResourceData( 0, "img_sys_anime" );
				sysAImage[4] = gSys.createResImage( 0, 4 );
			}

			// アニメアイコンデータ
			if ( sysAnime[4] == null ) {
				gSys.loadResourceData( 0, "anm_sys_anime" );
				sysAnime[4] = new HpLib_AnimeData();
				HpLib_AnimeData.setAnimeDataFromBuffer( sysAnime[4], gSys.getResourceDataBuffer( 0, 4 ), 0 );
				gSys.resFree( 0 );
			}

			// メイン画像のロード
		    String tmpName = "img_system";
		    // Languages other than Japanese read the "_e" variant of the system image set.
		    if ( isLanguageJapanease() == false ) { tmpName = tmpName + "_e"; }
			gSys.loadResourceData( 0, tmpName );
		    for ( int i = 0; i < init_img_list.length; i++ ) {
				if ( sysImage[ init_img_list[i] ] == null ) {
					sysImage[ init_img_list[i] ] = gSys.createResImage( 0, init_img_list[i] );
				}
		    }
			// Slot 0 is shared with the other loads, so it is freed before the next one reuses it.
			gSys.resFree( 0 );


		} else  if ( tmpType == 7  ) {

		} else  if ( tmpType == 3  ) {
			// メイン画像のロード
		    String tmpName = "img_system";
		    if ( isLanguageJapanease() == false ) { tmpName = tmpName + "_e"; }
			gSys.loadResourceData( 0, tmpName );  // opt
		    for ( int i = 0; i < option_img_list.length; i++ ) {
				if ( sysImage[ option_img_list[i] ] == null ) {
					sysImage[ option_img_list[i] ] = gSys.createResImage( 0, option_img_list[i] );
				}
		    }
			gSys.resFree( 0 );



		} else {

		    String tmpName = "img_system";
		    if ( isLanguageJapanease() == false ) { tmpName = tmpName + "_e"; }
			gSys.loadResourceData( 0, tmpName );
			// Loads indices 0 to 253 in one pass. Changing the bound changes which sysImage
			// entries exist for the drawing code.
			for ( int i = 0; i < 254; i++ ) {  // 254 変更注意
				if ( sysImage[i] == null ) {
					// 250番のみアンチエイリアス無しで作成
					if ( 250 == i ) {
						// Image 250 is made without anti-aliasing, and the flag is turned back on
						// right after it so the rest keep it.
						gSys.makeImageAntiFlag = 0;
					}
					sysImage[i] = gSys.createResImage( 0, i );
					if ( 250 == i ) {
						gSys.makeImageAntiFlag = 1;
					}
				}
			}
			gSys.resFree( 0 );

			gSys.loadResourceData( 0, "img_system2" );
			// Indices 0 to 13 of img_system2. The bound has to match the number of images that
			// resource holds.
			for ( int i = 0; i < 14; i++ ) {  // 14は変更注意
				if ( sysImage2[i] == null ) {
					sysImage2[i] = gSys.createResImage( 0, i );
				}
			}

			gSys.resFree( 0 );

		}


		// Turns anti-aliasing off again so images made later do not inherit it.
		gSys.makeImageAntiFlag = 0;  // anti解除

	}


	public boolean PRESS_DOWN() {
		if ( (( keyState    & 0x80000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PRESS_LEFT() {
		if ( (( keyState    & 0x10000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PRESS_UP() {
		if ( (( keyState    & 0x20000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PRESS_RIGHT() {
		if ( (( keyState    & 0x40000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PUSH_BACK() {
		boolean ret = false;
		if ( (( keyState    & 0x1000000) != 0) ) {
			if ( (( keyOldState & 0x1000000) == 0) ) {
				ret = true;
			}
		}
		return ret;
	}
	public boolean PRESS_BACK() {
		boolean ret = false;
		if ( (( keyState    & 0x1000000) != 0) ) {
			ret = true;
		}
		return ret;
	}


	public boolean PRESS_START() {
		return ( keyState & 0x100000 ) != 0;
	}


	/** 押した瞬間、または12フレーム押し続けた後5フレームごとに真 */
	public boolean PUSH_START() {
		boolean ret = false;
		if ( (( keyState    & 0x100000) != 0) ) {
			if ( (( keyOldState & 0x100000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x100000) != 0) ) {
			// Auto-repeat: true on frames 12, 17, 22 and so on of a held press. pressStartCount is
			// assumed to be kept up to date elsewhere.
			if (    pressStartCount >= 12 && (pressStartCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}



	public boolean PUSH_MENU() {
		boolean ret = false;
		if ( (( keyState    & 0x2000000) != 0) ) {
			if ( (( keyOldState & 0x2000000) == 0) ) {
				ret = true;
			}
		}
		return ret;
	}

	/** 何かをPUSHしているかをチェックする */
	public boolean PUSH_ANY() {
		boolean ret = false;
		// True only when the previous frame had none of these keys down, so holding one key and
		// then pressing another does not count.
		if (    (  keyState    & (
				0x100000 | 0x20000
				| 0x80000 | 0x10000 | 0x40000
				| 0x2000000 | 0x1000000 ) ) != 0 ) {
			if (    (  keyOldState    & (
					0x100000 | 0x20000
					| 0x80000 | 0x10000 | 0x40000
					| 0x2000000 | 0x1000000 ) ) == 0 ) {
				ret = true;
			}
		}
		return ret;
	}


	public boolean PUSH_L() {
		return false;
	}

	public boolean PUSH_R() {
		return false;
	}

	public boolean PUSH_DOWN() {
		boolean ret = false;
		if ( (( keyState    & 0x80000) != 0) ) {
			if ( (( keyOldState & 0x80000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x80000) != 0) ) {
			if (    pressDownCount >= 12 && (pressDownCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PUSH_UP() {
		boolean ret = false;
		if ( (( keyState    & 0x20000) != 0) ) {
			if ( (( keyOldState & 0x20000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x20000) != 0) ) {
			if (    pressUpCount >= 12 && (pressUpCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}


	public boolean PUSH_RIGHT() {
		boolean ret = false;
		if ( (( keyState    & 0x40000) != 0) ) {
			if ( (( keyOldState & 0x40000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x40000) != 0) ) {
			if (    pressRightCount >= 12 && (pressRightCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}


	public boolean PUSH_LEFT() {
		boolean ret = false;
		if ( (( keyState    & 0x10000) != 0) ) {
			if ( (( keyOldState & 0x10000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x10000) != 0) ) {
			if (    pressLeftCount >= 12 && (pressLeftCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}


	/**
	 * Setting every bit in both states makes any PUSH_ check false until the keys are released and
	 * pressed again.
	 */
	public void PUSH_RESET          () { keyState = keyOldState = 0xFFFFFFFF;
	}

	/** キーを押した(一回しか認識されない) */
	public boolean PUSH_DOWN_ONE  () {
		if ( (( keyState & 0x80000 ) != 0) ) {
			if ( (( keyOldState & 0x80000 ) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}


	public boolean PUSH_UP_ONE    () {
		if ( (( keyState & 0x20000   ) != 0) ) {
			if ( (( keyOldState & 0x20000  ) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}




	public boolean PUSH_RIGHT_ONE     () {
		if ( (( keyState & 0x40000) != 0) ) {
			if ( (( keyOldState & 0x40000) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public boolean PUSH_START_ONE () {
		if ( (( keyState & 0x100000) != 0) ) {
			if ( (( keyOldState & 0x100000) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}


	public boolean PUSH_LEFT_ONE  () {
		if ( (( keyState & 0x10000 ) != 0) ) {
			if ( (( keyOldState & 0x10000 ) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}




public void Draw_Gauge_Scale( int gagenum, int dPosx, int dPosy, int nowHP, int maxHP ) {
    int flag = _gage_img[ gagenum ][0]; // 0正 1負 2特殊
    int gage_width = _gage_img[ gagenum ][1];
    int gage_height = _gage_img[ gagenum ][2];
    int back_img = _gage_img[ gagenum ][3];
    int gage_img = _gage_img[ gagenum ][4];
    int gage_ofsx = _gage_img[ gagenum ][5];
    int gage_ofsy = _gage_img[ gagenum ][6];

	// gage_end is the width of the filled part, scaled from nowHP/maxHP to gage_width.
	int gage_end = calcGaugeWidth( nowHP, maxHP, gage_width );
	switch( flag ) {
	case 0:  // 正常表示
		g.drawImage( sysImage[back_img], dPosx, dPosy, 16 );
		// Type 0 draws the bar over its background. Type 1 draws the background last, so the frame
		// covers the bar.
		g.drawRegion( sysImage[gage_img], 0, 0, gage_end, gage_height, dPosx, dPosy, 16 );
		break;
	case 1:  // 右から左へ
		g.drawRegion( sysImage[gage_img], 0, 0, gage_end, gage_height, dPosx + gage_ofsx, dPosy + gage_ofsy, 16 );
		g.drawImage( sysImage[back_img], dPosx, dPosy, 16 );
		break;
	case 2:  // 右から左へ(回転左)
		// The rotated variant uses anchor 84 and subtracts the X offset, the mirror of type 1.
		g.drawRegion( sysImage[gage_img], 0, 0, gage_end, gage_height, dPosx - gage_ofsx, dPosy + gage_ofsy, 84 );
		g.drawImage( sysImage[back_img], dPosx, dPosy, 84 );
		break;
	}

}


	/**
	 * アイコン描写用メソッド(Draw_ICON)
	 * @param icon_bkup
	 * @param icon_hyoji
	 * @param dPosx
	 * @param dPosy
	 * @param icon_type
	 */
	public void Draw_Icon ( int icon_bkup, int icon_hyoji, int dPosx, int dPosy, int icon_type ) {
		int icon_img;
		int icon_addNoSlotx = 0;

		int x_size = 0, y_size = 0;

		icon_img = -1;

        switch( icon_type ){
        case 1:		icon_addNoSlotx = 52;	break;
        case 2:		icon_addNoSlotx = 196;	break;
        case 3:		icon_addNoSlotx = 230;	break;
        // Type 21 uses the same slot offset as type 2 but darkens the icon. The filter stays on
        // until it is reset at the end.
        case 21:	icon_addNoSlotx = 196;	g.colorFilter( 0.3f, 0.3f, 0.3f ); break;
        }


		switch( icon_bkup ) {
        case 0:	icon_img = 46; break;
        case 1:	icon_img = 46; break;
        case 2:	icon_img = 46; g.colorFilter( 0.7f, 0.7f, 0.7f ); break;
        case 3:	icon_img = 49; break;
        case 4:	icon_img = 50; break;
        case 5:	icon_img = 51; break;
        }

        int baseflag = 0;
        // Anchor flags 1|2 center the overlay icon on the base icon.
        baseflag |= 1;
		baseflag |= 2;

		if( icon_img >= 0 ) {
			g.drawImage( icon_Image[icon_img], dPosx, dPosy, 0 );
			x_size = icon_Image[icon_img].width;
			y_size = icon_Image[icon_img].height;
		}
		if ( icon_hyoji >= 0  ) {
			// With no base icon, x_size and y_size stay 0, so the overlay is drawn at dPos with
			// anchor 0.
			if ( icon_img < 0 ) { baseflag = 0;  }
			if ( icon_bkup == -2 ) { baseflag = 1 | 2; }
			g.drawImage( icon_Image[icon_hyoji + icon_addNoSlotx], dPosx + x_size / 2, dPosy + y_size / 2, baseflag );
		}

        if( icon_bkup == 1 ){
			g.drawImage( icon_Image[47], dPosx, dPosy, 0 );
        }



		// Resets any filter set by icon_type or icon_bkup so later draws are not tinted.
		g.colorFilter( 1.0f, 1.0f, 1.0f );

return;

	}


	/**
	 * ワールドマップの経路を描画する
	 */
	public void Draw_gMap_root( int baseX, int baseY, float scale ) {
		for ( int i = 0; i < wmap_count; i++ ) {
			int from = loot_draw_data[i][0];
			int to = loot_draw_data[i][1];
			// The endpoints are the centers of the two town images, shifted left by 8 for the line
			// width and then scaled. Example: x=100, width=40, scale=0.5, baseX=10 gives
			// 10+(100+20-8)*0.5 = 66.
			int x1 = (int) ( baseX + ( wmap_data[from][1] + wMapImage[ wmap_data[from][0] ].width / 2 - 8.0f ) * scale );
			int y1 = (int) ( baseY + ( wmap_data[from][2] + wMapImage[ wmap_data[from][0] ].height / 2 ) * scale );
			int x2 = (int) ( baseX + ( wmap_data[to][1] + wMapImage[ wmap_data[to][0] ].width / 2 - 8.0f ) * scale );
			int y2 = (int) ( baseY + ( wmap_data[to][2] + wMapImage[ wmap_data[to][0] ].height / 2 ) * scale );
			// This alpha is overridden by the setAlpha(128) call just below.
			g.setAlpha( 76 );
			g.setColor( 247, 247, 198 );
			g.setBlendMode( 1 );
			g.setAlpha( 128 );
			g.colorFilter( 0.31f, 0.8f, 1.0f );
			DrawImageLine( sysImage[222], x1, y1, x2, y2, 8 );
			g.colorFilter( 1.0f, 1.0f, 1.0f );
			// Blend mode and alpha go back to their defaults each time through, so other draws are
			// not affected.
			g.setBlendMode( 0 );
			g.setAlpha( 255 );
		}
	}


	public void Draw_vec( int lr, int dPosx, int dPosy, int mode) {
		if ( lr == 1) g.drawImage( sysImage[155],dPosx,dPosy+yure_num(),mode );
		if ( lr == 2) g.drawImage( sysImage[156],dPosx,dPosy+yure_num(),mode );

	}


	/**
	 * 英語テキストを表示幅に合わせて改行コード(%r)入りに変換する
	 * @param type 1,2:改行のみ 3:幅800 20より大きい値:その値を幅とする
	 * @param str
	 * @return
	 */
	public String EnglishLineFeedConverter( int type, String str ) {
		int lineWidth = 0;
		int wordWidth = 0;
		String word = "";
		StringBuilder builder = new StringBuilder();
		g.setFont( 28 );
		int maxWidth = 500;
		if ( type == 1 ) { maxWidth = 470; }
		if ( type == 2 ) { maxWidth = 640; }
		if ( type == 3 ) { maxWidth = 800; }
		if ( type > 20 ) { maxWidth = type; }

		// 文末の空白を改行候補(%R)に置き換える
		String tmp = str.replaceAll( "\\s\\s+", " " ).replace( ".. ", "..%s" ).replace( "!! ", "!!%R" ).replace( ". ", ".%R" )
				.replace( "! ", "!%R" ).replace( "? ", "?%R" ).replace( "%s", " " );
		int pos = 0;
		try {
			for ( ; pos < tmp.length(); pos++ ) {
				// The text is read one character at a time. A word's width builds up until a space
				// or a % code ends the word.
				String ch = tmp.substring( pos, pos + 1 );
				if ( !ch.equals( "%" ) && !ch.equals( " " ) ) {
					int charWidth = g.stringWidth( ch );
					word = word + ch;
					wordWidth += charWidth;
				} else {
					// Reading one character past a trailing % goes out of range. The catch below
					// then returns the unwrapped text.
					String next = tmp.substring( pos + 1, pos + 2 );
					if ( ch.equals( " " ) ) {
						lineWidth += g.stringWidth( " " );
					}
					lineWidth += wordWidth;
					// 幅を超えたら単語の前で改行
					if ( lineWidth >= maxWidth ) {
						builder.append( "%R" );
						lineWidth = wordWidth;
					}
					if ( ch.equals( "%" ) ) {
						if ( next.equals( "R" ) ) {
							// A sentence-end candidate is written as %C here. The page pass later
							// turns %C back into %r where a page does not end.
							ch = ch + "C";
							pos++;
							lineWidth = 0;
						} else {
							ch = ch + next;
							pos++;
							if ( next.equals( "r" ) || next.equals( "c" ) ) {
								lineWidth = 0;
							}
						}
					}
					builder.append( word );
					builder.append( ch );
					word = "";
					wordWidth = 0;
				}
			}
			// Only types 1 and 2 append the last word that has no delimiter after it. Other types
			// drop trailing text that has no ending punctuation or space.
			if ( ( type == 1 || type == 2 ) && !word.equals( "" ) ) {
				builder.append( word );
			}
			tmp = builder.toString();
		} catch ( Exception e ) {
			Log.d( "FOLKLORE", "改行エラー:" + e + "[" + pos + "/" + tmp.length() + "]" );
		}
		String converted = tmp.replace( "%R", "%r" );
		String result;
		if ( type != 1 && type != 2 ) {
			// 3行ごとにページ送り(%C)を入れる
			String work = converted + "%C";
			int lineStart = 0;
			int searchPos = 0;
			int lineEnd = 0;
			int lineCount = 0;
			int loop = 0;
			try {
				for ( ; loop < work.length(); loop++ ) {
					int posR = work.indexOf( "%r", searchPos );
					int posC = work.indexOf( "%C", searchPos );
					if ( posR >= 0 || posC >= 0 ) {
						if ( posR < 0 ) {
							lineEnd = posC;
						} else if ( posC < 0 ) {
							lineEnd = posR;
						} else if ( posR < posC ) {
							lineEnd = posR;
						} else {
							lineEnd = posC;
						}
					}
					lineCount++;
					// Every third line the break becomes a page feed (%C). Any %C earlier in that
					// page is turned into %r.
					if ( lineCount >= 3 ) {
						lineCount = 0;
						int pageEnd = work.indexOf( "%C", lineStart );
						int pageEndSmall = work.indexOf( "%c", lineStart );
						if ( pageEnd >= 0 && pageEnd < lineEnd && lineEnd == posR ) {
							work = work.substring( 0, lineStart )
									+ work.substring( lineStart, pageEnd ).replace( "%C", "%r" )
									+ work.substring( pageEnd, work.length() );
							lineStart = pageEnd + 2;
							searchPos = lineStart;
						} else if ( pageEndSmall >= 0 && pageEndSmall < lineEnd && lineEnd == posR ) {
							work = work.substring( 0, lineStart )
									+ work.substring( lineStart, pageEndSmall ).replace( "%C", "%r" )
									+ work.substring( pageEndSmall, work.length() );
							lineStart = pageEndSmall + 2;
							searchPos = lineStart;
						} else {
							work = work.substring( 0, lineStart )
									+ work.substring( lineStart, lineEnd ).replace( "%C", "%r" )
									+ work.substring( lineEnd, work.length() );
							// Replaces the line-end marker with %C by rewriting its second
							// character.
							work = work.substring( 0, lineEnd + 1 ) + "C" + work.substring( lineEnd + 2, work.length() );
							lineStart = lineEnd + 2;
							searchPos = lineStart;
							if ( posR < 0 && posC < 0 ) {
								break;
							}
						}
					} else {
						searchPos = lineEnd + 2;
					}
				}
			} catch ( Exception e ) {}
			// Page feeds become wait-then-clear (%w%c). Then doubled waits and empty lines are
			// merged.
			result = work.replace( "%c", "%w%c" ).replace( "%C", "%w%c" ).replace( "%w%c%w%c", "%w%c" ).replace( "%w%K%w", "%K%w" )
					.replace( "%w%F%w", "%w%F" ).replace( "%w%w", "%w" ).replaceAll( "%r\\s*%r", "%r" );
		} else {
			// Types 1 and 2 have no paging, so every marker is turned into a plain line break.
			result = converted.replace( "%s", "%r" ).replace( "%c", "%r" ).replace( "%C", "%r" );
		}
		return result;
	}

}
