/*
 * Covers the premium and manage screens, the purchase path through billing, the splash offer and
 * the app-open ad under Robolectric. The tests inspect the billing manager and the config keys
 * through the component held by MainApplication, and check the intents that taps start through the
 * activity's shadow. Billing never connects here, so purchases are fed in by calling the listener
 * registered with the billing client. Results are read from toasts and from log lines tagged
 * BillingManager and AdsInformation. Published config values come from the remote.config system
 * property, which stopKoin() clears along with Koin after every test.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import app.ads.AppOpenManager;
import billing.BillingStateHolder;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.belberen.billing.enums.BillingState;
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent;
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity;
import com.garvemex.simple.calculator.scientific.ui.activities.OpenAppActivity;
import com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator.FragmentHome;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentManage;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentTerms;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashLanguage;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashPremium;
import host.AppHost;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Premium screens, the purchase check (billing answers unpaid) and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    private DIComponent di() {
        // Uses the component the running application holds, so the billing and ad managers seen
        // are the app's own instances.
        return ((MainApplication) RuntimeEnvironment.getApplication()).getDiComponent().getValue();
    }

    /** A later launch: start() lands on the calculator. */
    private AppHost startHome() {
        prefs().edit().putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        return new AppHost().start();
    }

    /** Taps a view and returns the activity intent that tap started. */
    private Intent tapStarts(AppHost app, String id) {
        app.find(id).performClick();
        // getNextStartedActivity hands back and removes the oldest start not yet read, or null if
        // none, so each read must follow the tap that caused it.
        return shadowOf(app.activity()).getNextStartedActivity();
    }

    private String text(AppHost app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("remote.config");
    }

    @Test
    public void premiumScreenSelectsPlansOpensLinksAndTermsAndCloses() {
        // Yearly is preselected as plan 1, and its price text is empty here.
        AppHost app = startHome().step("tap:siv_premium");
        FragmentPremium premium = (FragmentPremium) app.fragment();
        assertEquals(1, premium.getSelectedPlan());
        assertEquals("", text(app, "yearly_value_tv"));

        // Monthly is plan 0 and lifetime is plan 2, and tapping yearly goes back to 1.
        assertEquals(0, ((FragmentPremium) app.step("tap:monthly_cl").fragment()).getSelectedPlan());
        assertEquals(2, ((FragmentPremium) app.step("tap:lifetime_cl").fragment()).getSelectedPlan());
        assertEquals(1, ((FragmentPremium) app.step("tap:yearly_cl").fragment()).getSelectedPlan());

        Intent privacy = tapStarts(app, "privacy_tv");
        // Privacy opens the app's own link string with ACTION_VIEW, and terms opens its link in
        // the same way.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.activity().getString(R.string.privacy_link), privacy.getDataString());
        assertEquals(app.activity().getString(R.string.terms_link), tapStarts(app, "terms_tv").getDataString());

        // Refund stays inside the app and opens the terms screen, whose textView26 begins with the
        // heading.
        assertEquals(FragmentTerms.class, app.step("tap:refund_tv").fragment().getClass());
        assertTrue(text(app, "textView26").startsWith("Terms and Conditions"));
        assertEquals(FragmentPremium.class, app.step("back").fragment().getClass());
        assertEquals(FragmentHome.class, app.step("tap:premium_cross").fragment().getClass());
    }

    @Test
    public void buyingStaysUnpaidUntilBillingReportsAnAcknowledgedPurchaseThenIconLeadsToManage() {
        AppHost app = startHome().step("tap:siv_premium");

        // The yearly plan goes to the subscription flow: the connection failed, and its listener is
        // stored only once every check passes, so nothing is said.
        app.step("tap:subscribe_btn");
        // The log line shows that the subscription path ran even though no toast followed.
        assertTrue(logged("BillingManager", "purchaseSub: in"));
        assertNull(ShadowToast.getLatestToast());
        // The lifetime plan's flow stores the listener first and reports the failed connection.
        app.step("tap:lifetime_cl").step("tap:subscribe_btn");
        // The message shown is the one BillingState.CONNECTION_FAILED defines.
        assertEquals(BillingState.CONNECTION_FAILED.getMessage(), ShadowToast.getTextOfLatestToast());
        assertFalse(di().getConfigKeys().isPremium());
        // Reopened, the yearly plan's failure goes to the closed screen's stored listener, which shows nothing.
        app.step("tap:premium_cross").step("tap:siv_premium").step("tap:subscribe_btn");
        assertEquals(FragmentPremium.class, app.fragment().getClass());
        // Still only one toast in total, so the yearly failure after reopening was not shown.
        assertEquals(1, ShadowToast.shownToastCount());
        // Subscribes on lifetime again, so the open screen's listener is the stored one when the
        // purchases below arrive.
        app.step("tap:lifetime_cl").step("tap:subscribe_btn");

        // Purchases reported through the listener the app registered with the billing client.
        PurchasesUpdatedListener billing = di().getBillingManager().getBillingClient().purchasesUpdatedListener;
        // 0 is the billing library's OK response code; an unacknowledged purchase is still not
        // enough for premium.
        billing.onPurchasesUpdated(new BillingResult(0, ""), List.of(purchase(false))); // acknowledging fails
        app.waitFor(1);
        assertFalse(di().getConfigKeys().isPremium());
        assertEquals(FragmentPremium.class, app.fragment().getClass());

        billing.onPurchasesUpdated(new BillingResult(0, ""), List.of(purchase(true)));
        app.waitFor(1);
        // Only the acknowledged purchase sets premium, shows the success message and returns to
        // home.
        assertTrue(di().getConfigKeys().isPremium());
        assertEquals(BillingState.PURCHASED_SUCCESSFULLY.getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals(FragmentHome.class, app.fragment().getClass());
        // Once premium is set, the premium icon opens the manage screen instead of the offer.
        assertEquals(FragmentManage.class, app.step("tap:siv_premium").fragment().getClass());
    }

    private static Purchase purchase(boolean acknowledged) {
        try {
            // acknowledged is written as a bare true or false, so the JSON stays valid either way.
            return new Purchase("{\"purchaseState\":1,\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"t\"}", "");
        } catch (org.json.JSONException e) {
            // A parse failure is rethrown unchecked so that purchase() can be called inline.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void manageOpensStoreSubscriptionsLinksAndTermsAndCloses() {
        // With purchase true stored, the app counts as premium, so the premium icon opens manage.
        prefs().edit().putBoolean("purchase", true).commit();
        AppHost app = startHome().step("tap:siv_premium");
        assertEquals(FragmentManage.class, app.fragment().getClass());

        Intent store = tapStarts(app, "manageSubscribe_btn");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store's subscriptions page carries the app's package name as a query parameter.
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + app.activity().getPackageName(),
                store.getDataString());
        assertEquals(app.activity().getString(R.string.privacy_link), tapStarts(app, "subscriptionPrivacy_tv").getDataString());
        assertEquals(app.activity().getString(R.string.terms_link), tapStarts(app, "subscriptionTerms_tv").getDataString());

        assertEquals(FragmentTerms.class, app.step("tap:subscriptionRefund_tv").fragment().getClass());
        // backImg on the terms screen returns to manage, where it was opened from.
        assertEquals(FragmentManage.class, app.step("tap:backImg").fragment().getClass());
        assertEquals(FragmentHome.class, app.step("tap:subscription_cross").fragment().getClass());
    }

    @Test
    public void splashOfferContinueStartsYearlyAndCloseGoesToLanguageThenLaterToMain() {
        // First launch with the published language flag at 1: the offer comes before the language screen.
        System.setProperty("remote.config", "language=1");
        // The host is online before the first launch.
        AppHost app = new AppHost().online().start();
        assertEquals(FragmentSplashPremium.class, app.fragment().getClass());
        // Continue starts the yearly subscription path; billing cannot connect, so the offer stays
        // open and the app stays unpaid.
        app.step("tap:mtb_continue");
        assertTrue(logged("BillingManager", "purchaseSub: in"));
        assertEquals(FragmentSplashPremium.class, app.fragment().getClass());
        assertFalse(di().getConfigKeys().isPremium());
        assertEquals(FragmentSplashLanguage.class, app.step("tap:premium_cross").fragment().getClass());

        // A later launch with the published premium flag at 1: close goes to the calculator.
        app.step("tap:btn_done");
        System.setProperty("remote.config", "premium=1");
        // relaunch restarts the app, which now reads premium=1.
        assertEquals(FragmentSplashPremium.class, app.step("relaunch").fragment().getClass());
        app.step("tap:premium_cross");
        assertEquals(MainActivity.class, app.activity().getClass());
        assertEquals(FragmentHome.class, app.fragment().getClass());
    }

    @Test
    public void startUpPurchaseCheckGoesThroughBillingAndLeavesTheAppUnpaid() {
        // No step runs here: idling the main looper lets the start-up purchase check finish. The
        // connection fails, so the holder records CONNECTION_FAILED, the restored-purchase
        // callback logs the error, no products are published and premium stays off.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BillingState.CONNECTION_FAILED, BillingStateHolder.state);
        assertTrue(di().getBillingManager().productsCallback instanceof billing.RestoredPurchaseCallback);
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream().anyMatch(l -> l.msg.startsWith("onOldPurchaseResult: error")));
        assertNull(di().getBillingManager().getProductsLiveData().getValue());
        assertFalse(di().getConfigKeys().isPremium());
    }

    @Test
    public void appOpenAdOpensOnReturnOnlyWhenAllowedAndClosesWhenTheAdFails() {
        // Finishes the language screen and relaunches, so each later reopen is a return to an app
        // already set up.
        AppHost app = new AppHost().online().start().step("tap:btn_done").step("relaunch");
        assertEquals(0, openAdRequests(app, "reopen")); // shipped flag 0
        System.setProperty("remote.config", "show_ads=1");
        app.step("relaunch"); // the splash's own request fails without closing anything
        // Each of the following checks turns off one condition (premium, then the network) while
        // show_ads stays at 1.
        prefs().edit().putBoolean("purchase", true).commit();
        assertEquals(0, openAdRequests(app, "reopen")); // premium
        prefs().edit().putBoolean("purchase", false).commit();
        ConnectivityManager network = app.activity().getSystemService(ConnectivityManager.class);
        // Null capabilities on the active network make the app see no connection.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), null);
        assertEquals(0, openAdRequests(app, "reopen")); // offline

        app.online();
        // With every condition met, exactly one request is made, and the failed ad leaves the user
        // on MainActivity.
        assertEquals(1, openAdRequests(app, "reopen")); // made by OpenAppActivity, which finishes when it fails
        assertTrue(logged("AdsInformation", "open Ad is FailedToLoad"));
        assertEquals(MainActivity.class, app.activity().getClass());
    }

    @Test
    public void appOpenAdFollowsTheNewActivityWhenTheOldOneStopsAndIsDestroyedAfterIt() {
        // show_ads is stored before the manager is read, so ads are allowed.
        prefs().edit().putInt("show_ads", 1).commit();
        AppOpenManager manager = (AppOpenManager) di().getAppOpenAdManager();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // As on a phone: the old activity pauses, the new one starts and resumes, then the old one stops and goes.
        main.pause();
        OpenAppActivity open = Robolectric.buildActivity(OpenAppActivity.class).setup().get(); // requests the ad
        main.stop();
        // The manager tracks the newest started activity; the old activity's stop must not clear
        // or replace it.
        assertSame(open, manager.getCurrentActivity());
        main.destroy();
        // Destroying the old activity must not clear it either.
        assertSame(open, manager.getCurrentActivity());

        shadowOf(Looper.getMainLooper()).idle(); // the request fails, and the ad screen closes at once
        assertTrue(open.isFinishing());
    }

    /** The app-open ad requests made during the step: OpenAppActivity makes one when it starts. */
    private static long openAdRequests(AppHost app, String step) {
        java.util.function.LongSupplier requests =
                () -> ShadowLog.getLogsForTag("AdsInformation").stream().filter(l -> l.msg.equals("open is fetchAd")).count();
        // Counts the request log lines before and after the step, so lines from earlier steps are
        // not counted; a difference of 1 means one request during the step.
        long before = requests.getAsLong();
        app.step(step);
        return requests.getAsLong() - before;
    }

    private static boolean logged(String tag, String message) {
        // Matches the whole message exactly, unlike the prefix match used for the start-up error.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message));
    }
}
