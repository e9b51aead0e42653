package app.dalrivo.callbacks;

import app.ads.StatusCallback;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;

/**
 * Every ad event is ignored and the fragment field is never read. This class only supplies a
 * listener for a DrawFragment ad call.
 */
public final class DrawAdCallback implements StatusCallback {
    public final DrawFragment fragment;

    public DrawAdCallback(DrawFragment drawFragment) {
        this.fragment = drawFragment;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed(String adError) {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }
}
