/*
 * Close button handler for the premium splash screen. It logs a fixed analytics event, then sends
 * first-time users to the language fragment and everyone else to the main screen through
 * EntranceActivity.
 */
package app.splash;

import android.view.View;

import ads.AdState;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.activities.EntranceActivity;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashPremium;

public final class PremiumCloseClickListener implements View.OnClickListener {
    public final FragmentSplashPremium fragment;

    public PremiumCloseClickListener(FragmentSplashPremium fragmentSplashPremium) {
        this.fragment = fragmentSplashPremium;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = FragmentSplashPremium.DEFAULT_INT;
        FragmentSplashPremium fragmentSplashPremium = this.fragment;
        AdState.logEvent("SPLASH_PREMIUM_CROSS_BUTTON");
        // isFirstTime comes from the config keys of the fragment's DI component. This branch
        // returns, so navigateToMain is not also called.
        if (fragmentSplashPremium.diComponent.getConfigKeys().isFirstTime()) {
            // The second argument here is a destination id rather than an action id.
            fragmentSplashPremium.navigateTo(R.id.fragmentSplashPremium, R.id.fragmentSplashLanguage);
            return;
        }
        ((EntranceActivity) fragmentSplashPremium.globalEntranceActivity.getValue()).navigateToMain();
    }
}
