/*
 * Checks the voice calculator from tap to speech: the mic starts a speech recognizer for a result,
 * AppHost's speak step answers it with text, and the test reads the expression and solution views
 * and the text last spoken by the shadowed TextToSpeech. One test feeds phrases straight to the
 * companion's toExpression to pin down the mapping from words to calculator notation, including
 * null when no sum is found.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu;
import com.garvemex.simple.calculator.scientific.ui.fragments.voicecalculator.VoiceCalculatorFragment;
import host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Voice calculator: spoken words become an expression, the calculators' pipeline evaluates it, the result is spoken. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCalculatorTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private AppHost openVoiceCalculator() {
        // Both flags set to false skip the language screen; the voice screen is then reached
        // online through the navigation menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        return new AppHost().start().step("online").step("tap:ifv_navigation_icon").step("tap:voice_tv");
    }

    private static String text(AppHost app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private static String spoken() {
        // Reads the most recently created TextToSpeech, which in these tests is the screen's own
        // engine.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void spokenSumIsShownEvaluatedAndSpoken() {
        AppHost app = openVoiceCalculator();
        assertEquals(VoiceCalculatorFragment.class, app.fragment().getClass());

        app.step("tap:mic_iv");
        // peek leaves the request queued, because the speak step takes it from the queue to answer
        // it.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
                shadowOf(app.activity()).peekNextStartedActivityForResult().intent.getAction());
        app.step("speak:twelve plus thirty");

        // The solution view prefixes '= ' while speech carries the bare result, e.g. 12+30 is
        // shown as '= 42' and spoken as '42'.
        assertEquals("12+30", text(app, "mtv_expressionValue"));
        assertEquals("= 42", text(app, "mtv_solutionValue"));
        assertEquals("42", spoken());
        // The engine's start (TtsInitListener) swapped the tap prompt for the result.
        assertEquals(View.GONE, app.activity().findViewById(R.id.tap_mtv).getVisibility());

        app.step("back");
        assertEquals(FragmentMenu.class, app.fragment().getClass());
    }

    @Test
    public void wordsBecomeTheCalculatorsNotation() {
        // Operator words and the × sign become x, ÷, + or -, and number words add up, e.g. 'one
        // hundred and five' to 105 and 'two thousand three hundred' to 2300; digits pass through
        // and the thousands comma is dropped.
        assertEquals("7x6", VoiceCalculatorFragment.Companion.toExpression("7 times 6"));
        assertEquals("100÷8", VoiceCalculatorFragment.Companion.toExpression("100 divided by 8"));
        assertEquals("9x3÷4", VoiceCalculatorFragment.Companion.toExpression("Nine multiplied by three over four"));
        assertEquals("105-21", VoiceCalculatorFragment.Companion.toExpression("one hundred and five minus twenty one"));
        assertEquals("2300+1000000", VoiceCalculatorFragment.Companion.toExpression("two thousand three hundred plus one million"));
        assertEquals("12+30", VoiceCalculatorFragment.Companion.toExpression("12+30"));
        assertEquals("2.5x1000", VoiceCalculatorFragment.Companion.toExpression("2.5 × 1,000"));
        // Null when the words hold no operator the mapping knows, such as 'squared', or hold
        // nothing at all.
        assertNull(VoiceCalculatorFragment.Companion.toExpression("what is the weather"));
        assertNull(VoiceCalculatorFragment.Companion.toExpression("seven squared"));
        assertNull(VoiceCalculatorFragment.Companion.toExpression(""));
    }

    @Test
    public void speechThatMakesNoSumShowsAnErrorAndTheScreenGoesOn() {
        AppHost app = openVoiceCalculator();

        app.step("tap:mic_iv").step("speak:what is the weather");
        // Unparsed speech is shown as heard, and the fixed error text is both displayed and
        // spoken.
        assertEquals("what is the weather", text(app, "mtv_expressionValue"));
        assertEquals("= Not understood", text(app, "mtv_solutionValue"));
        assertEquals("Not understood", spoken());

        // Words that make an expression the calculators can't evaluate get the calculators' own error texts.
        app.step("tap:mic_iv").step("speak:twelve plus");
        assertEquals("= Wrong Format", text(app, "mtv_solutionValue"));
        app.step("tap:mic_iv").step("speak:five divided by zero");
        assertEquals("= Can't divide by zero", text(app, "mtv_solutionValue"));
        assertEquals("Can't divide by zero", spoken());
    }
}
