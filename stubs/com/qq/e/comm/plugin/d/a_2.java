/* Stand-in for the ad SDK's registry from ad views to their server data (an ad service, not rebuilt). */
package com.qq.e.comm.plugin.d;

import android.view.View;

import com.qq.e.comm.plugin.d0.e;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final a_2 instance = new a_2();
    private final Map<View, e> views = new HashMap<>();

    public static a_2 a() {
        return instance;
    }

    public void a(View view, e ad) {
        views.put(view, ad);
    }

    public void b(View view) {
        views.remove(view);
    }

    /** The info string of the ad in view, or null for a view not registered. */
    public String a(View view) {
        e ad = views.get(view);
        return ad == null ? null : ad.e0() + ":" + ad.type;
    }
}
