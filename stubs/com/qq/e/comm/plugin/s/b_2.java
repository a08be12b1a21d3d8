/* Stand-in for the ad SDK's bidding helper (an ad service, not rebuilt): the ad's price from its server data. */
package com.qq.e.comm.plugin.s;

public class b_2 {

    public static long c(com.qq.e.comm.plugin.d0.e ad) {
        return ad.data.getLongExtra("ecpm", 0);
    }
}
