package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain 
	extends HpLib_OpenGLView
    implements GMainHeader
{
    public HpLib_GSystem gSys;
    public HpLib_Graphics g;
    public HpLib_Audio gAp;
    public GActivity act;
    public int keyState;
    public int mainProc, subProc, nextMainProc;
    public boolean isLoading;
    public long playTime;
    public GBattle gBattle;
    GMenu gMenu;
    public GMass GMass;
    GMessage gMes;
    GEvent gEvt;
    public GPlayer player;
    public HpLib_Image map_obj_Image[] = new HpLib_Image[252];
    public HpLib_Image map_obj_sabu_Image[] = new HpLib_Image[10];
    private HpLib_Image wMapImage[] = new HpLib_Image[30];
    public HpLib_Image icon_Image[];
    public HpLib_Image bt_bg;
    public HpLib_AnimeData obj_anime[] = new HpLib_AnimeData[58];
    public HpLib_AnimeData obj_sabu_anime[] = new HpLib_AnimeData[9];
    public HpLib_AnimeData effect_anime[] = new HpLib_AnimeData[149];
    public int CHAR_DATA_NUM_MAX= 30;
    public GCharData gcharData[] = new GCharData[CHAR_DATA_NUM_MAX];
    public int ef[];
    public int t[];
    private int saveIntData[];
    public int screenColor[];
    public int screenColorSave[];
    public int screenBlackNow[];
    public int continue_load_f;
    public int chipSetNum;
    public int mapWidth;
    public int mapHeight;
    public short chipMap[][][];
    public int chipSet[][];
    public int chip_no;
    public int chip_land;
    public int chip_flg;
    public int chip_anime; 	
    public GItem itemData[];
    public byte pHaveItem[];
    public int sysSaveData[];
    public short area_bg[];
    public short area_chip[];
    public short area_obj_img[];
    public byte ex_point_get_f[];

    public String equip_name[];

    private int collection_flg[][];
    private int wMapPlayer_id;

    public String obj_img_name_str[];
    	
    public boolean isAdvView;
    public syronorAdvPop advView;
    
    public boolean nowAdvMainRunnable,nowAdvMainRunnableCheck;
    public boolean isAdvOn,AdvOnNow,advOn,advOff;
   
    public String gold_get_str( String text ){
        if( isLanguageJapanease() == true ){
            return text + " Gを手に入れた";
        }else{
            return "You gained " + text + "G!";
        }
    }
    
    public void globalProc_SyronorAdv(){
    	// While a UI-thread request is still pending the frame does nothing; the pending runnable
    	// clears nowAdvMainRunnable when it finishes.
    	if( nowAdvMainRunnable==true ){ return; }
    	removeHanderRunnable();
     	if( isAdvView==true ){
    		if( advView!=null ){
    			if( advOn==true  && nowAdvMainRunnable==false ){
    				advOn = false;
    				// AdvOnNow tracks what the UI thread has actually done, so a repeat show or
    				// hide request posts nothing.
    				if( AdvOnNow==false ){
    					nowAdvMainRunnable=true;
    					act.runOnUiThread( new Runnable(){
    	    		    	@Override
    	    		    	public void run(){
    	    		    		// The screen position is converted to view pixels through the
    	    		    		// origin offset and screenScale; for example orgX 0, screenScale 2
    	    		    		// puts x at 190.
    	    		    		advView.adv_view( (int)( ( 0 - g.orgX + 60 + 30 + 5 )*g.screenScale ),
    	    		    				(int)((g.screenHeight - g.orgY - 60)*g.screenScale) );
    	    		    		AdvOnNow=true;
    	    		    		nowAdvMainRunnable=false;
    	    		    	}
    	    		    });
    				}
    				isAdvOn = true; 
    			}
    			// A hide request is handled only when no show request is waiting and no runnable
    			// is in flight, so show and hide never race on the UI thread.
    			if( advOff==true  && advOn==false  && nowAdvMainRunnable==false ){
    				advOff = false;
    				if( AdvOnNow==true){
    					nowAdvMainRunnable=true;
    					act.runOnUiThread( new Runnable(){
    	    		    	@Override
    	    		    	public void run(){
    	    		    		advView.adv_view_off();
    	    		    		AdvOnNow=false;
    	    		    		nowAdvMainRunnable=false;
    	    		    	}
    	    		    });
    				}
    				isAdvOn = false; 
    			}
    		}
    	}
    	nowAdvMainRunnableCheck=nowAdvMainRunnable;
    	
    }

    public void globalProc_SyronorAdv_Free(){
    	removeHanderRunnable();
    	// Freeing errors are swallowed so shutdown goes on.
    	try{
    		if( advView!=null ){
    			advView.freeAdvView(); 
    			advView =null;
    		}
    	}catch(Exception e){
         }
    }
    
    public boolean hit_Rect_check( int x, int y, int w, int h, int bx, int by, int bw, int bh ){
    	// Strict comparisons mean rectangles that only touch at an edge do not count as a hit.
    	if( x < bx+bw && x+w > bx && y < by+bh && y+h > by ){ return true; }
        return false; 
    }
    
    public void initReload(){
    	debug_Log( "init reload" );
        isLoading = true;
        subProc = 0;
        nextMainProc = 101;
        mainProc = nextMainProc; 
    }
    
    public boolean isInMenuFromTitle(){
        if( mainProc == 8 || mainProc == 7 ){            
            if( gMenu.MenuList[0].getStyel() == 30 ){
                return true;
            }
        }
        return false;
    }
    
    public boolean isLanguageJapanease(){
        return sysSaveData[48] == 0;
    }

    public void icon_load(){
        gSys.makeImageAntiFlag = 1;
        gSys.loadResourceData( 0, "img_icon" );
        for( int i = 0; i < 242; i++ ){
            if( icon_Image[i] == null ){
                icon_Image[i] = gSys.createResImage( 0, i );
            }
        }
        gSys.resFree( 0 );
        gSys.makeImageAntiFlag = 0;
    }

    public void initDebugPlayerData(){
        gEvt.ms_EV_EF_ON( 1 );
        gcharData[0].entry( this, 0, 1, null );
        gcharData[1].entry( this, 1, 1, null );
    }
    
    public void initPlayerStartData(){
        debug_Log( "プレイヤースタートデータ" );
    }

    public void initPlayerData( int type ){
        if( type == 0 ){
    		playTime = 0;
    		player.init( false );
    		for(int i = 0;i < 30;i++){
    			gcharData[i].init(this,false);
    		}
    		for(int i = 0;i < 1400;i++){
    			pHaveItem[i] = 0;
    		}
    		for(int j = 0;j < ef.length;j++){
    			ef[j] = 0;
    		}
            for( int r = 0; r < 2; r++ ){
                for( int i = 0; i < 40; i++ ){
                    collection_flg[r][i] = 0;
                }

            }
    		
    	}else{
    		player.init(true);
            for(int i = 0;i < 30;i++){
    			gcharData[i].init(this,true);
    		}
    		// A restart keeps items 6, 28, 30, 113 and 1259 to 1270 and clears the rest.
    		for(int i = 0;i < 1400;i++){
    			// these items are kept, everything else is cleared
    			if(	i == 6 || i == 113 || i == 28 || i == 30  ||
    					( i >= 1259 && i <= 1270 ) ){
    			}else{
    				pHaveItem[i] = 0;
    			}
    		}
    		// Flag-dependent bonuses are added after the clear, so they stack on any kept count of
    		// items 28 and 30.
    		if( gEvt.checkFlag( 2335 ) == true ){
                item_add( 30, 3 );
            }
    		if( gEvt.checkFlag( 2336 ) == true ){
                item_add( 28, 3 );
            }
            if( gEvt.checkFlag( 2340 ) == true ){
                item_add( 30, 6 );
            }
            if( gEvt.checkFlag( 2341 ) == true ){
                item_add( 28, 6 );
            }
            for(int j = 0;j < ef.length;j++){
    			ef[j] = 0;            
    		}
            for( int r = 0; r < 2; r++ ){
                for( int i = 0; i < 40; i++ ){
                    collection_flg[r][i] = 0;
                }

            }
    		
    	}
    }

    public int item_add( int itemId, int addCnt ){
        int get_addCnt = GItem.checkItem( this, itemId, addCnt );
        GItem.getItem( this, itemId, addCnt );
        return get_addCnt;
    }
    
    public void item_delete( int itemId, int addCnt ){
        GItem.deleteItem( this, itemId, addCnt );
    }
    
    /**
     * Items 0 to 17 are copied to 250 to 267 before battle so item_bt_backup_get can restore them
     * afterwards.
     */
    public void item_bt_backup_put(){
        for( int i = 0; i < 18; i++ ){
            pHaveItem[i + 250] = 0;
            pHaveItem[i + 250] = pHaveItem[i];
        }
    }
    
    public void item_bt_backup_get(){
        for( int i = 0; i < 18; i++ ){
            pHaveItem[i] = pHaveItem[i + 250];
        }
    }
    
    public String item_get_str( String text ){
        if( isLanguageJapanease() == true ){
            return text + " を手に入れた";
        }else{
            return "You gained " + text + "!";
        }
    }
    
    public String item_all_name_get( int item ){
        // Ids below 300 are regular items; 300 and above index equip_name from zero, e.g. 305
        // gives equip_name[5].
        if( item < 300 ){
            return itemData[item].name;
        }else{
            return equip_name[item - 300];
        }
    }
    
    public void list_black_fill( int x, int y, int w, int h ){
        g.setAlpha( 125 );
        g.setColor( 25, 25, 25 );
        g.fillRect( x, y, w, h );
        g.setColor( 255, 255, 255 );
        g.setAlpha( 255 );
    }
    
    public void loadGameData( int slot, boolean isLoad ){
    	// The save file is read as one fixed-layout block: int table at 0, player data at 200 (400
    	// bytes), play time (8), 40 skipped bytes, items (2000), 30 characters of 300 bytes each,
    	// event flags (400), battle data (5000), collection flags (320). Every offset step below
    	// must match the writer, or all later fields shift.
    	byte buf[] = new byte[35000];
    	int loadSlot = slot; 
    	int offset;
    			
        gSys.LoadDataFile( "savedata_" + slot, buf, true );
        // Slot 50 is read from its own file but its summary is filed under slot 3 in the menu
        // buffers.
        if( slot == 50 ){
        	loadSlot = 3; 
        }
        // When isLoad is false the save is applied to the live game; when true only the summary
        // fields for the slot list are filled in and game state is left alone.
        if( isLoad == false ){
            continue_load_f = 0;
            if( slot == 3 ){
                continue_load_f = 1;
            }
        }
    
        // Each 4-byte value at i*4 is stored into t at the index given by saveIntData[i], so the
        // saveIntData table fixes both file order and destination.
        for( int i = 0; i < saveIntData.length; i++ ){
            if( isLoad == false ){					
            	t[saveIntData[i]] = HpLib_GSystem.ConnectRead(buf, i * 4 + 0, 4);
            }
        }
        
        offset = 0 + 200;
        
        byte csvBuf[] = new byte[400];
        System.arraycopy(buf, offset, csvBuf, 0, csvBuf.length);
        player.setDataBuffer( csvBuf, isLoad );
        offset += 400;
        if( isLoad == true ){
            gMenu.save_keep_buf[loadSlot][7] = player.keep_data[9];
            gMenu.save_keep_buf[loadSlot][9] = player.keep_data[2];
            gMenu.save_keep_buf[loadSlot][10] = player.keep_data[6];
            gMenu.save_keep_buf[loadSlot][8] = player.keep_data[7];
            gMenu.save_keep_buf[loadSlot][6] = player.keep_data[13];
            gMenu.save_keep_buf[loadSlot][11] = player.keep_data[14];
        }
        if( isLoad == false ){
            playTime = HpLib_GSystem.ConnectReadL( buf, offset, 8 );
        }else{
            gMenu.save_keep_playtime[loadSlot] = HpLib_GSystem.ConnectReadL( buf, offset, 8 );
        }
        offset += 8;
        
        // These 40 bytes are skipped on read.
        offset += 40;
        if( isLoad == false ){
            System.arraycopy( buf, offset, pHaveItem, 0, pHaveItem.length );
        }
        offset += 2000;
        
        for(int i = 0;i < CHAR_DATA_NUM_MAX;i++){						
        	if( isLoad == false ){
    			gcharData[i].setDataBuffer( buf,offset );
    		}else{
                if( i == 0 ){
                    gcharData[i].setDat_back_up( buf, offset );
                    gMenu.save_keep_buf[loadSlot][0] = gcharData[i].check_dat[0];
                    gMenu.save_keep_buf[loadSlot][1] = gcharData[i].check_dat[3];
                    gMenu.save_keep_buf[loadSlot][2] = gcharData[i].check_dat[1];
                    gMenu.save_keep_buf[loadSlot][4] = gcharData[i].check_dat[2];
                    gMenu.save_keep_buf[loadSlot][3] = gcharData[i].check_dat[4];
                    gMenu.save_keep_buf[loadSlot][5] = gcharData[i].check_dat[5];
                    // A summary value of zero or less falls back to the values taken from
                    // check_dat[1] and check_dat[2].
                    if( gMenu.save_keep_buf[loadSlot][3] <= 0 ){
                        gMenu.save_keep_buf[loadSlot][3] = gcharData[i].check_dat[1];
                        gMenu.save_keep_buf[loadSlot][5] = gcharData[i].check_dat[2];
                    }
                }
    		}
        	// The offset advances 300 per character even when the character is not read, keeping
        	// later blocks aligned.
        	offset += 300;
    	}
        
    	for(int i = 0;i < ef.length;i++){
    		if( isLoad == false ){
    			ef[i] = HpLib_GSystem.ConnectRead(buf, i * 4 + offset, 4);
    		}
    	}
    	// Event flags always take 400 bytes here regardless of ef.length; with ef.length above 100
    	// the reads would run into the battle block.
    	offset += 400;
    	if( isLoad == false ){
    	    gBattle.setDataBuffer( buf,offset );
        }
    	offset += 5000;
        
    	int csv_w = 0;
        // 2 x 40 ints of 4 bytes make the 320 bytes skipped after this loop.
        for( int r = 0; r < 2; r++ ){
            for( int i = 0; i < 40; i++ ){
            	if( isLoad == false ){
                 	collection_flg[r][i] = HpLib_GSystem.ConnectRead( buf, offset + csv_w, 4 );
                 	csv_w += 4;
            	}
            }

        }
        offset += 320;
        // Only regular slots 0 to 2 are recorded as the last used slot in system data, and only on
        // a real load.
        if( loadSlot < 3 ){
        	if( isLoad == false ){
        		sysSaveData[6]=loadSlot;
                saveSystemData();
            }
        }
        
        // Runs after every block is restored, so save_data_run sees the complete loaded state;
        // only characters with charID of 0 or more take part.
        if( isLoad == false ){
        	for(int i = 0;i < CHAR_DATA_NUM_MAX;i++){
                if( gcharData[i].charID >= 0 ){
                    gcharData[i].save_data_run( this );
                }
            }
        }
        
        
    }
    public void load_wmap( int regionLevel ){
        gSys.makeImageAntiFlag = 1;    		
        if(regionLevel == 0){
            // Slot 29 holds the background chosen by region and is loaded only once; a region
            // change keeps the earlier image until globalFree_WorldMap clears it.
            if( wMapImage[29] == null ){
                wMapImage[29] = gSys.createResIDImage( "map_bg_mini" );
            }
        }else{
            if( wMapImage[29] == null ){
                wMapImage[29] = gSys.createResIDImage( "map_hell_bg" );
            }
        } 
        gSys.loadResourceData( 0, "img_mapworld" );
        for( int i = 0; i < 29; i++ ){
            if( wMapImage[i] == null ){
                wMapImage[i] = gSys.createResImage( 0, i );
            }
        }
        gSys.resFree( 0 );
        gSys.makeImageAntiFlag = 0;
   		load_obj_img( gcharData[wMapPlayer_id].img1_id  );
   		load_obj_img( gcharData[wMapPlayer_id].img2_id );
    	
        load_obj_img( gcharData[wMapPlayer_id].shadow_img_id );
        gSys.resFree( 0 );
    }
    public void load_obj_bin(){
    }
    
    public void load_obj_bin_release(){
    }
    
    public void load_obj_img(){
    	gSys.makeImageAntiFlag = 0;
        for( int i = 0; i < 252; i++ ){
            if( map_obj_Image[i] == null ){
                map_obj_Image[i] = gSys.createResIDImage(  obj_img_name_str[i] );
            }
        }
    }
    public void load_obj_img( int id ){
    	gSys.makeImageAntiFlag = 0;
        if( map_obj_Image[id] == null ){
            map_obj_Image[id] = gSys.createResIDImage( obj_img_name_str[id] );
        }
    }
    
    public void load_obj_sabu_img(){     
        gSys.makeImageAntiFlag = 0;
        gSys.loadResourceData( 0, "img_map_object" );
        for( int i = 0; i < 2; i++ ){
            if( map_obj_sabu_Image[i] == null ){
                map_obj_sabu_Image[i] = gSys.createResImage( 0, i );
            }
        }
        gSys.resFree( 0 );
    }
    
    /**
     * The resource set is loaded on every call but freed only when an image was created.
     */
    public void load_obj_sabu_img( int id ){     
        gSys.loadResourceData( 0, "img_map_object" );
    	gSys.makeImageAntiFlag = 0;
        if( map_obj_sabu_Image[id] == null ){
            map_obj_sabu_Image[id] = gSys.createResImage( 0, id );
            gSys.resFree( 0 );
        }
    }

    public void load_anime_all(){
    	debug_Log( "■load_anime_all" );
        gSys.loadResourceData( 0, "anm_object" );
        for( int i = 0; i < 58; i++ ){
        	obj_anime[i] = new HpLib_AnimeData();
            HpLib_AnimeData.setAnimeDataFromBuffer( obj_anime[i], gSys.getResourceDataBuffer( 0, i ), 0 );
        }
        gSys.resFree( 0 );
        gSys.loadResourceData( 0, "anm_effect" );
        for( int i = 0; i < 149; i++ ){
        	effect_anime[i] = new HpLib_AnimeData();
            HpLib_AnimeData.setAnimeDataFromBuffer( effect_anime[i], gSys.getResourceDataBuffer( 0, i ), 0 );
        }
        gSys.resFree( 0 );
        gSys.loadResourceData( 0, "anm_map_object" );
        for( int i = 0; i < 9; i++ ){
            obj_sabu_anime[i] = new HpLib_AnimeData();
            HpLib_AnimeData.setAnimeDataFromBuffer( obj_sabu_anime[i], gSys.getResourceDataBuffer( 0, i ), 0 );
        }
        gSys.resFree( 0 );
    }

    public void map_data_load(){
        debug_Log( "■■■エリアID:" + player.onArea );
        debug_Log( "■mhpロード開始" );
        gSys.loadResourceData( 0, "mapdata" + (player.onArea - 2) / 10 );
        loadMhpData( player.onArea, gSys.resourcePos[0], gSys.resourceData[0] );
        gSys.resFree( 0 );
        debug_Log( "■mhpロード完了" );
        if( bt_bg != null ){
            gSys.freeImage( bt_bg );
            bt_bg = null;
        }
        // Anti-aliasing is switched on only for the battle background and reset right after.
        gSys.makeImageAntiFlag = 1;
        if( bt_bg == null ){
            bt_bg = gSys.createResIDImage( "bt_mini_bg" + (int) area_bg[player.onArea] );
        }
        gSys.makeImageAntiFlag = 0;
        LoadMapChip( area_chip[player.onArea] + 1 );
        // Values 5 and above select fixed sabu images 7 and 8 (exactly 5) or 9; values below 5 map
        // to image value+2.
        if( area_obj_img[player.onArea] >= 5 ){
            if( area_obj_img[player.onArea] == 5 ){
                load_obj_sabu_img( 7 );
                load_obj_sabu_img( 8 );
            }else{
                load_obj_sabu_img( 9 );
            }
        }else{
            load_obj_sabu_img( area_obj_img[player.onArea] + 2 );
        }
        GMass.map_num_w = mapWidth;
        GMass.map_num_h = mapHeight;
        GMass.map_id_road( 20 );
    }
    
public void loadMhpData( int place, int posData[][],byte[] fileData ){
    	
	int changePlace;
	int set_time_count = 0,data_line_count = 0;
	int  data_offset = 0;
	
	
	// Map data files hold ten areas each: area 23 gives file mapdata2 and index 1 within it. Each
	// area owns 21 position entries: the chip set at changePlace*21, then 20 layers at +1..+20.
	changePlace = (place - 2) %10;
	
	int c,c2;
	try{
		// Clears row 0 of every layer, then copies the cleared row 0 of layer 0 over the other 124
		// rows, so all 20 x 125 x 125 cells end up zero before reading.
		for(c2 =0;c2 < 20;c2++){
			for(c = 0;c < 125;c++){
				chipMap[c2][0][c] = 0;
			}
		}
		for(c2 =0;c2 < 20;c2++){
			for(c = 1;c < 125;c++){
				System.arraycopy( chipMap[0][0], 0, chipMap[c2][c], 0, 125 );
			}
		}
		
		data_offset = posData[changePlace*21+1][0];
		
		//サイズ設定
		mapWidth=(short) ConnectRead( fileData, data_offset,2);				
		data_offset += 2;
		mapHeight=(short) ConnectRead( fileData, data_offset,2 );
		data_offset += 2;
		debug_Log( "w:"+ mapWidth+ "h :"+ mapHeight );
		
		//マップ配置
		for(set_time_count = 0; set_time_count < 20;set_time_count++){		
			// Each layer block starts with the 4-byte width/height header, which is skipped here;
			// only the first block's header sets the map size.
			data_offset = posData[changePlace*21+(set_time_count+1)][0] +4;						
			debug_Log( "---------------------------------------------------------------" );		
			for(data_line_count = 0; data_line_count < mapHeight;data_line_count++){
				for(c2 = 0;c2 < mapWidth;c2++){				
					chipMap[set_time_count][data_line_count][c2] =(short) ConnectRead( fileData, data_offset,2 );
					data_offset += 2;							
				}
			}
	    }
	}catch(Exception e){
		E_debug_Log( "LoadMapScnError:" +e );	
	}
	
	try{
	
    	debug_Log( "-------------------" );			
		data_offset = posData[changePlace*21][0];
		chipSetNum=(int) ConnectRead( fileData, data_offset, 2 );		
		data_offset += 2;
	    
		debug_Log( "チップセットNum:"+chipSetNum);
		for(set_time_count = 0;set_time_count < chipSetNum; set_time_count++){
			chipSet[set_time_count][chip_no] = ConnectRead( fileData, data_offset,2 );
			debug_Log( "chip_no:"+chip_no);
			data_offset += 2;
			// The low 7 bits of the byte hold the land type and the top bit a flag; the next byte
			// is the animation value, 0 to 255.
			chipSet[set_time_count][chip_land] =fileData[data_offset] & 127;
			chipSet[set_time_count][chip_flg] =(fileData[data_offset]& 128) >> 7 & 1;		
			chipSet[set_time_count][chip_anime] =Math.abs((fileData[data_offset+1] &255));		
			data_offset += 2;
	    	}
	}catch(Exception e){
		E_debug_Log( "LoadChipSetError:" +e );	
 
	}    	
}    

public void loadScreenColor(){
	for( int i = 0; i < 5; i++ ) {
        screenColor[i] = screenColorSave[i];
    }
}

    public void globalProc_ScreenBlack_Draw( int black_type ){
        // Positive values darken with black at that alpha, negative values lighten with white at
        // the negated alpha, and zero draws nothing.
        if( screenBlackNow[black_type] > 0 ){
            g.setColor( 0, 0, 0, screenBlackNow[black_type] );
            g.fillAll();
            g.setAlpha( 255 );
        }else if( screenBlackNow[black_type] < 0 ){
            g.setColor( 255, 255, 255, -screenBlackNow[black_type] );
            g.fillAll();
            g.setAlpha( 255 );
        }
    }
    
    public void globalProc_MainProc_Draw(){
            
        gEvt.drawBefore();
        
        switch( mainProc ){
        case 3:
            mainProc_FirstApp_Draw();
            break;
        case 4:
            mainProc_DispLogo_Draw();
            break;
        case 5:
            mainProc_GlobalLoad_Draw();
            break;
        case 7:
        case 8:
            mainProc_TitleMain_Draw();
            gEvt.mainDraw();
            break;
        case 9:
            mainProc_GameLoad_Draw();
            break;
        case 10:
        case 11:
            mainProc_GameMain_Draw();
            globalProc_ScreenBlack_Draw(5);
            gEvt.mainDraw();
            gMes.drawMessage();
            break;
        default:
            break;
        }
        // Drawn after the mode-specific drawing so it lies on top of each scene.
        DrawDispObject( -2049, 0, 0, 0 ); 
        gEvt.drawAfter();
    }
    
    public void loadSystemData(){
    	byte buf[] = new byte[1000];
    	int  offset;
    			
        gSys.LoadDataFile( "savedata_system", buf, true );
        offset = 0;
        // 49 system ints take up the first 200 bytes, followed by 200 single-byte flags.
        for( int i = 0; i < 49; i++ ){
            sysSaveData[i] = HpLib_GSystem.ConnectRead(buf, i * 4 + offset, 4);
        }
        offset += 200;
       
        for( int i = 0; i < 200; i++ ){
            ex_point_get_f[i] = (byte) HpLib_GSystem.ConnectRead(buf, i * 1 + offset, 1);
        }
        offset += 200;
        
        
    }
    
    public void globalFree_WorldMap(){
    	int i;
    	for( i=0;i < 30; i ++ ){
            if( wMapImage[i] != null ){
            	gSys.freeImage( wMapImage[i] );
            	wMapImage[i] = null;
            }
        }
    	DeleteSystemImage( 6 );
    	System.gc();
    }
    
    public void globalFree_Menu(){
    	gMenu.globalFree_Menu();
    }
    
    public void invalidateKeyState( int keyFlags ){
        // Clears only the given bits and leaves every other key bit as it was.
        keyState&=~( keyFlags);        
    }

    public void invalidateArrowKeyState(){
        // the four arrow key bits
        invalidateKeyState( 983040 );
    }
    
    public void invalidatePadKeyState(){
        // the arrow key bits together with the pad button bits
        invalidateKeyState( 18808832 );
    }
    public void jinIn( int jin ){
        gAp.playSound( "jin01" );
    }

}
