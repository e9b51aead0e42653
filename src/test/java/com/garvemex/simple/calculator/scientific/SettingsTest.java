/*
 * Drives the app through AppHost steps under Robolectric and checks the settings area end to end.
 * Each test seeds preference flags so start-up lands on the calculator, taps views by id name,
 * then reads back the shown fragment, saved preferences, intents started for other apps, night
 * mode or locale. Two preference files are read directly, one for general flags and one holding
 * the dark-mode flag, so assertions check what the app stored as well as what it shows. Koin's
 * global context is stopped after every test so the next test's start-up can create it again in
 * the same process.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;
import com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator.FragmentHome;
import com.garvemex.simple.calculator.scientific.ui.fragments.feedback.FeedBackFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.languages.LanguageFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentManage;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium;
import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy;
import com.garvemex.simple.calculator.scientific.ui.fragments.setting.FragmentSetting;
import com.garvemex.simple.calculator.scientific.ui.fragments.theme.FragmentTheme;
import host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Settings and its screens (theme, language, privacy), feedback, and leaving the app from home. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * General flag store: first-launch flags, purchase, system theme and language code are seeded
     * or checked through it.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The dark-mode flag lives in a second file; a missing key reads as false, so an unsaved
     * choice and a saved light one look alike.
     */
    private boolean savedDarkMode() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences_calculator", Context.MODE_PRIVATE)
                .getBoolean("dark_mode", false);
    }

    /** A later launch: start() lands on the calculator. */
    private AppHost home() {
        // Both flags are set to false before launching; commit() writes synchronously, so the
        // values are stored before the activity starts.
        prefs().edit().putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        return new AppHost().start();
    }

    /**
     * Marks the active network as having internet through the connectivity shadow; it is called on
     * an already started activity, so start-up itself ran offline.
     */
    private static void online(Activity activity) {
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** Taps without the host's wait, so an intent for another app is still there to read. */
    private static Intent started(AppHost app, String id) {
        // AppHost.step would wait afterwards, and its waitFor takes every started intent off the
        // shadow's queue, so the chooser or view intent must be read right after the click.
        app.find(id).performClick();
        return shadowOf(app.activity()).getNextStartedActivity();
    }

    /**
     * Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so the UI type bits
     * don't affect the comparison.
     */
    private static boolean night(Activity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsRowsOpenPremiumManageAndShare() {
        AppHost app = home().step("tap:ifv_option");
        assertEquals(FragmentSetting.class, app.fragment().getClass());

        app.step("tap:premium_cl");
        assertEquals(FragmentPremium.class, app.fragment().getClass());
        app.step("back");
        // With purchase committed, the same premium row leads to the manage screen instead of the
        // offer, as the subscription row does.
        prefs().edit().putBoolean("purchase", true).commit();
        app.step("tap:premium_cl");
        assertEquals(FragmentManage.class, app.fragment().getClass());
        app.step("back").step("tap:mtv_subscription");
        assertEquals(FragmentManage.class, app.fragment().getClass());
        app.step("back");

        // The share row starts a chooser wrapping an ACTION_SEND; its text must end with the store
        // query for this package, e.g. '?id=' followed by the package name.
        Intent chooser = started(app, "mtv_share");
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.activity().getPackageName()));

        // waitFor(1) gives the looper the second that started() skipped before the back arrow is
        // tapped.
        app.waitFor(1).step("tap:siv_settingBack");
        assertEquals(FragmentHome.class, app.fragment().getClass());
    }

    @Test
    public void systemThemeIsAppliedAndStoredOnSave() {
        AppHost app = home().step("tap:ifv_option").step("tap:mtv_theme");
        assertEquals(FragmentTheme.class, app.fragment().getClass());

        // Save applies the mode, writes both theme flags and returns to settings, so all four
        // checks follow this one step.
        app.step("tap:mtv_systemTheme").step("tap:mtv_themeSave");

        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs().getBoolean("system_theme", false));
        assertFalse(savedDarkMode());
        assertEquals(FragmentSetting.class, app.fragment().getClass());
    }

    @Test
    public void darkThemeSurvivesARestart() {
        AppHost app = home().step("tap:ifv_option").step("tap:mtv_theme").step("tap:mtv_darkTheme").step("tap:mtv_themeSave");
        assertTrue(savedDarkMode());
        // The default true makes a missing key fail, so the dark save must write system_theme as
        // false rather than leave it unset.
        assertFalse(prefs().getBoolean("system_theme", true));
        assertTrue(night(app.activity()));

        // A new process: the default mode is forgotten and the application starts again.
        GlobalContext.INSTANCE.stopKoin();
        // Resetting the delegate's static mode and rerunning Application.onCreate mimics a new
        // process, so the YES mode checked below must be restored from what was saved.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        RuntimeEnvironment.getApplication().onCreate();
        // start() again resets the start-up singletons, so this host runs a cold launch.
        AppHost again = new AppHost().start();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(night(again.activity()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void languageMarksCurrentBackKeepsItSaveAppliesTheTappedOne() {
        AppHost app = home().step("tap:ifv_option").step("tap:mtv_language");
        assertEquals(LanguageFragment.class, app.fragment().getClass());
        RecyclerView list = (RecyclerView) app.find("rv_list_language");
        // Only the English row may be marked; each item's code is the assertion message, so a
        // failure names the wrong row.
        for (LanguageItem item : ((ListAdapter<LanguageItem, ?>) list.getAdapter()).getCurrentList()) {
            assertEquals(item.code, item.isSelected, "en".equals(item.code));
        }

        // Tapping row 2 and leaving with back must not save; the default 'en' also covers a key
        // that was never written.
        app.step("tap:rv_list_language#2").step("back");
        assertEquals(FragmentSetting.class, app.fragment().getClass());
        assertEquals("en", prefs().getString("language_code", "en"));

        // The activity from before save is kept to show that save recreated it, and the fresh
        // activity's configuration carries the new locale.
        Activity before = app.step("tap:mtv_language").step("tap:rv_list_language#2").activity();
        app.step("tap:save_mtv");

        assertEquals("ar", prefs().getString("language_code", "en"));
        assertNotSame(before, app.activity());
        assertEquals("ar", app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(FragmentSetting.class, app.fragment().getClass());
    }

    @Test
    public void privacyCardsOpenThePolicyAndTheConsentSheet() {
        AppHost app = home().step("tap:ifv_option").step("tap:mtv_privacy");
        assertEquals(FragmentPrivacy.class, app.fragment().getClass());

        // The policy button opens an ACTION_VIEW on the app's privacy_link string resource.
        Intent policy = started(app, "btnPrivacyPolicy");
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(app.activity().getString(R.string.privacy_link), policy.getDataString());

        // The second from waitFor(1) runs the work started() skipped; the consent button then
        // reports failure in a toast.
        app.waitFor(1).step("tap:btnPersonalizedAds").step("tap:consentButton");
        // The consent stand-in has no form to show, so the app says the operation failed.
        assertEquals("Operation failed, Try later", ShadowToast.getTextOfLatestToast());

        app.step("back");
        assertEquals(FragmentSetting.class, app.fragment().getClass());
    }

    @Test
    public void exitSheetCountsDownThenCancelStays() {
        AppHost app = home();
        // Online and not premium: of the two exit tests, this is the only case where the first
        // back shows the sheet.
        online(app.activity());
        app.step("back");
        FragmentActivity activity = (FragmentActivity) app.activity();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet"));
        // Right after it opens, the countdown text is filled and the exit button is still hidden.
        assertFalse(((TextView) app.find("timerTextView")).getText().length() == 0);
        assertEquals(View.GONE, activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet")
                .requireView().findViewById(R.id.mtb_exit).getVisibility());

        // Five seconds of looper time run out the countdown; find() throws unless mtb_exit is
        // shown now, so reaching the next line proves it appeared.
        app.waitFor(5);
        assertNotNull(app.find("mtb_exit"));
        app.step("tap:mtb_cancel");

        // Cancel removes the sheet by tag and leaves the activity running on the calculator.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet"));
        assertFalse(activity.isFinishing());
        assertEquals(FragmentHome.class, app.fragment().getClass());
    }

    @Test
    public void offlineOrPremiumExitsOnASecondBackWithoutTheSheet() {
        // Offline, the first back neither shows the sheet nor finishes the activity.
        AppHost app = home().step("back");
        FragmentActivity activity = (FragmentActivity) app.activity();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet"));
        assertFalse(activity.isFinishing());

        // Premium and online, the second back still skips the sheet and finishes the activity.
        prefs().edit().putBoolean("purchase", true).commit();
        online(activity);
        app.step("back");

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackMailsTheTickedIssuesAndText() {
        AppHost app = home();
        // Nothing in the app routes here; the graph holds the screen.
        NavHostFragment.findNavController(app.fragment()).navigate(R.id.feedBackFragment);
        app.waitFor(1);
        assertEquals(FeedBackFragment.class, app.fragment().getClass());

        CheckBox issue = (CheckBox) app.find("checkBoxOption1");
        // The box is checked directly, then text is typed; submit_btn starts a chooser wrapping
        // the mail intent.
        issue.setChecked(true);
        app.step("type:thoughts_et=Keys too small");
        Intent mail = started(app, "submit_btn").getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);

        // The mail is typed message/rfc822 and goes to the app_email string first; its body must
        // hold both the checked option's label and the typed text.
        assertEquals("message/rfc822", mail.getType());
        assertEquals(app.activity().getString(R.string.app_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains(issue.getText()) && body.contains("Keys too small"));
    }
}
