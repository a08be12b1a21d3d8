package com.android.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CommonUtil {

    /**
     * Runs r at once on the main thread, or posts it to the main looper from any other thread.
     */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public static int dp2Pixel(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
