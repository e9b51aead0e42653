/*
 * Routes the ad outcomes of FragmentSplashLoading to a single navigation toward the language
 * fragment. That navigation passes the loading fragment's destination id together with the action
 * leading from it to the language screen.
 */
package app.splash;

import app.ads.AdShowListener;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashLoading;

/**
 * Moves from the loading screen to the language screen. Impression, dismissal and a failure to show
 * all request this same navigation.
 */
public final class LoadingLanguageListener implements AdShowListener {
    public final FragmentSplashLoading loading;

    public LoadingLanguageListener(FragmentSplashLoading fragmentSplashLoading) {
        this.loading = fragmentSplashLoading;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailedToShow() {
        // Shares the dismissal path, so a failure to show navigates exactly as a dismissal does.
        onAdDismissed();
    }

    @Override
    public final void onAdDismissed() {
        FragmentSplashLoading fragmentSplashLoading = this.loading;
        int initialIndex = FragmentSplashLoading.INITIAL_INDEX;
        // navigateTo takes the current destination id first and the action id second.
        fragmentSplashLoading.navigateTo(R.id.fragmentSplashLoading, R.id.action_fragmentSplashLoading_to_fragmentSplashLanguage);
    }

    @Override
    public final void onAdImpression() {
        FragmentSplashLoading fragmentSplashLoading = this.loading;
        int initialIndex = FragmentSplashLoading.INITIAL_INDEX;
        // Uses the same ids as dismissal, so either callback on its own is enough to leave the
        // loading screen.
        fragmentSplashLoading.navigateTo(R.id.fragmentSplashLoading, R.id.action_fragmentSplashLoading_to_fragmentSplashLanguage);
    }
}
