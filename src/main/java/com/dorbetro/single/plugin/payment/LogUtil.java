/*
 * Forwards a debug message to Android's Log.d under the caller's tag.
 */
package com.dorbetro.single.plugin.payment;

import android.util.Log;

public class LogUtil {
	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}
}
