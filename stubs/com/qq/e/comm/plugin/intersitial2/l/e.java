/* Stand-in for the ad SDK's interstitial settings helper (an ad service, not rebuilt): reads the key i2 of the settings. */
package com.qq.e.comm.plugin.intersitial2.l;

import com.qq.e.comm.plugin.a0.a_2;

public class e {

    public static int b() {
        return b("");
    }

    public static int a(com.qq.e.comm.plugin.d0.e ad) {
        return b(ad.e0());
    }

    public static int b(String posId) {
        return a_2.d().f().a("i2", posId, 0);
    }
}
