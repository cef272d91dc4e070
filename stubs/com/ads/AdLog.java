/*
 * Stand-in for the ad network's SDK log (no ad is served here): writes to android.util.Log.
 */
package com.ads;

import android.util.Log;

final class AdLog {
	static void i(String tag, String message) {
		Log.i(tag, message);
	}

	static void e(String tag, String message) {
		Log.e(tag, message);
	}

	static void printStackTrace(String tag, Exception ex) {
		Log.e(tag, Log.getStackTraceString(ex));
	}
}
