/*
 * Load and show listener for FragmentSplashStart. Every load outcome, including failure and skip,
 * sets adRequested, one of the two flags DelayedAdCheck waits for. An impression or a dismissal
 * sends the fragment to the language screen, while shown and failed-to-show are ignored.
 */
package app.splash;

import app.ads.AdLoadListener;
import app.ads.AdShowListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashStart;

public final class StartAdListener implements AdLoadListener, AdShowListener {
    public final FragmentSplashStart start;

    public StartAdListener(FragmentSplashStart fragmentSplashStart) {
        this.start = fragmentSplashStart;
    }

    @Override
    public void onAdSkipped() {
        this.start.adRequested = true;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        this.start.adRequested = true;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailedToShow() {
    }

    @Override
    public void onAdDismissed() {
        this.start.navigateToLanguage();
    }

    @Override
    public void onAdImpression() {
        this.start.navigateToLanguage();
    }

    @Override
    public void onAdLoaded() {
        this.start.adRequested = true;
    }
}
