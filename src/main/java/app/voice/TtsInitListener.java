/*
 * Handles the TextToSpeech initialisation result for a VoiceCalculatorFragment by setting English
 * speech on success and switching which views are visible.
 */
package app.voice;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.garvemex.simple.calculator.scientific.ui.fragments.voicecalculator.VoiceCalculatorFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final VoiceCalculatorFragment owner;

    public TtsInitListener(final VoiceCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int status) {
        applyStatus(this.owner, status);
    }

    /**
     * A fragment that is no longer added is left untouched, so its binding views are not changed
     * after it has detached.
     */
    private static void applyStatus(final VoiceCalculatorFragment fragment, final int status) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (!fragment.isAdded()) {
            return;
        }
        // On success use English and show the result text. Any other status hides it and shows
        // the tap prompt with its arrow.
        if (status == TextToSpeech.SUCCESS) {
            // The result of setLanguage is ignored, so the views switch even if English is
            // unavailable.
            fragment.getTextToSpeech().setLanguage(Locale.ENGLISH);
            fragment.binding.solutionValueText.setVisibility(View.VISIBLE);
            fragment.binding.tapText.setVisibility(View.GONE);
            fragment.binding.curvedArrowImage.setVisibility(View.GONE);
            return;
        }
        fragment.binding.solutionValueText.setVisibility(View.GONE);
        fragment.binding.tapText.setVisibility(View.VISIBLE);
        fragment.binding.curvedArrowImage.setVisibility(View.VISIBLE);
    }
}
