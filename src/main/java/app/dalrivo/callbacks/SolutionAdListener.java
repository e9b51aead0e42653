/*
 * Reacts to ad show events for a SolutionFragment. It hides the binding's rootLayout when the ad
 * fails to load or fails to show; shown, impression and dismissed events change nothing.
 */
package app.dalrivo.callbacks;

import android.view.View;

import app.ads.AdShowListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.SolutionFragment;

public final class SolutionAdListener implements AdShowListener {
    public final SolutionFragment fragment;

    public SolutionAdListener(SolutionFragment solutionFragment) {
        this.fragment = solutionFragment;
    }

    @Override
    public final void onAdShown() {
    }

    public final void onAdLoadFailed() {
        // Load and show failures both hide the ad container with GONE (8) so it takes no space.
        this.fragment.binding.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdFailedToShow() {
        // Same effect as a load failure, so both failure kinds leave the container hidden.
        this.fragment.binding.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
    }
}
