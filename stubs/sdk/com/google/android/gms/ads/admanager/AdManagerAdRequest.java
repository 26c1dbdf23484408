// Stand-in for the Google Mobile Ads SDK (play-services-ads), Ad Manager request.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
