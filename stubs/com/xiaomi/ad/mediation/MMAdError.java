/* Stand-in for the mediation ad SDK's load error (an ad service, not rebuilt). */
package com.xiaomi.ad.mediation;

public class MMAdError {
    public final String errorMessage;

    public MMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
