/*
 * Ad event listener for FragmentSplash whose callbacks all leave the fragment unchanged. Only
 * onAdClosed and onAdOpened touch the fragment field, and then only through getClass().
 */
package app.splash;

import app.ads.AdEventListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplash;

public final class SplashAdListener implements AdEventListener {
    public final FragmentSplash splash;

    public SplashAdListener(FragmentSplash fragmentSplash) {
        this.splash = fragmentSplash;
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
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClosed() {
        FragmentSplash fragmentSplash = this.splash;
        // getClass() on the reference has no effect except throwing NullPointerException when the
        // field is null.
        fragmentSplash.getClass();
    }

    @Override
    public final void onAdOpened() {
        FragmentSplash fragmentSplash = this.splash;
        fragmentSplash.getClass();
    }

    @Override
    public final void onAdSkipped() {
    }
}
