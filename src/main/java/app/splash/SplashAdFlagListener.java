/*
 * Ad load listener for FragmentSplash that sets isSplashShown on load, failure or skip, so the
 * DelayedAdCheck poll stops waiting and navigates on its next run. Every outcome counts, so a
 * failed load does not hold up the splash.
 */
package app.splash;

import app.ads.AdLoadListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplash;

public final class SplashAdFlagListener implements AdLoadListener {
    public final FragmentSplash splash;

    public SplashAdFlagListener(FragmentSplash fragmentSplash) {
        this.splash = fragmentSplash;
    }

    @Override
    public final void onAdSkipped() {
        splash.isSplashShown = true;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        splash.isSplashShown = true;
    }

    @Override
    public final void onAdLoaded() {
        splash.isSplashShown = true;
    }
}
