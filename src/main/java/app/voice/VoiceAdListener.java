/*
 * Receives ad events for a VoiceCalculatorFragment; most handlers do nothing.
 */
package app.voice;

import app.ads.AdEventListener;

import kotlin.jvm.internal.Intrinsics;

import com.garvemex.simple.calculator.scientific.ui.fragments.voicecalculator.VoiceCalculatorFragment;

public final class VoiceAdListener implements  AdEventListener {

    public final VoiceCalculatorFragment owner;

    public VoiceAdListener(final VoiceCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(String adError) {
        // Only null-checks the error message.
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onAdClosed() {
        // getClass has no visible effect here beyond throwing if owner is null.
        this.owner.getClass();
    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public void onAdShowFailed() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
        // As in onAdClosed, this only dereferences owner.
        this.owner.getClass();
    }
}
