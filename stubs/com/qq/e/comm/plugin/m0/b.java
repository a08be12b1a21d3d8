/* Stand-in for the ad SDK's landing-page web view (an ad service, not rebuilt): it waits hidden behind the ad. */
package com.qq.e.comm.plugin.m0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class b extends WebView {

    public b(Context context) {
        super(context);
    }

    public View a() {
        return this;
    }

    public void a(ViewGroup container) {
        a(true);
        container.addView(this);
    }

    public void a(boolean hidden) {
        setVisibility(hidden ? INVISIBLE : VISIBLE);
    }
}
