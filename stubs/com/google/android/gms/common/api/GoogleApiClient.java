package com.google.android.gms.common.api;

import java.util.LinkedHashSet;

/**
 * Stand-in for Google Play services' GoogleApiClient, as GameHelper.getApiClient hands it to
 * Games.Achievements. It keeps the ids of the achievements unlocked through it.
 */
public class GoogleApiClient {
	/** Games.Achievements.unlock で解除された実績ID (解除順) */
	public final LinkedHashSet<String> unlockedAchievements = new LinkedHashSet<String>();
}
