package com.garvemex.simple.calculator.scientific.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.core.view.k0_2;

import app.ads.AppOpenManager;
import app.databinding.ProgressBindingBase;
import app.dispatch.ActionRunnable;
import app.insets.WindowInsetsHandler;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.activities.base.BaseActivity;

/**
 * The 7000 ms close timer starts only after the insets handler is set and the ad fetch has been
 * requested.
 */
public final class OpenAppActivity extends BaseActivity<ProgressBindingBase> {

    /**
     * Bound to the main looper, so the delayed close runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable closeRunnable = new ActionRunnable(this, 18);

    public OpenAppActivity() {
        super(R.layout.activity_open_app);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_open_app);

        k0_2.i_2.u(
                findViewById(R.id.openApp_activity),
                new WindowInsetsHandler(4));

        ((AppOpenManager) getDiComponent().billingLazy.getValue())
                .fetchAd();

        // Runs closeRunnable after 7 seconds
        handler.postDelayed(closeRunnable, 7000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending close so it cannot run after destruction, for example when the user
        // leaves before 7000 ms pass.
        handler.removeCallbacks(closeRunnable);
    }
}
