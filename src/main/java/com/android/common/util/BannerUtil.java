/*
 * Keeps one MMAdBanner-based banner ad on top of the current activity's content. The private
 * constructor, run once through getInstance, adds a full-size container and a 90dp ad row to
 * SDK.currentActivity inside CommonUtil.runOnUiThread. showBanner posts showBannerInner, which
 * checks the banner id and the close throttle, tears down any earlier ad, then creates a new
 * loader that renders into that row. The first loaded ad is shown, and its dismiss callback
 * records the close time and may schedule another showBannerInner a minute later on mHandler.
 * mVisibleBanner, mBannerAd and mAdRoot are shared by these paths and by destroyBanner.
 */
package com.android.common.util;

import app.sdk.core.ScreenUtil;
import app.sdk.core.config.AdConfig;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.common.Logger;
import com.android.common.PreferenceMgr;
import com.android.common.SDK;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.HashMap;
import java.util.List;

public class BannerUtil {

    /**
     * Replaced on every showBannerInner and cleared by destroyBanner; it holds the loader, while
     * mVisibleBanner holds the ad that the loader returned.
     */
    public MMAdBanner mBannerAd;
    private static BannerUtil sInstance = null;
    /**
     * The row that the ad is rendered into; it is set as the banner container in the load config
     * and emptied before each new load.
     */
    private RelativeLayout mAdRoot;
    /**
     * The outer container laid over the activity content and pinned to its top or bottom edge.
     */
    private RelativeLayout mBannerContainer;
    private MMBannerAd mVisibleBanner;
    /**
     * Bound to the activity's main looper; if SDK.currentActivity is unavailable it stays null,
     * and the delayed reload after a dismissal then throws inside its own try and is skipped.
     */
    private Handler mHandler;

    /**
     * Requires SDK.currentActivity to be set; if building the views fails, the error is logged and
     * mAdRoot stays null, and later show and destroy calls catch the resulting exceptions.
     */
    private BannerUtil() {
        try {
            mHandler = new Handler(SDK.currentActivity.getMainLooper());
        } catch (Exception ex) {
        }

        CommonUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mBannerContainer = new RelativeLayout(SDK.currentActivity);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The container's content gravity and its own layout gravity both follow
                    // ScreenUtil.isBannerAtBottom, so the ad row sits against the bottom or top
                    // edge, centred horizontally.
                    mBannerContainer.setGravity(ScreenUtil.isBannerAtBottom(SDK.currentActivity) ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    lp.gravity = ScreenUtil.isBannerAtBottom(SDK.currentActivity) ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    SDK.currentActivity.addContentView(mBannerContainer, lp);

                    mAdRoot = new RelativeLayout(SDK.currentActivity);
                    mAdRoot.setGravity(Gravity.CENTER_HORIZONTAL);
                    // The row is full width and 90dp tall, converted to pixels for the current
                    // screen.
                    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2Pixel(SDK.currentActivity, 90));
                    rl.addRule(RelativeLayout.RIGHT_OF);
                    mBannerContainer.addView(mAdRoot, rl);
                } catch (Exception ex) {
                    Logger.error("BannerUtil err:" + ex.getMessage());
                }
            }
        });
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, so the container
     * views are added only once.
     */
    public static BannerUtil getInstance() {
        if (sInstance == null) {
            sInstance = new BannerUtil();
        }
        return sInstance;
    }

    /**
     * Drops a pending reload, destroys the shown ad, then empties the row; clearing mBannerAd last
     * means a later showBanner starts from a fresh loader.
     */
    public void destroyBanner() {
        CommonUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mHandler.removeCallbacksAndMessages(null);
                } catch (Exception ignored) {
                }
                if (mVisibleBanner != null) {
                    try {
                        mVisibleBanner.destroy();
                    } catch (Exception ignored) {
                    }
                    mVisibleBanner = null;
                }
                try {
                    mAdRoot.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBannerAd = null;
            }
        });
    }

    /**
     * Runs showBannerInner on the UI thread because it touches views; the reload after a dismissal
     * reaches it through mHandler instead.
     */
    public void showBanner() {
        CommonUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showBannerInner();
            }
        });

    }

    private void showBannerInner() {
        try {
            // With no banner id configured, no request is made at all.
            if (TextUtils.isEmpty(AdConfig.getInstance().bannerId)) {
                return;
            }
            long lastBannerClose = PreferenceMgr.getLastBannerClose(SDK.currentActivity);
            // With limiting on, a request within 60 000 ms of the stored close time is dropped;
            // for example, a close at 100 000 blocks a call at 130 000 (gap 30 000) but allows one
            // at 170 000.
            if (AdConfig.getInstance().limitBannerRequests && SystemClock.elapsedRealtime() - lastBannerClose < 60 * 1000) {
                Logger.error("req too often");
                return;
            }
            // Only one banner lives in mAdRoot at a time: the earlier ad is destroyed and the row
            // emptied before a new loader is made, and failures here are logged but do not stop
            // the new load.
            if (mVisibleBanner != null) {
                try {
                    mVisibleBanner.destroy();
                } catch (Exception e) {
                    Logger.error("showBanner err:" + e.getMessage());
                }
                mVisibleBanner = null;
            }
            try {
                mAdRoot.removeAllViews();
            } catch (Exception e) {
                Logger.error("showBanner err2:" + e.getMessage());
            }
            // A fresh loader is created for every request, and onCreate is called on it before
            // load.
            mBannerAd = new MMAdBanner(SDK.currentActivity, AdConfig.getInstance().bannerId);
            mBannerAd.onCreate();
            // Asks for a 640x320 image in a 600x90 view, rendered into mAdRoot within the current
            // activity.
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            adConfig.imageWidth = 640;
            adConfig.imageHeight = 320;
            adConfig.viewWidth = 600;
            adConfig.viewHeight = 90;
            adConfig.setBannerContainer(mAdRoot);
            adConfig.setBannerActivity(SDK.currentActivity);

            mBannerAd.load(adConfig, new MMAdBanner.BannerAdListener() {
                @Override
                public void onBannerAdLoadError(MMAdError error) {
                    Logger.error("BannerAd:onAdLoadFailed:" + (error != null ? error.errorMessage : "unknown"));
                }

                @Override
                public void onBannerAdLoaded(List<MMBannerAd> ads) {
                    Logger.error("BannerAd:onBannerAdLoadSuccess");
                    // Only the first ad of a non-empty list is used; a null or empty list shows
                    // nothing and leaves mVisibleBanner unchanged.
                    if (ads != null && ads.size() > 0) {
                        Logger.error("BannerAd:onBannerAdLoaded");
                        mVisibleBanner = ads.get(0);
                        // show goes through runOnUiThread so the view work happens on the UI
                        // thread, whichever thread delivers this callback.
                        CommonUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mVisibleBanner.show(new MMBannerAd.AdBannerActionListener() {
                                    public void onAdDismissed() {
                                        Logger.error("BannerAd:onAdDismissed");
                                        // The saved close time feeds the throttle check, and the
                                        // reload delay equals that 60 000 ms window, so the
                                        // scheduled call clears the check when limitBannerRequests
                                        // is on.
                                        PreferenceMgr.saveLastBannerClose(SDK.currentActivity);
                                        if (AdConfig.getInstance().reloadBannerAfterClose) {
                                            try {
                                                mHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showBannerInner();
                                                    }
                                                }, 60 * 1000);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }

                                    public void onAdClicked() {
                                        Logger.error("BannerAd:onAdClicked");
                                        // Clicks, impressions and render failures are each
                                        // reported through SDK.onEvent under Banner, with the
                                        // callback name under event; render failures add code and
                                        // msg.
                                        HashMap<String, Object> tmp = new HashMap<>();
                                        tmp.put("event", "onAdClicked");
                                        SDK.onEvent(SDK.currentActivity, "Banner", tmp);
                                    }

                                    public void onAdShow() {
                                        Logger.error("BannerAd:onAdShow");
                                        HashMap<String, Object> tmp = new HashMap<>();
                                        tmp.put("event", "onAdShow");
                                        SDK.onEvent(SDK.currentActivity, "Banner", tmp);
                                    }

                                    public void onAdRenderFail(int code, String message) {
                                        Logger.error("BannerAd:onAdRenderFail:" + code + "," + message);
                                        HashMap<String, Object> tmp = new HashMap<>();
                                        tmp.put("event", "onAdRenderFail");
                                        tmp.put("code", code);
                                        tmp.put("msg", message);
                                        SDK.onEvent(SDK.currentActivity, "Banner", tmp);
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } catch (Exception ex) {
            // Any failure during setup or load is printed, and nothing is retried.
            ex.printStackTrace();
        }
    }
}
