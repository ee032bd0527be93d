/*
 * A touch button that eases its position, scale and alpha toward targets, tests touch input each
 * frame, and draws an image centred on itself with a colour filter. The setAll family first calls
 * init, then records the current, target and default values. proc moves each value toward its
 * target each frame, or back to its default once del is set, and deactivates the button when all
 * four have arrived. checkAll reads touches from HpLib_GSystem against a padded, scaled rectangle,
 * sets push, pushRelease and tap, and eases button_scale. drawButtonAll then uses button_scale and
 * push for size and tint, so it should run after checkAll.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class GIconButton {
	/**
	 * warnFlg is cleared by setFilter after one draw, so it tints only a single frame; delCheck is
	 * scratch state for proc.
	 */
	public boolean active, push, tap, del, delCheck, noCheck, noSel, warnFlg, blackFlg, noCStart, nowSel, nowSel2, pushRelease, flashFlg;
	/**
	 * scale is the current value, tar_scale is what proc eases toward, and def_scale is what it
	 * returns to after del.
	 */
	private float scale, def_scale, tar_scale;
	private float alpha, tar_alpha, def_alpha;
	public float button_scale;
	public int type;
	private int pos_x, pos_y, width, height;
	private int tar_pos_x, tar_pos_y, def_pos_x, def_pos_y;
	/**
	 * Written by drawButtonAll: the screen-space centre and drawn size from the most recent draw.
	 */
	public int scale_pos_x,scale_pos_y, scale_w, scale_h, scale_all_map_h;
	public int id, timer;
	GIconButton(){
		active = false;
		push = false;
		tap = false;
		del = false;
		noCheck = false;
		noSel = false;
		warnFlg = false;
		blackFlg = false;
		noCStart = false;
		nowSel = false;
		nowSel2 = false;
		pushRelease = false;
		init();
	}
	/**
	 * Zeroes geometry and animation values, clears the flags, sets id to -1 and button_scale to 1;
	 * setAll calls this first so a reused button carries no old state.
	 */
	public void init(){
		width = 0;
		height = 0;
		pos_x = 0;
		tar_pos_x = 0;
		def_pos_x = 0;
		pos_y = 0;
		tar_pos_y = 0;
		def_pos_y = 0;
		scale = 0;
		tar_scale = 0;
		def_scale = 0;
		alpha = 0;
		tar_alpha = 0;
		def_alpha = 0;
		active = false;
		push = false;
		tap = false;
		del = false;
		noCheck = false;
		button_scale = 1;
		noSel = false;
		warnFlg = false;
		blackFlg = false;
		noCStart = false;
		nowSel = false;
		nowSel2 = false;
		id = -1;
		pushRelease = false;
		timer=0;
		type=0;
	}
	public void setScale(float _scale){
		scale = _scale;
	}
	public void setTargetScale(float _tar_scale){
		tar_scale = _tar_scale;
	}
	public void setAlpha(float _alpha){
		alpha = _alpha;
	}
	public void setTargetAlpha(float _tar_alpha){
		tar_alpha = _tar_alpha;
	}
	public void setTargetXY(int _tar_pos_x, int _tar_pos_y){
		tar_pos_x = _tar_pos_x;
		tar_pos_y = _tar_pos_y;
	}
	/**
	 * Scale and alpha are 1 and the targets equal the current values, so proc leaves the button
	 * still until a target is changed.
	 */
	public void setWHXY(boolean _active, int _width, int _height, int _x, int _y){
		setAll(_active, _width, _height, _x, _y, 1.0f, 1.0f, _x, _y, 1.0f, 1.0f);
	}
	public void setWHXYSA(boolean _active, int _width, int _height, int _x, int _y, float _scale, float _alpha){
		setAll(_active, _width, _height, _x, _y, _scale, _alpha, _x, _y, _scale, _alpha);
	}
	public void setAll(boolean _active, int _width, int _height, int _x, int _y, float _scale, float _alpha,
											int _tar_x, int _tar_y, float _tar_scale, float _tar_alpha){
		// Current values also become defaults, so del animates back to this starting state;
		// button_scale 1.05 is the unpressed size that nowPush eases toward.
		init();
		width = _width;
		height  = _height;
		pos_x = _x;
		tar_pos_x = _tar_x;
		def_pos_x = _x;
		pos_y = _y;
		tar_pos_y = _tar_y;
		def_pos_y = _y;
		scale = _scale;
		tar_scale = _tar_scale;
		def_scale = _scale;
		alpha = _alpha;
		tar_alpha = _tar_alpha;
		def_alpha = _alpha;
		active = _active;
		push = false;
		tap = false;
		del = false;
		noCheck = false;
		button_scale = 1.05f;
		pushRelease = false;
	}
	public void setW(int _w){
		width = _w;
	}
	public void setH(int _h){
		height = _h;
	}
	public void setWH(int _w, int _h){
		width = _w;
		height = _h;
	}
	public void setNowPos( int _x, int _y){
		pos_x = _x;
		pos_y = _y;
	}
	public void setPosAll( int _x, int _y){
		pos_x = _x;
		tar_pos_x = _x;
		def_pos_x = _x;
		pos_y = _y;
		tar_pos_y = _y;
		def_pos_y = _y;
	}
	public int getX(){
		return pos_x;
	}
	public int getY(){
		return pos_y;
	}
	public int getW(){
		return width;
	}
	public int getH(){
		return height;
	}
	public float getAlpha(){
		return alpha;
	}
	/**
	 * Index 0 is x, 1 is y, 2 is scale, 3 is alpha; any other index yields 0.
	 */
	public float getTarget(int target){
		float ret = 0;
		switch(target){
		case 0:
			ret = tar_pos_x;
			break;
		case 1:
			ret = tar_pos_y;
			break;
		case 2:
			ret = tar_scale;
			break;
		case 3:
			ret = tar_alpha;
			break;
		default:
			break;
		}
		return ret;
	}
	public float getDefault(int target){
		float ret = 0;
		switch(target){
		case 0:
			ret = def_pos_x;
			break;
		case 1:
			ret = def_pos_y;
			break;
		case 2:
			ret = def_scale;
			break;
		case 3:
			ret = def_alpha;
			break;
		default:
			break;
		}
		return ret;
	}
	/**
	 * Copies size, current position and target position, takes the other button's default scale as
	 * the current scale, and fixes alpha at 0.25; defaults and flags are left unchanged.
	 */
	public void copyData(GIconButton btn){
		width = btn.getW();
		height  = btn.getH();
		pos_x = btn.getX();
		pos_y = btn.getY();
		tar_pos_x = (int)btn.getTarget(0);
		tar_pos_y = (int)btn.getTarget(1);
		scale = btn.getDefault(2);
		alpha = 1.0f * 0.25f;
	}
	/**
	 * With type 0 this halves the remaining distance and snaps within 0.1: from 0 to 1 it gives
	 * 0.5, 0.75, 0.875, then 1. Otherwise it steps linearly by 0.03 and clamps at to. Either way,
	 * delCheck is cleared whenever the value has not yet arrived.
	 */
	private float moveF(float target, float to){
		float ret;
		if(type == 0){
			ret = (target + to) / 2.0f;
			if(ret - to < -0.1f || 0.1f < ret - to){
				delCheck = false;
			}
			else {
				ret = to;
			}
		}
		else {
			if(target <= to){
				ret = target+0.03f;
				if(ret >= to){
					ret = to;
				}
				else {
					delCheck = false;
				}
			}
			else {
				ret = target-0.03f;
				if(ret <= to){
					ret = to;
				}
				else {
					delCheck = false;
				}
			}
		}
		return ret;
	}
	/**
	 * Integer halving that snaps within 1: from 0 to 10 it gives 5, 7, 8, then 10.
	 */
	private int moveI(int target, int to){
		int ret;
		ret = (target + to) / 2;
		if(ret - to < -1 || 1 < ret - to){
			delCheck = false;
		}
		else {
			ret = to;
		}
		return ret;
	}
	/**
	 * Only marks the button; proc animates it back to its defaults and clears active once it gets
	 * there.
	 */
	public void del(){
		del = true;
	}
	public void reActive(){
		active = true;
		del = false;
	}
	/**
	 * While pressed, button_scale eases to 1.0, otherwise to 1.05; type decides the speed, as in
	 * moveF.
	 */
	public void nowPush(){
		button_scale = moveF(button_scale, push ? 1.0f : 1.05f);
	}
	/**
	 * x, y and scale map button coordinates to the screen in the same way as drawButtonAll. An
	 * inactive button returns false without touching its flags.
	 */
	public boolean checkAll(HpLib_GSystem gS, float x, float y, float scale){
		if(!active){
			return false;
		}
		if(noCheck || del){
			push = false;
			pushRelease = false;
			return false;
		}
		boolean ret = false;
		int touch_x = (int)(pos_x * scale) + (int)x;
		int touch_y = (int)(pos_y * scale) + (int)y;
		int touch_w = (int)(width * scale);
		int touch_h = (int)(height * scale);
		
		// Pads the hit area by 5 on each side: a 100-wide button at scale 1 tests 110 wide,
		// starting 5 to the left.
		touch_x -= 5;
		touch_y -= 5;
		touch_w += 10;
		touch_h += 10;
		
		push = false;
		pushRelease = false;
		// With noCStart, push follows any touch currently inside the rectangle. Otherwise the
		// touch must have started inside it, and push is tested on a 20x20 box around the start
		// point, so dragging away from the start drops the press.
		if(noCStart){
			if(gS.checkTouchRect(touch_x, touch_y, touch_w, touch_h)){
				push = true;
			}
			if(gS.checkEnded(touch_x, touch_y, touch_w, touch_h)){
				pushRelease = true;
			}
		}
		else {
			if(gS.checkStartRect(touch_x, touch_y, touch_w, touch_h)){
				if(gS.checkTouchRect(gS.ppSx[gS.ctPP]-10, gS.ppSy[gS.ctPP]-10, 20, 20)){
					push = true;
				}
				if(gS.checkEnded(gS.ppSx[gS.ctPP]-10, gS.ppSy[gS.ctPP]-10, 20, 20)){
					pushRelease = true;
				}
			}
		}
		tap = false;
		if(gS.checkTouchTapRect(touch_x, touch_y, touch_w, touch_h) > 0){
			tap = true;
		}
		// The return value comes only from checkPushRect, not from the push or tap flags.
		if(gS.checkPushRect(touch_x, touch_y, touch_w, touch_h)){
			ret = true;
		}
		// button_scale animates only on frames where checkAll runs.
		nowPush();
		return ret;
	}
	public boolean check(HpLib_GSystem gS){
		return checkAll(gS, 0, 0, 1.0f);
	}
	public void checkStop(){
		noCheck = true;
	}
	/**
	 * Re-enables checks only for an active button.
	 */
	public void checkAct(){
		if(active){
			noCheck = false;
		}
	}
	public void proc(){
		if(!active){
			return;
		}
		// delCheck starts true and any move that has not arrived clears it, so active turns false
		// only on the frame all four values reach their defaults.
		delCheck = true;
		pos_x = moveI(pos_x, del ? def_pos_x : tar_pos_x);
		pos_y = moveI(pos_y, del ? def_pos_y : tar_pos_y);
		scale = moveF(scale, del ? def_scale : tar_scale);
		alpha = moveF(alpha, del ? def_alpha : tar_alpha);
		if(del){
			if(delCheck){
				active = false;
			}
		}
	}
	public void drawButton(HpLib_Graphics g, HpLib_Image img){
		drawButtonAll(g, img, 0,0,1.0f,1.0f);
	}
	public void drawButtonAll(HpLib_Graphics g, HpLib_Image img, float x,float y,float scale, float scrScale){
		// Centre from position plus half the size, then scaled and offset. The drawn size is the
		// product of five factors, e.g. a 100-wide image with all other factors 1 and button_scale
		// 1.05 draws 105 wide.
		int tx = pos_x + (int)(width / 2);
		int ty = pos_y + (int)(height / 2);
		tx = (int)(tx * scale) + (int)x;
		ty = (int)(ty * scale) + (int)y;
		scale_pos_x = tx;
		scale_pos_y = ty;
		setFilter(g);
		g.setColor(0,0,0,(int)(alpha * 255) );
		scale_w = (int)(img.width * scale * scrScale * button_scale * this.scale);
		scale_h = (int)(img.height * scale * scrScale * button_scale * this.scale);
		// Computed from a fixed height of 190 rather than the image height.
		scale_all_map_h = (int)(190 * scale * scrScale * button_scale * this.scale);
		// anchor 3: drawn centered on (tx, ty)
		g.drawScaleRegion(img, 0, 0, img.width, img.height,
				tx, ty, img.width * scale * scrScale * button_scale * this.scale, img.height * scale * scrScale * button_scale * this.scale, 3);
		// Resetting keeps the filter and alpha from affecting later draws.
		resetFilter(g);
		g.setColor(0,0,0,255);
	}
	public void setFilter(HpLib_Graphics g){
		// Priority order is warn, noSel, push, flash, selection. While pushed, button_scale
		// falling from 1.05 to 1.0 raises f to 2, or lowers it to 0.75 with blackFlg.
		if(warnFlg){
			g.colorFilter(1.2f, 1.0f, 1.0f);
			warnFlg = false;
		}
		else if(noSel){
			g.colorFilter(0.315f, 0.315f, 0.315f);
		}
		else if(push){
			float f;
			if(blackFlg){
				f = 1.0f - (1.05f - button_scale) * 5f;
			}
			else {
				f = 1.0f + (1.05f - button_scale) * 20f;
			}
			g.colorFilter(f, f, f);
		}
		else if(flashFlg){
			g.colorFilter(1.5f, 1.5f, 1.5f);
		}
		else if(nowSel || nowSel2){
			float f;
			if(nowSel2){
				f = 1.0f + GMain.loopNum(25, timer) / 75.0f;
			}
			else {
				f = 1.3f + GMain.loopNum(25, timer)/50.0f;
			}
			g.colorFilter(f, f, f);
			// timer advances once per draw while selected and wraps to 0, keeping it bounded.
			timer++;
			if(timer >= (1<<27)-11){
				timer = 0;
			}
		}
	}
	public void resetFilter(HpLib_Graphics g){
		g.colorFilter(1.0f, 1.0f, 1.0f);
	}
	/**
	 * Centre in unscaled button coordinates, unlike scale_pos_x.
	 */
	public int getCenterX(){
		return pos_x + (int)(width / 2);
	}
	public int getCenterY(){
		return pos_y + (int)(height / 2);
	}
}
