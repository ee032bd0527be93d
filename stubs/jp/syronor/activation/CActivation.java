package jp.syronor.activation;

import android.content.Context;

/**
 * Stand-in for the maker's activation library. Its ID is issued by the maker's activation server,
 * which can't be reached here, so no ID has been issued and getSyronorID gives "".
 */
public class CActivation {
	public static String getSyronorID(Context context) {
		return "";
	}
}
