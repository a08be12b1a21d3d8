/*
 * Drives a full-screen interstitial in two modes. When o is set, most calls go straight to the
 * superclass. Otherwise v builds the view: first from e_3.l() wrapped with two extra views, or,
 * after q reports a render failure, from a native image view whose load error sets imageFailed.
 * The host u receives the content together with j, and the overlay is attached above it on every
 * rebuild. Lifecycle calls are forwarded to the overlay.
 */
package com.qq.e.comm.plugin.intersitial3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.comm.plugin.i0.v;
import com.qq.e.comm.plugin.u.i;
import com.qq.e.comm.plugin.util.a1;
import com.qq.e.comm.plugin.util.y1;
import com.qq.e.comm.util.GDTLogger;
import com.rh.xddld.mi.R;

public class a_2 extends com.qq.e.comm.plugin.u.e implements com.qq.e.comm.plugin.intersitial3.i.b_2.a_2 {

    /**
     * Tag passed to a1.a for this class's log lines.
     */
    public static final String TAG = "a";

    public com.qq.e.comm.plugin.intersitial3.i.b_2 u;
    public com.qq.e.comm.plugin.t.k.f overlay;
    public View w;
    // set once rendering falls back to the native image view
    public boolean imageFallback;
    // set once the native image failed to load
    public boolean imageFailed;

    public a_2(Activity activity) {
        super(activity);
    }

    /**
     * Returns the value from s.b_2.c when X0() is true, and -1 otherwise.
     */
    @Override
    public long a(com.qq.e.comm.plugin.d0.e serverData) {
        return serverData.X0() ? com.qq.e.comm.plugin.s.b_2.c(serverData) : -1;
    }

    @Override
    public com.qq.e.comm.plugin.u.d o() {
        String globalSettingUpgrade = com.qq.e.comm.plugin.a0.a_2.d().c().q();
        // The fourth flag is true only when the global setting string equals "l"; the last
        // argument reads key ifsvmpt for f_3.e0(), with 5000 as its default.
        return new i(d_3, f_3, k, "l".equals(globalSettingUpgrade), a(f_3),
                com.qq.e.comm.plugin.intersitial2.l.e.b(), com.qq.e.comm.plugin.intersitial2.l.e.a(f_3),
                com.qq.e.comm.plugin.intersitial2.l.e.b(f_3.e0()),
                com.qq.e.comm.plugin.a0.a_2.d().f().a("ifsvmpt", f_3.e0(), 5000));
    }


    @Override
    public int d() {
        return 4;
    }

    @Override
    public void a(int event, int winPrice) {
        // Forwards the event and winPrice to v.b, tagged as INTERSTITIAL3_FULL.
        v.b(event, new com.qq.e.comm.plugin.i0.d().a(com.qq.e.comm.plugin.b.f.INTERSTITIAL3_FULL), winPrice);
    }

    @Override
    public void p() {
        super.p();
        // With o set, d(false) runs only when j exists and e_3 reports y() or u(); without o, the
        // view is built here unless the fallback has already rebuilt it.
        if (o) {
            if ((e_3.y() || e_3.u()) && j != null) {
                d(false);
            }
        } else if (!imageFallback) {
            v();
        }
    }

    @Override
    public void q() {
        super.q();
        a1.a(TAG, "onRenderFail");
        // Only the first render failure switches to the native image fallback and rebuilds, and
        // never after the image itself has failed, so v runs at most twice.
        if (!imageFallback && !imageFailed) {
            imageFallback = true;
            v();
        }
    }

    private void v() {
        if (o) {
            return;
        }
        // Clearing i first lets a second call from q replace the layout built earlier.
        i.removeAllViews();
        if (j != null) {
            y1.a(j.a());
            j.loadUrl(f_3.f());
            j.a(i);
        }
        // In the fallback, an image error sets imageFailed; if j exists it gets a(false) and u gets
        // a(), otherwise an error is logged and c() is called.
        if (imageFallback) {
            g = new com.qq.e.comm.plugin.intersitial3.i.a_2(d_3, f_3,
                    new com.qq.e.comm.plugin.intersitial3.i.a_2.d() {
                        @Override
                        public void a(int reason, Exception e) {
                            a_2.this.imageFailed = true;
                            if (a_2.this.j != null) {
                                a_2.this.j.a(false);
                                if (a_2.this.u != null) {
                                    a_2.this.u.a();
                                }
                            } else {
                                a1.a(a_2.TAG, "native image load error");
                                GDTLogger.e("\u63d2\u5c4f\u5168\u5c4f\u56fe\u6587\u5e7f\u544a\u5c55\u793a\u5931\u8d25");
                                a_2.this.c();
                            }
                        }
                    });
            // The fallback passes 10 to f_3.b before registering g, where the template path passes
            // 2 before registering w.
            f_3.b(10);
            com.qq.e.comm.plugin.d.a_2.a().a(g, f_3);
            i.addView(g);
        }
        if (!imageFallback) {
            // In the template path, the first child of e_3.l()'s view becomes w, which is what
            // a(creativeInfo) reports on.
            g = e_3.l();
            if (g != null) {
                y1.a(g);
                w = ((ViewGroup) g).getChildAt(0);
                if (w != null) {
                    f_3.b(2);
                    com.qq.e.comm.plugin.d.a_2.a().a(w, f_3);
                    w.setId(R.string.APP_SECRET);
                }
            }
        }
        RelativeLayout adContainer = new RelativeLayout(d_3);
        if (!imageFallback) {
            adContainer.addView(g);
        }
        // u is created once and reused across rebuilds, and receives g directly in the fallback or
        // adContainer otherwise, plus j and imageFallback.
        if (u == null) {
            u = new com.qq.e.comm.plugin.intersitial3.i.b_2(d_3);
        }
        u.a(imageFallback ? g : adContainer, j, imageFallback, false);
        // Registers this object as u's listener; u then calls back into a(creativeInfo) below.
        u.a(this);
        if (!imageFallback) {
            adContainer.addView(com.qq.e.comm.plugin.intersitial3.i.a_2.b(d_3, f_3));
            adContainer.addView(com.qq.e.comm.plugin.intersitial3.i.a_2.a(d_3, f_3));
            i.addView(adContainer);
        }
        // Created once: its a() closes through c(), and b() calls u.a() only while the native
        // image has not failed.
        if (overlay == null) {
            overlay = new com.qq.e.comm.plugin.t.k.f(d_3, f_3);
            overlay.a(new com.qq.e.comm.plugin.t.k.f.b_2() {
                @Override
                public void a() {
                    a_2.this.c();
                }

                @Override
                public void b() {
                    if (a_2.this.u != null && !a_2.this.imageFailed) {
                        a_2.this.u.a();
                    }
                }
            });
        }
        // Re-attached to i after the new content on every v call, so it stays above it.
        overlay.bringToFront();
        overlay.a(i, r_2);
    }

    @Override
    public void j() {
        // Runs the superclass step only when o is set or f_3.f() is non-empty.
        if (o || !TextUtils.isEmpty(f_3.f())) {
            super.j();
        }
    }

    @Override
    public void a(com.qq.e.comm.plugin.g.f creativeInfo) {
        // Skipped after the native image has failed; otherwise it builds the info string for the
        // active view, g in the fallback or w otherwise.
        if (!imageFailed) {
            String adInfo = com.qq.e.comm.plugin.d.a_2.a().a(imageFallback ? g : w);
            e_3.a(adInfo);
        }
    }

    @Override
    public void g() {
        // Forwarded only when o is set.
        if (o) {
            super.g();
        }
    }

    @Override
    public void c(boolean result) {
        if (o) {
            super.c(result);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (overlay != null) {
            overlay.d();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (overlay != null) {
            overlay.g();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes w and g to b of d.a_2.a(), matching the a calls made when they were set up, then
        // destroys the overlay.
        if (w != null) {
            com.qq.e.comm.plugin.d.a_2.a().b(w);
        }
        if (g != null) {
            com.qq.e.comm.plugin.d.a_2.a().b(g);
        }
        if (overlay != null) {
            overlay.onDestroy();
        }
    }

}
