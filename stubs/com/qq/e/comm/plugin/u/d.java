/* Stand-in for the ad SDK's presenter type (an ad service, not rebuilt). */
package com.qq.e.comm.plugin.u;

public abstract class d {
}
