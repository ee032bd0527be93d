package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play games' Games.Achievements. unlock records the achievement id in the
 * client (there is no games server here); getAchievementsIntent gives the intent that opens the
 * achievements screen of Play games.
 */
public final class Games {
	public static final class Achievements {
		public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}

		public static void unlock(GoogleApiClient apiClient, String id) {
			apiClient.unlockedAchievements.add(id);
		}
	}
}
