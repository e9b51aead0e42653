/*
 * Ad show listener for FragmentSplash. Dismissal or a failure to show moves on through
 * openNextScreen. An impression can also send non-premium users to the premium screen.
 */
package app.splash;

import app.ads.AdShowListener;
import preferences.AppPreferences;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplash;

public final class SplashAdNavListener implements AdShowListener {
    public final FragmentSplash splash;

    public SplashAdNavListener(FragmentSplash fragmentSplash) {
        this.splash = fragmentSplash;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdImpression() {
        FragmentSplash fragmentSplash = this.splash;
        if (!fragmentSplash.diComponent.getConfigKeys().isPremium()) {
            AppPreferences preferences = fragmentSplash.diComponent.getConfigKeys();
            String key = preferences.premiumKey;
            // The stored int under premiumKey defaults to 0 when absent, so only a stored value of
            // exactly 1 opens the premium screen. A value such as 0 or 2 leaves navigation to the
            // dismissal path.
            if (preferences.preferences.getInt(key, 0) == 1) {
                fragmentSplash.navigateTo(R.id.fragmentSplash, R.id.fragmentSplashPremium);
            }
        }
    }

    @Override
    public final void onAdFailedToShow() {
        this.splash.openNextScreen();
    }

    @Override
    public final void onAdDismissed() {
        this.splash.openNextScreen();
    }
}
