/*
 * Handles a loaded native ad by storing it in shared static state and posting true to the config's
 * isNativeLoaded flag.
 */
package app.ads;

import ads.AdState;

public final class AdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfig nativeAds;

    public AdLoadedListener(final com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfig nativeAds) {
        this.nativeAds = nativeAds;
    }

    @Override
    public final void onNativeAdLoaded(final com.google.android.gms.ads.nativead.NativeAd loadedAd) {
        // Stored before the flag is posted, so code reacting to the flag finds the ad already set.
        AdState.nativeAd = loadedAd;
        this.nativeAds.isNativeLoaded.postValue(true);
    }
}
