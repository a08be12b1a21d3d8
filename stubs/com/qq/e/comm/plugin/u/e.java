/*
 * Stand-in for the ad SDK's full-screen ad controller base (an ad service, not rebuilt). It reads the ad
 * from the intent of its host activity: the server data, "web" for a landing page j, "o" for the
 * SDK-driven mode. Its steps log their names.
 */
package com.qq.e.comm.plugin.u;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.plugin.util.a1;

public abstract class e {
    private static final String TAG = "e";
    public final Activity d_3;
    public final Intent k;
    public final com.qq.e.comm.plugin.d0.e f_3;
    public final com.qq.e.comm.plugin.t.h e_3;
    public final com.qq.e.comm.plugin.m0.b j;
    /** The ad's container, which the host puts on screen. */
    public final FrameLayout i;
    /** Where the overlay sits in i. */
    public final FrameLayout.LayoutParams r_2 = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
    public View g;
    public final boolean o;

    public e(Activity activity) {
        d_3 = activity;
        k = activity.getIntent();
        f_3 = new com.qq.e.comm.plugin.d0.e(k);
        e_3 = new com.qq.e.comm.plugin.t.h(activity, f_3);
        j = k.getBooleanExtra("web", false) ? new com.qq.e.comm.plugin.m0.b(activity) : null;
        i = new FrameLayout(activity);
        o = k.getBooleanExtra("o", false);
    }

    public abstract long a(com.qq.e.comm.plugin.d0.e serverData);

    public abstract d o();

    public abstract int d();

    public abstract void a(int event, int winPrice);

    public void p() {
        a1.a(TAG, "p");
    }

    public void q() {
        a1.a(TAG, "q");
    }

    public void j() {
        a1.a(TAG, "j");
    }

    public void g() {
        a1.a(TAG, "g");
    }

    public void c(boolean result) {
        a1.a(TAG, "c " + result);
    }

    public void d(boolean result) {
        a1.a(TAG, "d " + result);
    }

    public void onPause() {
        a1.a(TAG, "onPause");
    }

    public void onResume() {
        a1.a(TAG, "onResume");
    }

    public void onDestroy() {
        a1.a(TAG, "onDestroy");
    }

    /** Closes the ad by finishing its page. */
    public void c() {
        d_3.finish();
    }
}
