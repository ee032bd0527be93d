package syronor.hitpoint.tactica;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader  {

	public HpLib_Graphics g;
	public HpLib_Audio gAp;
	public GBattle gBattle;
	public GButton gButton;
	GEvent gEvt;
	GMenu gMenu;
	public HpLib_GSystem gSys;
	public GPlayer player;
	public String selectQuestion;
	public int selectQuestion_add_y;
	public HpLib_Image sys_unit_face;
	public HpLib_Image sys_unit_face2;
	public HpLib_Image town_bg;
	public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];
	public HpLib_Image[] exImage;
	public HpLib_Image[] titleImage;
	public HpLib_Image[] sysImage;
	public int[][][][] skill_tree;
	private int town_bg_id;
	private int town_status;
	private int town_list_run;
	public String[] evtFileName;
	public int[] screenColor;
	public boolean isTeikoku;
	public GSelectList[] sList;
	private GSelectList ss_yse_no_List;
	public GQuest[] questData;
	public int quest_select;
	public int quest_list_cursor;
	private int[][] softKey;
	private byte[] titleCharFlg;
	private int[][] titleImageID;
	private GIconButton titleIconButton;
	private int titleDefCursor;
	private int[] screenBlackTarget;
	public int[] screenBlackNow;
	private int[] screenBlackAdd;
	public boolean sound_se_off;
	public int[][] list_tab_id;
	private int list_tab_select;
	private int list_tab_select_init;
	private int list_tab_count;
	public int skill_pussibe_status_num;
	public int skill_pussibe_status_type;
	public int[] sysSaveData;
	public int sys_unit_face_id;
	public int sys_unit_face_id2;
	public String[] face_mini_str;
	public byte[][] title_char_up;
	private BroadcastReceiver mReceiver;
	public GActivity act;

    /**
     * Raises one tree level and adds sp to the unit's spent points. Nothing changes when the level
     * is already at its maximum or when the available points are less than sp.
     */
    public void skill_lv_up(int charid,int selectid,int skillid,int sp){
		  
    	int now_sp;
    	
        now_sp=skill_point_char_get();
        short skill_id = gcharData[charid].skill_tree_id[selectid];
        
        if(gcharData[charid].skill_tree_lv_max[selectid]<=gcharData[charid].skill_tree_lv[selectid])return;//level maximum
        
          
           if(now_sp-sp>=0){
         
             gcharData[charid].skill_use_point += sp;
            
           
             byte temp_lv = gcharData[charid].skill_tree_lv[selectid];
             
             gcharData[charid].skill_tree_lv[selectid]++; 
             
             byte selected_lv = gcharData[charid].skill_tree_lv[selectid];
             byte now_lv = gcharData[charid].skill_tree_lv[selectid];
         
          }
    	}
   
    
    /**
     * The available points are the player's shared pool minus the points already spent by the unit
     * selected in the menu.
     */
    public int skill_point_char_get (){
    	int ret_point;

  	    ret_point=player.skillpoint - gcharData[gMenu.select_unit_get()].skill_use_point;             
		return ret_point;
    	
	}
    

    
    /**
     * Sets the status type and bonus only for active skills with special_type 0. Other skills keep
     * the previous values. Example: lv_up_add_num 5 at level 3 gives 15. This always returns true.
     */
    public boolean skill_pussibe_status_get (int skill_id,int selected_lv){

     	       
    	if((gBattle.skillData[skill_id].skill_active_type==1) && (gBattle.skillData[skill_id].special_type==0)){
    		skill_pussibe_status_type = gBattle.skillData[skill_id].lv_up_type;
    		skill_pussibe_status_num = gBattle.skillData[skill_id].lv_up_add_num*selected_lv;
    	}
       
		return true;

       	    	
	}
    
    
    /**
     * Scans the 8x8 skill tree of this unit's tree type. Each cell holds a skill id at [0], then
     * (required tree id, minimum level) pairs, ended by a negative value. The cell is switched on
     * only when every pair is met; otherwise its entry is set to 0.
     */
    public void skill_tree_check(int id){
        
        int query_id ;
        int query_min ;

    	int check;
    	
        int skill_tree_id;
        int skill_entry_get;
        boolean skill_check;
        
        
        
        int i=0;
        
        int y=0;
        
        
        debug_Log("■skill_tree_check");
         
        skill_entry_get=0;

        skill_tree_id    =   gcharData[id].skill_tree_type;
        
        
        
        for(y=0;y<8;y++){
        	for(i=0;i<8;i++){
        		
        		// Empty cells have a negative id and do not use an entry index, so entry numbers
        		// follow the filled cells in row order.
        		if(skill_tree[skill_tree_id][y][i][0]>=0){
        		
        		
        		check=0;
        		skill_check = true;
        		
        		while(skill_check){
        		
        		// A negative value ends the requirement list. Reaching it means all pairs passed.
        		// A cell with no pairs is always switched on.
        		if(skill_tree[skill_tree_id][y][i][check+1]<0){
        			
        			skill_check = false;
        			
        			gcharData[id].skill_tree_on(skill_entry_get);
        			debug_Log("対象スキル_登録:"+skill_tree[skill_tree_id][y][i][0]);
            		
        			break;
        		}else {
        			
        			query_id = skill_tree[skill_tree_id][y][i][check+1]; 
        			query_min = skill_tree[skill_tree_id][y][i][check+1+1]; 
        			
        			debug_Log("対象スキル_skill_id:"+skill_tree[skill_tree_id][y][i][0]);
        			debug_Log("チェック_skill_id:"+query_id);
        			debug_Log("チェック_skill_lv:"+query_min);
        			
        			
        			int res = gcharData[id].tree_id_get(query_id);
        			debug_Log("対象id:"+res);
        			if(res>=0)debug_Log("対象lv:"+gcharData[id].skill_tree_lv[res]);	
        			// A requirement that is not in the unit's tree counts as failed, the same as a
        			// level below the minimum.
        			if((res<0)||(gcharData[id].skill_tree_lv[res]<query_min)){
                			
        					gcharData[id].skill_tree_entry[skill_entry_get] = 0;
                    		debug_Log("対象スキル_非登録:"+skill_tree[skill_tree_id][y][i][0]);
                    		
                			skill_check = false;
                			
                    		break;
                	}
        			
        		  }
        		  // Step over the (id, level) pair just checked.
        		  check=check+2;
        		}
        		
            	skill_entry_get++;
        		  }
        		
        	}
        }
	}
    
    
    
    public String skill_point_get_str(String skill){
    	
    	if(isLanguageJapanease())
			return skill+" 熟練ポイントを手に入れた";
		else
			return "You gained "+skill+" Proficiency Points!";
	}
    
    
    /**
     * Splits msg at each "%r" marker into retStr and returns how many slots were filled. Example:
     * "a%rb" with a 3-slot array gives {"a","b",""} and returns 2. If retStr fills up first, the
     * remaining text is dropped and the count equals retStr.length.
     */
    public int setRMessage(String msg,String[]retStr){
    	//メッセージ区切り関数
    	//%rで区切った各行をretStrへ格納し、残りの行は空文字にする。戻り値は格納した行数。
        int i;
    	int tt=0;
    	
    	
    	
    	for(i=0;i<retStr.length;i++){
    		 
    		 tt=msg.indexOf("%r");
    	     
    		 if(tt<0){
        		 
        		 retStr[i] = msg;
        		 
        		 // The last piece (with no marker left) is counted too, so step i past it before
        		 // leaving the loop.
        		 i++;
        		 break;
    		 }else{	 
        		    retStr[i] = msg.substring(0,tt);
                    msg = msg.substring(tt+2);
                  }
    	}
    	
       int line_count = i;
       
       // Blank every unused slot so no text from an earlier call is left behind.
       for(;i<retStr.length;i++){
    	
    	  retStr[i] = "";	
    	   
        }
       
        
    	return line_count;
    }
    
    
    /**
     * Registers for battery change broadcasts only when a receiver exists.
     */
    public void setRegisterReceiver(){
    	if(mReceiver!=null){
    		IntentFilter filter = new IntentFilter();
    		filter.addAction("android.intent.action.BATTERY_CHANGED");
    		act.registerReceiver(mReceiver, filter);
    	}
    }
    
    
    /**
     * attri 0 uses the first face slot; any other value uses the second. The image is reloaded
     * only when the id changes to a non-negative value. A negative id frees the image. An empty
     * file name leaves the slot null.
     */
    public void sys_unit_face_load(int no,int attri){

		// The flag is set only while images are created here and is cleared again before
		// returning.
		gSys.makeImageAntiFlag = 1;

		if(attri==0){
			if((sys_unit_face_id!=no)&&(no>=0)){
				if(sys_unit_face!=null){
					gSys.freeImage(sys_unit_face);
					sys_unit_face=null;
				}
				if(!face_mini_str[no].equals("")){
					sys_unit_face = gSys.createResIDImage(face_mini_str[no]);
				}
			}
			sys_unit_face_id = no;

			if((sys_unit_face_id<0)&&(sys_unit_face!=null)){

				gSys.freeImage(sys_unit_face);
				sys_unit_face = null;
			}
		}else{
			if((sys_unit_face_id2!=no)&&(no>=0)){
				if(sys_unit_face2!=null){
					gSys.freeImage(sys_unit_face2);
					sys_unit_face2=null;
				}
				if(!face_mini_str[no].equals("")){
					sys_unit_face2 = gSys.createResIDImage(face_mini_str[no]);
				}
			}
			sys_unit_face_id2 = no;

			if((sys_unit_face_id2<0)&&(sys_unit_face2!=null)){

				gSys.freeImage(sys_unit_face2);
				sys_unit_face2 = null;
			}

		}

		gSys.makeImageAntiFlag = 0;
	}

	public void setScreenColor(int a,int r, int g, int b,int w){
		screenColor[0] = a;
		screenColor[1] = r;
		screenColor[2] = g;
		screenColor[3] = b;
		screenColor[4] = w;
		
	}
	
	  public void setXSmallFont(){
   	      g.setFont(22);
		  g.setColor(255,255,255,255);
	   }
	  
	  public void setSSmallFont(){
    	  g.setFont(18);
		  g.setColor(255,255,255,255);
	   }
    	 
	  
     public void setSmallFont(){
    	 
    	  g.setFont(20);
		  g.setColor(255,255,255,255);
	   }
     
     public void setXLargeFont(){
    	 g.setFont(96);
     }
     
  
       
    public void soundIn(int no){
    	if(!sound_se_off)gAp.playSE(no); 
    }
    
    
    public GSelectList ss_yse_no_List_get(){
    	return ss_yse_no_List;
    }
    
    
    public void setScreenBlack(int f,int target,int addvalue){
    	 setScreenBlack(f,target,addvalue,1);
    }
    
    /**
     * With addvalue 0 the fade jumps straight to the target instead of stepping toward it.
     */
    public void setScreenBlack(int f,int target,int addvalue,int type){
		screenBlackTarget[f] =target;
		screenBlackAdd[f] = addvalue;	
		
	    if(addvalue==0)screenBlackNow[f] = screenBlackTarget[f];
    }
    
    
    /**
     * Button 8 is the sign-out button. Buttons 9 and 10 are deleted here, so a cursor resting on
     * either one moves to 8.
     */
    public void setNowSignoutMenu(){
    	
        int temp_sign_x = g.screenWidth-g.orgX-92-840;

		int temp_sign_y = 530;
        
        int gl = gButton.cursor;
        
        //サインアウトボタン
	    gButton.setButton(8, 230, 230, -1, null,temp_sign_x, temp_sign_y,   -1, -1, 110,0);
	          
	    gButton.setArrow(8,titleDefCursor,8,6,8);
	    
	    gButton.enableTimer[8] = 10;
	    	
	    gButton.isHide[8]=true;
	    
       gButton.delete(9);
	   gButton.delete(10);

       // The arrow links to the sign-out button are only set while the menu is inactive. Button 3
       // or button 0 is linked, depending on whether the continue button is shown.
       if(!gMenu.isActive){
	     gButton.setArrowRight(6,8);
	    
	     if(enableContinueButton()){
        	gButton.setArrowUp(3,8);
        	gButton.setArrowUp(8,2);
        	gButton.setArrowDown(8,3);
	     }else{
	    	gButton.setArrowUp(0,8);
        	gButton.setArrowUp(8,2);
        	gButton.setArrowDown(8,0); 
	     }
	     
	    
        
        gButton.setArrowDown(2,8);
     }
        
           if(gl == 9 || gl == 10)gl =8;
        
       gButton.cursor = gl;
       if(gButton.cursor==8)gButton.light[8] = true;
    }


    public String tcp_get_str(String enemy_name){

        if(isLanguageJapanease())
            return enemy_name+" TCPを手に入れた";
        else
            return "You gained "+enemy_name+" TCP!";

	}
    
    /**
     * Marks the review as offered in the system save before returning. Key states are flushed so
     * the press that opened the store does not carry over into the game.
     */
    public void startReview(){
		    Uri uri = Uri.parse("market://details?id=syronor.hitpoint.tactica");
	        act.startActivity(new Intent("android.intent.action.VIEW", uri));
	        sysSaveData[15] = 1;
	        saveSystemData();
            gSys.flushKeyState();
        } 
 

    
    public void setTitleImgInit(){
    	
		for(int i=0;i<exImage.length;i++){
			exImage[i] = null;
		}	
    	
		for(int i=0;i<21;i++){
			titleImage[i] = null;
		}

	}
    
    
    /**
     * Returns true only when the tap misses the given rectangle and the check over the whole
     * screen returns 2.
     */
    public boolean tap_check_close(int x,int y,int w,int h){
          
      int p_tap;
      boolean ret = false;

      p_tap = gSys.checkTouchTapRect(x,y,w,h);
      if(p_tap<=0){

         p_tap = gSys.checkTouchTapRect(-g.orgX, 0, 960+(g.orgX*2), 640+g.orgY);
         switch(p_tap){
            case 2: ret = true;break;
         }
      }
      return ret;
    }
    
    
    
    /**
     * A call with the id already stored leaves the saved position and font offset unchanged.
     */
    public void setSoftKey(int range,int id,int x,int y,int font_x){
        if(softKey[range][0]!=id){
		      softKey[range][0]=id;
		      softKey[range][1]=x;
		      softKey[range][2]=y;
		      softKey[range][3]=font_x;
         }
    }

  //タイトルボタン描画
  public void titleButtonDraw(){

	  int i;

	  //ボタン描画
	  titleIconButton.push = false;
	  // push is set only for the nowPush call and then cleared, so each button drawn below starts
	  // unpressed.
	  if(gButton.touch_check_catch())titleIconButton.push = true;
      titleIconButton.nowPush();
      titleIconButton.push = false;

	  for(i = 0;i<11;i++){
		  if(titleImageID[i][0]>=0){

			  HpLib_Image mimg;
			  if(titleImageID[i][1]==0){
				  mimg = titleImage[titleImageID[i][0]];

				  // Outside Japanese, slot 7 shows title image 4 instead.
				  if(!isLanguageJapanease())
				   if(i == 7)mimg = titleImage[4];
			  }
			  else mimg = sysImage[titleImageID[i][0]];


			  if((mimg!=null))
		      if((titleImageID[i][1]<1)||((!isTeikoku)&&((act.mHelper.isSignedIn())||(((titleImageID[i][1]!=1)||(!act.mHelper.isSignedIn())) && ((titleImageID[i][1]!=2)||(act.mHelper.isSignedIn()))))&&((gButton.x[i] != 0)||(gButton.y[i] != 0)))){

	             titleIconButton.setPosAll(gButton.x[i], gButton.y[i]);

				titleIconButton.setWH(mimg.width, mimg.height);
				// The scale is saved before drawing and restored after it, so the 1.05 scale given
				// to non-selected buttons does not carry over to the next one.
				float temp_button_scale = titleIconButton.button_scale;

				float df = 1.05f;

				titleIconButton.nowSel = false;
				if(gButton.get_cursor() == i)titleIconButton.nowSel = true;
				else titleIconButton.button_scale =df;


				titleIconButton.noSel = false;
				if(!gButton.isLive[i])titleIconButton.noSel = true;

				titleIconButton.drawButton(g, mimg);

			    titleIconButton.button_scale = temp_button_scale;

		     }//表示OKボタンEND

		  }//イメージがあるなら End

	 }

	  titleIconButton.resetFilter(g);

	  return;

  }
    
  /**
   * Clears the 20 flags, then sets the flag for each of the 20 indices listed in the row picked by
   * sysSaveData[35].
   */
  public void title_char_up_run(){
	  
     for(int i=0;i<20;i++)titleCharFlg[i] = 0;
	  
	  
     for(int i=0;i<20;i++){
    	 int temp = sysSaveData[35];
    	 int temp2 = title_char_up[temp][i];
    	 titleCharFlg[temp2] = 1;
     }
  
  }
  
  // タウン背景読み込み
  public void town_bg_load(int road_id){

    debug_Log("town_bg_load: road_id:"+ road_id);

    if(road_id<=2)
	  if(town_bg_id!=road_id){
	    if(town_bg!=null){
		  gSys.freeImage(town_bg);
		  town_bg = null;
		  town_bg_id=-1;
		}
        
      	if(road_id>=0){
        gSys.makeImageAntiFlag = 1;
        town_bg_id=road_id;
	    if(town_bg==null){
		   

		    // Below API level 14 the "_mini" version of the background is loaded instead.
		    if(Build.VERSION.SDK_INT>=14)town_bg = gSys.createResIDImage("shop_bg"+(road_id));
		    else town_bg = gSys.createResIDImage("shop_bg"+(road_id)+"_mini");
			
		  
		}
		gSys.makeImageAntiFlag = 0;
      	}
		
	}
  
  }
  
  
  /**
   * Resets buttons, tabs and both select lists, then builds the screen for shop type si. With
   * noBgLoad set, the background is freed and no buttons are built.
   */
  public void town_init(int si,boolean noBgLoad){
  int n = 0;
  gButton.deleteAll();
  list_tab_count=0;
  list_tab_select=0;
  list_tab_select_init=0;
  for(int i=0;i<5;i++){
	  list_tab_id[i][0]=-1;
	  list_tab_id[i][1]=-1;
  }

  for(int i=0;i<2;i++){
	  if(sList[i] != null){
		  selectQuestion = null;
		  sList[i].release();
          sList[i] = null;
	  }
  }


  
  town_status=0;
  town_list_run=0;
  
  if(noBgLoad){
	  town_bg_id=-1;
	  town_bg_load(-1);
  }else{
    switch(si){
    case 0:
    	town_bg_load(0);
    	
    	createYesNo_label(Strings.get(50),Strings.get(51),Strings.get(52));
    	
    	sList[0] = createYesNo(0,Strings.get(49));
        gButton.draw_light_off_on();
        
        gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
        
    	break;
    case 1:
    	town_bg_load(1);
    	createYesNo_label("売買する","外へ出る","");

    	sList[0] = createYesNo(0,null);
    	gButton.draw_light_off_on();
        
    	break;
    case 2:
    	town_bg_load(1);
    	createYesNo_label("強化する","製造する","売買する");

    	
    	sList[0] = createYesNo(0,null);
    	
    	gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
    	
    	break;
    case 3:
    	
    	gButton.setButton(0,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
        
    	town_bg_load(2);
    	
    	selectQuestion_add_y = -50;
    	
    	createYesNo_label(Strings.get(62),Strings.get(63),"");
    	

    	sList[0] = createYesNo(0,null);
    	gButton.draw_light_off_on();
        
    	break;
    case 4:
    case 5:
    	town_bg_load(1);
    
       gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
       gButton.setButton(n,223,224,-1,Strings.get(251),698,573,-1,-1,1,0); n++;// 決定
    	
       
       gButton.setButton(n,135,136,-1,"－",671,492,-1,-1,4,0); n++;
       gButton.setButton(n,135,136,-1,"＋",837,492,-1,-1,3,0); n++;

    	int temp_p = (sysImage[227].width*0 + 34);
 	    gButton.setButton(n,227,228,-1,Strings.get(54),temp_p, 58,   -1,-1,100,0); n++;
 	    
 	    gButton.img_on_keep_on(n-1);
 	    
 	    list_tab_select = n-1;
 	    // Each tab row pairs a button index with the list id it opens. The first tab starts
 	    // selected and its list is built.
 	    list_tab_id[list_tab_count][0]= n-1;
 	    
 	    if(si==4)list_tab_id[list_tab_count][1]= 34; 
 	    else list_tab_id[list_tab_count][1]= 36; 
 	    list_tab_count++;
 	    
 	    temp_p  = (sysImage[227].width*1 + 34);
 	    gButton.setButton(n,227,228,-1,Strings.get(60),temp_p, 58,   -1,-1,100,0); n++;
 	    
 	    list_tab_id[list_tab_count][0]= n-1;
 	    if(si==4)list_tab_id[list_tab_count][1]= 35;
 	    else list_tab_id[list_tab_count][1]= 37;
 	    list_tab_count++;
 	    
 	    sList[0] = createList(list_tab_id[0][1]);
 	    gButton.draw_light_off_on();
    	break;
    case 6:
    	gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
    	
    	sList[0] = createList(41);
    	sList[0].setCursorPos(quest_list_cursor);
    	gButton.draw_light_off_on();
    	break;
    case 7:
      // The extra button is added only when the quest's success flag is set.
      if(gEvt.checkFlag(questData[quest_select].success_f)){
	   gButton.setButton  (n,    231, -1,   -1,Strings.get(70),334, 515,296, 60,2,0); n++;
      }
      gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
      break;
    case 8:
    	gEvt.setEventer(evtFileName[player.onMap+2],"X_EV_NPC_TALK");
    	break;
    }
   
    reupdateFocusTransition();
  }
     return; 
  }

}
