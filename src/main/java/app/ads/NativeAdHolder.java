/*
 * Stores each native ad the loader delivers in the given AdsConfig's nativeAd field, replacing any
 * ad stored there before.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfig;

public final class NativeAdHolder implements NativeAd.OnNativeAdLoadedListener {
    public final AdsConfig holder;

    public NativeAdHolder(AdsConfig holder) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd it) {
        this.holder.nativeAd = it;
    }
}
