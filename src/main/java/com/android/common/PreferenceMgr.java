/*
 * Stores one long, the banner's last close time, in the private preferences file named sdk; reads
 * give 0 until a close has been saved.
 */
package com.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * The banner's close time, on the SystemClock.elapsedRealtime() clock that BannerUtil compares with.
 */
public class PreferenceMgr {

    private static final String LAST_BANNER_CLOSE = "lastBannerClose";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sdk", Context.MODE_PRIVATE);
    }

    public static long getLastBannerClose(Context context) {
        return prefs(context).getLong(LAST_BANNER_CLOSE, 0);
    }

    public static void saveLastBannerClose(Context context) {
        // apply() writes to disk in the background, but the new value can be read back at once.
        prefs(context).edit().putLong(LAST_BANNER_CLOSE, SystemClock.elapsedRealtime()).apply();
    }
}
