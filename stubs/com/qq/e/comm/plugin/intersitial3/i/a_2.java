/*
 * Stand-in for the ad SDK's native image view (an ad service, not rebuilt): a solid block for the
 * server data's img, or, with none, a load failure posted to d as a real load would be; and two labels.
 */
package com.qq.e.comm.plugin.intersitial3.i;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.comm.plugin.d0.e;

public class a_2 extends View {

    public a_2(Context context, e ad, d listener) {
        super(context);
        if (TextUtils.isEmpty(ad.data.getStringExtra("img"))) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(1, new Exception("no image")));
        } else {
            setBackgroundColor(Color.rgb(46, 125, 50));
        }
    }

    public static View a(Context context, e ad) {
        return label(context, "Logo", RelativeLayout.ALIGN_PARENT_LEFT);
    }

    public static View b(Context context, e ad) {
        return label(context, "Ad", RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    private static View label(Context context, String text, int side) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(side);
        view.setLayoutParams(lp);
        return view;
    }

    public interface d {
        void a(int reason, Exception e);
    }
}
