/*
 * Writes error-level log lines under the tag SDK, which BannerTest filters on.
 */
package com.android.common;

import android.util.Log;

public class Logger {

    private static final String TAG = "SDK";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
