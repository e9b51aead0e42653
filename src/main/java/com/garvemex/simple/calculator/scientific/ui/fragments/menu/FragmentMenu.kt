/*
 * Drives the tools menu screen, where each tile opens a unit conversion, currency, AI or voice
 * calculator screen, and an interstitial ad may be shown on the way. Most navigation goes through
 * navigateWithAd, which compares the shared AppSettings.adCounter with a stored threshold. It
 * either navigates at once or goes on to loadInterstitial and then showInterstitial, and both of
 * those navigate only after the ad finishes, fails or is skipped. The contentLayout view is made
 * visible while an ad is loading and hidden again before navigating. Screens that need a
 * connection first check the network, and when offline they show a dialog whose retry button
 * re-runs navigateWithAd for the same destination.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.menu

import app.ads.AdShowListener
import app.ads.AdLoadListener
import ads.AdState
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentGeneral
import app.databinding.ConversionsBindingBase
import settings.AppSettings
import tiles.TileClickListener
import extensions.setOnSafeClick

class FragmentMenu : BaseFragment<ConversionsBindingBase>(R.layout.fragment_menu) {

    /**
     * Assigned anew on every showNoInternetDialog call, so it holds the most recently built
     * dialog.
     */
    lateinit var alertDialog: AlertDialog


    override  fun onPause() {
        super.onPause()
        Log.d("CheckId", "onPause: "+AppSettings.checkId)
    }

    override  fun onResume() {
        super.onResume()
        Log.d("CheckId", "onResume: "+AppSettings.checkId)

        val isAdsEnabled=diComponent.interstitialAds.isAdsEnabled()
        if (isAdsEnabled){
            // A null checkId passes this test but is then dropped by the let below, so only a
            // non-null, non-zero id is used as a destination for showInterstitial.
            if (AppSettings.checkId ==null || AppSettings.checkId !=0){

                AppSettings.checkId?.let { id ->
                    showInterstitial(id)
                }
            }

        }
    }


    fun dismissAlertDialog() {
        // Because alertDialog is lateinit, isInitialized guards against it being read before any
        // dialog has been built, and isAdded avoids touching the dialog once the fragment is
        // detached.
        if (isAdded && this::alertDialog.isInitialized && alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }
    override fun handleBackPress() {

        popFrom(R.id.fragmentMenu)

    }

    override fun updateViews() {

        // Each tile maps to a title string resource, a destination id and a screen tag, and
        // linkedMapOf keeps them in the order written here. The same map is handed to the single
        // listener shared by all the tiles.
        val tileActions = linkedMapOf(
            binding.areaText to (R.string.area to (R.id.fragmentConversion to "TOOLS_AREA_SCREEN")),
            binding.lengthText to (R.string.length to (R.id.fragmentConversion to "TOOLS_LENGTH_SCREEN")),
            binding.powerText to (R.string.unit_power to (R.id.fragmentConversion to "TOOLS_POWER_SCREEN")),
            binding.speedText to (R.string.speed to (R.id.fragmentConversion to "TOOLS_SPEED_SCREEN")),
            binding.temperatureText to (R.string.temperature to (R.id.fragmentConversion to "TOOLS_TEMPERATURE_SCREEN")),
            binding.volumeText to (R.string.volume to (R.id.fragmentConversion to "TOOLS_VOLUME_SCREEN")),
            binding.weightText to (R.string.weight to (R.id.fragmentConversion to "TOOLS_WEIGHT_SCREEN")),
            binding.pressureText to (R.string.pressure to (R.id.fragmentConversion to "TOOLS_PRESSURE_SCREEN")),
        )

        val tileClick = TileClickListener(tileActions, this)
        tileActions.keys.forEach { it.setOnClickListener(tileClick) }

        binding.currencyText.setOnClickListener { view->
            AdState.logScreen("TOOLS_EXCHANGE_RATES_SCREEN")
            // Currency rates need a connection, so when offline the dialog opens instead, using
            // its default destination, which is the currency screen.
            val isConnected=diComponent.networkChecker.isConnected()

            if (isConnected){
                navigateWithAd(R.id.action_fragmentMenu_to_fragmentCurrencyConversion)
            } else{
                showNoInternetDialog()
            }
        }

    }


    override fun onViewCreatedOneTime() {
        val adProvider = diComponent.nativeAds

        // The native ad counter is read from preferences and falls back to 0 when no value is
        // stored. The onAdLoaded callback does nothing, so loading runs independently of the menu.
        adProvider.loadNativeAd(
            screenTag = "NativeMenu",
            activity = activity,
            adPlaceholder = binding.adsPlaceHolder,
            adUnitId = getString(R.string.admob_native_menu_ids),
            diComponent.configKeys.preferences.getInt(diComponent.configKeys.nativeCounterKey, 0),
            isPurchased = diComponent.configKeys.isPremium(),
            isConnected = diComponent.networkChecker.isConnected(),
            nativeType = NativeType.CUSTOM_DOWN,
            onAdLoaded = {}
        )

        val room = diComponent.historyViewModel
        binding.dalriVoTv.setOnSafeClick {
            AdState.logScreen("TOOLS_AI_CALCULATOR")
            if (diComponent.networkChecker.isConnected()){
                navigateWithAd(R.id.action_fragmentMenu_to_DalriVoFragment)
            } else{
                showNoInternetDialog(R.id.action_fragmentMenu_to_DalriVoFragment)
            }

        }
        binding.voiceTv.setOnSafeClick {
            AdState.logScreen("TOOLS_VOICE_CALCULATOR")
            val isConnected=diComponent.networkChecker.isConnected()
            if (isConnected){
                navigateWithAd(R.id.action_fragmentMenu_to_voiceCalculatorFragment)
            } else{
                showNoInternetDialog(R.id.action_fragmentMenu_to_voiceCalculatorFragment)
            }
        }
        binding.sivMenuPremium.setOnSafeClick {
            // Premium users go to the manage screen and all other users go to the purchase screen.
            if (diComponent.configKeys.isPremium()){
                navigateTo(R.id.fragmentMenu,R.id.manageFragment)
            } else{
                navigateTo(R.id.fragmentMenu,R.id.action_fragmentMenu_to_fragmentPremium)
            }
        }
        binding.backMenuSiv.setOnSafeClick {
            handleBackPress()
        }

    }


    /**
     * Every call that does not reach the threshold adds one to adCounter. For example, with a
     * stored adCounterKey value of 3, the counter values 0 and 1 navigate directly and move the
     * counter to 1 and then 2. At 2, which equals 3 minus 1, the ad is loaded instead, and
     * showInterstitial resets the counter to 0. Any exception is only logged, and in that case no
     * navigation happens.
     */
    fun navigateWithAd(destinationId: Int) {
        try {
            if (activity!=null && context!=null){
                if (AppSettings.adCounter == diComponent.configKeys.preferences.getInt(diComponent.configKeys.adCounterKey, 0) -1 ) {
                    loadInterstitial(destinationId)
                    Log.d("AdsInformation", "checkCounter:  load")
                } else {
                    AppSettings.adCounter++
                    navigateTo(R.id.fragmentMenu, destinationId)
                }
            }


        }
        catch (ex:Exception){
            Log.d("AdsInformation", "${ex.message}")

        }
    }


    /**
     * Making contentLayout visible covers the time spent loading. Every failure path hides it
     * again before navigating, so the user still reaches the destination without an ad.
     */
    fun loadInterstitial(destinationId: Int) {
        if (isAdded) {
            binding.contentLayout.visibility=View.VISIBLE
        }
        diComponent.interstitialAds.loadInterstitial("MenuInter",activity, getString(R.string.admob_interstitial_menu_ids),diComponent.configKeys.preferences.getInt(diComponent.configKeys.interCounterKey, 0),   diComponent.configKeys.isPremium(),diComponent.networkChecker.isConnected(),
            object : AdLoadListener {
                override fun onAdLoaded() {
                    showInterstitial(destinationId)

                }

                override fun onAdFailedToLoad(adError: String) {
                    if (isAdded) {
                        binding.contentLayout.visibility=View.GONE

                    }
                    navigateTo(R.id.fragmentMenu, destinationId)
                }

                // A skipped ad takes the same path as a failed load: the layout is hidden and
                // navigation continues.
                override fun onAdSkipped() = onAdFailedToLoad("skipped")
            }
        )
    }

    fun showInterstitial(destinationId: Int) {
        // The counter is reset here rather than in navigateWithAd, so the onResume path also
        // restarts the count.
        AppSettings.adCounter=adCounterStart

        val isAdsEnabled=diComponent.interstitialAds.isAdsEnabled()
        if (isAdsEnabled){
            diComponent.interstitialAds.showInterstitial(globalActivity, object :
                AdShowListener {
                override fun onAdDismissed() {
                    // Navigation after dismissal is passed to FragmentGeneral.postAction rather
                    // than run directly inside the ad callback.
                    FragmentGeneral.postAction(this@FragmentMenu, {
                        if (isAdded) {
                            binding.contentLayout.visibility=View.GONE

                        }
                        navigateTo(R.id.fragmentMenu, destinationId)
                    })

                }

                override fun onAdFailedToShow() {
                    if (isAdded) {
                        binding.contentLayout.visibility=View.GONE

                    }

                    navigateTo(R.id.fragmentMenu, destinationId)

                }

                override fun onAdImpression() {}

                override fun onAdShown() {}
            })
        }
    }

    /**
     * The default destination serves the currency tile. The AI and voice tiles pass their own ids,
     * so retry reopens the screen that was actually requested.
     */
    fun showNoInternetDialog(destinationId: Int = R.id.action_fragmentMenu_to_fragmentCurrencyConversion) {
        if (isAdded) {
            val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
            val dialogView = layoutInflater.inflate(R.layout.no_internet_menu_layout, null)
            val headerTextView = dialogView.findViewById<TextView>(R.id.no_internet_tv)
            val bodyTextView = dialogView.findViewById<TextView>(R.id.suggestion_tv)
            val mtbCancel = dialogView.findViewById<Button>(R.id.mtb_cancelInternet)
            val mtbRetry = dialogView.findViewById<Button>(R.id.mtb_retry)

            headerTextView.text = getString(R.string.ooops_no_internet)
            bodyTextView.text = getString(R.string.please_check_your_internet_connection_and_try_again)

            builder.setView(dialogView)
            alertDialog = builder.create()
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mtbCancel.setOnClickListener { dismissAlertDialog() }
            mtbRetry.setOnClickListener {
                dismissAlertDialog()
                // Retry opens the screen of the tile that opened the dialog.
                navigateWithAd(destinationId)
            }
            alertDialog.show()
        }

    }


    companion object {
        /**
         * Value that showInterstitial writes back into AppSettings.adCounter, so the threshold
         * count in navigateWithAd starts again from zero.
         */
        const val adCounterStart=0
    }
}
