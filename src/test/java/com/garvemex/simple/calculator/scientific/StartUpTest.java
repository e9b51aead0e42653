/*
 * Checks the start-up paths from a cold launch: the first launch shows the language picker and,
 * after a choice, the calculator, while later launches go straight to the calculator in the saved
 * language. Published remote values are given through the remote.config system property and
 * checked in the app's preferences, and fetches are counted from the REMOTE_CONFIG log tag. The
 * property is cleared and Koin stopped after each test so neither leaks into the next.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.SharedPreferences;
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity;
import com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator.FragmentHome;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashLanguage;
import host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Start-up: first launch through the language screen, later launches straight to the calculator. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("remote.config");
    }

    @Test
    public void firstLaunchPicksLanguageThenShowsHome() {
        AppHost app = new AppHost().start(); // offline: no remote fetch, straight on to the language screen
        assertEquals(FragmentSplashLanguage.class, app.fragment().getClass());
        // Offline, nothing from the config lands in preferences, not even the shipped interstitial
        // default.
        assertFalse(prefs().contains("interstitial"));

        // The extra five seconds let the change to MainActivity and its first screen settle.
        app.step("tap:rv_languages#1").step("tap:btn_done").waitFor(5);

        assertEquals(MainActivity.class, app.activity().getClass());
        assertEquals(FragmentHome.class, app.fragment().getClass());
        assertFalse(prefs().getBoolean("first_time", true));
        // Row 1 must be a language other than English, so the saved code leaves the default.
        assertFalse("en".equals(prefs().getString("language_code", "en")));
        assertNotNull(app.find("seven_btn"));
        assertNotNull(app.find("main_toolbar"));
    }

    @Test
    public void onlineFirstLaunchCopiesPublishedConfigOverDefaultsThenAsksLanguage() {
        // Only count is published; interstitial, which is not published, must still arrive with
        // its shipped value 1.
        System.setProperty("remote.config", "count=3");
        AppHost app = new AppHost().online().start();

        assertEquals(FragmentSplashLanguage.class, app.fragment().getClass());
        assertEquals(3, prefs().getInt("count", 0)); // published
        assertEquals(1, prefs().getInt("interstitial", 0)); // shipped default
    }

    @Test
    public void laterLaunchFetchesConfigAndGoesStraightHomeInTheSavedLanguage() {
        AppHost app = new AppHost().online().start().step("tap:rv_languages#5").step("tap:btn_done");
        String language = prefs().getString("language_code", "en");
        // Set after the first launch, so only the relaunch's fetch can bring banner_config 2.
        System.setProperty("remote.config", "banner_config=2");

        app.step("relaunch");

        assertEquals(MainActivity.class, app.activity().getClass());
        assertEquals(FragmentHome.class, app.fragment().getClass());
        assertEquals(2, prefs().getInt("banner_config", 0));
        assertEquals(language, app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void laterLaunchFetchesConfigOnceAndForPremiumNot() {
        // Done is tapped without picking a row; the relaunch must then fetch exactly once.
        AppHost app = new AppHost().online().start().step("tap:btn_done");
        assertEquals(1, splashFetches(app, "relaunch"));

        prefs().edit().putBoolean("purchase", true).commit();
        // With purchase set, the relaunch makes no fetch yet still reaches the calculator.
        assertEquals(0, splashFetches(app, "relaunch"));
        assertEquals(FragmentHome.class, app.fragment().getClass());
    }

    /** The remote config fetches the later-launch splash made during the step. */
    private static long splashFetches(AppHost app, String step) {
        // Counts success lines among Robolectric's captured logs for the tag; the difference
        // around the step isolates fetches made during it, e.g. 4 before and 5 after give 1.
        java.util.function.LongSupplier fetches = () -> ShadowLog.getLogsForTag("REMOTE_CONFIG").stream()
                .filter(l -> l.msg.startsWith("fetchSuccessfully ")).count();
        long before = fetches.getAsLong();
        app.step(step);
        return fetches.getAsLong() - before;
    }
}
