package com.rh.xddld.mi;

import android.app.Activity;
import android.os.Bundle;

import com.android.common.SDK;
import com.android.common.util.BannerUtil;

/**
 * The launcher activity: it becomes SDK.currentActivity and keeps the banner on screen while it lives.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDK.currentActivity = this;
        BannerUtil.getInstance().showBanner();
    }

    @Override
    protected void onDestroy() {
        BannerUtil.getInstance().destroyBanner();
        super.onDestroy();
    }
}
