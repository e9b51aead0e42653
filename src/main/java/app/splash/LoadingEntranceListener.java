/*
 * Ad show listener for the loading screen that leaves for the main screen once the ad is dismissed
 * or fails to show; shown and impression events are ignored. The activity comes from the
 * fragment's globalEntranceActivity and is cast to EntranceActivity, so the cast throws if that
 * value is of another type.
 */
package app.splash;

import app.ads.AdShowListener;

import com.garvemex.simple.calculator.scientific.ui.activities.EntranceActivity;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashLoading;

public final class LoadingEntranceListener implements AdShowListener {
    public final FragmentSplashLoading loading;

    public LoadingEntranceListener(FragmentSplashLoading fragmentSplashLoading) {
        this.loading = fragmentSplashLoading;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailedToShow() {
        int initialIndex = FragmentSplashLoading.INITIAL_INDEX;
        ((EntranceActivity) this.loading.globalEntranceActivity.getValue()).navigateToMain();
    }

    @Override
    public final void onAdDismissed() {
        int initialIndex = FragmentSplashLoading.INITIAL_INDEX;
        ((EntranceActivity) this.loading.globalEntranceActivity.getValue()).navigateToMain();
    }

    @Override
    public final void onAdImpression() {
    }
}
