/*
 * Robolectric tests that start an Activity with the ad's settings as intent extras, build a_2 on
 * it, call its steps and check the view tree, log lines and finishing state. Extras pick which
 * parts exist: web adds a landing page, img an image, tpl a template, and o the mode that hands
 * steps to the base class. Several tests idle the main looper, because the image view posts its
 * load failure there instead of calling back at once.
 */
package com.qq.e.comm.plugin.intersitial3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.plugin.u.i;
import com.rh.xddld.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /**
     * posId p1, a landing url and template text; each test adds the extras for the parts it needs.
     */
    private static Intent input() {
        return new Intent().putExtra("posId", "p1").putExtra("url", "https://ad.test/landing").putExtra("tpl", "Sale");
    }

    /** The host's part, as in the README: a_2 on the ad page, its container i on screen. */
    private static a_2 host(Intent input) {
        // setup() takes the page through create, start and resume, and getIntent() then returns
        // the given intent.
        Activity page = Robolectric.buildActivity(Activity.class, input).setup().get();
        a_2 ad = new a_2(page);
        page.setContentView(ad.i);
        return ad;
    }

    private static boolean logged(String tag, String msg) {
        // True when any line logged under tag has exactly msg as its text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    private static View last(ViewGroup group) {
        return group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void renderedTemplateIsShownUnderTheOverlay() {
        // With web and tpl, the landing url is loaded, g sits first of three children in i's
        // second child, w is inside g, and the overlay is i's last child.
        a_2 ad = host(input().putExtra("web", true));
        ad.p();
        assertEquals("https://ad.test/landing", shadowOf(ad.j).getLastLoadedUrl());
        ViewGroup content = (ViewGroup) ad.i.getChildAt(1);
        assertSame(ad.g, content.getChildAt(0));
        assertEquals(3, content.getChildCount());
        assertSame(ad.w, ((ViewGroup) ad.g).getChildAt(0));
        assertEquals(R.string.APP_SECRET, ad.w.getId());
        assertSame(ad.overlay, last(ad.i));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("p1:2", ad.e_3.info);
    }

    @Test
    public void renderFailureFallsBackOnceToTheImage() {
        a_2 ad = host(input().putExtra("img", "https://ad.test/i.png"));
        // p() then q() swaps g for the image view, which is placed first in i, under the overlay,
        // and the info becomes p1:10.
        ad.p();
        ad.q();
        View image = ad.g;
        assertTrue(image instanceof com.qq.e.comm.plugin.intersitial3.i.a_2);
        assertEquals(2, ad.i.getChildCount());
        assertSame(image, ad.i.getChildAt(0));
        assertSame(ad.overlay, last(ad.i));
        assertEquals("p1:10", ad.e_3.info);
        // Idling runs everything posted to the main looper; with img set no failure is posted, so
        // imageFailed stays false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.imageFailed);
        // A second q() must not build another image: g and the child count stay the same.
        ad.q();
        assertSame(image, ad.g);
        assertEquals(2, ad.i.getChildCount());
    }

    @Test
    public void imageErrorShowsTheLandingPage() {
        a_2 ad = host(input().putExtra("web", true));
        // Without img a failure is posted, so right after q() the landing page j is still hidden.
        ad.q();
        assertEquals(View.INVISIBLE, ad.j.getVisibility());
        // Once the posted failure runs, j becomes visible and the page keeps running.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.imageFailed);
        assertEquals(View.VISIBLE, ad.j.getVisibility());
        assertFalse(ad.d_3.isFinishing());
    }

    @Test
    public void imageErrorWithoutLandingPageClosesTheAd() {
        a_2 ad = host(input());
        ad.q();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.imageFailed);
        // Without a landing page, the failure is logged under gdt_ad_mob and the page finishes.
        assertTrue(logged("gdt_ad_mob", "\u63d2\u5c4f\u5168\u5c4f\u56fe\u6587\u5e7f\u544a\u5c55\u793a\u5931\u8d25"));
        assertTrue(ad.d_3.isFinishing());
    }

    @Test
    public void sdkDrivenModeHandsStepsToTheBase() {
        // With o set, p() reaches the base, which logs d false, and nothing is added to i; g, c
        // and j also reach the base's logging versions.
        a_2 ad = host(input().putExtra("o", true).putExtra("web", true).putExtra("playable", true));
        ad.p();
        assertTrue(logged("e", "d false"));
        assertEquals(0, ad.i.getChildCount());
        ad.g();
        ad.c(true);
        ad.j();
        assertTrue(logged("e", "g") && logged("e", "c true") && logged("e", "j"));
        ShadowLog.clear();
        // d false appears only in the first setup, with web and playable both set; video alone or
        // web alone gives no such line.
        host(input().putExtra("o", true).putExtra("video", true)).p();
        host(input().putExtra("o", true).putExtra("web", true)).p();
        assertFalse(logged("e", "d false"));
    }

    @Test
    public void withoutSdkModeStepsStayHere() {
        // With an empty url and no o, g, c and j log nothing under e; with the default url, j
        // reaches the base.
        a_2 ad = host(input().putExtra("url", ""));
        ad.g();
        ad.c(true);
        ad.j();
        assertTrue(ShadowLog.getLogsForTag("e").isEmpty());
        host(input()).j();
        assertTrue(logged("e", "j"));
    }

    @Test
    public void overlayAndLifecycle() {
        a_2 ad = host(input());
        ad.p();
        // Pause and resume are passed on to the overlay, which logs them under f.
        ad.onPause();
        ad.onResume();
        assertTrue(logged("f", "pause") && logged("f", "resume"));
        // onDestroy removes w from the view registry and detaches the overlay but does not close
        // the page; a later overlay click does.
        ad.onDestroy();
        assertNull(com.qq.e.comm.plugin.d.a_2.a().a(ad.w));
        assertNull(ad.overlay.getParent());
        assertFalse(ad.d_3.isFinishing());
        ad.overlay.performClick();
        assertTrue(ad.d_3.isFinishing());
    }

    @Test
    public void platformHooks() {
        // The settings store is one shared instance, so it is cleared first to keep values from
        // other tests out.
        com.qq.e.comm.plugin.a0.a_2.d().values.clear();
        a_2 ad = host(input().putExtra("bidding", true).putExtra("ecpm", 300L));
        // args[3] turns true once the upgrade setting is l; args[8] comes from the placement
        // settings, where key plus posId p1 is stored as ifsvmptp1, and is 5000 while unset.
        Object[] args = ((i) ad.o()).args;
        assertEquals(false, args[3]);
        assertEquals(5000, args[8]);
        com.qq.e.comm.plugin.a0.a_2.d().values.put("upgrade", "l");
        com.qq.e.comm.plugin.a0.a_2.d().values.put("ifsvmptp1", 3000);
        args = ((i) ad.o()).args;
        assertEquals(true, args[3]);
        assertEquals(3000, args[8]);
        // a(serverData) returns the ecpm, 300, for a bidding ad and -1 when bidding is off.
        assertEquals(300L, ad.a(ad.f_3));
        a_2 unbid = host(input());
        assertEquals(-1L, unbid.a(unbid.f_3));
        // a(7, 120) reports event 7 with type INTERSTITIAL3_FULL and win price 120 as one log line
        // under v.
        assertEquals(4, ad.d());
        ad.a(7, 120);
        assertTrue(logged("v", "event 7 INTERSTITIAL3_FULL winPrice 120"));
    }
}
