/*
 * Load listener for FragmentSplashStart's interstitial that sets interstitialReady when the ad
 * loads, fails or is skipped, so DelayedAdCheck stops waiting on it whatever the result. The open,
 * close, click, impression and show-failure callbacks are empty, so they never affect the splash
 * flow.
 */
package app.splash;

import app.ads.AdEventListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashStart;

public final class StartInterstitialListener implements AdEventListener {
    public final FragmentSplashStart start;

    public StartInterstitialListener(FragmentSplashStart fragmentSplashStart) {
        this.start = fragmentSplashStart;
    }

    @Override
    public final void onAdSkipped() {
        this.start.interstitialReady = true;
    }

    @Override
    public final void onAdFailedToLoad(String adError) {
        this.start.interstitialReady = true;
    }

    @Override
    public final void onAdShowFailed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        this.start.interstitialReady = true;
    }

    @Override
    public final void onAdOpened() {
    }
}
