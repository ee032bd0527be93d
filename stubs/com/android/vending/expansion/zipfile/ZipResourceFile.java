package com.android.vending.expansion.zipfile;

import android.content.res.AssetFileDescriptor;

/*
 * Stand-in for ZipResourceFile of the Play APK expansion zip library, which no registry here serves.
 * Only the member the project calls: HpLib_Audio asks HpLib_GSystem.expansionFile for "<name>.ogg".
 * Nothing in the project opens an expansion file, so that field stays null. This one holds no
 * entries and answers null, as the real class does for a name it lacks.
 */
public class ZipResourceFile {
	public AssetFileDescriptor getAssetFileDescriptor(String assetPath) {
		// Every path gives null, where the real class gives the entries its zip files hold.
		return null;
	}
}
