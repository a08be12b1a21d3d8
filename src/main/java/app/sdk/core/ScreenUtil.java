package app.sdk.core;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtil {

    /**
     * The banner sits at the bottom of a portrait screen and at the top of a landscape one.
     */
    public static boolean isBannerAtBottom(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
