/*
 * Runnable that polls once per second, through the fragment's Handler, until splash ads have
 * finished loading and then moves on; the kind chosen at construction picks the fragment type. Ad
 * listeners set the flags it reads: isSplashShown on FragmentSplash, and adRequested and
 * interstitialReady on FragmentSplashStart. A counter kept on the fragment bounds the wait.
 */
package app.splash;

import android.os.Handler;
import android.util.Log;


import app.logging.LogUtils;

import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplash;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashStart;

public final class DelayedAdCheck implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public DelayedAdCheck(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 does nothing.
            case 0:
                return;
            case 1: {
                // Re-checks once per second until the ad is ready or 16 retries have passed
                FragmentSplash fragmentSplash = (FragmentSplash) this.fragment;
                LogUtils.logWithValue("checkAdvertisement: counter = ", fragmentSplash.counter, "AdsInformation");
                Handler handler = fragmentSplash.handler;
                // The counter is checked before it is incremented. A run that finds 15 raises it
                // to 16 and reposts if the ad is still not ready; the next run sees 16, forces the
                // flag and navigates. Starting from 0, this is about 16 seconds after the first
                // run.
                if (fragmentSplash.counter >= 16) {
                    // On timeout the flag is forced true and any queued copy is removed before
                    // navigating.
                    fragmentSplash.isSplashShown = true;
                    handler.removeCallbacks(this);
                    fragmentSplash.navigateWithDelays();
                    return;
                }
                try {
                    fragmentSplash.counter++;
                    // The FragmentSplash load listener sets this flag when loading succeeds, fails
                    // or is skipped.
                    if (fragmentSplash.isSplashShown) {
                        handler.removeCallbacks(this);
                        fragmentSplash.navigateWithDelays();
                    } else {
                        handler.removeCallbacks(this);
                        // Removing first keeps at most one pending copy of this runnable in the
                        // queue.
                        handler.postDelayed(this, 1000);
                    }
                } catch (Exception e) {
                    // An exception is only logged and nothing is reposted, so polling stops at
                    // that point.
                    Log.e("AdsInformation", "" + e.getMessage());
                }
                return;
            }
            default: {
                // Re-checks once per second until both ads are ready or 16 retries have passed
                FragmentSplashStart fragmentSplashStart = (FragmentSplashStart) this.fragment;
                LogUtils.logWithValue("checkAdvertisement: counter = ", fragmentSplashStart.counter, "AdsInformation");
                Handler handler = fragmentSplashStart.handler;
                // This branch removes and reposts the fragment's stored runnable rather than this,
                // so polling continues with whichever instance splashRunnable holds.
                DelayedAdCheck splashRunnable = fragmentSplashStart.splashRunnable;
                // Same 16-run limit as the branch above; on timeout both flags are forced true
                // before navigate().
                if (fragmentSplashStart.counter >= 16) {
                    fragmentSplashStart.adRequested = true;
                    fragmentSplashStart.interstitialReady = true;
                    handler.removeCallbacks(splashRunnable);
                    fragmentSplashStart.navigate();
                    return;
                }
                try {
                    fragmentSplashStart.counter++;
                    // Navigates only once both adRequested and interstitialReady have been set by
                    // their load listeners.
                    if (fragmentSplashStart.adRequested && fragmentSplashStart.interstitialReady) {
                        handler.removeCallbacks(splashRunnable);
                        fragmentSplashStart.navigate();
                    } else {
                        handler.removeCallbacks(splashRunnable);
                        handler.postDelayed(splashRunnable, 1000);
                    }
                } catch (Exception e) {
                    Log.e("AdsInformation", "" + e.getMessage());
                }
                return;
            }
        }
    }
}
