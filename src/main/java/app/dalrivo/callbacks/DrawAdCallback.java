/*
 * Receives ad lifecycle events on behalf of a DrawFragment. Every callback body is empty, so an ad
 * being shown, loaded, clicked, closed or failing changes nothing in the fragment.
 */
package app.dalrivo.callbacks;

import app.ads.AdEventListener;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;

public final class DrawAdCallback implements AdEventListener {
    public final DrawFragment fragment;

    /**
     * Keeps the fragment it is given without checking it for null.
     */
    public DrawAdCallback(DrawFragment drawFragment) {
        this.fragment = drawFragment;
    }

    public final void onAdShown() {
    }

    @Override
    public final void onAdFailedToLoad(String adError) {
    }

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
