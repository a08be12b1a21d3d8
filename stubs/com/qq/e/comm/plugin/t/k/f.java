/* Stand-in for the ad SDK's overlay (an ad service, not rebuilt): a close button laid over the ad. */
package com.qq.e.comm.plugin.t.k;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import com.qq.e.comm.plugin.util.a1;
import com.qq.e.comm.plugin.util.y1;

public class f extends Button {
    private b_2 listener;

    public f(Context context, com.qq.e.comm.plugin.d0.e ad) {
        super(context);
        setText("Close");
        setOnClickListener(v -> listener.a());
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Attaches the overlay on top of the container's content and tells the listener. */
    public void a(ViewGroup container, ViewGroup.LayoutParams lp) {
        y1.a(this);
        container.addView(this, lp);
        listener.b();
    }

    public void d() {
        a1.a("f", "pause");
    }

    public void g() {
        a1.a("f", "resume");
    }

    public void onDestroy() {
        y1.a(this);
    }

    public interface b_2 {
        void a();

        void b();
    }
}
