/*
 * Robolectric tests of the banner flow in MainActivity: creating the activity sets
 * SDK.currentActivity and shows a banner in a container on the content view, with a row inside it
 * and the ad view inside the row. They check placement by orientation, events sent through
 * SDK.onEvent, the load error, an empty id, the close throttle and destroy. Each test resets the
 * two singletons by reflection, so settings and banner state start fresh.
 */
package com.rh.xddld.mi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.sdk.core.config.AdConfig;
import com.android.common.PreferenceMgr;
import com.android.common.SDK;
import com.android.common.util.BannerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() throws Exception {
        // Both classes cache their instance in sInstance; clearing it stops one test's banner or
        // edited config from carrying into the next.
        for (Class<?> c : new Class<?>[] {BannerUtil.class, AdConfig.class}) {
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Moves the clock two minutes ahead, well past the one-minute gap that
        // closeThrottlesAndReloadsAfterAMinute measures, before any close time is saved.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
    }

    private ViewGroup container() {
        // The activity is built lazily, so a test can change SDK.currentActivity or a singleton
        // before creation; setup() then creates the activity and shows the banner.
        if (app == null) {
            app = Robolectric.buildActivity(MainActivity.class).setup();
        }
        // The content view's first child is the banner container, which is placed by gravity.
        return (ViewGroup) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private ViewGroup row() {
        return (ViewGroup) container().getChildAt(0);
    }

    private ViewGroup ad() {
        return (ViewGroup) row().getChildAt(0);
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("SDK").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void startShowsTheBannerInARowAtTheBottom() {
        ViewGroup container = container();
        assertSame(app.get(), SDK.currentActivity);
        // In portrait the row sits bottom centre, full width and 90dp high, which is 90 times
        // density rounded, for example 135 px at density 1.5.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row().getLayoutParams().width);
        assertEquals(Math.round(90 * app.get().getResources().getDisplayMetrics().density), row().getLayoutParams().height);
        // The ad text is Ad plus the banner id read from resources, here banner-main.
        assertEquals("Ad banner-main", ((TextView) ad().getChildAt(0)).getText().toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePutsTheRowAtTheTop() {
        // With the land qualifier the container moves to the top.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container().getLayoutParams()).gravity);
    }

    @Test
    public void showClickAndRenderFailureReachOnEvent() {
        container();
        assertTrue(logged("onEvent Banner {event=onAdShow}"));
        ad().getChildAt(0).performClick();
        assertTrue(logged("onEvent Banner {event=onAdClicked}"));
        // Finishing the activity before showing again makes the render fail with code 1, which
        // also reaches onEvent.
        app.get().finish();
        BannerUtil.getInstance().showBanner();
        assertTrue(logged("onEvent Banner {msg=activity finishing, code=1, event=onAdRenderFail}"));
    }

    @Test
    public void loadErrorIsLogged() {
        // With no activity when BannerUtil is created, the load finds no container and the error
        // message is logged.
        SDK.currentActivity = null;
        BannerUtil.getInstance();
        container();
        assertTrue(logged("BannerAd:onAdLoadFailed:no banner container"));
    }

    @Test
    public void emptyBannerIdMakesNoRequest() {
        container();
        // After the shared id is blanked, showing again must add nothing to the row and log
        // nothing at all.
        AdConfig.getInstance().bannerId = "";
        BannerUtil.getInstance().destroyBanner();
        ShadowLog.clear();
        BannerUtil.getInstance().showBanner();
        assertEquals(0, row().getChildCount());
        assertTrue(ShadowLog.getLogs().isEmpty());
    }

    @Test
    public void closeThrottlesAndReloadsAfterAMinute() {
        // Clicking close saves the current elapsed time and removes the ad view.
        ad().getChildAt(1).performClick();
        assertEquals(SystemClock.elapsedRealtime(), PreferenceMgr.getLastBannerClose(app.get()));
        assertEquals(0, row().getChildCount());
        // At 59 seconds showBanner() is refused with req too often; one more second fills the row
        // without another call, so a reload was already scheduled at the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        BannerUtil.getInstance().showBanner();
        assertTrue(logged("req too often"));
        assertEquals(0, row().getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, row().getChildCount());
    }

    @Test
    public void destroyEmptiesTheRowAndShowStartsAfresh() {
        ViewGroup first = ad();
        // Destroying the activity empties the row and clears mBannerAd; the next show builds a new
        // ad view.
        app.destroy();
        assertEquals(0, row().getChildCount());
        assertNull(BannerUtil.getInstance().mBannerAd);
        BannerUtil.getInstance().showBanner();
        assertNotSame(first, ad());
    }
}
