/*
 * Hosts the main navigation graph, which starts on fragmentHome, and owns what the back button
 * does there. Two destination listeners see every screen change: one for bottom-nav visibility and
 * one for tracking. On the home screen, back shows BottomSheetExit if the user is online and not
 * premium. Otherwise it uses a two-press exit. The ad state shared through AdState and AppSettings
 * is cleared on destroy and on final exit. The RecreateState.skipCleanup flag suppresses this
 * cleanup for one destroy.
 */
package com.garvemex.simple.calculator.scientific.ui.activities

import ads.AdState
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import appstate.RecreateState
import app.databinding.MainDrawerBinding
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.managers.AppUpdateManager
import com.garvemex.simple.calculator.scientific.ui.activities.base.BaseActivity
import com.garvemex.simple.calculator.scientific.ui.bottomSheet.BottomSheetExit
import com.google.android.material.imageview.ShapeableImageView
import listeners.AnimatingTouchListener
import listeners.BottomNavVisibilityListener
import listeners.DestinationTrackerListener
import settings.AppSettings

class MainActivity: BaseActivity<MainDrawerBinding>(R.layout.activity_main) {

    /**
     * Stays null until onCreate runs, so a back press before then sees no current destination and
     * does nothing.
     */
    private var navController: NavController? = null

    @JvmField var pendingCount = 0

    /**
     * Assigned at the end of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolBar: ConstraintLayout

    /**
     * exitApp sets this on the first press, and a delayed task clears it 2000 ms later.
     */
    private var backPressedOnce = false
    /**
     * Built during construction, so it receives the activity before onCreate has run.
     */
    val appUpdateManager = AppUpdateManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val mainView = findViewById<View>(R.id.main_activity)
        // Consuming the insets without adding padding keeps the edge-to-edge content from being
        // inset here.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
        val navHost = (supportFragmentManager.findFragmentById(binding.fragmentContainer.id)) as NavHostFragment
        navController = navHost.navController

        // navController was assigned on the line above, so !! does not throw here.
        val navGraph = navController!!.navInflater.inflate(R.navigation.nav_graph_main)
        navGraph.setStartDestination(R.id.fragmentHome)
        navController?.setGraph(navGraph, null)

        // Both listeners are called on every destination change, in the order they were added.
        navController?.addOnDestinationChangedListener(BottomNavVisibilityListener(this))
        navController?.addOnDestinationChangedListener(DestinationTrackerListener(this))
        toolBar = binding.navigationView.toolBar

        Log.d("CheckIAP", "onCreate:"+diComponent.configKeys.isPremium()+ " ")
    }

    override fun onDestroy() {


        // When skipCleanup is set, this destroy keeps all shared ad state. The flag is cleared, so
        // the next destroy performs the cleanup.
        if (!RecreateState.skipCleanup){
            // Release the cached native ad state
            AdState.nativeAdLoader = null
            AdState.nativeAdListener = null
            // destroy() is called on the cached ad before the reference is dropped, so the ad is
            // released rather than just forgotten.
            AdState.nativeAd?.destroy()
            AdState.nativeAd = null
            AdState.isNativeLoading = false
            AdState.isNativeAdLoaded = false


            AppSettings.adLiveData = null

            AppSettings.adCallback = null
            AppSettings.isAdLoading = false
            AppSettings.adRetryCount = 0

        }else{

            Log.d("CheckDestroy", "onDestroy: 2")
            RecreateState.skipCleanup = false

        }

        super.onDestroy()
    }
    override fun onStop() {
        super.onStop()
        // The preference is written only while it is true, and apply() writes it asynchronously.
        // This method leaves skipCleanup as it is, so onDestroy still reads the same value.
        if (!RecreateState.skipCleanup) {
                if (diComponent.configKeys.preferences.getBoolean(diComponent.configKeys.sessionFlagKey,false)){
                    diComponent.configKeys.preferences.edit().putBoolean(diComponent.configKeys.sessionFlagKey,false).apply()

                }


        }

    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupBounceTouch(targetView: View) {
        // If the animation fails to load, the error is printed and the view gets no touch
        // listener.
        val bounceAnimation = try {
            AnimationUtils.loadAnimation(targetView.context, R.anim.bounce_check)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        targetView.setOnTouchListener(
            AnimatingTouchListener(
            targetView,
            bounceAnimation,
            0
        ))
    }

    override fun onBackPressAction() {
        // On any destination other than fragmentHome, this method does nothing. On home: online
        // and not premium shows the exit sheet; premium or offline goes to the two-press exit.
        val isEntryScreen =
            navController?.currentDestination?.id == R.id.fragmentHome
        if (isEntryScreen) {
            if (diComponent.networkChecker.isConnected()) {
                if (!diComponent.configKeys.isPremium()) {
                    showExitBottomSheet()
                } else {
                    exitApp()
                }
            } else {
                exitApp()
            }
        }
    }

    private fun showExitBottomSheet() {
            val bottomSheetFragment = BottomSheetExit()
            bottomSheetFragment.show(supportFragmentManager, "ExitBottomSheet")
    }

    // A second back press within two seconds closes the app
    fun exitApp(){
        // Example: a press at 0 s shows the toast, and a second press at 1.5 s clears the ad state
        // and closes the task. A second press at 2.5 s shows the toast again instead.
        if (backPressedOnce) {
            AdState.nativeAdLoader = null
            AdState.nativeAdListener = null
            AdState.nativeAd?.destroy()
            AdState.nativeAd = null
            AdState.isNativeLoading = false
            AdState.isNativeAdLoaded = false

            AppSettings.adLiveData = null

            AppSettings.adCallback = null
            AppSettings.isAdLoading = false
            AppSettings.adRetryCount = 0
            finishAndRemoveTask()
        } else {
            backPressedOnce = true
            try {
                // A failure while showing the toast is reported through AdState.logError rather
                // than thrown.
                runOnUiThread {
                    Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                AdState.logError("showToast : ".plus("MainActivity"), e)
            }
        }
        // Every call schedules this reset, including the call that exits.
        Handler(Looper.getMainLooper()).postDelayed({
            backPressedOnce = false
        }, 2000)
    }

}
