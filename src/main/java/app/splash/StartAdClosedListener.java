/*
 * Ad event listener for FragmentSplashStart whose callbacks change nothing. The readiness flags
 * that this fragment's poll waits on are set by StartAdListener and StartInterstitialListener
 * instead.
 */
package app.splash;

import app.ads.AdEventListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashStart;

public final class StartAdClosedListener implements AdEventListener {
    public final FragmentSplashStart start;

    public StartAdClosedListener(FragmentSplashStart fragmentSplashStart) {
        this.start = fragmentSplashStart;
    }

    @Override
    public final void onAdSkipped() {
    }

    @Override
    public final void onAdFailedToLoad(String adError) {
    }

    @Override
    public final void onAdShowFailed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
        FragmentSplashStart fragmentSplashStart = this.start;
        // Only dereferences the field: getClass() throws NullPointerException if it is null and
        // otherwise has no effect.
        fragmentSplashStart.getClass();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        FragmentSplashStart fragmentSplashStart = this.start;
        fragmentSplashStart.getClass();
    }
}
