// Stand-in for the Google Mobile Ads SDK class AdActivity: the SDK's ad screen, only used in type checks; never started.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
