/*
 * Starts the app behind the system splash screen and hands control to MainActivity. It installs
 * the splash screen, pads the splash container for the status bar, and inflates the splash
 * navigation graph. The graph opens on fragmentSplashStart on the first launch and on
 * fragmentSplash otherwise. It also asks Firebase Installations for a token in the background. The
 * splash fragments then call navigateToMain, which opens MainActivity and finishes this activity.
 */
package com.garvemex.simple.calculator.scientific.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentBindingBase
import callbacks.InstallationTokenListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.activities.base.BaseActivity
import com.google.firebase.installations.FirebaseInstallations
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

class EntranceActivity : BaseActivity<FragmentBindingBase>(R.layout.activity_splash) {
    override fun onBackPressAction() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate because BaseActivity.onCreate calls setContentView, and
        // the splash screen must be installed before the content view is set.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The view lookup only succeeds after super.onCreate has set the content view. Returning
        // CONSUMED stops the insets from reaching child views, so the top padding set here is the
        // only inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fcv_container_splash)) { v, insets ->
            Log.d("TAG7007", "onCreate: ")
            v.setPadding(0, (insets.systemWindowInsetTop - 5), 0, 0)
            WindowInsetsCompat.CONSUMED
        }
        val navHost =
            (supportFragmentManager.findFragmentById(binding.fragmentContainer.id)) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_splash)

        // The start destination must be chosen before setGraph, because setGraph opens that
        // destination at once.
        if (diComponent.configKeys.isFirstLaunch()) {
            navGraph.setStartDestination(R.id.fragmentSplashStart)
            Log.e("TAG9009", "navigateSplashScreen: first")
        } else {
            navGraph.setStartDestination(R.id.fragmentSplash)
            Log.e("TAG9009", "navigateSplashScreen: second")
        }


        // With forceRefresh false, a valid cached token can be returned. The listener runs when
        // the task completes, so navigation does not wait for it.
        val tokenTask = FirebaseInstallations.getInstance().getToken(false)
        tokenTask.addOnCompleteListener(InstallationTokenListener(5));


            navController.setGraph(navGraph, null)




    }


    fun navigateToMain() {
        // The splash can ask twice (a config fetch from its start and one from its resume task).
        if (isFinishing) return
        // finish() takes the splash off the back stack, so pressing back in MainActivity never
        // returns to it.
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
