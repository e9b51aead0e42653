/*
 * Lists nine converter categories in a RecyclerView and spaces out interstitial ads with a
 * counter. onViewCreatedOneTime builds the adapter and submits a fixed list.
 * onViewCreatedEverytime wires the back button to navigate up. maybeShowInterstitial shows an
 * interstitial that is already loaded. If none is loaded and the counter has reached a threshold
 * stored in shared preferences, it resets the counter and calls showInterstitialAd to load and
 * show one. The fragment is the adapter's click listener and is also wrapped in the ad callback.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions

import adapters.ConvertorsAdapter
import ads.InterstitialHolder
import android.util.Log
import callbacks.InterstitialCallback
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.google.android.gms.internal.ads.fb0
import databinding.FragmentAllConvertorsBinding
import dataproviders.UnitsDataProvider
import interfaces.ConvertorClickListener
import models.ConvertorItem
import utils.ViewUtils

class AllConvertorsFragment : BaseFragment(R.layout.fragment_all_convertors) , ConvertorClickListener {
    /**
     * Counts calls to maybeShowInterstitial between ad loads. It lives only as long as this
     * fragment instance and is reset to 1 whenever a load starts.
     */
    var adCounter = DEFAULT_VALUE

    lateinit var adapterConvertions: ConvertorsAdapter

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so requireContext runs only on first access, in onViewCreatedOneTime, when the
     * fragment is attached.
     */
    val dpUnits by lazy {
        UnitsDataProvider(requireContext())
    }

    override fun onViewCreatedEverytime() {
        ViewUtils.onSingleClick((binding as FragmentAllConvertorsBinding).navBack) {
            findNavControllerWrapper(R.id.allConvertorsFragment)?.navigateUp()
        }
    }

    override fun onViewCreatedOneTime() {
        context?.let {
            adapterConvertions = ConvertorsAdapter(it, this)
            (binding as FragmentAllConvertorsBinding).recyclerView.setAdapter(adapterConvertions)
        }
        val unitsContext = dpUnits.context
        val list = ArrayList<ConvertorItem>()
        // Ids run 0 to 8 in list order, so each item's id equals its position.
        list.add(ConvertorItem(R.drawable.ic_unit_currency, 0, unitsContext.getString(R.string.currency)))
        list.add(ConvertorItem(R.drawable.ic_unit_length, 1, unitsContext.getString(R.string.length)))
        list.add(ConvertorItem(R.drawable.ic_unit_area, 2, unitsContext.getString(R.string.area)))
        list.add(ConvertorItem(R.drawable.ic_unit_speed, 3, unitsContext.getString(R.string.speed)))
        list.add(ConvertorItem(R.drawable.ic_unit_weight, 4, unitsContext.getString(R.string.weight)))
        list.add(ConvertorItem(R.drawable.ic_unit_temperature, 5, unitsContext.getString(R.string.temperature)))
        list.add(ConvertorItem(R.drawable.ic_unit_power, 6, unitsContext.getString(R.string.unit_power)))
        list.add(ConvertorItem(R.drawable.ic_unit_pressure, 7, unitsContext.getString(R.string.pressure)))
        list.add(ConvertorItem(R.drawable.ic_unit_volume, 8, unitsContext.getString(R.string.volume)))
        // The list always holds nine items, so the first entry, currency, starts out selected.
        if (list.isNotEmpty() && list.size > 0) {
            list[0].isSelected = true
        } else {
            list[0].isSelected = true
        }
        // toList hands the adapter a separate copy, not the mutable ArrayList.
        adapterConvertions.submitList(list.toList())
    }

    // Shows an already loaded interstitial, otherwise loads one once the counter reaches the stored threshold
    fun maybeShowInterstitial() {
        try {
            adsManager.interstitialAds()
            // A loaded ad is shown at once and only advances the counter, so no threshold check is
            // made.
            if (InterstitialHolder.interstitialAd != null) {
                adsManager.interstitialAds().showInterstitial(requireActivity(), fb0(1))
                adCounter++
            } else {
                val preferences = adsManager.preferences()
                // With a stored threshold of 3, calls leave the counter at 1, 2, 3. The fourth
                // call sees 3 >= 3, resets to 1 and loads. If the key is missing, the default 0
                // triggers a load on the first call.
                if (adCounter >= preferences.sharedPreferences.getInt(
                        preferences.interstitialCounterKey,
                        0
                    )
                ) {
                    adCounter = 1
                    showInterstitialAd()
                } else {
                    adCounter++
                }
            }
        } catch (e: Exception) {
            // Any exception, such as requireActivity throwing when detached, is only logged.
            Log.d("AdsInformation", e.message.toString())
        }
    }

    /**
     * Passes the ad unit id string, the stored loading value (0 if absent), the purchase flag and
     * the enabled flag.
     */
    fun showInterstitialAd() {
        Log.d("AdsInformation", "Call Admob Main Interstitial")
        adsManager.interstitialAds().loadAndShowInterstitial(
            requireActivity(),
            getString(R.string.admob_interstitial_counter_ids),
            adsManager.preferences().let { it.sharedPreferences.getInt(it.interstitialLoadingKey, 0) },
            adsManager.preferences().isPurchased(),
            adsManager.adsSettings().isEnabled(),
            InterstitialCallback(this)
        )
    }
}
