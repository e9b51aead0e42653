// Stand-in for the Google Mobile Ads SDK class MobileAds: initialization does nothing (no ad network here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
