/* Stand-in for the ad SDK's template renderer (an ad service, not rebuilt): the template is the text in tpl, on a solid block. */
package com.qq.e.comm.plugin.t;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h {
    private final Context context;
    private final com.qq.e.comm.plugin.d0.e ad;
    /** The ad info that a(String) handed to the template. */
    public String info;

    public h(Context context, com.qq.e.comm.plugin.d0.e ad) {
        this.context = context;
        this.ad = ad;
    }

    public boolean y() {
        return ad.data.getBooleanExtra("video", false);
    }

    public boolean u() {
        return ad.data.getBooleanExtra("playable", false);
    }

    /** The rendered template, or null when the server data has none. */
    public View l() {
        String tpl = ad.data.getStringExtra("tpl");
        if (tpl == null) {
            return null;
        }
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView text = new TextView(context);
        text.setText(tpl);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(106, 27, 154));
        view.addView(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    public void a(String info) {
        this.info = info;
    }
}
