/* Stand-in for the ad SDK's event reporter (an ad service, not rebuilt): a report is a log line. */
package com.qq.e.comm.plugin.i0;

import android.util.Log;

public class v {

    public static void b(int event, d params, int winPrice) {
        Log.i("v", "event " + event + " " + params + " winPrice " + winPrice);
    }
}
