/*
 * Manages a pool of 32 system animation slots held in parallel arrays indexed by slot. entry
 * claims the first free slot, setMoveType can turn it into drifting title snow, proc advances
 * timers and movement each frame and frees finished slots, and draw renders one slot. dispEntry
 * merges live slots into a caller's y-sorted draw list, and deleteAll frees slots. Each slot's AID
 * selects a row of gMain.sysAnimeData whose column 0 picks the image and column 1 the animation.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_AnimeData;

public class GSysAnime
{
	private GMain gMain;

	public static final int MOVE_TYPE_NONE = 0;
	public static final int MOVE_TYPE_TITLE = 1;
	public static final int MOVE_TYPE_TAP = 2;

	public static final int maxEffectNumber = 32;
	public boolean live[] = new boolean[maxEffectNumber];
	public int AID[] = new int[maxEffectNumber];//使用アニメデータのインデックス
	public int action[] = new int[maxEffectNumber];

	public float x[] = new float[maxEffectNumber];
	public float y[] = new float[maxEffectNumber];
	public int timer[] = new int[maxEffectNumber];

	public int mType[] = new int[maxEffectNumber];

	public float vx[] = new float[maxEffectNumber];
	public float vy[] = new float[maxEffectNumber];
	public float svx[] = new float[maxEffectNumber];
	public float svy[] = new float[maxEffectNumber];
	/**
	 * Per-slot scratch values; for MOVE_TYPE_TITLE, extra[i][0] holds the target horizontal speed.
	 */
	public int[][] extra = new int[maxEffectNumber][10];

	public GSysAnime(GMain gmainIn)
	{
		gMain = gmainIn;
		for (int i = 0; i < maxEffectNumber; i++)
		{
			AID[i] = -1;
		}
	}

	public void draw(int index)
	{
		if (live[index])
		{
			// entry starts timer at -1 so the first proc tick reaches frame 0; drawing before that
			// tick clamps to frame 0.
			if (timer[index] < 0)
			{
				timer[index] = 0;
			}

			switch (mType[index])
			{
				// Tap effects pass a camera offset of 0,0, while other types pass gMain.dCameraX
				// and dCameraY.
				case MOVE_TYPE_TAP:
					HpLib_AnimeData.DrawAnimeImage(gMain.g,
							gMain.sysAImage[gMain.sysAnimeData[AID[index]][0]],
							x[index], y[index], 0, 0, null,
							gMain.sysAnime[gMain.sysAnimeData[AID[index]][1]], 1f, 0, timer[index]);
				break;
			default:
					HpLib_AnimeData.DrawAnimeImage(gMain.g,
						gMain.sysAImage[gMain.sysAnimeData[AID[index]][0]],
						x[index], y[index], gMain.dCameraX, gMain.dCameraY, null,
						gMain.sysAnime[gMain.sysAnimeData[AID[index]][1]], 1f, 0, timer[index]);
				break;
			}
		}
	}

	/**
	 * Returns the slot index, or -1 when all 32 are live; a new slot plays once and is freed
	 * unless setMoveType changes its type.
	 */
	public int entry(int mID, int act, int x, int y)
	{
		for (int i = 0; i < maxEffectNumber; i++)
		{
			if (!live[i])
			{
				live[i] = true;
				AID[i] = mID;
				action[i] = act;

				timer[i] = -1;
				this.x[i] = x;
				this.y[i] = y;

				vx[i] = 0;
				vy[i] = 0;
				svx[i] = 0;
				svy[i] = 0;

				mType[i] = MOVE_TYPE_NONE;
				for (int n = 0; n < extra[i].length; n++)
				{
					extra[i][n] = 0;
				}
				return i;
			}
		}
		return -1;
	}

	public void proc()
	{
		for (int i = 0; i < maxEffectNumber; i++)
		{
			if (!live[i])
			{
				continue;
			}

			//移動処理
			switch (mType[i])
			{
			// Title snow loops its animation and is freed only once y goes below -120.
			case MOVE_TYPE_TITLE:
				titleEfProc(i);
				if (y[i] < -120)
				{
					//画面外の場合死亡
					live[i] = false;
					continue;
				}

				//timerだがエフェクトのタイミングもずれるので注意
				timer[i]++;
				if (gMain.sysAnime[gMain.sysAnimeData[AID[i]][1]].animeLoop[0] <= timer[i])
				{
					timer[i] = 0;
				}
				break;

			// Other types free the slot once timer reaches the first animeLoop value, so they play
			// once.
			default:
				timer[i]++;
				if (gMain.sysAnime[gMain.sysAnimeData[AID[i]][1]].animeLoop[0] <= timer[i])
				{
					live[i] = false;
				}
				break;
			}
		}
	}

	/**
	 * For MOVE_TYPE_TITLE, svx is 0.10 to 0.19 and vy -1.0 to -1.9; nextInt results 4 and 7 give
	 * svx 0.14 and vy -1.7.
	 */
	public void setMoveType(int index, int type)
	{
		mType[index] = type;
		switch (type)
		{
		case MOVE_TYPE_TITLE:
			//タイトル用の雪	
			svx[index] = 0.1f + ((gMain.rnd.nextInt(10)) / 100f);
			setTitleMaxSpeed(index, gMain.rnd.nextInt(2) == 0 ? true : false);

			//起動時一回目の飛ばし用
			vy[index] = -(1f + ((gMain.rnd.nextInt(10)) / 10f));
			break;
		}
	}

	/******
	 * タイトル用雪移動
	 */
	private void titleEfProc(int index)
	{
		// Flips the target when vx reaches it, so x sways: with target -4 and vx -4.05, a positive
		// target and positive svx are chosen and vx climbs back.
		if (extra[index][0] < 0)
		{
			if (vx[index] <= extra[index][0])
			{
				setTitleMaxSpeed(index, false);
			}
		} else
		{
			if (vx[index] >= extra[index][0])
			{
				setTitleMaxSpeed(index, true);
			}
		}

		vx[index] += svx[index];
		x[index] += vx[index];
		y[index] += vy[index];
	}

	/**
	 * Picks a target speed of 3 to 5; flp makes the target and svx negative, otherwise both are
	 * positive.
	 */
	private int setTitleMaxSpeed(int index, boolean flp)
	{
		int maxSpeed = gMain.rnd.nextInt(3) + 3;
		if (flp)
		{
			svx[index] = -Math.abs(svx[index]);
			maxSpeed *= -1;
		} else
		{
			svx[index] = Math.abs(svx[index]);
		}
		extra[index][0] = maxSpeed;
		return maxSpeed;
	}

	/**
	 * Inserts each live slot by screen y (y plus py), shifting later entries up, and returns the
	 * new count; tap effects get type code 11, others 6. With eftY {100, 300}, py 0 and a slot at
	 * y 200, it lands at index 1 and 300 moves to index 2.
	 */
	public int dispEntry(float[] eftY, byte[] eftType, short[] eftNum, int cnt, int py)
	{
		if (cnt < 128)
		{
			for (int i = 0; i < maxEffectNumber; i++)
			{
				if (!live[i])
				{
					continue;
				}

				int effectType = 6;
				switch (mType[i])
				{
				case GSysAnime.MOVE_TYPE_TAP:
					effectType = 11;
					break;
				}

				//Y座標順に挿入
				int idx;
				for (idx = 0; idx < cnt; idx++)
				{
					if (y[i] + py <= eftY[idx])
					{
						for (int n = cnt; n > idx; n--)
						{
							eftType[n] = eftType[n - 1];
							eftNum[n] = eftNum[n - 1];
							eftY[n] = eftY[n - 1];
						}
						eftType[idx] = (byte) effectType;
						eftNum[idx] = (short) i;
						eftY[idx] = y[i] + py;

						break;
					}
				}
				// No entry had a larger y, so the slot is appended.
				if (idx == cnt)
				{
					eftType[idx] = (byte) effectType;
					eftNum[idx] = (short) i;
					eftY[idx] = y[i] + py;
				}
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * flp true frees every slot; false keeps tap effects alive.
	 */
	public void deleteAll(boolean flp)
	{
		for (int i = 0; i < maxEffectNumber; i++)
		{
			if (flp || mType[i] != MOVE_TYPE_TAP)
			{
				live[i] = false;
			}
		}
	}

}
