/* Stand-in for the ad SDK's interstitial presenter view (an ad service, not rebuilt): a() shows the content it was given. */
package com.qq.e.comm.plugin.intersitial3.i;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.plugin.g.f;

public class b_2 {
    private View content;
    private a_2 listener;

    public b_2(Context context) {
    }

    public void a(View content, com.qq.e.comm.plugin.m0.b web, boolean nativeImage, boolean b) {
        this.content = content;
        content.setVisibility(View.INVISIBLE);
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        content.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.a(new f());
        }
    }

    public interface a_2 {
        void a(f creativeInfo);
    }
}
