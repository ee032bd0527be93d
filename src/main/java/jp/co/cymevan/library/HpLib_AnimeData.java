/*
 * Parses a packed big-endian animation buffer into flat short tables and draws one frame of an
 * action from them. setAnimeDataFromBuffer fills the tables in a fixed order (modules, frames,
 * sprites, actions, then a run-length sequence) and scales coordinates by animeScale as it reads,
 * so animeScale must be set before loading. A draw call maps action and frame number through
 * actionData and sequenceData to a frame record, walks that frame's sprites, and draws each
 * sprite's module rectangle at an offset chosen by its flip mode. release drops the tables so the
 * object can be loaded again.
 */
package jp.co.cymevan.library;

import android.graphics.Rect;

public class HpLib_AnimeData {
	/**
	 * Offsets into moduleData where field 4 of the module records changes value, one entry per run
	 * in load order; the three-image draw adds the entry picked by a sprite's image number. Holds
	 * at most 100 runs.
	 */
	public short module_start[] = new short[100];
	
	//各種データ
	public  short[] 	moduleData;			//部品配置座標ﾃﾞｰﾀ
	public  byte[]	moduleException;	//描画しない部品リスト
	/**
	 * Ten shorts per frame: first sprite index, sprite count, rectangle x, y, width, height, then
	 * four further values.
	 */
	public  short[] 	frameData;			//フレーム構成データ
	/**
	 * Five shorts per sprite: module index, x and y offset (already scaled at load), flip mode,
	 * image number.
	 */
	public  short[] 	spriteData;			//スプライトID、描画座標ﾃﾞｰﾀ
	/**
	 * Six shorts per action: start index into sequenceData, loop flag, two signed byte values;
	 * slots 4 and 5 stay zero.
	 */
	public  short[] 	actionData;			//アクションテーブル
	public  short[] 	sequenceData;		//フレーム
	
	//各種カウンタ
	public short moduleExceptionCounter;	//描画しない部品のリスト数
	public short moduleCounter;			//部品数
	public short spriteCounter;            //コマ数
	public short frameCounter;				//フレーム構成数
	public short actionCounter;			//アクション数
	public short sequenceCounter;			//フレーム総数
	
	public short animeLoop[];				//アニメーションのループフラグ アクションカウンタ分のインデックス化

	public float animeScale=1.0f; //アニメーションの大きさ ここを書き変える事でスケーリングできる。
	public boolean isTile=false; //アニメーションの描画時のタイル描画フラグ 立てるとタイル描画になる
	public HpLib_Image animeImage;//アニメ用の画像
	
	//描画フラグ: 0x10=基準位置, 0x40/0x80=反転, 32=タイル描画
	public static void DrawAnimeImage(HpLib_Graphics g,HpLib_Image animeimg,float x,float y,int px,int py,Rect viewport,HpLib_AnimeData ad,float scl,int actionID,int frameID){
		int mdl;
		// Action start plus frameID picks a sequence entry holding a frame number; an action
		// starting at 12 with frameID 3 reads sequenceData[15].
		short sequenceid = ad.sequenceData[ad.actionData[actionID*6] + frameID];
		// Visits sprites from the frame's first sprite index up to, but not including, first index
		// plus sprite count.
		for(int i=ad.frameData[sequenceid * 10];i<ad.frameData[sequenceid * 10] + ad.frameData[sequenceid * 10 + 1];i++){
			// Module index times 5 is the record offset, so module 7 starts at moduleData[35].
			mdl = ad.spriteData[i*5] * 5;
			if(ad.spriteData[i*5 + 3]==0 ){
				// Mode 0 places the module's top-left at the sprite position; sprite offsets are
				// multiplied by scl here on top of the animeScale applied at load.
				g.drawRegion(
						animeimg, 
						ad.moduleData[mdl], 
						ad.moduleData[mdl + 1], 
						ad.moduleData[mdl + 2], 
						ad.moduleData[mdl + 3] ,
						ad.spriteData[i*5 + 1]*scl + x - px , 
						ad.spriteData[i*5 + 2]*scl + y - py ,
						0x10 |
						((ad.isTile)?32:0));
								
			}else
			if(ad.spriteData[i*5 + 3]==1 ){
				// Mode 1 adds the 0x40 bit and shifts x left by the scaled module width: offset
				// 10, width 16, scl 1 gives x - 6 - px.
				g.drawRegion(
						animeimg, 
						ad.moduleData[mdl], 
						ad.moduleData[mdl + 1], 
						ad.moduleData[mdl + 2] , 
						ad.moduleData[mdl + 3] ,
						ad.spriteData[i*5 + 1]*scl + x - ad.moduleData[mdl + 2]*scl - px , 
						ad.spriteData[i*5 + 2]*scl + y - py ,
						0x50 |
						((ad.isTile)?32:0));
			}else
			if(ad.spriteData[i*5 + 3]==2 ){
				// Mode 2 adds the 0x80 bit and shifts y up by the scaled module height; any mode
				// other than 0, 1 or 2 draws nothing.
				g.drawRegion(
						animeimg, 
						ad.moduleData[mdl], 
						ad.moduleData[mdl + 1], 
						ad.moduleData[mdl + 2] , 
						ad.moduleData[mdl + 3] ,
						ad.spriteData[i*5 + 1]*scl + x - px , 
						ad.spriteData[i*5 + 2]*scl + y - (ad.moduleData[mdl + 3]*scl) - py ,
						0x90 |
						((ad.isTile)?32:0));
			
			}
		}
	}
	public static void DrawAnimeImage(HpLib_Graphics g,HpLib_Image animeimg1,HpLib_Image animeimg2,HpLib_Image animeimg3,float x,float y,int px,int py,Rect viewport,HpLib_AnimeData ad,float scl,int actionID,int frameID){
		int mdl;
		short sequenceid = ad.sequenceData[ad.actionData[actionID*6] + frameID];
		for(int i=ad.frameData[sequenceid * 10];i<ad.frameData[sequenceid * 10] + ad.frameData[sequenceid * 10 + 1];i++){
			
			// Here the module index counts from the first module of the sprite's image group:
			// module 2 in a group starting at offset 10 gives mdl 20.
			mdl = ad.spriteData[i*5] * 5 + ad.module_start[ad.spriteData[i*5 + 4]];			
			
			if(ad.spriteData[i*5 + 3]==0 ){
				
				// The sprite's image number chooses which of the three images the region is cut
				// from.
				HpLib_Image tmp = ann_img_get(ad.spriteData[i*5 + 4], animeimg1, animeimg2, animeimg3);
				
				g.drawRegion(
						tmp, 
						ad.moduleData[mdl], 
						ad.moduleData[mdl + 1], 
						ad.moduleData[mdl + 2], 
						ad.moduleData[mdl + 3] ,
						ad.spriteData[i*5 + 1]*scl + x - px , 
						ad.spriteData[i*5 + 2]*scl + y - py ,
						0x10 |
						((ad.isTile)?32:0));
				
			}else
			if(ad.spriteData[i*5 + 3]==1 ){
				
				HpLib_Image tmp = ann_img_get(ad.spriteData[i*5 + 4], animeimg1, animeimg2, animeimg3);				
				
				g.drawRegion(
						tmp, 
						ad.moduleData[mdl], 
						ad.moduleData[mdl + 1], 
						ad.moduleData[mdl + 2] , 
						ad.moduleData[mdl + 3] ,
						ad.spriteData[i*5 + 1]*scl + x - ad.moduleData[mdl + 2]*scl - px , 
						ad.spriteData[i*5 + 2]*scl + y - py ,
						0x50 |
						((ad.isTile)?32:0));
			}else
			if(ad.spriteData[i*5 + 3]==2 ){
				
				HpLib_Image tmp = ann_img_get(ad.spriteData[i*5 + 4], animeimg1, animeimg2, animeimg3);				
				
				g.drawRegion(
						tmp, 
						ad.moduleData[mdl], 
						ad.moduleData[mdl + 1], 
						ad.moduleData[mdl + 2] , 
						ad.moduleData[mdl + 3] ,
						ad.spriteData[i*5 + 1]*scl + x - px , 
						ad.spriteData[i*5 + 2]*scl + y - (ad.moduleData[mdl + 3]*scl) - py ,
						0x90 |
						((ad.isTile)?32:0));
			
			}
		}
	}
	
	/**
	 * Returns img1 for 0 and also for any number outside 0 to 2.
	 */
	public static HpLib_Image ann_img_get(int ann_id,HpLib_Image img1,HpLib_Image img2,HpLib_Image img3){
		HpLib_Image ret=img1;
		switch(ann_id){
		case 0: ret = img1;break;
		case 1: ret = img2;break;
		case 2: ret = img3;break;
		}
		return ret;
	}
	
	/**
	 * Reads n bytes as an unsigned big-endian number, each byte masked to 0..255; bytes 0x01 0x2C
	 * give 300. Callers cast two-byte results to short, so 0xFFFE becomes -2.
	 */
	protected static int connectRead(byte[] data,int index,int n){
        int work = 0;
        for(int i=0; i<n; i++){
            work = (work << 8) + Math.abs(((int)(data[index + i]) & 0xFF));
        }
        return work;
    }
	
	//アニメ座標の有無の判別用。 アニメ座標が無いならこの関数はfalseを返す。
	
	public static boolean kukei_check(HpLib_AnimeData ad,int actionID,int frameID){
		short sequenceid = ad.sequenceData[ad.actionData[actionID*6] + frameID];
		
		// True as soon as any of the frame's rectangle fields x, y, width or height is non-zero.
		for( int i=0; i<4;i++){
			if(ad.frameData[sequenceid * 10 + 2 + i] != 0){
				return true;			
			}
		}
		return false;
	}

	//データ読み込み
	public static boolean setAnimeDataFromBuffer(HpLib_AnimeData c,byte[] data,int offset_pos){
		//各要素の要素数読み込み
		c.moduleCounter    = (short)(connectRead(data,offset_pos,1) & 0xFF);	
		// The module count is a single unsigned byte, so at most 255 modules.
		offset_pos += 1;                                                            
																					
		// ** 部品データ（MODULE_DATA） **                                               
			                                                                           
			c.moduleData = new short[(c.moduleCounter & 0xFF) * 5];
			                                                       
			int startIdx=0;
			int work=0;
			short work2=-1;
			for(int i=0;i<(c.moduleCounter & 0xFF) * 5;i++){
				c.moduleData[i] = (short)connectRead(data,offset_pos,2);                                                   
				offset_pos += 2;
				// The modulus grows by 5 after each hit, so this fires exactly at field 4 of each
				// record (i = 4, 9, 14 ...); group values 0, 0, 1 store offsets 0 and 10.
				if( (i % (work*5 + 4) == 0) && (i!=0) ){
					// work2 starts at -1, so the first record opens a run unless its field 4 is
					// -1.
					if(work2!=c.moduleData[i] ){
						work2 = c.moduleData[i];
						c.module_start[startIdx] = (short)(i - 4);
						if(c.module_start[startIdx] < 0 ) c.module_start[startIdx]=0;
						startIdx++;
					}
					work++;
		        }
			}
	
			// Fields 1 to 3 of each 5-short module record are scaled; fields 0 and 4 are left
			// as loaded.
			for(int i=0;i<(c.moduleCounter & 0xFF) * 5;i++){
				// The short cast truncates: with animeScale 0.5 a stored 15 becomes 7.
				if(i%5!=0 && i%5!=4){
					c.moduleData[i]=(short)(c.moduleData[i] * c.animeScale);
				}
			}
			
		// ** フレームデータ（FRAME_DATA） **	
			                                                                         
			c.frameCounter = (short)(connectRead(data,offset_pos,1) & 0xFF);		//フレーム数読み込み	
			offset_pos += 1;                                                        
			                                                                        
			c.frameData = new short[(c.frameCounter) * 10];
			                                                                      
			for(int i=0;i<c.frameCounter;i++){
				c.frameData[i * 10 + 0] = (short)connectRead(data,offset_pos,2);	//フレーム開始スプライト
				offset_pos += 2;
				// The sprite count is kept as a signed byte, so a stored 200 becomes -56 and that
				// frame's draw loop does nothing.
				c.frameData[i * 10 + 1] = (byte)connectRead(data,offset_pos,1);;
				offset_pos+=1;                                                      
				c.frameData[i * 10 + 2] = (short)connectRead(data,offset_pos,2);	//矩形座標x
				offset_pos += 2;
				c.frameData[i * 10 + 3] = (short)connectRead(data,offset_pos,2);	//矩形座標y
				offset_pos += 2;
				c.frameData[i * 10 + 4] = (short)connectRead(data,offset_pos,2);	//矩形幅
				offset_pos += 2;                                                    
				c.frameData[i * 10 + 5] = (short)connectRead(data,offset_pos,2);	//矩形高さ
				offset_pos += 2;
				
				c.frameData[i * 10 + 6] = (short)connectRead(data,offset_pos,2);	//(未使用)
				offset_pos += 2;
				c.frameData[i * 10 + 7] = (short)connectRead(data,offset_pos,2);	//(未使用)
				offset_pos += 2;                                                    
				c.frameData[i * 10 + 8] = (short)connectRead(data,offset_pos,2);	//(未使用)
				offset_pos += 2;
				c.frameData[i * 10 + 9] = (short)connectRead(data,offset_pos,2);	//(未使用)
				offset_pos += 2;
				
			}
			
			
		// ** スプライトデータ（SPRITE_DATA） **
			
			c.spriteCounter = (short)connectRead(data,offset_pos,2);
			// Each sprite takes 6 bytes: 1 module index, 2 x, 2 y, 1 flip mode, 1 image number.
			offset_pos += 2;
			
			c.spriteData = new short[c.spriteCounter * 5];
			for(int i=0;i<c.spriteCounter;i++){
				
				c.spriteData[i * 5 + 0] = (short)connectRead(data,offset_pos,1);            
				offset_pos += 1;
				// The offset is made signed before scaling, so negative offsets keep their sign.
				c.spriteData[i * 5 + 1] = (short)((short)connectRead(data,offset_pos,2) * c.animeScale); 
				offset_pos += 2;
				c.spriteData[i * 5 + 2] = (short)((short)connectRead(data,offset_pos,2) * c.animeScale);
				offset_pos += 2;
				c.spriteData[i * 5 + 3] = (byte)connectRead(data,offset_pos,1);	//反転モード
				offset_pos = offset_pos + 1;
				c.spriteData[i * 5 + 4] = (byte)connectRead(data,offset_pos,1);	//画像番号
				offset_pos = offset_pos + 1;
			}
			
		// ** アクション設定データ（ACTION_DATA） **
			
			c.actionCounter = (short)(connectRead(data,offset_pos,1) & 0xFF);
			// Each action takes 5 bytes; the two trailing fields are read as signed bytes.
			offset_pos += 1;
			
			c.actionData = new short[c.actionCounter * 6];
			for(int i=0;i<c.actionCounter;i++){
				c.actionData[i * 6 + 0] = (short)connectRead(data,offset_pos,2);	//開始位置
				offset_pos += 2;
				
				c.actionData[i * 6 + 1] = (short)connectRead(data,offset_pos,1);	
				offset_pos += 1;
				c.actionData[i * 6 + 2] = (byte)connectRead(data,offset_pos,1);
				offset_pos += 1;
				c.actionData[i * 6 + 3] = (byte)connectRead(data,offset_pos,1);	
				offset_pos += 1;
				
			}
			
			
		// ** フレームシーケンスデータ（SEQUENCE_DATA） **
			
			
			c.sequenceCounter = (short)connectRead(data,offset_pos,2);
			offset_pos += 2;
			
			c.sequenceData = new short[c.sequenceCounter];
			
			int n=0;
			// Pairs of (frame, repeat count) are expanded: (3,2),(5,1) gives {3,3,5}; the counts
			// must sum to sequenceCounter or the write runs past the array.
			while(n < c.sequenceCounter){
				int frame = connectRead(data,offset_pos,1);
				offset_pos = offset_pos + 1;
				int limit = connectRead(data,offset_pos,1);
				offset_pos = offset_pos + 1;
				for(int i=0;i<limit;i++){
	                c.sequenceData[n] = (short)(frame);
					n++;
	            }
			}
			
			// animeLoop holds each action's field 1, indexed by action number.
			c.animeLoop = new short[c.actionCounter];
			for(int i=0;i<c.actionCounter;i++){
				c.animeLoop[i]=c.actionData[i*6 + 1];
			}
		
		// No path returns false; a short or malformed buffer ends in an array index exception.
		return true;
	}
	
	//配列の解放	
	public void release(){
		// Only the tables, counters and isTile are reset; animeScale, animeImage and module_start
		// keep their values.
		moduleData=null;
		moduleException=null;
		frameData=null;
		spriteData=null;
		actionData=null;
		sequenceData=null;

		moduleExceptionCounter=0;
		moduleCounter=0;
		spriteCounter=0;
		frameCounter=0;
		actionCounter=0;
		sequenceCounter=0;
		animeLoop=null;
		
		isTile=false;
	}
	
}
