/*
 * Loads the banner id and two banner switches from the app's resources into one shared object,
 * built on the first getInstance() call; later calls return that same object, whose public fields
 * callers may change.
 */
package app.sdk.core.config;

import android.content.res.Resources;

import com.android.common.SDK;
import com.rh.xddld.mi.R;

/**
 * The ad settings that ship with the app as resources, read once through SDK.currentActivity.
 */
public class AdConfig {

    private static AdConfig sInstance;

    public String bannerId;
    public boolean limitBannerRequests;
    public boolean reloadBannerAfterClose;

    private AdConfig(Resources res) {
        bannerId = res.getString(R.string.banner_id);
        limitBannerRequests = res.getBoolean(R.bool.limit_banner_requests);
        reloadBannerAfterClose = res.getBoolean(R.bool.reload_banner_after_close);
    }

    /**
     * SDK.currentActivity must already be set on the first call, because the resources are read
     * through it.
     */
    public static AdConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AdConfig(SDK.currentActivity.getResources());
        }
        return sInstance;
    }
}
