/* Stand-in for the ad SDK's creative info (an ad service, not rebuilt). */
package com.qq.e.comm.plugin.g;

public class f {
}
