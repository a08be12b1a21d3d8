/* Stand-in for the ad SDK's report parameters (an ad service, not rebuilt). */
package com.qq.e.comm.plugin.i0;

import com.qq.e.comm.plugin.b.f;

public class d {
    private f type;

    public d a(f type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
