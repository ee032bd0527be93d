/*
 * Provides a base Activity that routes hardware key events into an HpLib_GSystem. A subclass or
 * same-package code hands over the system and its HpLib_OpenGLView through setGSystem. Until that
 * happens, gSys is null and every key event falls through to the Activity defaults. Once it is
 * set, onKeyDown and onKeyUp may first rewrite four gamepad buttons when gSys.m_xperia_play_flg is
 * 2. They then send a fixed set of direction, confirm, delete, menu, back and gamepad codes to
 * keyPressed or keyReleased and report them as consumed, while any other code goes to the
 * superclass. Two helper methods turn a key code or an input source value into readable text, and
 * onCreate points the volume keys at the music stream.
 */
package jp.co.cymevan.library;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;

/**
 * Every lifecycle override here only calls super, so a subclass can override them freely. It must
 * keep calling the super method, as Android requires. setGSystem is protected and is the only
 * place the key target is installed.
 */
public class HpLib_Activity extends Activity {
	/**
	 * Receiver of forwarded key presses and releases, and the holder of the remap flag. It stays
	 * null until setGSystem runs, and both key handlers test it before anything else, so no key
	 * code is dereferenced against a missing system.
	 */
	private HpLib_GSystem gSys;

	/**
	 * Assigned only by setGSystem, in the same call that supplies gSys, so the two always come
	 * from the same caller.
	 */
	private HpLib_OpenGLView view;

	/**
	 * Builds a text label for a key code from the prefix "KeyCode:", the matching KeyEvent
	 * constant name, a space and a tab. For example, 19 gives "KeyCode:KEYCODE_DPAD_UP \t" and 96
	 * gives "KeyCode:KEYCODE_BUTTON_A \t". Only codes 0 through 210 have cases. For any other
	 * value, including negatives, the switch matches nothing and the builder holds just the
	 * prefix.
	 */
	private void checkKeycode(int keyCode, KeyEvent event){
		// A new builder is made on each call, so a label never carries text from a previous key.
		StringBuilder str = new StringBuilder("");
		str.append( "KeyCode:" );
		// Each case compares against a platform KeyEvent constant, and the trailing numbers in the
		// existing comments give that constant's value, so the cases run in ascending code order.
		// Java rejects two cases with the same constant value, so any added entry must use a code
		// not already listed here.
		switch( keyCode ){
			// Code 0 has its own case, so a zero keyCode yields a named label rather than the bare
			// prefix.
			case KeyEvent.KEYCODE_UNKNOWN		://  KeyCode:0
				str.append( "KEYCODE_UNKNOWN \t" );
				break;					//0
			case KeyEvent.KEYCODE_SOFT_LEFT		://  KeyCode:1
				str.append( "KEYCODE_SOFT_LEFT \t" );
				break;					//1
			case KeyEvent.KEYCODE_SOFT_RIGHT	://  KeyCode:2
				str.append( "KEYCODE_SOFT_RIGHT \t" );
				break;					//2
			case KeyEvent.KEYCODE_HOME			://  KeyCode:3
				str.append( "KEYCODE_HOME \t" );
				break;					//3
			case KeyEvent.KEYCODE_BACK			://  KeyCode:4
				str.append( "KEYCODE_BACK \t" );
				break;					//4
			case KeyEvent.KEYCODE_CALL			://  KeyCode:5
				str.append( "KEYCODE_CALL \t" );
				break;					//5
			case KeyEvent.KEYCODE_ENDCALL		://  KeyCode:6
				str.append( "KEYCODE_ENDCALL \t" );
				break;					//6
			// The digit keys 0 to 9 map to codes 7 to 16, not to their own digit values. So
			// keyCode 7 is labelled KEYCODE_0, and a caller must not treat the code as the digit.
			case KeyEvent.KEYCODE_0				://  KeyCode:7
				str.append( "KEYCODE_0 \t" );
				break;					//7
			case KeyEvent.KEYCODE_1				://  KeyCode:8
				str.append( "KEYCODE_1 \t" );
				break;					//8
			case KeyEvent.KEYCODE_2				://  KeyCode:9
				str.append( "KEYCODE_2 \t" );
				break;					//9
			case KeyEvent.KEYCODE_3				://  KeyCode:10
				str.append( "KEYCODE_3 \t" );
				break;					//10
			case KeyEvent.KEYCODE_4				://  KeyCode:11
				str.append( "KEYCODE_4 \t" );
				break;					//11
			case KeyEvent.KEYCODE_5				://  KeyCode:12
				str.append( "KEYCODE_5 \t" );
				break;					//12
			case KeyEvent.KEYCODE_6				://  KeyCode:13
				str.append( "KEYCODE_6 \t" );
				break;					//13
			case KeyEvent.KEYCODE_7				://  KeyCode:14
				str.append( "KEYCODE_7 \t" );
				break;					//14
			case KeyEvent.KEYCODE_8				://  KeyCode:15
				str.append( "KEYCODE_8 \t" );
				break;					//15
			case KeyEvent.KEYCODE_9				://  KeyCode:16
				str.append( "KEYCODE_9 \t" );
				break;					//16
			case KeyEvent.KEYCODE_STAR			://  KeyCode:17
				str.append( "KEYCODE_STAR \t" );
				break;					//17
			case KeyEvent.KEYCODE_POUND			://  KeyCode:18
				str.append( "KEYCODE_POUND \t" );
				break;					//18
			case KeyEvent.KEYCODE_DPAD_UP		://  KeyCode:19
				str.append( "KEYCODE_DPAD_UP \t" );
				break;					//19
			case KeyEvent.KEYCODE_DPAD_DOWN		://  KeyCode:20
				str.append( "KEYCODE_DPAD_DOWN \t" );
				break;					//20
			case KeyEvent.KEYCODE_DPAD_LEFT		://  KeyCode:21
				str.append( "KEYCODE_DPAD_LEFT \t" );
				break;					//21
			case KeyEvent.KEYCODE_DPAD_RIGHT	://  KeyCode:22
				str.append( "KEYCODE_DPAD_RIGHT \t" );
				break;					//22
			case KeyEvent.KEYCODE_DPAD_CENTER	://  KeyCode:23
				str.append( "KEYCODE_DPAD_CENTER \t" );
				break;					//23
			case KeyEvent.KEYCODE_VOLUME_UP		://  KeyCode:24
				str.append( "KEYCODE_VOLUME_UP \t" );
				break;					//24
			case KeyEvent.KEYCODE_VOLUME_DOWN	://  KeyCode:25
				str.append( "KEYCODE_VOLUME_DOWN \t" );
				break;					//25
			case KeyEvent.KEYCODE_POWER			://  KeyCode:26
				str.append( "KEYCODE_POWER \t" );
				break;					//26
			case KeyEvent.KEYCODE_CAMERA		://  KeyCode:27
				str.append( "KEYCODE_CAMERA \t" );
				break;					//27
			case KeyEvent.KEYCODE_CLEAR			://  KeyCode:28
				str.append( "KEYCODE_CLEAR \t" );
				break;					//28
			// Letters A to Z form the contiguous run 29 to 54, so A is 29 and Z is 29 + 25 = 54.
			case KeyEvent.KEYCODE_A				://  KeyCode:29
				str.append( "KEYCODE_A \t" );
				break;					//29
			case KeyEvent.KEYCODE_B				://  KeyCode:30
				str.append( "KEYCODE_B \t" );
				break;					//30
			case KeyEvent.KEYCODE_C				://  KeyCode:31
				str.append( "KEYCODE_C \t" );
				break;					//31
			case KeyEvent.KEYCODE_D				://  KeyCode:32
				str.append( "KEYCODE_D \t" );
				break;					//32
			case KeyEvent.KEYCODE_E				://  KeyCode:33
				str.append( "KEYCODE_E \t" );
				break;					//33
			case KeyEvent.KEYCODE_F				://  KeyCode:34
				str.append( "KEYCODE_F \t" );
				break;					//34
			case KeyEvent.KEYCODE_G				://  KeyCode:35
				str.append( "KEYCODE_G \t" );
				break;					//35
			case KeyEvent.KEYCODE_H				://  KeyCode:36
				str.append( "KEYCODE_H \t" );
				break;					//36
			case KeyEvent.KEYCODE_I				://  KeyCode:37
				str.append( "KEYCODE_I \t" );
				break;					//37
			case KeyEvent.KEYCODE_J				://  KeyCode:38
				str.append( "KEYCODE_J \t" );
				break;					//38
			case KeyEvent.KEYCODE_K				://  KeyCode:39
				str.append( "KEYCODE_K \t" );
				break;					//39
			case KeyEvent.KEYCODE_L				://  KeyCode:40
				str.append( "KEYCODE_L \t" );
				break;					//40
			case KeyEvent.KEYCODE_M				://  KeyCode:41
				str.append( "KEYCODE_M \t" );
				break;					//41
			case KeyEvent.KEYCODE_N				://  KeyCode:42
				str.append( "KEYCODE_N \t" );
				break;					//42
			case KeyEvent.KEYCODE_O				://  KeyCode:43
				str.append( "KEYCODE_O \t" );
				break;					//43
			case KeyEvent.KEYCODE_P				://  KeyCode:44
				str.append( "KEYCODE_P \t" );
				break;					//44
			case KeyEvent.KEYCODE_Q				://  KeyCode:45
				str.append( "KEYCODE_Q \t" );
				break;					//45
			case KeyEvent.KEYCODE_R				://  KeyCode:46
				str.append( "KEYCODE_R \t" );
				break;					//46
			case KeyEvent.KEYCODE_S				://  KeyCode:47
				str.append( "KEYCODE_S \t" );
				break;					//47
			case KeyEvent.KEYCODE_T				://  KeyCode:48
				str.append( "KEYCODE_T \t" );
				break;					//48
			case KeyEvent.KEYCODE_U				://  KeyCode:49
				str.append( "KEYCODE_U \t" );
				break;					//49
			case KeyEvent.KEYCODE_V				://  KeyCode:50
				str.append( "KEYCODE_V \t" );
				break;					//50
			case KeyEvent.KEYCODE_W				://  KeyCode:51
				str.append( "KEYCODE_W \t" );
				break;					//51
			case KeyEvent.KEYCODE_X				://  KeyCode:52
				str.append( "KEYCODE_X \t" );
				break;					//52
			case KeyEvent.KEYCODE_Y				://  KeyCode:53
				str.append( "KEYCODE_Y \t" );
				break;					//53
			case KeyEvent.KEYCODE_Z				://  KeyCode:54
				str.append( "KEYCODE_Z \t" );
				break;					//54
			case KeyEvent.KEYCODE_COMMA			://  KeyCode:55
				str.append( "KEYCODE_COMMA \t" );
				break;					//55
			case KeyEvent.KEYCODE_PERIOD		://  KeyCode:56
				str.append( "KEYCODE_PERIOD \t" );
				break;					//56
			case KeyEvent.KEYCODE_ALT_LEFT		://  KeyCode:57
				str.append( "KEYCODE_ALT_LEFT \t" );
				break;					//57
			case KeyEvent.KEYCODE_ALT_RIGHT		://  KeyCode:58
				str.append( "KEYCODE_ALT_RIGHT \t" );
				break;					//58
			case KeyEvent.KEYCODE_SHIFT_LEFT	://  KeyCode:59
				str.append( "KEYCODE_SHIFT_LEFT \t" );
				break;					//59
			case KeyEvent.KEYCODE_SHIFT_RIGHT	://  KeyCode:60
				str.append( "KEYCODE_SHIFT_RIGHT \t" );
				break;					//60
			case KeyEvent.KEYCODE_TAB			://  KeyCode:61
				str.append( "KEYCODE_TAB \t" );
				break;					//61
			case KeyEvent.KEYCODE_SPACE			://  KeyCode:62
				str.append( "KEYCODE_SPACE \t" );
				break;					//62
			case KeyEvent.KEYCODE_SYM			://  KeyCode:63
				str.append( "KEYCODE_SYM \t" );
				break;					//63
			case KeyEvent.KEYCODE_EXPLORER		://  KeyCode:64
				str.append( "KEYCODE_EXPLORER \t" );
				break;					//64
			case KeyEvent.KEYCODE_ENVELOPE		://  KeyCode:65
				str.append( "KEYCODE_ENVELOPE \t" );
				break;					//65
			case KeyEvent.KEYCODE_ENTER			://  KeyCode:66
				str.append( "KEYCODE_ENTER \t" );
				break;					//66
			case KeyEvent.KEYCODE_DEL			://  KeyCode:67
				str.append( "KEYCODE_DEL \t" );
				break;					//67
			case KeyEvent.KEYCODE_GRAVE			://  KeyCode:68
				str.append( "KEYCODE_GRAVE \t" );
				break;					//68
			case KeyEvent.KEYCODE_MINUS			://  KeyCode:69
				str.append( "KEYCODE_MINUS \t" );
				break;					//69
			case KeyEvent.KEYCODE_EQUALS		://  KeyCode:70
				str.append( "KEYCODE_EQUALS \t" );
				break;					//70
			case KeyEvent.KEYCODE_LEFT_BRACKET	://  KeyCode:71
				str.append( "KEYCODE_LEFT_BRACKET \t" );
				break;					//71
			case KeyEvent.KEYCODE_RIGHT_BRACKET	://  KeyCode:72
				str.append( "KEYCODE_RIGHT_BRACKET \t" );
				break;					//72
			case KeyEvent.KEYCODE_BACKSLASH		://  KeyCode:73
				str.append( "KEYCODE_BACKSLASH \t" );
				break;					//73
			case KeyEvent.KEYCODE_SEMICOLON		://  KeyCode:74
				str.append( "KEYCODE_SEMICOLON \t" );
				break;					//74
			case KeyEvent.KEYCODE_APOSTROPHE	://  KeyCode:75
				str.append( "KEYCODE_APOSTROPHE \t" );
				break;					//75
			case KeyEvent.KEYCODE_SLASH			://  KeyCode:76
				str.append( "KEYCODE_SLASH \t" );
				break;					//76
			case KeyEvent.KEYCODE_AT			://  KeyCode:77
				str.append( "KEYCODE_AT \t" );
				break;					//77
			case KeyEvent.KEYCODE_NUM			://  KeyCode:78
				str.append( "KEYCODE_NUM \t" );
				break;					//78
			case KeyEvent.KEYCODE_HEADSETHOOK	://  KeyCode:79
				str.append( "KEYCODE_HEADSETHOOK \t" );
				break;					//79
			case KeyEvent.KEYCODE_FOCUS			://  KeyCode:80
				str.append( "KEYCODE_FOCUS \t" );
				break;					//80
			case KeyEvent.KEYCODE_PLUS			://  KeyCode:81
				str.append( "KEYCODE_PLUS \t" );
				break;					//81
			case KeyEvent.KEYCODE_MENU			://  KeyCode:82
				str.append( "KEYCODE_MENU \t" );
				break;					//82
			case KeyEvent.KEYCODE_NOTIFICATION	://  KeyCode:83
				str.append( "KEYCODE_NOTIFICATION \t" );
				break;					//83
			case KeyEvent.KEYCODE_SEARCH		://  KeyCode:84
				str.append( "KEYCODE_SEARCH \t" );
				break;					//84
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE://KeyCode:85
				str.append( "KEYCODE_MEDIA_PLAY_PAUSE \t" );
				break;					//85
			case KeyEvent.KEYCODE_MEDIA_STOP	://  KeyCode:86
				str.append( "KEYCODE_MEDIA_STOP \t" );
				break;					//86
			case KeyEvent.KEYCODE_MEDIA_NEXT	://  KeyCode:87
				str.append( "KEYCODE_MEDIA_NEXT \t" );
				break;					//87
			case KeyEvent.KEYCODE_MEDIA_PREVIOUS://  KeyCode:88
				str.append( "KEYCODE_MEDIA_PREVIOUS \t" );
				break;					//88
			case KeyEvent.KEYCODE_MEDIA_REWIND	://  KeyCode:89
				str.append( "KEYCODE_MEDIA_REWIND \t" );
				break;					//89
			case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD://KeyCode:90
				str.append( "KEYCODE_MEDIA_FAST_FORWARD \t" );
				break;					//90
			case KeyEvent.KEYCODE_MUTE			://  KeyCode:91
				str.append( "KEYCODE_MUTE \t" );
				break;					//91
			case KeyEvent.KEYCODE_PAGE_UP		://  KeyCode:92
				str.append( "KEYCODE_PAGE_UP \t" );
				break;					//92
			case KeyEvent.KEYCODE_PAGE_DOWN		://  KeyCode:93
				str.append( "KEYCODE_PAGE_DOWN \t" );
				break;					//93
			case KeyEvent.KEYCODE_PICTSYMBOLS	://  KeyCode:94
				str.append( "KEYCODE_PICTSYMBOLS \t" );
				break;					//94
			case KeyEvent.KEYCODE_SWITCH_CHARSET://  KeyCode:95
				str.append( "KEYCODE_SWITCH_CHARSET \t" );
				break;					//95
			// Gamepad buttons run from 96 to 110. The subset 96, 97, 99, 100 and 102 to 105 is
			// also the set that onKeyDown and onKeyUp forward to the game system.
			case KeyEvent.KEYCODE_BUTTON_A		://  KeyCode:96
				str.append( "KEYCODE_BUTTON_A \t" );
				break;					//96
			case KeyEvent.KEYCODE_BUTTON_B		://  KeyCode:97
				str.append( "KEYCODE_BUTTON_B \t" );
				break;					//97
			case KeyEvent.KEYCODE_BUTTON_C		://  KeyCode:98
				str.append( "KEYCODE_BUTTON_C \t" );
				break;					//98
			case KeyEvent.KEYCODE_BUTTON_X		://  KeyCode:99
				str.append( "KEYCODE_BUTTON_X \t" );
				break;					//99
			case KeyEvent.KEYCODE_BUTTON_Y		://  KeyCode:100
				str.append( "KEYCODE_BUTTON_Y \t" );
				break;					//100
			case KeyEvent.KEYCODE_BUTTON_Z		://  KeyCode:101
				str.append( "KEYCODE_BUTTON_Z \t" );
				break;					//101
			case KeyEvent.KEYCODE_BUTTON_L1		://  KeyCode:102
				str.append( "KEYCODE_BUTTON_L1 \t" );
				break;					//102
			case KeyEvent.KEYCODE_BUTTON_R1		://  KeyCode:103
				str.append( "KEYCODE_BUTTON_R1 \t" );
				break;					//103
			case KeyEvent.KEYCODE_BUTTON_L2		://  KeyCode:104
				str.append( "KEYCODE_BUTTON_L2 \t" );
				break;					//104
			case KeyEvent.KEYCODE_BUTTON_R2		://  KeyCode:105
				str.append( "KEYCODE_BUTTON_R2 \t" );
				break;					//105
			case KeyEvent.KEYCODE_BUTTON_THUMBL	://  KeyCode:106
				str.append( "KEYCODE_BUTTON_THUMBL \t" );
				break;					//106
			case KeyEvent.KEYCODE_BUTTON_THUMBR	://  KeyCode:107
				str.append( "KEYCODE_BUTTON_THUMBR \t" );
				break;					//107
			case KeyEvent.KEYCODE_BUTTON_START	://  KeyCode:108
				str.append( "KEYCODE_BUTTON_START \t" );
				break;					//108
			case KeyEvent.KEYCODE_BUTTON_SELECT	://  KeyCode:109
				str.append( "KEYCODE_BUTTON_SELECT \t" );
				break;					//109
			case KeyEvent.KEYCODE_BUTTON_MODE	://  KeyCode:110
				str.append( "KEYCODE_BUTTON_MODE \t" );
				break;					//110
			case KeyEvent.KEYCODE_ESCAPE		://  KeyCode:111
				str.append( "KEYCODE_ESCAPE \t" );
				break;					//111
			case KeyEvent.KEYCODE_FORWARD_DEL	://  KeyCode:112
				str.append( "KEYCODE_FORWARD_DEL \t" );
				break;					//112
			case KeyEvent.KEYCODE_CTRL_LEFT		://  KeyCode:113
				str.append( "KEYCODE_CTRL_LEFT \t" );
				break;					//113
			case KeyEvent.KEYCODE_CTRL_RIGHT	://  KeyCode:114
				str.append( "KEYCODE_CTRL_RIGHT \t" );
				break;					//114
			case KeyEvent.KEYCODE_CAPS_LOCK		://  KeyCode:115
				str.append( "KEYCODE_CAPS_LOCK \t" );
				break;					//115
			case KeyEvent.KEYCODE_SCROLL_LOCK	://  KeyCode:116
				str.append( "KEYCODE_SCROLL_LOCK \t" );
				break;					//116
			case KeyEvent.KEYCODE_META_LEFT		://  KeyCode:117
				str.append( "KEYCODE_META_LEFT \t" );
				break;					//117
			case KeyEvent.KEYCODE_META_RIGHT	://  KeyCode:118
				str.append( "KEYCODE_META_RIGHT \t" );
				break;					//118
			case KeyEvent.KEYCODE_FUNCTION		://  KeyCode:119
				str.append( "KEYCODE_FUNCTION \t" );
				break;					//119
			case KeyEvent.KEYCODE_SYSRQ			://  KeyCode:120
				str.append( "KEYCODE_SYSRQ \t" );
				break;					//120
			case KeyEvent.KEYCODE_BREAK			://  KeyCode:121
				str.append( "KEYCODE_BREAK \t" );
				break;					//121
			case KeyEvent.KEYCODE_MOVE_HOME		://  KeyCode:122
				str.append( "KEYCODE_MOVE_HOME \t" );
				break;					//122
			case KeyEvent.KEYCODE_MOVE_END		://  KeyCode:123
				str.append( "KEYCODE_MOVE_END \t" );
				break;					//123
			case KeyEvent.KEYCODE_INSERT		://  KeyCode:124
				str.append( "KEYCODE_INSERT \t" );
				break;					//124
			case KeyEvent.KEYCODE_FORWARD		://  KeyCode:125
				str.append( "KEYCODE_FORWARD \t" );
				break;					//125
			case KeyEvent.KEYCODE_MEDIA_PLAY	://  KeyCode:126
				str.append( "KEYCODE_MEDIA_PLAY \t" );
				break;					//126
			case KeyEvent.KEYCODE_MEDIA_PAUSE	://  KeyCode:127
				str.append( "KEYCODE_MEDIA_PAUSE \t" );
				break;					//127
			case KeyEvent.KEYCODE_MEDIA_CLOSE	://  KeyCode:128
				str.append( "KEYCODE_MEDIA_CLOSE \t" );
				break;					//128
			case KeyEvent.KEYCODE_MEDIA_EJECT	://  KeyCode:129
				str.append( "KEYCODE_MEDIA_EJECT \t" );
				break;					//129
			case KeyEvent.KEYCODE_MEDIA_RECORD	://  KeyCode:130
				str.append( "KEYCODE_MEDIA_RECORD \t" );
				break;					//130
			// Function keys F1 to F12 run from 131 to 142, so F1 is 131 and F12 is 131 + 11 = 142.
			case KeyEvent.KEYCODE_F1			://  KeyCode:131
				str.append( "KEYCODE_F1 \t" );
				break;					//131
			case KeyEvent.KEYCODE_F2			://  KeyCode:132
				str.append( "KEYCODE_F2 \t" );
				break;					//132
			case KeyEvent.KEYCODE_F3			://  KeyCode:133
				str.append( "KEYCODE_F3 \t" );
				break;					//133
			case KeyEvent.KEYCODE_F4			://  KeyCode:134
				str.append( "KEYCODE_F4 \t" );
				break;					//134
			case KeyEvent.KEYCODE_F5			://  KeyCode:135
				str.append( "KEYCODE_F5 \t" );
				break;					//135
			case KeyEvent.KEYCODE_F6			://  KeyCode:136
				str.append( "KEYCODE_F6 \t" );
				break;					//136
			case KeyEvent.KEYCODE_F7			://  KeyCode:137
				str.append( "KEYCODE_F7 \t" );
				break;					//137
			case KeyEvent.KEYCODE_F8			://  KeyCode:138
				str.append( "KEYCODE_F8 \t" );
				break;					//138
			case KeyEvent.KEYCODE_F9			://  KeyCode:139
				str.append( "KEYCODE_F9 \t" );
				break;					//139
			case KeyEvent.KEYCODE_F10			://  KeyCode:140
				str.append( "KEYCODE_F10 \t" );
				break;					//140
			case KeyEvent.KEYCODE_F11			://  KeyCode:141
				str.append( "KEYCODE_F11 \t" );
				break;					//141
			case KeyEvent.KEYCODE_F12			://  KeyCode:142
				str.append( "KEYCODE_F12 \t" );
				break;					//142
			case KeyEvent.KEYCODE_NUM_LOCK		://  KeyCode:143
				str.append( "KEYCODE_NUM_LOCK \t" );
				break;					//143
			// The numeric keypad digits have their own codes, 144 to 153, separate from the
			// top-row digits at 7 to 16. The same digit therefore gets two different labels
			// depending on which key produced it.
			case KeyEvent.KEYCODE_NUMPAD_0		://  KeyCode:144
				str.append( "KEYCODE_NUMPAD_0 \t" );
				break;					//144
			case KeyEvent.KEYCODE_NUMPAD_1		://  KeyCode:145
				str.append( "KEYCODE_NUMPAD_1 \t" );
				break;					//145
			case KeyEvent.KEYCODE_NUMPAD_2		://  KeyCode:146
				str.append( "KEYCODE_NUMPAD_2 \t" );
				break;					//146
			case KeyEvent.KEYCODE_NUMPAD_3		://  KeyCode:147
				str.append( "KEYCODE_NUMPAD_3 \t" );
				break;					//147
			case KeyEvent.KEYCODE_NUMPAD_4		://  KeyCode:148
				str.append( "KEYCODE_NUMPAD_4 \t" );
				break;					//148
			case KeyEvent.KEYCODE_NUMPAD_5		://  KeyCode:149
				str.append( "KEYCODE_NUMPAD_5 \t" );
				break;					//149
			case KeyEvent.KEYCODE_NUMPAD_6		://  KeyCode:150
				str.append( "KEYCODE_NUMPAD_6 \t" );
				break;					//150
			case KeyEvent.KEYCODE_NUMPAD_7		://  KeyCode:151
				str.append( "KEYCODE_NUMPAD_7 \t" );
				break;					//151
			case KeyEvent.KEYCODE_NUMPAD_8		://  KeyCode:152
				str.append( "KEYCODE_NUMPAD_8 \t" );
				break;					//152
			case KeyEvent.KEYCODE_NUMPAD_9		://  KeyCode:153
				str.append( "KEYCODE_NUMPAD_9 \t" );
				break;					//153
			case KeyEvent.KEYCODE_NUMPAD_DIVIDE://  KeyCode:154
				str.append( "KEYCODE_NUMPAD_DIVIDE \t" );
				break;					//154
			case KeyEvent.KEYCODE_NUMPAD_MULTIPLY://KeyCode:155
				str.append( "KEYCODE_NUMPAD_MULTIPLY \t" );
				break;					//155
			case KeyEvent.KEYCODE_NUMPAD_SUBTRACT://KeyCode:156
				str.append( "KEYCODE_NUMPAD_SUBTRACT \t" );
				break;					//156
			case KeyEvent.KEYCODE_NUMPAD_ADD	://  KeyCode:157
				str.append( "KEYCODE_NUMPAD_ADD \t" );
				break;					//157
			case KeyEvent.KEYCODE_NUMPAD_DOT	://  KeyCode:158
				str.append( "KEYCODE_NUMPAD_DOT \t" );
				break;					//158
			case KeyEvent.KEYCODE_NUMPAD_COMMA	://  KeyCode:159
				str.append( "KEYCODE_NUMPAD_COMMA \t" );
				break;					//159
			case KeyEvent.KEYCODE_NUMPAD_ENTER	://  KeyCode:160
				str.append( "KEYCODE_NUMPAD_ENTER \t" );
				break;					//160
			case KeyEvent.KEYCODE_NUMPAD_EQUALS	://  KeyCode:161
				str.append( "KEYCODE_NUMPAD_EQUALS \t" );
				break;					//161
			case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN://KeyCode:162
				str.append( "KEYCODE_NUMPAD_LEFT_PAREN \t" );
				break;					//162
			case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN://KeyCode:163
				str.append( "KEYCODE_NUMPAD_RIGHT_PAREN \t" );
				break;					//163
			case KeyEvent.KEYCODE_VOLUME_MUTE	://  KeyCode:164
				str.append( "KEYCODE_VOLUME_MUTE \t" );
				break;					//164
			case KeyEvent.KEYCODE_INFO			://  KeyCode:165
				str.append( "KEYCODE_INFO \t" );
				break;					//165
			case KeyEvent.KEYCODE_CHANNEL_UP	://  KeyCode:166
				str.append( "KEYCODE_CHANNEL_UP \t" );
				break;					//166
			case KeyEvent.KEYCODE_CHANNEL_DOWN	://  KeyCode:167
				str.append( "KEYCODE_CHANNEL_DOWN \t" );
				break;					//167
			case KeyEvent.KEYCODE_ZOOM_IN		://  KeyCode:168
				str.append( "KEYCODE_ZOOM_IN \t" );
				break;					//168
			case KeyEvent.KEYCODE_ZOOM_OUT		://  KeyCode:169
				str.append( "KEYCODE_ZOOM_OUT \t" );
				break;					//169
			case KeyEvent.KEYCODE_TV			://  KeyCode:170
				str.append( "KEYCODE_TV \t" );
				break;					//170
			case KeyEvent.KEYCODE_WINDOW		://  KeyCode:171
				str.append( "KEYCODE_WINDOW \t" );
				break;					//171
			case KeyEvent.KEYCODE_GUIDE			://  KeyCode:172
				str.append( "KEYCODE_GUIDE \t" );
				break;					//172
			case KeyEvent.KEYCODE_DVR			://  KeyCode:173
				str.append( "KEYCODE_DVR \t" );
				break;					//173
			case KeyEvent.KEYCODE_BOOKMARK		://  KeyCode:174
				str.append( "KEYCODE_BOOKMARK \t" );
				break;					//174
			case KeyEvent.KEYCODE_CAPTIONS		://  KeyCode:175
				str.append( "KEYCODE_CAPTIONS \t" );
				break;					//175
			case KeyEvent.KEYCODE_SETTINGS		://  KeyCode:176
				str.append( "KEYCODE_SETTINGS \t" );
				break;					//176
			case KeyEvent.KEYCODE_TV_POWER		://  KeyCode:177
				str.append( "KEYCODE_TV_POWER \t" );
				break;					//177
			case KeyEvent.KEYCODE_TV_INPUT		://  KeyCode:178
				str.append( "KEYCODE_TV_INPUT \t" );
				break;					//178
			case KeyEvent.KEYCODE_STB_POWER		://  KeyCode:179
				str.append( "KEYCODE_STB_POWER \t" );
				break;					//179
			case KeyEvent.KEYCODE_STB_INPUT		://  KeyCode:180
				str.append( "KEYCODE_STB_INPUT \t" );
				break;					//180
			case KeyEvent.KEYCODE_AVR_POWER		://  KeyCode:181
				str.append( "KEYCODE_AVR_POWER \t" );
				break;					//181
			case KeyEvent.KEYCODE_AVR_INPUT		://  KeyCode:182
				str.append( "KEYCODE_AVR_INPUT \t" );
				break;					//182
			case KeyEvent.KEYCODE_PROG_RED		://  KeyCode:183
				str.append( "KEYCODE_PROG_RED \t" );
				break;					//183
			case KeyEvent.KEYCODE_PROG_GREEN	://  KeyCode:184
				str.append( "KEYCODE_PROG_GREEN \t" );
				break;					//184
			case KeyEvent.KEYCODE_PROG_YELLOW	://  KeyCode:185
				str.append( "KEYCODE_PROG_YELLOW \t" );
				break;					//185
			case KeyEvent.KEYCODE_PROG_BLUE		://  KeyCode:186
				str.append( "KEYCODE_PROG_BLUE \t" );
				break;					//186
			case KeyEvent.KEYCODE_APP_SWITCH	://  KeyCode:187
				str.append( "KEYCODE_APP_SWITCH \t" );
				break;					//187
			case KeyEvent.KEYCODE_BUTTON_1		://  KeyCode:188
				str.append( "KEYCODE_BUTTON_1 \t" );
				break;					//188
			case KeyEvent.KEYCODE_BUTTON_2		://  KeyCode:189
				str.append( "KEYCODE_BUTTON_2 \t" );
				break;					//189
			case KeyEvent.KEYCODE_BUTTON_3		://  KeyCode:190
				str.append( "KEYCODE_BUTTON_3 \t" );
				break;					//190
			case KeyEvent.KEYCODE_BUTTON_4		://  KeyCode:191
				str.append( "KEYCODE_BUTTON_4 \t" );
				break;					//191
			case KeyEvent.KEYCODE_BUTTON_5		://  KeyCode:192
				str.append( "KEYCODE_BUTTON_5 \t" );
				break;					//192
			case KeyEvent.KEYCODE_BUTTON_6		://  KeyCode:193
				str.append( "KEYCODE_BUTTON_6 \t" );
				break;					//193
			case KeyEvent.KEYCODE_BUTTON_7		://  KeyCode:194
				str.append( "KEYCODE_BUTTON_7 \t" );
				break;					//194
			case KeyEvent.KEYCODE_BUTTON_8		://  KeyCode:195
				str.append( "KEYCODE_BUTTON_8 \t" );
				break;					//195
			case KeyEvent.KEYCODE_BUTTON_9		://  KeyCode:196
				str.append( "KEYCODE_BUTTON_9 \t" );
				break;					//196
			case KeyEvent.KEYCODE_BUTTON_10		://  KeyCode:197
				str.append( "KEYCODE_BUTTON_10 \t" );
				break;					//197
			case KeyEvent.KEYCODE_BUTTON_11		://  KeyCode:198
				str.append( "KEYCODE_BUTTON_11 \t" );
				break;					//198
			case KeyEvent.KEYCODE_BUTTON_12		://  KeyCode:199
				str.append( "KEYCODE_BUTTON_12 \t" );
				break;					//199
			case KeyEvent.KEYCODE_BUTTON_13		://  KeyCode:200
				str.append( "KEYCODE_BUTTON_13 \t" );
				break;					//200
			case KeyEvent.KEYCODE_BUTTON_14		://  KeyCode:201
				str.append( "KEYCODE_BUTTON_14 \t" );
				break;					//201
			case KeyEvent.KEYCODE_BUTTON_15		://  KeyCode:202
				str.append( "KEYCODE_BUTTON_15 \t" );
				break;					//202
			case KeyEvent.KEYCODE_BUTTON_16		://  KeyCode:203
				str.append( "KEYCODE_BUTTON_16 \t" );
				break;					//203
			case KeyEvent.KEYCODE_LANGUAGE_SWITCH://KeyCode:204
				str.append( "KEYCODE_LANGUAGE_SWITCH \t" );
				break;					//204
			case KeyEvent.KEYCODE_MANNER_MODE	://  KeyCode:205
				str.append( "KEYCODE_MANNER_MODE \t" );
				break;					//205
			case KeyEvent.KEYCODE_3D_MODE		://  KeyCode:206
				str.append( "KEYCODE_3D_MODE \t" );
				break;					//206
			case KeyEvent.KEYCODE_CONTACTS		://  KeyCode:207
				str.append( "KEYCODE_CONTACTS \t" );
				break;					//207
			case KeyEvent.KEYCODE_CALENDAR		://  KeyCode:208
				str.append( "KEYCODE_CALENDAR \t" );
				break;					//208
			case KeyEvent.KEYCODE_MUSIC			://  KeyCode:209
				str.append( "KEYCODE_MUSIC \t" );
				break;					//209
			case KeyEvent.KEYCODE_CALCULATOR	://  KeyCode:210
				str.append( "KEYCODE_CALCULATOR \t" );
				break;					//210

		}
	}

	/**
	 * Maps an InputDevice source value to a constant name by exact equality only. A combined
	 * value, such as the keyboard bits ORed with the dpad bits, equals no single case and returns
	 * the default string. A caller that wants a name for each flag has to split the bits before
	 * calling. The method reads no fields, so its result depends on the argument alone.
	 */
	private final String getSourceName(int source) {
		String result;
		switch (source) {
			case InputDevice.SOURCE_KEYBOARD:
				result = "SOURCE_KEYBOARD";
				break;
			case InputDevice.SOURCE_DPAD:
				result = "SOURCE_DPAD";
				break;
			case InputDevice.SOURCE_GAMEPAD:
				result = "SOURCE_GAMEPAD";
				break;
			case InputDevice.SOURCE_TOUCHSCREEN:
				result = "SOURCE_TOUCHSCREEN";
				break;
			case InputDevice.SOURCE_MOUSE:
				result = "SOURCE_MOUSE";
				break;
			case InputDevice.SOURCE_TRACKBALL:
				result = "SOURCE_TRACKBALL";
				break;
			case InputDevice.SOURCE_TOUCHPAD:
				result = "SOURCE_TOUCHPAD";
				break;
			case InputDevice.SOURCE_JOYSTICK:
				result = "SOURCE_JOYSTICK";
				break;
			// SOURCE_UNKNOWN has its own case, so an input of zero returns a name rather than the
			// default string.
			case InputDevice.SOURCE_UNKNOWN:
				result = "SOURCE_UNKNOWN";
				break;
			// The literal cases are reported under the names written beside them. Because they
			// share one switch with the named InputDevice constants above, each literal must
			// differ from every one of those constants, or the switch will not compile.
			case -256:
				result = "SOURCE_ANY";
				break;
			case 255:
				result = "SOURCE_CLASS_MASK";
				break;
			case 1:
				result = "SOURCE_CLASS_BUTTON";
				break;
			case 2:
				result = "SOURCE_CLASS_POINTER";
				break;
			case 4:
				result = "SOURCE_CLASS_TRACKBALL";
				break;
			case 8:
				result = "SOURCE_CLASS_POSITION";
				break;
			case 16:
				result = "SOURCE_CLASS_JOYSTICK";
				break;

			// Any value not listed lands here, including every mask that combines more than one
			// source.
			default:
				result = "UNKOWN_VAL";
		}

		return result;
	}

	/**
	 * Sets up the activity and decides which audio stream the hardware volume keys control.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call has to come first, as Android requires, before any other setup in this
		// method.
		super.onCreate(savedInstanceState);

		// While this activity has focus, the volume keys adjust the music stream instead of the
		// ringer. Volume codes 24 and 25 are not in the forwarded key list, so they reach
		// super.onKeyDown, and the system applies them to this stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Only forwards to super. gSys and view are not cleared here, so this activity keeps its
	 * references to them until the object itself is collected.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Decides per key press whether the game system or the framework handles it. The return value
	 * tells Android whether the event was consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts true so that every forwarded code reports the event as consumed. Only the default
		// branch overwrites it, with the framework's own answer.
		boolean		key_event_flg = true;
		// Before setGSystem there is nothing to forward to, so the whole event goes to the
		// Activity default handling, back key included.
		if (gSys == null) return super.onKeyDown(keyCode, event);

		// Only a flag value of exactly 2 rewrites codes. A(96) becomes BACK(4), Y(100) becomes
		// R1(103), X(99) becomes L1(102) and B(97) becomes ENTER(66). For example, a press of 96
		// becomes 4, matches the BACK case, and gSys.keyPressed(4) runs, so the game never sees
		// 96. With any other flag value, every code passes through unchanged.
		if (gSys.m_xperia_play_flg == 2) {
			//	拡張キー処理
			if (keyCode == 96) {//	BUTTON_A
				keyCode = 4;
			} else if (keyCode == 100) {//	BUTTON_Y
				keyCode = 103;
			} else if (keyCode == 99) {//	BUTTON_X
				keyCode = 102;
			} else if (keyCode == 97) {//	BUTTON_B
				keyCode = 66;
			}
		}

		// All four remap targets (4, 66, 102 and 103) are in the forwarded list. A rewritten code
		// therefore never reaches the default branch, where it would be passed to super alongside
		// an event object that still carries the original code.
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:				//  KeyCode:19		//19
			case KeyEvent.KEYCODE_DPAD_DOWN:			//  KeyCode:20		//20
			case KeyEvent.KEYCODE_DPAD_LEFT:			//  KeyCode:21		//21
			case KeyEvent.KEYCODE_DPAD_RIGHT:			//  KeyCode:22		//22
			case KeyEvent.KEYCODE_DPAD_CENTER:			//  KeyCode:23		//23
			case KeyEvent.KEYCODE_ENTER:				//  KeyCode:66		//66
			case KeyEvent.KEYCODE_DEL:					//  KeyCode:67		//67
			case KeyEvent.KEYCODE_MENU:					//  KeyCode:82		//82
			// BACK is consumed whenever gSys is set, so the framework's own back handling does not
			// run, and leaving the screen is up to the game.
			case KeyEvent.KEYCODE_BACK:					//  KeyCode:4		//4
			case KeyEvent.KEYCODE_BUTTON_A:				//  KeyCode:96		//96
			case KeyEvent.KEYCODE_BUTTON_B:				//  KeyCode:97		//97
			case KeyEvent.KEYCODE_BUTTON_X:				//  KeyCode:99		//99
			case KeyEvent.KEYCODE_BUTTON_Y:				//  KeyCode:100		//100
			case KeyEvent.KEYCODE_BUTTON_L1:			//  KeyCode:102		//102
			case KeyEvent.KEYCODE_BUTTON_R1:			//  KeyCode:103		//103
			case KeyEvent.KEYCODE_BUTTON_L2:			//  KeyCode:104		//104
			case KeyEvent.KEYCODE_BUTTON_R2:			//  KeyCode:105		//105
				// Passes the possibly rewritten local code, not the code stored in the event, so
				// gSys sees the remapped value. Held keys that auto-repeat arrive as further
				// onKeyDown calls and are forwarded each time.
				gSys.keyPressed(keyCode);
				break;

			default:
				// Unlisted codes, such as the volume keys, get whatever the framework returns.
				// That may be false, which leaves the system free to act on them.
				key_event_flg = super.onKeyDown(keyCode, event);
				break;
		}
		return key_event_flg;
	}


	/**
	 * Release counterpart of onKeyDown, with the same null guard, remap table and forwarded list.
	 * All three must stay identical to onKeyDown's. Otherwise a press of one code could be
	 * followed by the release of a different one, and the game would keep treating the first key
	 * as held.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// True for forwarded codes, as in onKeyDown. The default branch replaces it with the
		// framework's answer.
		boolean		key_event_flg = true;
		// If setGSystem runs between a key's press and its release, only the release is forwarded,
		// so gSys can receive a keyReleased with no earlier keyPressed.
		if (gSys == null) return super.onKeyUp(keyCode, event);

		// With the flag at 2, releasing B (97) becomes ENTER (66) here just as its press did, so
		// keyReleased(66) pairs with the earlier keyPressed(66). If the flag changes while a key
		// is held, the press and the release are reported under different codes.
		if (gSys.m_xperia_play_flg == 2) {
			if (keyCode == 96) {//	BUTTON_A
				keyCode = 4;
			} else if (keyCode == 100) {//	BUTTON_Y
				keyCode = 103;
			} else if (keyCode == 99) {//	BUTTON_X
				keyCode = 102;
			} else if (keyCode == 97) {//	BUTTON_B
				keyCode = 66;
			}
		}
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:				//  KeyCode:19		//19
			case KeyEvent.KEYCODE_DPAD_DOWN:			//  KeyCode:20		//20
			case KeyEvent.KEYCODE_DPAD_LEFT:			//  KeyCode:21		//21
			case KeyEvent.KEYCODE_DPAD_RIGHT:			//  KeyCode:22		//22
			case KeyEvent.KEYCODE_DPAD_CENTER:			//  KeyCode:23		//23
			case KeyEvent.KEYCODE_ENTER:				//  KeyCode:66		//66
			case KeyEvent.KEYCODE_DEL:					//  KeyCode:67		//67
			case KeyEvent.KEYCODE_MENU:					//  KeyCode:82		//82
			case KeyEvent.KEYCODE_BACK:					//  KeyCode:4		//4
			case KeyEvent.KEYCODE_BUTTON_A:				//  KeyCode:96		//96
			case KeyEvent.KEYCODE_BUTTON_B:				//  KeyCode:97		//97
			case KeyEvent.KEYCODE_BUTTON_X:				//  KeyCode:99		//99
			case KeyEvent.KEYCODE_BUTTON_Y:				//  KeyCode:100		//100
			case KeyEvent.KEYCODE_BUTTON_L1:			//  KeyCode:102		//102
			case KeyEvent.KEYCODE_BUTTON_R1:			//  KeyCode:103		//103
			case KeyEvent.KEYCODE_BUTTON_L2:			//  KeyCode:104		//104
			case KeyEvent.KEYCODE_BUTTON_R2:			//  KeyCode:105		//105
				// Receives the same rewritten code that keyPressed received for this button,
				// provided the flag has not changed in between.
				gSys.keyReleased(keyCode);
				break;

			default:
				// Lets the framework finish its handling of unlisted keys, such as the volume keys
				// whose press went to super.onKeyDown.
				key_event_flg = super.onKeyUp(keyCode, event);
				break;
		}
		return key_event_flg;
	}

	/**
	 * Only forwards to super. Nothing in gSys is told about the pause from this method.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Only forwards to super. Runs after onStop when the activity comes back, before onStart and
	 * onResume.
	 */
	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Only forwards to super. Nothing in gSys is told about the resume from this method.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Only forwards to super. gSys stays set, so keys keep being forwarded if the activity
	 * returns.
	 */
	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Installs the key target and the view together. Passing null for gsys puts both key handlers
	 * back into pass-through mode. A second call replaces the previous pair, so releases of keys
	 * pressed under the old system go to the new one.
	 */
	protected void setGSystem(HpLib_OpenGLView  v, HpLib_GSystem  gsys) {
		gSys = gsys;
		view = v;
	}
}
