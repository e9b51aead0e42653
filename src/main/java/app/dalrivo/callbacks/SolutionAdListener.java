package app.dalrivo.callbacks;

import app.ads.AdShowListener;
import app.databinding.BaseBinding;
import app.databinding.WebViewBinding;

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
        // binding must be a WebViewBinding, or the cast throws.
        BaseBinding binding = this.fragment.binding;
        ((WebViewBinding) binding).rootLayout.setVisibility(8);
    }

    @Override
    public final void onAdFailedToShow() {
        BaseBinding binding = this.fragment.binding;
        ((WebViewBinding) binding).rootLayout.setVisibility(8);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
    }
}
