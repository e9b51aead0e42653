/*
 * Robolectric tests start the app past its first launch, tap views by id through AppHost, and read
 * the input and result text views. They test in two ways: key taps check how input is built, while
 * direct calculate(...) calls pass whole expression strings to check the evaluation rules. Results
 * carry a "= " prefix and are rounded to at most eight decimals; for example 2π shows as
 * 6.28318531, not the truncated 6.28318530. Errors show a message in place of the number. Koin is
 * stopped after each test so the next test can start the app again.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity;
import com.garvemex.simple.calculator.scientific.ui.activities.landScape.LandScapeActivity;
import com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator.FragmentHome;
import com.garvemex.simple.calculator.scientific.ui.fragments.history.FragmentHistory;
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium;
import com.garvemex.simple.calculator.scientific.ui.fragments.scientificcalculator.ScientificFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.setting.FragmentSetting;
import host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Basic, scientific and landscape calculators: the keys, the "rhino" evaluation pipeline, history, the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @After
    public void stopKoin() {
        // Koin is stopped here because the next test's app start would throw if a context were
        // still running.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A later launch, which lands on the basic calculator. */
    private static AppHost home() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        return new AppHost().start();
    }

    private static AppHost tap(AppHost app, String... ids) {
        // Taps run in the given order, one step each; the varargs keep a whole key sequence on one
        // line.
        for (String id : ids) app.step("tap:" + id);
        return app;
    }

    private static String text(AppHost app, String id) {
        // The cast means the id must name a TextView; any other view fails the test with a
        // ClassCastException.
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void basicCalculatorAddsDividesTakesPercentAndReportsBadInput() {
        AppHost app = home();

        // 12 + 30 = 42, while the input keeps the typed text.
        tap(app, "one_btn", "two_btn", "plus_btn", "three_btn", "zero_btn", "equal_btn");
        assertEquals("12+30", text(app, "input_text"));
        assertEquals("= 42", text(app, "result_text"));

        tap(app, "allClear_btn", "seven_btn", "divideHome_btn", "two_btn", "equal_btn");
        assertEquals("= 3.5", text(app, "result_text"));

        tap(app, "allClear_btn", "five_btn", "zero_btn", "percentage_btn");
        // Percent evaluates at once: the input still shows 50, and the result shows 50 / 100 =
        // 0.5.
        assertEquals("50", text(app, "input_text"));
        assertEquals("= 0.5", text(app, "result_text"));

        tap(app, "allClear_btn", "five_btn", "dot_btn", "dot_btn", "five_btn", "equal_btn");
        // A second dot in the same number fails the format check rather than being dropped.
        assertEquals("= Wrong Format", text(app, "result_text"));
    }

    @Test
    public void basicPipelineRewritesOperatorsAndNumbers() {
        AppHost app = home();
        FragmentHome calc = (FragmentHome) app.fragment();

        // Each pair is an input and its shown result. calculate(...) skips the keys, so these
        // cases test evaluation alone; for example 200x10% = 200 × 0.10 = 20, because the percent
        // applies to its own number.
        String[][] cases = {
                {"6x7", "= 42"}, {"9÷4", "= 2.25"}, {"200x10%", "= 20"}, {"1÷3", "= 0.33333333"},
                {"010+0.05", "= 10.05"}, // leading zeros read as decimal, fraction digits kept
                {"123456789x1000000", "= 1.23456789E14"}, // past 14 characters: scientific notation
                {"7÷0", "= Can't divide by zero"}, {"-7÷0", "= Can't divide by zero"}, {"5x", "= Wrong Format"}};
        for (String[] c : cases) {
            // On failure the assertion message is the input string, which identifies the failing
            // case.
            calc.calculate(c[0]);
            assertEquals(c[0], c[1], text(app, "result_text"));
        }

        tap(app, "allClear_btn", "plus_btn");
        assertEquals("0+", text(app, "input_text")); // an operator on empty input starts from 0
        tap(app, "multiple_btn");
        assertEquals("0x", text(app, "input_text")); // a trailing operator is replaced
        // 6x7 shows 42, and the next plus starts from it, so 42 + 10 = 52.
        tap(app, "allClear_btn", "six_btn", "multiple_btn", "seven_btn", "equal_btn", "plus_btn", "one_btn", "zero_btn",
                "equal_btn");
        assertEquals("= 52", text(app, "result_text")); // a shown result carries into the next operator
        // Backspace drops the last 0, so the result becomes 42 + 1 = 43 without pressing equal.
        tap(app, "backspaceHome_btn");
        assertEquals("= 43", text(app, "result_text")); // backspace previews the shortened input
    }

    @Test
    public void scientificCalculatorEvaluatesFunctionsAndSavesToHistory() {
        // siv_switch swaps the basic fragment for the scientific one.
        AppHost app = tap(home(), "siv_switch");
        assertEquals(ScientificFragment.class, app.fragment().getClass());

        // sin 30° = 0.5.
        tap(app, "sin_btn", "three_btn", "zero_btn", "equal_btn");
        assertEquals("= 0.5", text(app, "resultTv")); // degrees by default
        // cos π = −1 only in radians; read as 3.14159 degrees it would be close to 1.
        tap(app, "allClear_btn", "deg_btn", "cos_btn", "pi_btn", "equal_btn");
        assertEquals("= -1", text(app, "resultTv")); // radians after the deg key
        // log is base 10 here: log 100 = 2.
        tap(app, "allClear_btn", "log_btn", "one_btn", "zero_btn", "zero_btn", "equal_btn");
        assertEquals("= 2", text(app, "resultTv"));
        // square_btn gives a square root: √16 = 4.
        tap(app, "allClear_btn", "square_btn", "one_btn", "six_btn", "equal_btn");
        assertEquals("= 4", text(app, "resultTv"));
        // 2^10 = 1024.
        tap(app, "allClear_btn", "two_btn", "power_btn", "one_btn", "zero_btn", "equal_btn");
        assertEquals("= 1024", text(app, "resultTv"));
        // The same bracket key opens and then closes a bracket: the first press gives "(", and the
        // second gives ")" after 2+3.
        tap(app, "allClear_btn", "bracket_btn", "two_btn", "plus_btn", "three_btn", "bracket_btn", "multiple_btn",
                "four_btn", "equal_btn");
        assertEquals("(2+3)x4", text(app, "workingTv"));
        assertEquals("= 20", text(app, "resultTv"));

        tap(app, "siv_history");
        assertEquals(FragmentHistory.class, app.fragment().getClass());
        assertEquals("(2+3)x4", text(app, "mtv_working")); // the newest row first
        app.step("back");
        tap(app, "siv_switch");
        assertEquals(FragmentHome.class, app.fragment().getClass());
    }

    @Test
    public void scientificPipelineRulesAndErrors() {
        AppHost app = tap(home(), "siv_switch");
        ScientificFragment calc = (ScientificFragment) app.fragment();

        // A second argument of false means degrees and true means radians, as sin 90 shows: 1
        // here, 0.89399666 below. An unclosed bracket such as "sin(90" is still accepted.
        String[][] degrees = {
                {"sin(90", "= 1"}, {"cos(60)", "= 0.5"}, // the user's own ")" is retried with one bracket less
                {"tan(45", "= 1"}, {"sin(30)+1", "= 1.5"}, {"sin(30)+sin(30)+sin(30)", "= 1.5"}};
        for (String[] c : degrees) {
            calc.calculate(c[0], false);
            assertEquals(c[0], c[1], text(app, "resultTv"));
        }
        String[][] radians = {
                {"sin(90", "= 0.89399666"}, {"lg(1000", "= 3"}, {"ln(10", "= 2.30258509"}, {"√(2", "= 1.41421356"},
                {"3^(2)+3^(2)", "= 18"}, {"10^(2)x2^(3)", "= 800"}, {"2^(3)+12^(2)", "= 152"}, {"1.5^(2)", "= 2.25"},
                {"(2+3)^(2)", "= 25"}, {"-1÷0", "= Can't divide by zero"}, {"2xπ", "= 6.28318531"}, {"50%", "= 0.5"},
                {"007+0.05", "= 7.05"}, {"1÷0", "= Can't divide by zero"}, {"√(0-1", "= Wrong Format"},
                {"2++", "= Wrong Format"}};
        for (String[] c : radians) {
            calc.calculate(c[0], true);
            assertEquals(c[0], c[1], text(app, "resultTv"));
        }

        // The bracket key opens one bracket, and "2+" leaves it unclosed while also ending in an
        // operator.
        tap(app, "allClear_btn", "bracket_btn", "two_btn", "plus_btn", "equal_btn");
        assertEquals("= Bracket Missing", text(app, "resultTv")); // after a bracket press, once
        tap(app, "equal_btn");
        assertEquals("= Wrong Format", text(app, "resultTv"));

        // The scientific screen uses div_btn for division, where the basic one uses
        // divideHome_btn; key ids differ from screen to screen.
        tap(app, "allClear_btn", "seven_btn", "div_btn", "zero_btn", "equal_btn", "plus_btn");
        assertEquals("7÷0+", text(app, "workingTv")); // the error text is not carried into the input
    }

    @Test
    public void landscapeOpensFromHomeEvaluatesExtraKeysSavesAndCloses() {
        // siv_landScape opens a separate activity, not a fragment.
        AppHost app = tap(home(), "siv_landScape");
        assertEquals(LandScapeActivity.class, app.activity().getClass());

        // 5! = 5 × 4 × 3 × 2 × 1 = 120.
        tap(app, "landscape_five", "landscape_factorial", "landscape_equal");
        assertEquals("= 120", text(app, "resultTv"));

        // inverse switches to a second set of keys, and factorial is hidden while it is on.
        tap(app, "landscape_allClear", "landscape_inverse");
        assertEquals(View.INVISIBLE, app.activity().findViewById(R.id.landscape_factorial).getVisibility());
        // xInverse appends ^(-1): 4^(-1) = 1/4 = 0.25.
        tap(app, "landscape_four", "landscape_xInverse", "landscape_equal");
        assertEquals("4^(-1)", text(app, "workingTv"));
        assertEquals("= 0.25", text(app, "resultTv"));
        tap(app, "landscape_inverse");
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.landscape_factorial).getVisibility());

        // The landScape id closes the landscape activity and returns to the screen it was opened
        // from: the basic screen here, the scientific one in the next test.
        tap(app, "landScape");
        assertEquals(MainActivity.class, app.activity().getClass());
        assertEquals(FragmentHome.class, app.fragment().getClass());
        tap(app, "siv_history");
        // History is shared: the landscape entry is the newest row on the main history screen.
        assertEquals("4^(-1)", text(app, "mtv_working"));
    }

    @Test
    public void landscapeOnlyFunctions() {
        // Opened from the scientific screen this time, so closing it returns there.
        AppHost app = tap(home(), "siv_switch", "siv_landScape");
        LandScapeActivity calc = (LandScapeActivity) app.activity();

        String[][] radians = {
                {"asin(1", "= 1.57079633"}, {"acos(1", "= 0"}, {"atan(1", "= 0.78539816"},
                {"sinh(1)", "= 1.17520119"}, {"cosh(0)", "= 1"}, {"tanh(1)", "= 0.76159416"},
                {"asinh(1)", "= 0.88137359"}, {"acosh(1)", "= 0"}, {"atanh(0.5)", "= 0.54930614"},
                {"∛(27", "= 3"}, {"∜(16)", "= 2"}, {"|-3|+|2|", "= 5"}, {"5!", "= 120"}, {"e", "= 2.71828183"},
                {"π", "= 3.14159265"}, {"2π", "= 6.28318531"}, {"1+π", "= 4.14159265"}, {"0.05+1", "= 1.05"},
                {"7÷0", "= Can't divide by zero"}, {"-7÷0", "= Can't divide by zero"}, {"(2+3)^(2)", "= 25"},
                {"1.5^(2)", "= 2.25"}, {"2^(3)+12^(2)", "= 152"}};
        for (String[] c : radians) {
            calc.calculate(c[0], true);
            assertEquals(c[0], c[1], text(app, "resultTv"));
        }
        // Degrees apply to inverse results too: asin 1 = 90°, and adding 1 gives 91.
        String[][] degrees = {{"sin(30", "= 0.5"}, {"sin(30)+sin(30)+sin(30)", "= 1.5"}, {"asin(1)+1", "= 91"}};
        for (String[] c : degrees) {
            calc.calculate(c[0], false);
            assertEquals(c[0], c[1], text(app, "resultTv"));
        }
        // The bracket key closes the bracket that asin opened, so the keys give asin(1) = 90 in
        // degrees.
        tap(app, "landscape_allClear", "landscape_inverse", "landscape_sinInverse", "landscape_one", "landscape_bracket", "landscape_equal");
        assertEquals("asin(1)", text(app, "workingTv"));
        assertEquals("= 90", text(app, "resultTv"));
        // The inverse set is still available after allClear, so its extra hyperbolic key works:
        // asinh 1 ≈ 0.88137359.
        tap(app, "landscape_allClear", "landscape_sinHyperInverse", "landscape_one", "landscape_bracket", "landscape_equal");
        assertEquals("= 0.88137359", text(app, "resultTv")); // an extra key of the inverse mode

        tap(app, "landScape");
        assertEquals(ScientificFragment.class, app.fragment().getClass());
    }

    @Test
    public void toolbarIconsOpenMenuPremiumSettingsAndHistory() {
        AppHost app = home();
        // Each icon is paired with the fragment it must open, and the same table runs on both
        // calculators.
        Object[][] icons = {
                {"ifv_navigation_icon", FragmentMenu.class}, {"siv_premium", FragmentPremium.class},
                {"ifv_option", FragmentSetting.class}, {"siv_history", FragmentHistory.class}};
        for (Object[] icon : icons) {
            // tap returns the app, so the fragment is read right after the tap, and back then
            // closes it.
            assertEquals(icon[0] + " on home", icon[1], tap(app, (String) icon[0]).fragment().getClass());
            app.step("back");
        }
        tap(app, "siv_switch");
        for (Object[] icon : icons) {
            assertEquals(icon[0] + " on scientific", icon[1], tap(app, (String) icon[0]).fragment().getClass());
            app.step("back");
            // Back must return to the scientific screen, not to the basic one the app started on.
            assertEquals(ScientificFragment.class, app.fragment().getClass());
        }
    }
}
