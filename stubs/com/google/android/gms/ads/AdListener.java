// Stand-in for the Google Mobile Ads SDK class AdListener: ad events; here only onAdFailedToLoad is ever sent.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
