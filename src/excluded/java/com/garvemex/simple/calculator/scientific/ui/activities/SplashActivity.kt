/*
 * Runs the launch screen. onCreate calls into a component looked up by class and attaches a
 * listener, then registers an empty back-press callback. openMainActivity hands control to
 * MainActivity and then requests an interstitial.
 */
package com.garvemex.simple.calculator.scientific.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.f0_2
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.managers.ActivityHelper
import com.garvemex.simple.calculator.scientific.ui.activities.base.BaseActivity
import com.google.android.gms.internal.ads.fb0
import listeners.CompletionListener
import v8.g_2
import z9.c_2
import z9.d_2

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<app.databinding.FragmentBindingBase>(R.layout.activity_splash) {
    val helper = ActivityHelper(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (g_2.c().b(d_2::class.java) as c_2).e().l(CompletionListener(0))
        // Back presses on the splash screen are swallowed
        onBackPressedDispatcher.addCallback(this, f0_2 {})
    }

    /**
     * Calling finish() right after startActivity takes the splash off the back stack. This
     * activity is still passed as the context for the interstitial request after finish().
     */
    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        diComponent.preferenceStore.showInterstitial(this, fb0(0))
    }
}
