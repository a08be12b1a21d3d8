/* Stand-in for the mediation ad SDK's loaded banner (an ad service, not rebuilt): a solid block with a word, and a close button. */
package com.xiaomi.ad.mediation.bannermimo;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final String id;
    private final MMAdConfig config;
    private LinearLayout view;

    MMBannerAd(String id, MMAdConfig config) {
        this.id = id;
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        Activity activity = config.bannerActivity;
        if (activity.isFinishing()) {
            listener.onAdRenderFail(1, "activity finishing");
            return;
        }
        view = new LinearLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad " + id);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(21, 101, 192));
        ad.setOnClickListener(v -> listener.onAdClicked());
        view.addView(ad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            destroy();
            listener.onAdDismissed();
        });
        view.addView(close);
        config.bannerContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null) {
            config.bannerContainer.removeView(view);
            view = null;
        }
    }

    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdClicked();

        void onAdShow();

        void onAdRenderFail(int code, String message);
    }
}
