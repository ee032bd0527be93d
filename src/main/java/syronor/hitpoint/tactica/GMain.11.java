package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_Scroller;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
 //ライブラリ
 public HpLib_Graphics g;
 //画像
 public HpLib_Image[] sysImage;                //システム画像
 public HpLib_Image[] sysAImage;                //システムアニメ画像
 //アニメ
 public HpLib_AnimeData[] sysAnime;
 //*** システムメッセージ ***
 private String[] systemMessageMoji; //システムメッセージ文字
 private int systemMessageRow; //システムメッセージ行数
 private int systemMessageWidth; //システムメッセージ幅
 public int systemMessageTimer; //システムメッセージタイマー
 public boolean isSystemMessageNow; //システムメッセージ確認済み？
 public boolean systemMessageLefty; //システムメッセージ左寄せ
 private int systemMessageY; //システムメッセージＹ座標
 //スクロールバー
 private int tumamiHeight; //スクロールバーつまみ高さ
 //色・ブレンド設定
 public int[] screenColor;

	//ゲージ
	int[][] _gage_img;

	//数字
	int[] _number_img;

	//ＬＩＮＥウィンドウ
	public void DrawLineWindow( int col, int x, int y, int w, int h )
	{
		// Window tiles are cut from a 150x150 sheet as a 3x3 grid of 50x50 tiles: left and top at
		// 0, centre at 50, right and bottom at 100.
		int imgX = 150;
		int imgY = 150;

		//タイルサイズ
		int tileW = imgX / 3;
		int tileH = imgY / 3;

		//画像スイッチ
		int img = 231;
		switch(col){
		case 0: img = 231; break;
		case 1: img = 232; break;
		}

		//中央部
		if( h >= tileH ){
			// Interior tiles run from index 1 to w/tileW - 2. For example, w=230 gives w/tileW=4,
			// so tiles 1 and 2 are drawn at x+50 and x+100, and the 30-pixel remainder is filled
			// separately.
			for ( int i = 1; i < (int)( w / tileW ) - 1; i++ )
			{
				int tileX = ( x ) + i * tileW;
				for ( int k = 1; k < (int)( h / tileH ) - 1; k++ )
				{
					int tileY = ( y ) + k * tileH;
					//１タイル描画
					g.drawRegion( sysImage[img],
							0 + tileW, 0 + tileH, tileW, tileH, tileX, tileY,
							0 );
            	}
			}

			//下辺部
			for ( int i = 1; i < (int)( w / tileW ) - 1; i++ )
			{
				int tileX = ( x ) + i * tileW;
				// The partial bottom strip sits one tile above the last whole-tile boundary and is
				// only rem = h % tileH pixels tall.
				int tileY = ( y + h ) - ( h % tileH ) - tileH;
				int rem = ( h % tileH );
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 0 + tileH, tileW, rem, tileX, tileY,
						0 );
        	}

			//右辺部
			for ( int i = 1; i < (int)( h / tileH ) - 1; i++ )
			{
				// The partial right column sits at the last whole-tile boundary minus one tile and
				// is only w % tileW pixels wide.
				int tileX = ( x + w ) - ( w % tileW ) - tileW;
				int tileY = ( y ) + i * tileH;
				int rem = ( w % tileW );
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 0 + tileH, rem, tileH, tileX, tileY,
						0 );
			}

			//右下角部
			int remW = ( w % tileW );
			int remH = ( h % tileH );
			//１タイル描画
			g.drawRegion( sysImage[img],
					0 + tileW, 0 + tileH, remW, remH,
					( x + w ) - ( w % tileW ) - tileW, ( y + h ) - ( h % tileH ) - tileH,
					0 );
		}

		//上辺部
		for ( int i = 1; i < (int)( w / tileW ) - 1; i++ )
		{
			int tileX = ( x ) + i * tileW;
			//１タイル描画
			g.drawRegion( sysImage[img],
					0 + tileW, 0 + 0, tileW, tileH, tileX, y,
					0 );
			//１タイル描画
			g.drawRegion( sysImage[img],
					0 + tileW, 100 + 0, tileW, tileH, tileX, y + h,
					8 );
    	}

		//サイドは高さが1タイル以上の場合のみ
		if( h >= tileH ){
			//サイドの描画
			for ( int i = 1; i < (int)( h / tileH ) - 1; i++ )
			{
				int tileY = ( y ) + i * tileH;
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + 0, 0 + tileH, tileW, tileH, x, tileY,
						0 );
				//１タイル描画
				g.drawRegion( sysImage[img],
						100 + 0, 0 + tileH, tileW, tileH, x + w, tileY,
						4 );
    	    }
		}
		//上下辺の端数部
		{
			int tileX = ( x + w ) - ( w % tileW ) - tileW;
			int tileY = ( y ) + 0;
			int rem = ( w % tileW );
			// Partial pieces are drawn only when the size is not a multiple of the tile, so there
			// are no zero-width calls.
			if( rem > 0 ){
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 0 + 0, rem, tileH, tileX, tileY,
						0 );
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 100 + 0, rem, tileH, tileX, tileY + h,
						8 );
			}
		}
		if( h >= tileH ){
			//左右辺の端数部
			{
				int tileX = ( x ) + 0;
				int tileY = ( y + h ) - ( h % tileH ) - tileH;
				int rem = ( h % tileH );
				if( rem > 0 ){
					//１タイル描画
					g.drawRegion( sysImage[img],
							0 + 0, 0 + tileH, tileW, rem, tileX, tileY,
							0 );
					//１タイル描画
					g.drawRegion( sysImage[img],
							100 + 0, 0 + tileH, tileW, rem, tileX + w, tileY,
							4 );
				}
			}
		}

		//角部
		g.drawRegion( sysImage[img],
				0 + 0, 0 + 0, tileW, tileH, x, y,
				0 );
		// Corners are drawn last so they cover the ends of the edge strips. Modes 4, 12 and 8
		// anchor them at the right, bottom-right and bottom edges.
		g.drawRegion( sysImage[img],
				100 + 0, 0 + 0, tileW, tileH, x + w, y,
				4 );
		g.drawRegion( sysImage[img],
				100 + 0, 100 + 0, tileW, tileH, x + w, y + h,
				12 );
		g.drawRegion( sysImage[img],
				0 + 0, 100 + 0, tileW, tileH, x, y + h,
				8 );

	}

	//キー操作ボタン
	public void DrawScaleButton( int x, int y, int w, int h , int fillColor , boolean isPushed)
	{
		//縁
		DrawLineWindow( 0, x, y, w, h );
	}

	//numberを描画
	public void DrawNumber( int kind, int fontSpan, int num, int x, int y, int align ){
		boolean comma = false;
		int xnum = 0;
		// keta starts at 10^8, so at most nine digits are shown; higher digits of larger values
		// are dropped by the % 10.
		int keta = 100000000;

		//左寄せ
		int putPoint = x;

		//NUM
		int imgMoji = _number_img[kind];

		//負数は描画しない
		if( num < 0 ){ return; }

		//フォントサイズ
		int sitei = 0;
		int moji_w,moji_h;
		if( kind == 0 ){ //endd/end用
			moji_w = 14;
			moji_h = 14;
			// sitei is the glyph width minus the height, which is negative for some kinds. It
			// widens or narrows the cut width and the advance.
			sitei = moji_w - moji_h;
		}
		else if( kind == 1 ){ //w用
			moji_w = 20;
			moji_h = 24;
			sitei = moji_w - moji_w;
		}
		else if( kind == 2 ){ //l用
			moji_w = 20;
			moji_h = 24;
			sitei = moji_w - moji_w;
		}
		else if( kind == 3 ){ //p用
			moji_w = 17;
			moji_h = 22;
			sitei = moji_w - moji_h;
		}
		else   if( kind == 4 ){ //obコマンド用
			moji_w = 17;
			moji_h = 20;
			sitei = moji_w - moji_h;
		}
		else   if( kind == 5 ){ //目标モード値用
			moji_w = 17;
			moji_h = 20;
			sitei = moji_w - moji_h;
		}
		else   if( kind == 6 ){ //努力数用
			moji_w = 17;
			moji_h = 20;
			sitei = moji_w - moji_h;
		}
		else{ //r1用
			moji_w = 20;
			moji_h = 30;
			sitei = moji_w - moji_w;
		}

		putPoint += ( sitei / 2 );
		for ( int i = 8; i >= 0; i-- )
		{
			// Digits are read from most to least significant while i counts down to 0, so i equals
			// the number of digits still to its right.
			xnum = num / keta;
			xnum %= 10;
			if ( xnum <= 0 )
			{
				// Zero draws a single "0"; setting i to 0 ends the loop after this digit.
				if ( num == 0 )
				{
					xnum = 0;
					i = 0;
				}
				else if ( !comma )
				{
					keta /= 10;
					continue;
				}

			}
			comma = true;

			//右寄せ時の数毎の座標
			if( ( align & 4 ) != 0 ){
				if( ( align & 0x10 ) != 0 ){
					double keta_cut = 0.80;
					// With flag 0x10, the spacing is squeezed to 80% of the advance.
					putPoint = (int)(x - ( ( moji_w - sitei ) * i * keta_cut));
				}
				else{
					// When right-aligned, the digit with i digits after it is placed i steps left
					// of x, so the last digit always lands at x. For example, moji_w=17 and
					// sitei=-3 give steps of 15 pixels.
					putPoint = ( x - ( i * ( moji_w + sitei + 1 ) ) );
				}
			}

			g.drawRegion( sysImage[imgMoji], xnum * moji_w, 0 * moji_h, moji_w + sitei, moji_h, putPoint, y, align );
			if( ( align & 4 ) == 0 ){
				// Left-aligned digits advance by moji_w - sitei after each glyph.
				putPoint += ( moji_w - sitei );
			}
			keta /= 10;
        }

	}

    //画面カラー描画
    public void DrawScreenColor()
    {
        // Blend mode and alpha are reset afterwards so later drawing is not affected by the screen
        // colour.
        g.setBlendMode(screenColor[4]);
        g.setColor(screenColor[0], screenColor[1], screenColor[2], screenColor[3]);
        g.fillAll();
        g.setAlpha(255);
        g.setBlendMode(0);
    }

    //スクロールスライダー
	public void DrawScrollSlider( HpExLib_Scroller scroller) {
	     // The slider is shown only when the content is taller than the visible area.
	     if ( scroller.cAllAreaH > scroller.cAreaH) {
	            DrawSlider(scroller.scrollVBarX + 18, scroller.scrollVBarY, scroller.scrollVBarH, scroller.sliderY, scroller.sliderVLength);
	      }
	}

    //スライダー
	public void DrawSlider( int x, int y, int height, int slideY, int slideHeight ) {
	    final int tumami = 52;
	    int slideBarH = (slideHeight + 3);
	    //上矢印
	    g.drawImage( sysImage[183], x, y + 3,
	            9 );
	    //下矢印
	    g.drawImage( sysImage[183], x, y + height - 3,
	            129 );
	    //バー
	    //-- 上部
	    g.drawRegion( sysImage[246],0,0, 14, 16, x, y,  1 );
	    //--中央
	    for (int i = 0; i < (height - 30 + 14) / 15; i++) {
	        //--中央
	        g.drawRegion( sysImage[246],0,15, 14, 16, x, y + 15 + 15 * i,  1 );
	    }
	    //--下部
	    g.drawRegion( sysImage[246],0,26, 14, 15, x, y + height - 15,  1 );
	    //つまみ
        //-- 背部
        for (int i = 0; i < (slideBarH - tumamiHeight * 2 + tumamiHeight - 1)
                / (tumamiHeight - 1); i++) {
            //-- 背部
            g.drawRegion( sysImage[245],0,tumamiHeight, 8, tumamiHeight, x, y + slideY + ((tumamiHeight-1) * i) + tumamiHeight - 5,  1 );
        }
        //上部
        g.drawRegion( sysImage[245],0, 0, 8, tumamiHeight, x, y + slideY,  1 );
        //底部
        g.drawRegion( sysImage[245],0,(tumami-tumamiHeight), 8, tumamiHeight, x, y + slideY + slideBarH - tumamiHeight - 5,  1 );

	}

    //システムアニメ描画
    public void DrawSysAnime(int no, int x, int y, int mirror, int cnt) {
        // Java % keeps the sign of a negative cnt, so the result is clamped to frame 0.
        // animeLoop[0] must not be zero.
        cnt = cnt % (sysAnime[no].animeLoop[0]);
        cnt = (cnt < 0) ? 0 : cnt;

        HpLib_AnimeData.DrawAnimeImage(g, sysAImage[no], x, y, 0, 0, null,
                sysAnime[no], 1.0f, mirror, cnt);
    }

    //ゲージ
    public void DrawSysGauge( int x, int y, int long_length,  int round_m, int round_p, int kind ) {
        //外枠（影）
        g.setColor( 5, 5, 5 );
        g.fillRect( ( x - 1 ), ( y - 1 ), ( long_length + 2 ), 4 );
        //外枠
        g.setColor( 235, 231, 233 );
        g.fillRect( ( x - 2 ), ( y - 1 ), 1, 2 );
        g.fillRect( ( x - 1 ), ( y - 2 ), 1, 2 );
        g.fillRect( ( x ), ( y - 2 ), ( long_length ), 1 );
        g.fillRect( ( x + long_length - 1 + 2 ), ( y - 1 ), 1, 2 );
        g.fillRect( ( x + long_length - 1 + 1 ), ( y - 2 ), 1, 2 );
        g.setColor( 200, 198, 200 );
        g.fillRect( ( x - 2 ), ( y + 1 ), 1, 2 );
        g.fillRect( ( x - 1 ), ( y + 2 ), 1, 2 );
        g.fillRect( ( x ), ( y + 3 ), ( long_length ), 1 );
        g.fillRect( ( x + long_length - 1 + 2 ), ( y + 1 ), 1, 2 );
        g.fillRect( ( x + long_length - 1 + 1 ), ( y + 2 ), 1, 2 );
        g.setColor( 5, 5, 5 );
        g.fillRect( ( x - 2 ), ( y + 3 ), 1, 1 );
        g.fillRect( ( x - 1 ), ( y + 4 ), ( long_length + 3 ), 1 );
        g.fillRect( ( x + long_length - 1 + 2 ), ( y + 3 ), 1, 1 );
        g.fillRect( ( x + long_length - 1 + 3 ), ( y ), 1, 4 );

        //背景
        g.setColor( 10, 20, 15 );
        g.fillRect( ( x ), ( y ), ( long_length ), 2 );

        //目盛り
        final int len = long_length * round_m / round_p;
        final int targetlen;
        // Any positive value gets at least one pixel. For example, 100*1/300 is 0, which is raised
        // to 1.
        if ( round_m > 0 && len <= 0 ) {
            targetlen = 1;
        } else {
            targetlen = len;
        }

        //上部       
        if(kind == 0){
            g.setColor( 165, 242, 204 );
        }
        else if(kind == 1){
            g.setColor( 67, 134, 246 );
        }
        else{
            g.setColor( 247, 109, 116 );
        }
        g.fillRect( ( x ), ( y ), ( targetlen ), 1 );

        //下部
        if(kind == 0){
            g.setColor( 139, 202, 170 );
        }
        else if(kind == 1){
            g.setColor( 54, 90, 207 );
        }
        else{
            g.setColor( 209, 35, 80 );
        }
        g.fillRect( ( x ), ( y + 1 ), ( targetlen ), 1 );
    }

	//システムメッセージの表示
	public void DrawSystemMessage() {
		// Nothing is drawn once the timer runs out.
		if ( systemMessageTimer <= 0 ) return;

		// The timer counts down only while the message is not marked as confirmed, so a confirmed
		// message stays up.
		if ( isSystemMessageNow == false ) systemMessageTimer--;

		//幅＆高さ設定
		int moji_h = 36; //フォントサイズ
		int add_w = 110; //余白幅
		int _sy = 74;
		int _h = ( int )( _sy + ( systemMessageRow * moji_h ) );

		// フォントセット
		setLargeFont();
		// The large font is kept only for Japanese; other languages fall back to the normal font.
		if ( !isLanguageJapanease() ) setNormalFont();

		//描画の設定
		int _w = ( int )( systemMessageWidth + add_w );
        // The frame is capped at 940 pixels, which keeps it inside the 960-pixel-wide screen it is
        // centred on.
        if(_w > 940){_w = 940;}
		//フレーム
		DrawLineWindow( 0, -25 + ( ( 960 / 2 ) - ( _w / 2 ) ),
				( systemMessageY - ( _h / 2 ) ), _w + 50,
				_h );

		//メッセージ描画
		for ( int i = 0; i < systemMessageRow; i++ ) {
			// Left-aligned text uses the uncapped width, so it is placed from the message width
			// rather than the frame width.
			if ( systemMessageLefty ) {
				//左寄せ
				g.drawString(  					 systemMessageMoji[i],
						-25 + ( ( ( 960 / 2 ) - ( ( systemMessageWidth + add_w ) / 2 ) ) + 55 ),
						( systemMessageY + ( 18 - ( systemMessageRow * moji_h ) / 2 + i * moji_h ) ),
						2 );
			} else {
				g.drawString(  					 systemMessageMoji[i],
						-25 + ( ( 960 / 2 ) ),
						( systemMessageY + ( 18 - ( systemMessageRow * moji_h ) / 2 + i * moji_h ) ),
						3 );
			}
		}
		DrawGoNext( -35 - 25 + ( ( 960 / 2 ) + ( _w / 2 ) ),
				-25 + ( systemMessageY + ( _h / 2 ) ) );
 	}

	//ストーリー情報描画
	public void DrawStoryInfo( String mes, int x, int y,int span,int wFlag )
	{
		if ( wFlag == 0 )
		{
			setSmallFont();
		}
		else if ( wFlag == 1 )
		{
			setNormalFont();
		}
		else if ( wFlag == 2 )
		{
			setLargeFont();
		}

		// At most five lines are drawn, each offset by the font size plus span.
		String[] dst = new String[5];
		setRMessage( mes, dst );
		int moji_h = g.fontSize + span;
		for ( int i = 0; i < 5 ; i++ )
		{
			DrawDString( 0, 1, dst[i],
						x, ( y + ( moji_h * i ) ), 0 );
		}
	}

    //スーパー拡張ウィンドウ
    public void DrawSuperScaleWindow(HpLib_Image img, int _x, int _y, int _w, int _h,
            int corner1_w, int corner2_w, int corner3_w, int corner1_h, int corner2_h, int corner3_h) {

        //通常
        int a_mode = 0;

        //1.上部の描画
        int _usex = 0, _useh = corner1_h;
        // The top and bottom edges repeat the middle source strip between the corners. corner2_w
        // and corner2_h must be non-zero.
        for (int i = 0; i < (_w - (corner1_w + corner3_w)) / corner2_w; i++) {
            //上部の描画
            g.drawRegion(img, corner1_w, _usex, corner2_w, _useh, _x
                    + corner1_w + (corner2_w * i), _y, a_mode);
            //下部の描画
            g.drawRegion(img, corner1_w, img.height - corner3_h,
                    corner2_w, corner3_h, _x + corner1_w + (corner2_w * i),
                    _y + _h - corner3_h, a_mode);
        }

        //1.1.上部の端数部分
        int userem = (_w - (corner1_w + corner3_w)) % corner2_w;
        if (userem > 0) {
            g.drawRegion(img, corner1_w, _usex, userem, _useh, _x
                    + corner1_w + (corner2_w * ((_w - (corner1_w + corner3_w)) / corner2_w)), _y,
                    a_mode);
            g.drawRegion(img, corner1_w, img.height - corner3_h,
                    userem, corner3_h, _x + corner1_w
                            + (corner2_w * ((_w - (corner1_w + corner3_w)) / corner2_w)), _y
                            + _h - corner3_h, a_mode);
        }

        //2.側部の描画
        int _side = 0, _sidew = corner1_w;
        for (int i = 0; i < (_h - (corner1_h + corner3_h)) / corner2_h; i++) {
            //左側の描画
            g.drawRegion(img, _side, corner1_h, corner1_w,
                    corner2_h, _x, _y + corner1_h + (corner2_h * i), a_mode);
            //右側の描画
            g.drawRegion(img, img.width - corner3_w, corner1_h,
                    corner3_w, corner2_h, _x + _w
                            - corner3_w, _y + corner1_h + (corner2_h * i), a_mode);
        }

        //2.1.側部の端数部分
        int siderem = (_h - (corner1_h + corner3_h)) % corner2_h;
        if (siderem > 0) {
            g.drawRegion(img, _side, corner1_h, corner1_w,
                    siderem, _x,
                    _y + corner1_h + (corner2_h * ((_h - (corner1_h + corner3_h)) / corner2_h)),
                    a_mode);
            g.drawRegion(img, img.width - corner3_w, corner1_h,
                    corner3_w, siderem, _x + _w - corner3_w, _y + corner1_h
                            + (corner2_h * ((_h - (corner1_h + corner3_h)) / corner2_h)), a_mode);
        }

        //3.角より小さい場合の角サイズ補正
        if (_w < corner1_w + corner3_w) {
            // When the box is narrower than both corners, the deficit is split between them. For
            // example, _w=20 with corners of 16 and 16 gives getw=-6, so the corners become 10 and
            // 10.
            int getw = (_w - (corner1_w + corner3_w)) / 2;
            corner1_w += getw;
            corner3_w = _w - corner1_w;
        }
        if (_h < corner1_h + corner3_h) {
            int geth = (_h - (corner1_h + corner3_h)) / 2;
            corner1_h += geth;
            corner3_h = _h - corner1_h;
        }

        // 左上の描画
        g.drawRegion(img, _side, _usex, corner1_w, corner1_h, _x,
                _y, a_mode);
        // 右上の描画
        g.drawRegion(img, img.width - corner3_w, _usex,
                corner3_w, corner1_h, _x + _w - corner3_w, _y, a_mode);
        // 左下の描画
        g.drawRegion(img, _side, img.height - corner3_h,
                corner1_w, corner3_h, _x, _y + _h - corner3_h, a_mode);
        //右下の描画
        g.drawRegion(img, img.width - corner3_w, img.height
                - corner3_h, corner3_w, corner3_h, _x + _w - corner3_w, _y
                + _h - corner3_h, a_mode);
    }

    //Gauge描画(画像ベース)
    public void Draw_Gauge( int img_no, int x, int y , int in , int a){

        //画像情報
        int ex = _gage_img[ img_no ][ 0 ];
        int max_width   = _gage_img[ img_no ][ 1 ];
        int img_height  = _gage_img[ img_no ][ 2 ];
        int fream_img_no = _gage_img[ img_no ][ 3 ];
        int gage_img_no = _gage_img[ img_no ][ 4 ];
        int x_ex = _gage_img[ img_no ][ 5 ];
        int y_ex = _gage_img[ img_no ][ 6 ];

        //幅決定
        int width = calcGaugeWidth(in, a, max_width);

        //切分
        switch(ex){
        	//通常
        	case 0:
        		//ベース描画
        		g.drawImage( sysImage[fream_img_no],
        				x, //x座標
        				y, //y座標
        		 		 16 );
        		//内容描画
        		g.drawRegion( sysImage[gage_img_no],
                				0,       0,
                				width,   img_height,
                				x,       y, //座標
                				0 );
        		break;

            //内容を先に描画する場合
        	case 1:
        		//内容描画
        		g.drawRegion( sysImage[gage_img_no],
                				0,       0,
                				width,   img_height,
                				( x + x_ex ),       ( y + y_ex ), //座標
                				0 );

        		//ベース描画
        		g.drawImage( sysImage[fream_img_no],
        				x, //x座標
        				y, //y座標
        		 		 16 );

        		break;

        	//変換付きの場合
        	case 2:
        	    //内容描画
        		g.drawRegion( sysImage[gage_img_no],
                				0,       0,
                				width,   img_height,
                				( x - x_ex ),       ( y + y_ex ), //座標
                				68 );

        		 //ベース描画
        		 g.drawImage( sysImage[fream_img_no],
         				x, //x座標
        				y, //y座標
        		 		 84 );
        		break;
        }
    }

}
