/*
 * Plays background music and sound effects through Android's MediaPlayer and SoundPool. Slot 0 of
 * player holds the music, slots 1 to 4 hold one-shot sounds created on each call, and a SoundPool
 * holds numbered short effects. Music volume is bgmVolume scaled by a fade level from 0 to 100,
 * and frameProc moves that level one step toward its target on each call; a fade down that reaches
 * 0 stops the music. setActivity must run before anything is played or loaded, and initSE must run
 * before the effect methods. suspend saves the track and its position and stops everything; resume
 * restarts that track from the saved position.
 */
package jp.co.cymevan.library;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.io.File;
import java.io.FileInputStream;

//BGMの再生、音の再生等のオーディオ処理に関する基底クラス。

public class HpLib_Audio implements MediaPlayer.OnCompletionListener {

	// ▼変数宣言
	//画面をいじるアクティビティ。
	private Activity act;
	//本体。
	private HpLib_GSystem gSys;

	//コンテキスト。
	private Context c;
	/**
	 * Created by initSE; it is null before that and again after releaseSE.
	 */
	private SoundPool spool;
	private int seMaxNumber;
	/**
	 * SoundPool sample ids indexed by the caller's effect number, where -1 means not loaded; ssID
	 * holds the last stream id played for each number, or -1.
	 */
	private int[] seIDs;
	private int[] ssID;

	//現在使われているplayer[]
	private int nowUseSound;
	//BGMの音量。
	public int bgmVolume;
	//効果音の音量。
	public int soundVolume;

	//フェードイン、アウト用
	//上昇値
	public float volumeFadAdd;
	//現在の音量
	public float volumeFadNow;
	//目標値。
	public float volumeFadTarget;
	
	//バイブレータ
	private Vibrator vibrator;
	
	//リトライをかける。
	public boolean reTryMusic;
	
	/**
	 * playBGMFadIn compares against this name to avoid restarting the same track; stopBGM and
	 * stopBGMFadOut clear it.
	 */
	public String nowPlayingBGM = null;
	
	//trueならデータはSDカードから読み込む
	public boolean isSDCardData = false;
	
	//一時停止時の停止位置と再生曲
	private int lastBGMPos = 0;
	/**
	 * suspend copies nowPlayingBGM here, which may be null, and resume reads it; nothing clears it
	 * afterwards.
	 */
	private String lastPlayBGM = null;
	
	//同時に鳴らすサウンドの数
	final private static int SOUND_AP_MAX = 4;

	//[0]はBGM、[1]以降はサウンド用。
	public MediaPlayer[] player = new MediaPlayer[SOUND_AP_MAX + 1];

	// ▼関数宣言

	//コンストラクタ。
	public HpLib_Audio(Context context, HpLib_GSystem tmpGSys) {

		c = context;
		gSys = tmpGSys;

		nowUseSound = 0;

		bgmVolume = 100;
		soundVolume = 100;

		volumeFadAdd = 0;
		volumeFadNow = 100;
		volumeFadTarget = 100;
		
		vibrator = (Vibrator) c.getSystemService(Activity.VIBRATOR_SERVICE);
		
		reTryMusic = false;
		isSDCardData = false;

	}

	//再生するBGMを選択。positionは再生開始位置。
	private void playBGMSuper(String name, int isLoop, int position) {

		try {
				// A result of 0 means no resource with this name exists, which sends the load to
				// one of the two fallback sources below.
				int tmpID = act.getResources().getIdentifier(name, "drawable", act.getPackageName());

					// Sources are tried in this order: a bundled resource if one is found, then
					// "name.ogg" from gSys's expansion file if it has one, then a file named
					// exactly name in the app's external or internal files directory, depending on
					// isSDCardData.
					if( tmpID == 0 && gSys.expansionFile != null ){
						//拡張ファイルから読み込む
						player[0] = new MediaPlayer();
						AssetFileDescriptor afd = gSys.expansionFile.getAssetFileDescriptor(name + ".ogg");
						player[0].setAudioStreamType(AudioManager.STREAM_MUSIC);

						player[0].setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
						player[0].prepare();
					} else if(tmpID == 0 ){
						//ファイルから直接読み込む
						player[0] = new MediaPlayer();

						String dir = "";
						if( isSDCardData ){
							dir = c.getExternalFilesDir(null).getAbsolutePath() + "/";
						} else {
							dir = c.getFileStreamPath("").getAbsolutePath() + "/";
						}
						
						File file = new File( dir + name );

						FileInputStream fstr = null;

						// ファイルのデータを取得
						try {
							fstr = new FileInputStream(file);
							player[0].setDataSource( fstr.getFD() );
							player[0].prepare();
							
						} catch (Exception e) {
							// A failed open or prepare is only printed; the finally block still
							// closes the stream.
							System.out.println("" + e);
						} finally {

							// FileInputStreamのクローズ
							if (fstr != null) {
								fstr.close();
							}
						}

						
					} else {
						player[0] = MediaPlayer.create(act, tmpID);
					}

			// The volume is set before start so playback begins at bgmVolume scaled by the current
			// fade level.
			setBGMVolume(bgmVolume);
			player[0].seekTo(position);
			player[0].start();
			// The flag is inverted: 0 loops and any other value plays once. playBGMFadIn and
			// resume pass 0, so their tracks loop.
			player[0].setLooping( (isLoop == 0) );

			// This is reached only after start succeeds; an exception leaves the name unchanged.
			nowPlayingBGM = name;
			

		} catch (Exception e) {
			System.out.println("playBGMSuperERROR" + e);
		}

	}

	//1フレーム毎のBGMフェード、リトライのまとめチェック
	protected void frameProc(){

		//フェードイン。
		if( volumeFadAdd != 0 ){
			// Example: a fade in over 50 frames has volumeFadAdd 2, so the level goes from 0 to
			// 100 in 50 calls and is then clamped at the target.
			volumeFadNow += volumeFadAdd;

			//上昇中に目標値へ到達。
			if( volumeFadAdd > 0 ){
				if( volumeFadNow >= volumeFadTarget ){
					volumeFadNow = volumeFadTarget;
					volumeFadAdd = 0;
				}
			}

			//下降中に目標値へ到達。0なら停止。
			if( volumeFadAdd < 0 ){
				if( volumeFadNow <= volumeFadTarget ){
					volumeFadNow = volumeFadTarget;
					volumeFadAdd = 0;

					// stopBGM also resets the target and the level to 100, so the next track
					// starts at full level.
					if( volumeFadNow == 0 )	stopBGM();
				}
			}

			// Player volume is bgmVolume × volumeFadNow / 10000; for example, 80 and 50 give 0.4
			// on both channels.
			setBGMVolume_fade(bgmVolume);

		}

		//リトライ
		if( reTryMusic ){
			// The flag is set by onCompletion when a restart throws. It is dropped if the music
			// was released in the meantime, and otherwise kept until a restart succeeds.
			if( player[0] == null ){
				reTryMusic = false;
			} else {
				try {
					player[0].seekTo(0);
					player[0].start();
					reTryMusic = false;
				} catch(Exception e)	{
					//失敗ならリトライ継続。
				}
			}

		}

	}

	//ＢＧＭの再生位置を取得。
	public int getBGMPosition(){

		int rtnVal = 0;
		// Returns 0 when no music is loaded; suspend stores this value as the resume position.
		if(player[0] != null) rtnVal = player[0].getCurrentPosition();

		return rtnVal;

	}

	//サウンドを初期化。
	//int tmpMaxNumber = 効果音の登録数。
	public void initSE(int tmpMaxNumber){

		// Up to 10 streams play at once on the music stream type.
		spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		seMaxNumber = tmpMaxNumber;

		seIDs = new int[seMaxNumber];
		ssID = new int[seMaxNumber];
		// -1 marks every slot as unloaded and not playing; the checks in the load, play and stop
		// methods rely on this value.
		for(int i=0; i<seMaxNumber; i++){
			seIDs[i] = -1;
			ssID[i] = -1;
		}


	}

	//効果音ロード。
	public void loadSE(String name, int tmpNumber){
		// A number that is already loaded is skipped, so a different name for the same number is
		// ignored until releaseSE and initSE reset the slots.
		if( seIDs[tmpNumber] < 0 ) {
			//ショートサウンドを読み込み。
			int tmpSE = -1;
			tmpSE = act.getResources().getIdentifier(name, "drawable",
					act.getPackageName());
			seIDs[tmpNumber] = spool.load(act, tmpSE, 1);
		}
	}

	//効果音ロード。一括する。
	public void loadSEs(String[] names, int tmpStartNumber, int tmptotalNum){

		// names is indexed by the effect number, not from 0: a start of 3 and a total of 2 load
		// names[3] and names[4] into slots 3 and 4. Numbers at or beyond seMaxNumber are skipped.
		for( int i = tmpStartNumber; i < tmpStartNumber + tmptotalNum; i++ ){
			if( i < seMaxNumber ){

				if( seIDs[i] < 0 ) {
					// ショートサウンドを読み込み。
					int tmpSE = -1;
					tmpSE = act.getResources().getIdentifier(names[i],
							"drawable", act.getPackageName());
					seIDs[i] = spool.load(act, tmpSE, 1);
				}
			}
		}

	}

	/**
	 * Restarts the music from the beginning when it completes; if the restart throws, frameProc
	 * retries it on later frames.
	 */
	public void onCompletion(MediaPlayer mr) {

		//リトライをかける。
		if( player[0] != null ){
			try {

				player[0].seekTo(0);
				player[0].start();

			} catch(Exception e)	{
				//失敗ならフレーム処理でリトライ。
				reTryMusic = true;
			}

		}


	}

	//BGMをチェンジ
	public void playBGM(String stageStr, int isLoop) {

		// A single space as the name means no music, so the current music is stopped.
		if( stageStr.equals(" ") )	stopBGM();
		else {
			playBGM(stageStr, isLoop, 0);
		}

	}

	//再生位置を指定
	public void playBGM(String stageStr, int loop, int tmpPos) {

		//停止、解放。
		stopBGM();

		//ボリュームセット
		setBGMVolumeVolume(100, 0);
		//再生。
		playBGMSuper(stageStr, loop, tmpPos);

	}

	//フェードイン。
	public void playBGMFadIn(String stageStr, int fadFrame) {

		// A track that is already playing under the same name is left alone. stopBGMFadOut clears
		// the name so that a track fading out can be faded back in.
		if(nowPlayingBGM == null || !nowPlayingBGM.equals(stageStr)){

			//再生楽曲がかわったところ。
			stopBGM();

			//ボリュームセット
			if( fadFrame > 0 )	{
				// The level starts at 0 and rises by 100/fadFrame on each frameProc. With fadFrame
				// 0 the track plays at full level, because stopBGM reset the level to 100.
				volumeFadNow = 0;
				setBGMVolumeVolume(100, fadFrame);
			}

			//再生。
			if( !stageStr.equals(" ") )	playBGMSuper(stageStr, 0, 0);

		}

	}

	//再生していなかった場合のみBGMを再生。
	public void playBGMifStop(String stageStr, int isLoop) {

		// Music that finished without looping also counts as stopped, because isPlaying is false.
		if( player[0] == null || !player[0].isPlaying() ){
			playBGM(stageStr, isLoop);
		}

	}

	//効果音を再生。
	//再生されたssIDを返す。
	public int playSE(int tmpNumber) {

		// Stays -1 when initSE has not run.
		int rtnID = -1;

		if( spool != null ) {

			if (seIDs != null) {

				// Any stream still playing for this number is stopped first, so each number has at
				// most one stream. Volume is soundVolume/100 (70 gives 0.7), with no loop and rate
				// 1.0.
				if (ssID[tmpNumber] >= 0)
					spool.stop(ssID[tmpNumber]);
				ssID[tmpNumber] = spool.play(seIDs[tmpNumber],
						soundVolume / 100.0f, soundVolume / 100.0f, 0, 0, 1.0f);
				rtnID = ssID[tmpNumber];
			}
		}

		return rtnID;

	}

	public void playSound(String soundStr) {

		try {
			// Slots 1 to 4 form a ring indexed by nowUseSound+1, and the slot's previous player is
			// released before reuse; the fifth successful call reuses slot 1.
			if (player[nowUseSound + 1] != null) {
				player[nowUseSound + 1].release();
				player[nowUseSound + 1] = null;
			}
		} catch (Exception e) {

		}

		try {
			// 音のリソースを取得
			int tmpSound = act.getResources().getIdentifier(soundStr, "drawable",
					act.getPackageName());

			// サウンドの再生準備
			player[nowUseSound + 1] = MediaPlayer.create(act, tmpSound);

			// サウンドの再生
			player[nowUseSound + 1].start();

			// 音量セット
			player[nowUseSound + 1].setVolume(soundVolume / 100.0f, soundVolume / 100.0f);

			// 使用中の音を番号を加算
			nowUseSound += 1;

			// 音の再生数を超過してしまったら0に戻す
			if (nowUseSound >= SOUND_AP_MAX)
				nowUseSound = 0;
		} catch (Exception e) {

		}

	}

	//メモリ解放。
	public void release() {

		// Covers all five slots, including music slot 0.
		for(int i=0; i<SOUND_AP_MAX + 1; i++){
			if (player[i] != null) {
				player[i].stop();
				player[i].setOnCompletionListener(null);
				player[i].release();
				player[i] = null;
			}
		}

		// initSE must have run, because releaseSE calls spool.release without a null check.
		releaseSE();

	}

	//効果音の解放。
	public void releaseSE() {

		if (ssID != null) {
			for (int i = 0; i < seMaxNumber; i++) {
				if (ssID[i] >= 0) {
					spool.stop(ssID[i]);
					ssID[i] = -1;
				}
			}
		}

		if (seIDs != null) {
			for (int i = 0; i < seMaxNumber; i++) {
				if (seIDs[i] >= 0) {
					spool.unload(seIDs[i]);
					seIDs[i] = -1;
				}
			}
		}

		// After this, playSE returns -1 until initSE runs again.
		spool.release();
		spool = null;

	}

	//アクティブ化
	protected void resume() {

		//再生をもとに戻す。
		if( lastPlayBGM != null ){
			// Restarts the saved track looping (flag 0) from the saved position.
			playBGM(lastPlayBGM, 0, lastBGMPos);
		}

	}

	//使用中の画面をセット。
	public void setActivity(Activity tmpAct){

		// Must be set before any playback or loading, because resource lookups and
		// MediaPlayer.create use this activity.
		act = tmpAct;

	}

	//音量をセットする。
	public void setBGMVolume(int tmpVol) {

		//ボリューム
		bgmVolume = tmpVol;

		//音量
		if(player[0] != null)	player[0].setVolume((float) ((float)(tmpVol * volumeFadNow) / 10000.0f), (float) ((float)(tmpVol * volumeFadNow) / 10000.0f));

	}

	//目標音量、フェードインフレーム数
	public void setBGMVolumeVolume(int targetVolume, int fadeInFrame){

		//ボリューム
		volumeFadTarget = targetVolume;

		//フェードフレーム数あり
		if( fadeInFrame > 0 ){

			//上昇量。
			if( volumeFadNow > volumeFadTarget ){
				// The step is 100/frames whatever the distance to the target, so the frame count
				// holds exactly only for full-range fades; fading out from 100 over 30 frames
				// moves about -3.33 per frame.
				volumeFadAdd = -(100.0f / fadeInFrame);
			} else if(volumeFadNow < volumeFadTarget ){
				volumeFadAdd = (100.0f / fadeInFrame);
			}

			//フェードなし
		} else {
			// Without a fade, the level jumps straight to the target.
			volumeFadNow = targetVolume;
			volumeFadAdd = 0;
		}


	}

	//フェード時の音量。マスターボリュームと合わせる。
	public void setBGMVolume_fade(int tmpVol) {

		//音量
		if(player[0] != null)	player[0].setVolume((float) ((float)(tmpVol * volumeFadNow) / 10000.0f), (float) ((float)(tmpVol * volumeFadNow) / 10000.0f));

	}
	
	
	/**
	 * Affects the MediaPlayer sound slots 1 to 4 at once; SoundPool effects pick up soundVolume on
	 * their next playSE.
	 */
	public void setSEVolume(int tmpVol) {

		//ボリューム
		soundVolume = tmpVol;

		//音量
		for( int i=1; i<SOUND_AP_MAX + 1; i++ ){
			//すべての音量にも割り当て。
			if(player[i] != null)	player[i].setVolume((tmpVol / 100.0f), (tmpVol / 100.0f));
		}
	}

	//SDカードからデータ読み取りするか
	public void setReadDataFromSD(boolean isSD){
		// Only the file fallback branch in playBGMSuper reads this flag.
		isSDCardData = isSD;
	}
	
	//すべての効果音停止。
	public void stopAllSE() {
		if (ssID != null) {
			for (int i = 0; i < seMaxNumber; i++) {
				if (ssID[i] >= 0) {
					spool.stop(ssID[i]);
					ssID[i] = -1;
				}
			}
		}
	}
	
	//サウンドをすべて解放
	public void stopAllSound(){
		// Releases slots 1 to 4 and leaves nowUseSound unchanged.
		for( int i=0; i<SOUND_AP_MAX; i++ ){
			if(player[i + 1] != null)	{
				try {
					player[i + 1].release();
					player[i + 1] = null;
				} catch( Exception e){
					
				}
			}
		}
	}
	
	//playerを停止。
	public void stopBGM() {

		//フェードなし。
		setBGMVolumeVolume(100, 0);

		// The listener is cleared before release so that onCompletion does not act on this player.
		if (player[0] != null) {
			try {
				player[0].setOnCompletionListener(null);
				player[0].release();

				player[0] = null;
				nowPlayingBGM = null;
				// Any pending retry is dropped so that frameProc does not apply it to the next
				// track.
				reTryMusic = false;

			} catch (Exception e) {

			}
		}

	}

	//フェードアウトしてから停止。
	public void stopBGMFadOut(int tmpFade) {

		// Only the target changes here; frameProc runs the fade and stops the music when the level
		// reaches 0.
		if( tmpFade > 0 ){

			//同じ曲でもフェードインし直せるようにする。
			nowPlayingBGM = null;
			//フェードアウト。
			setBGMVolumeVolume(0, tmpFade);

		} else {

			stopBGM();

		}

	}

	//効果音を停止。
	public void stopSE(int tmpNumber) {

		// Keeps the stream id in ssID, whereas stopSEPlayer resets it to -1.
		if (seIDs != null) {
			if (ssID[tmpNumber] >= 0)
				spool.stop(ssID[tmpNumber]);
		}

	}

	//ループしてる演奏を停止
	public void stopSEPlayer(int tmpNumber) {

		if (seIDs != null) {
			if (ssID[tmpNumber] >= 0) {
				spool.stop(ssID[tmpNumber]);
				ssID[tmpNumber] = -1;
			}
		}

	}

	//中断
	protected void suspend() {

		//再生位置を取得。
		lastBGMPos = getBGMPosition();
		// Position and name must be read before stopBGM clears player[0] and nowPlayingBGM.
		lastPlayBGM = nowPlayingBGM;
		
		//停止。
		stopBGM();
		
		//すべてのSEを停止。
		stopAllSE();
		
		//サウンドを止める。
		stopAllSound();
		
	}

	//バイブレーション
	public void vibration(int mTime){
		
		// The duration is in milliseconds, as Vibrator.vibrate takes it.
		vibrator.vibrate( mTime );
		
	}
	
}
