/* Stand-in for the mediation ad SDK's banner loader (an ad service, not rebuilt): it answers at once with one ad for its id. */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String id;

    public MMAdBanner(Context context, String id) {
        this.id = id;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (config.bannerContainer == null) {
            listener.onBannerAdLoadError(new MMAdError("no banner container"));
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(id, config)));
        }
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
