/*
 * Shows a launch screen that lays out edge to edge, asks the app-open ad manager from the DI
 * component to fetch an ad, and then closes itself after a fixed delay. The delayed finish is
 * posted to a main-looper Handler, and onDestroy removes that callback so it cannot run against a
 * destroyed activity.
 */
package com.garvemex.simple.calculator.scientific.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.databinding.ProgressBindingBase;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.activities.base.BaseActivity;

public final class OpenAppActivity extends BaseActivity<ProgressBindingBase> {

    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable closeRunnable = this::finish;

    public OpenAppActivity() {
        super(R.layout.activity_open_app);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_open_app);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.openApp_activity),
                (v, insets) -> {
                    // The system bars' insets become padding, so the content stays clear of them.
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                    return insets;
                });

        getDiComponent().getAppOpenAdManager()
                .fetchAd();

        // Runs closeRunnable after 7 seconds
        handler.postDelayed(closeRunnable, 7000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If the activity is destroyed before the 7000 ms delay ends, this cancels the pending
        // finish instead of letting it run later.
        handler.removeCallbacks(closeRunnable);
    }
}
