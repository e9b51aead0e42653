// Stand-in for the Google User Messaging Platform (consent) class UserMessagingPlatform: no privacy options form is available; the listener gets a FormError on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onConsentFormDismissed(new FormError(3, "No privacy options form is available.")));
    }
}
