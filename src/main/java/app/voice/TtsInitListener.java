package app.voice;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.databinding.VoiceBindingBase;

import com.garvemex.simple.calculator.scientific.ui.fragments.voicecalculator.VoiceCalculatorFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final VoiceCalculatorFragment owner;

    public TtsInitListener(final VoiceCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int n) {
        onInit$lambda$1(this.owner, n);
    }

    private static final void onInit$lambda$1(final VoiceCalculatorFragment this$0, final int n) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The init callback can arrive after the fragment is detached, so binding is left alone
        // then.
        if (!this$0.isAdded()) {
            return;
        }
        // 0 is TextToSpeech.SUCCESS: use English and show the result text. Any other status hides
        // it and shows the tap prompt with its arrow.
        if (n == 0) {
            ((TextToSpeech) this$0.getTextToSpeech()).setLanguage(Locale.ENGLISH);
            ((VoiceBindingBase) this$0.binding).solutionValueText.setVisibility(View.VISIBLE);
            ((VoiceBindingBase) this$0.binding).tapText.setVisibility(View.GONE);
            ((VoiceBindingBase) this$0.binding).curvedArrowImage.setVisibility(View.GONE);
            return;
        }
        ((VoiceBindingBase) this$0.binding).solutionValueText.setVisibility(View.GONE);
        ((VoiceBindingBase) this$0.binding).tapText.setVisibility(View.VISIBLE);
        ((VoiceBindingBase) this$0.binding).curvedArrowImage.setVisibility(View.VISIBLE);
    }
}
