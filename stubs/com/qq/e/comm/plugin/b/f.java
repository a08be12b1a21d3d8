/* Stand-in for the ad SDK's ad types (an ad service, not rebuilt). */
package com.qq.e.comm.plugin.b;

public enum f {
    INTERSTITIAL3_FULL
}
