/*
 * Stand-in for the ad SDK's server data of one ad (an ad service, not rebuilt), read from the host's
 * intent: posId, url, bidding, ecpm, img (the image), tpl (the template), video, playable.
 */
package com.qq.e.comm.plugin.d0;

import android.content.Intent;

public class e {
    public final Intent data;
    /** The render type that b(int) set last. */
    public int type;

    public e(Intent data) {
        this.data = data;
    }

    public boolean X0() {
        return data.getBooleanExtra("bidding", false);
    }

    public String e0() {
        return data.getStringExtra("posId");
    }

    public String f() {
        return data.getStringExtra("url");
    }

    public void b(int type) {
        this.type = type;
    }
}
