/* Stand-in for the ad SDK's interstitial presenter (an ad service, not rebuilt): it holds its arguments in order. */
package com.qq.e.comm.plugin.u;

public class i extends d {
    public final Object[] args;

    public i(Object... args) {
        this.args = args;
    }
}
