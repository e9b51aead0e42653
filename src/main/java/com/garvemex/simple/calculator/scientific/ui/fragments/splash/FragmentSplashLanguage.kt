/*
 * Shows the splash language picker and, when a native ad finishes loading, fills an ad placeholder
 * under the list. updateViews attaches the adapter, fills it from the stored language code, and
 * observes the loaded-ad flag; each true value builds an ad view from AdState.nativeAd and then
 * resets the flag to false. The adapter reports taps back through onLanguageSelected, which stores
 * the choice and rebuilds the list around the chosen code. onViewCreatedOneTime wires the Done
 * button and logs the screen event.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.splash

import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.catalog.LanguageCatalog
import app.databinding.FragmentSplashLanguageBinding
import app.ui.clicks.ScreenClickListener
import adapters.SplashLanguageAdapter
import ads.AdState
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.google.android.gms.ads.nativead.NativeAdView
import listeners.LanguageSelectionListener

class FragmentSplashLanguage: BaseFragment<FragmentSplashLanguageBinding>(R.layout.fragment_splash_language), LanguageSelectionListener {
    /**
     * Created on first use with this fragment as its LanguageSelectionListener, so row taps come
     * back to onLanguageSelected.
     */
    private val adapterSplashLanguage by lazy { SplashLanguageAdapter(this) }
    private val dpLanguages by lazy { LanguageCatalog() }
    @JvmField var selectedLanguage: LanguageItem? = null

    /**
     * Left empty, so back presses do nothing on this screen.
     */
    override fun onBackPressed() {}

    override fun updateViews(){
        binding!!.rvLanguages.adapter = adapterSplashLanguage

        // The list is first built around the language code already stored in configKeys.
        adapterSplashLanguage.updateList(dpLanguages.buildLanguageList(diComponent.configKeys.getLanguageCode()))

        diComponent.apply {
            // Bound to viewLifecycleOwner, so the observer stops when the fragment's view is
            // destroyed.
            nativeAds.isNativeLoaded.observe(viewLifecycleOwner) { isLoaded ->
                if (isLoaded) {
                    val adsConfig = nativeAds
                    val activity = this@FragmentSplashLanguage.activity
                    val adsPlaceHolder = binding!!.adsPlaceHolder
                    val nativeType = NativeType.CUSTOM_DOWN
                    // With no activity, nothing is inflated, but the flag below is still reset.
                    if (activity != null) {
                        // No ad object means the placeholder is hidden (GONE), so it takes no
                        // space.
                        if (AdState.nativeAd != null) {
                            adsPlaceHolder.visibility = View.VISIBLE
                            try {
                                val nativeAd = AdState.nativeAd
                                if (nativeAd != null) {
                                    val inflater = LayoutInflater.from(activity)
                                    // nativeType is fixed to CUSTOM_DOWN above, so this picks
                                    // admob_native_custom_down.
                                    val adView = when (nativeType) {
                                        NativeType.BANNER -> inflater.inflate(R.layout.admob_native_banner, null) as NativeAdView
                                        NativeType.SMALL -> inflater.inflate(R.layout.admob_native_small, null) as NativeAdView
                                        NativeType.LARGE -> inflater.inflate(R.layout.admob_native_large, null) as NativeAdView
                                        NativeType.LARGE_ADJUSTED -> {
                                            // Screens taller than 1280px get the larger layout
                                            val isTallScreen = try {
                                                val metrics = DisplayMetrics()
                                                activity.windowManager.defaultDisplay.getMetrics(metrics)
                                                // Strict comparison: a height of 1920 px picks
                                                // custom_up, while exactly 1280 px picks small. Any
                                                // failure reading metrics counts as not tall.
                                                metrics.heightPixels > 1280
                                            } catch (e: Exception) {
                                                false
                                            }
                                            if (isTallScreen) {
                                                inflater.inflate(R.layout.admob_native_custom_up, null) as NativeAdView
                                            } else {
                                                inflater.inflate(R.layout.admob_native_small, null) as NativeAdView
                                            }
                                        }
                                        NativeType.FIX -> inflater.inflate(R.layout.admob_native_fix, null) as NativeAdView
                                        NativeType.CUSTOM_UP -> inflater.inflate(R.layout.admob_native_custom_up, null) as NativeAdView
                                        NativeType.CUSTOM_DOWN -> inflater.inflate(R.layout.admob_native_custom_down, null) as NativeAdView
                                        NativeType.CUSTOM_SMALL -> inflater.inflate(R.layout.admob_native_custom_small, null) as NativeAdView
                                        NativeType.CUSTOM_MENU -> inflater.inflate(R.layout.admob_native_menu_custom_up, null) as NativeAdView
                                    }

                                    (adView.parent as ViewGroup?)?.removeView(adView)
                                    // Clears earlier content so the placeholder holds only this ad
                                    // view.
                                    adsPlaceHolder.removeAllViews()
                                    adsPlaceHolder.addView(adView)
                                    // Asset views must be registered on the NativeAdView before
                                    // setNativeAd so the SDK can track them.
                                    adView.mediaView = adView.findViewById(R.id.media_view)
                                    if (nativeType == NativeType.LARGE_ADJUSTED) {
                                        val isTallScreen = try {
                                            val metrics = DisplayMetrics()
                                            activity.windowManager.defaultDisplay.getMetrics(metrics)
                                            metrics.heightPixels > 1280
                                        } catch (e: Exception) {
                                            false
                                        }
                                        if (isTallScreen) {
                                            adView.mediaView = adView.findViewById(R.id.media_view)
                                        }
                                    }
                                    adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
                                    adView.bodyView = adView.findViewById<View>(R.id.ad_body)
                                    adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
                                    adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)

                                    adView.headlineView?.let {
                                        (it as TextView).text = nativeAd.headline
                                        // Selecting the TextView lets it scroll as a marquee, if
                                        // the layout sets marquee ellipsizing.
                                        it.isSelected = true
                                    }
                                    adView.bodyView?.let {
                                        if (nativeAd.body == null) {
                                            // INVISIBLE hides a missing body but keeps its space,
                                            // so the layout does not shift.
                                            it.visibility = View.INVISIBLE
                                        } else {
                                            it.visibility = View.VISIBLE
                                            (it as TextView).text = nativeAd.body
                                        }
                                    }
                                    adView.callToActionView?.let {
                                        if (nativeAd.callToAction == null) {
                                            it.visibility = View.INVISIBLE
                                        } else {
                                            it.visibility = View.VISIBLE
                                            (it as Button).text = nativeAd.callToAction
                                        }
                                    }
                                    adView.iconView?.let {
                                        if (nativeAd.icon == null) {
                                            // A missing icon uses GONE, so its space collapses,
                                            // unlike body and call-to-action.
                                            it.visibility = View.GONE
                                        } else {
                                            (it as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                                            it.visibility = View.VISIBLE
                                        }
                                    }
                                    adView.advertiserView?.let {
                                        if (nativeAd.advertiser == null) {
                                            it.visibility = View.GONE
                                        } else {
                                            (it as TextView).text = nativeAd.advertiser
                                            it.visibility = View.GONE
                                        }
                                    }
                                    // Called after all assets are filled, binding the ad object to
                                    // the populated view.
                                    adView.setNativeAd(nativeAd)
                                }
                            } catch (e: Exception) {
                                // Any failure is logged and the placeholder stays VISIBLE, for
                                // example a ClassCastException when a layout view is not the
                                // expected type.
                                Log.e(adsConfig.tag, "displayNativeAd: ${e.message}")
                            }
                        } else {
                            adsPlaceHolder.visibility = View.GONE
                        }
                    }
                    // Resetting to false means a later observer, such as one on a recreated view,
                    // receives false instead of a stale true, so the ad is not placed twice for
                    // one load.
                    nativeAds.isNativeLoaded.postValue(false)
                }
            }

        }

        // Starts the selection as English each time updateViews runs; onLanguageSelected replaces
        // it when the user taps a row.
        selectedLanguage = LanguageItem("en", "English", R.drawable.flag_en, true)
    }
    override fun onViewCreatedOneTime() {
        // Done taps are handled by ScreenClickListener, which gets this fragment and the value 10.
        binding!!.btnDone.setOnClickListener(ScreenClickListener(this, 10))
        AdState.logEvent("SPLASH_LANGUAGE_SCREEN")
    }

    /**
     * Called by the adapter when a row is tapped; the list is rebuilt from the new code.
     */
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        adapterSplashLanguage.updateList(dpLanguages.buildLanguageList(languageItem.code))
    }



}
