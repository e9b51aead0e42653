/*
 * Tracks the app's current activity through the application's activity callbacks and, on each
 * ON_START event, shows the cached open-app ad over that activity. The constructor registers this
 * object for activity callbacks and passes it to ProcessLifecycleOwner.C.z.a. Showing and loading
 * both require that the user is not premium and that the stored open-ad flag is nonzero. loadAd
 * skips a request while OpenAdCache.appOpenAd is set and lastAdTime is under four hours old.
 * Otherwise it hands the ad id string, an AdLoadRequest and an OpenAdLoadCallback bound to this
 * object to i9_2.a.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adprefs.AdsConfig;

import adstate.OpenAdCache;

import builder.RequestBuilder;

import callbacks.OpenAdLoadCallback;

import checks.NullChecks;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.i9_2;

import java.util.Date;

import logging.RemoteLog;

import request.AdLoadRequest;

import storage.AdsPreferences;

import wrapper.ObjectHandle;

public final class AdmobOpenApp implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final String prefsName;
    public final AdsConfig adPrefs;
    /**
     * isAdAvailable compares this against the current time. With its initial value of 0 the age
     * equals the whole epoch time, far past the four-hour window, so no cached ad counts as fresh
     * until this field is set.
     */
    public long lastAdTime;
    public final Application application;
    /**
     * The started, resumed, paused and stopped callbacks set this, and onActivityDestroyed clears
     * it. onStart reads it to decide whether to show the ad and which activity to show it over.
     */
    public Activity currentActivity;
    public final static int INITIAL_VALUE = 0;
    public AdmobOpenApp(Application application) {
        this.adPrefs = new AdsConfig();
        this.prefsName = "AdsInformation";

        this.application = application;
        // Once registered, the activity callbacks below fire for every activity of this
        // application from construction onward.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.C.z.a(this);

    }

    public final void loadAd() {
        // Do not load an ad while a loaded one is still fresh.
        if (isAdAvailable()) {
            return;
        }

        OpenAdLoadCallback loadCallback = new OpenAdLoadCallback(this);
        AdsConfig adPrefs = this.adPrefs;
        if (!adPrefs.getPreferences().isPremium()) {
            AdsPreferences preferences = adPrefs.getPreferences();
            // The stored flag defaults to 1, so open ads stay enabled until a 0 is written under
            // openAdKey.
            if (preferences.sharedPreferences.getInt(preferences.openAdKey, 1) != 0) {
                Application application = this.application;
                String string = application.getString(R.string.admob_open_app_ids);
                RequestBuilder callback = new RequestBuilder((Object) null);
                AdLoadRequest adRequest = new AdLoadRequest(callback);

                i9_2.a(application, string, adRequest, loadCallback);
            }
        }

    }

    private boolean isAdAvailable() {
        // A loaded ad counts as fresh for four hours.
        boolean wasLoadTimeLessThanNHoursAgo = new Date().getTime() - this.lastAdTime < 14400000L;
        return OpenAdCache.appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        AdsConfig adPrefs = this.adPrefs;
        // Any exception from the preference checks, the null check or the show call is swallowed
        // here, so a failure leaves the app running with no ad shown.
        try {
            if (!adPrefs.getPreferences().isPremium()) {
                AdsPreferences preferences = adPrefs.getPreferences();
                if (preferences.sharedPreferences.getInt(preferences.openAdKey, 1) != 0) {
                    if (!adPrefs.getPreferences().isPremium()) {
                        AdsPreferences currentPreferences = adPrefs.getPreferences();
                        if (currentPreferences.sharedPreferences.getInt(currentPreferences.openAdKey, 1) != 0) {
                            // Never show the ad over the splash screen or over another ad.
                            if (this.currentActivity instanceof SplashActivity || this.currentActivity instanceof AdActivity) {
                                return;
                            }
                            // When no ad is cached, the method returns without showing anything.
                            i9_2 ad = OpenAdCache.appOpenAd;
                            if (ad != null) {
                                Activity activity = this.currentActivity;
                                NullChecks.checkNotNull(activity);
                                try {
                                    ad.a.Z2(new ObjectHandle(activity), ad.b);
                                } catch (RemoteException e) {
                                    // A RemoteException from the show call is only logged, and the
                                    // method then returns.
                                    RemoteLog.warn("#007 Could not call remote method.", e);
                                }
                            }
                            return;
                        }
                    }
                    loadAd();
                }
            }
        } catch (Exception ignored) {
        }

    }
}
