package app.ads;

import state.AdState;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callback.LoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdGate owner;
    public final LoadCallback callback;

    public InterstitialLoadCallback(AdGate owner, LoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e(this.owner.tag, "admob Interstitial onAdFailedToLoad");
        // Clear the loading flag and any stale ad before reporting, so the callback sees a settled
        // state and may start a new load.
        AdState.loading = false;
        AdState.interstitialAd = null;
        String error = adError.toString();
        this.callback.onFailure(error);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(this.owner.tag, "admob Interstitial onAdLoaded");
        AdState.loading = false;
        // Store the ad before notifying, so the callback can already read it from AdState.
        AdState.interstitialAd = interstitialAd;
        this.callback.onAdLoaded();
    }
}
