/*
 * Relays the result of an interstitial ad load. Both outcomes clear AdState.loading and set
 * AdState.interstitialAd, to the loaded ad or to null on failure. They then notify the callback,
 * which gets the error's text on failure.
 */
package app.ads;

import ads.AdState;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdGate owner;
    public final AdLoadListener callback;

    public InterstitialLoadCallback(AdGate owner, AdLoadListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e(this.owner.tag, "admob Interstitial onAdFailedToLoad");
        // AdState fields are static, so this state is shared across the whole process rather than
        // held per owner.
        AdState.loading = false;
        AdState.interstitialAd = null;
        String error = adError.toString();
        this.callback.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(this.owner.tag, "admob Interstitial onAdLoaded");
        AdState.loading = false;
        AdState.interstitialAd = interstitialAd;
        this.callback.onAdLoaded();
    }
}
