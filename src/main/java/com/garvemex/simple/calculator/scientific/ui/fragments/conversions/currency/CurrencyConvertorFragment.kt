/*
 * A currency converter screen where a keypad edits the amount field. Pressing equals, or opening
 * the screen, reads the from and to codes and the amount, then queues a Volley string request for
 * the source currency's rates JSON. The response goes to ResponseListener, which is given this
 * fragment. initViews creates the shared requestQueue and ties its stop to ON_DESTROY, and
 * convertCurrency relies on that queue already existing. A banner ad is loaded in initViews and
 * then paused, resumed and destroyed with the fragment's lifecycle.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import callbacks.BannerListener
import callbacks.FromCurrencyListener
import callbacks.ResponseListener
import callbacks.ToCurrencyListener
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.ScreenClickListener
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import app.databinding.FragmentCurrencyConvertorBinding
import extensions.setOnSafeClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Locale

class CurrencyConvertorFragment :
    BaseFragment<FragmentCurrencyConvertorBinding>(R.layout.fragment_currency_convertor),
    View.OnClickListener {
    /**
     * Stays null until initViews runs. convertCurrency dereferences it with !! inside a coroutine,
     * so a null queue throws there, outside the try blocks of its callers.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * The codes are kept lowercase for the URL, and initViews uppercases them for display. For
     * example, "gbp" shows as "GBP" and the request path ends in "/currencies/gbp.json".
     */
    var fromUnit = "gbp"
    var toUnit = "usd"
    var amount = 1.00

    @SuppressLint("SetTextI18n")
    private fun convertCurrency() {
        // The on-screen codes are uppercase, so they are lowered again before being put into the
        // URL path.
        fromUnit = binding.conversionLayout.fromUnitText.text.toString().lowercase(Locale.ROOT)
        toUnit = binding.conversionLayout.toUnitText.text.toString().lowercase(Locale.ROOT)
        // Throws NumberFormatException on empty text or a lone "."; both callers wrap this call in
        // try.
        amount = binding.conversionLayout.amountInput.text.toString().toDouble()
        // The system property "currency.api.base" can replace the default base URL. Only the
        // source code goes into the path, so the target currency must be picked out of the
        // response elsewhere.
        val apiUrl =
            System.getProperty("currency.api.base", "https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@latest/v1") + "/currencies/$fromUnit.json"
        // Each call makes a new Main scope. The IO async only adds the request to the queue, so
        // await finishes once it is queued, not when the reply arrives.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            val responseDeferred = async(Dispatchers.IO) {

                // A network or HTTP error is only logged, and the result views are left as they
                // were.
                val request = StringRequest(apiUrl, ResponseListener(this@CurrencyConvertorFragment)) { Log.d("exception", "${it.message} ") }
                requestQueue!!.add(request)
            }
            responseDeferred.await()
        }
    }


    /**
     * Each digit button appends its character through appendInput. Nothing checks for a second dot
     * or leading zeros, so parsing happens later, when equals is pressed.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dot_btn -> {
                appendInput(".")
            }

            R.id.zero_btn -> {
                appendInput("0")
            }

            // Appends two characters at once, so "12" becomes "1200".
            R.id.doubleZero_btn -> {
                appendInput("00")
            }

            R.id.one_btn -> {
                appendInput("1")
            }

            R.id.two_btn -> {
                appendInput("2")
            }

            R.id.three_btn -> {
                appendInput("3")
            }

            R.id.four_btn -> {
                appendInput("4")
            }

            R.id.five_btn -> {
                appendInput("5")
            }

            R.id.six_btn -> {
                appendInput("6")
            }

            R.id.seven_btn -> {
                appendInput("7")
            }

            R.id.eight_btn -> {
                appendInput("8")
            }

            R.id.nine_btn -> {
                appendInput("9")
            }

            R.id.allClear_btn -> {
                binding.conversionLayout.amountInput.setText("")
                binding.conversionLayout.convertedText.setText("")
                binding.conversionLayout.resultLabel.setText("")
            }

            // Removes only the last character, so "1.5" becomes "1.", which still parses to 1.0.
            R.id.backSpace_btn -> {
                val input = binding.conversionLayout.amountInput.text.toString()
                if (input.isNotEmpty()) {
                    val newInput = input.dropLast(1)
                    binding.conversionLayout.amountInput.setText(newInput)
                }
            }

            // Parses before touching the label, so bad input leaves the label and the result
            // unchanged and sends no request.
            R.id.equal_btn -> {
                try {
                    amount = binding.conversionLayout.amountInput.text.toString().toDouble()
                    binding.conversionLayout.resultLabel.setText("${binding.conversionLayout.amountInput.text} ${binding.conversionLayout.fromUnitText.text}=")
                    convertCurrency()
                } catch (e: Exception) {
                    Log.d("exception", "${e.message} ")
                }

            }
        }
    }

    /**
     * Destroys the banner when the view goes, because it was loaded into this view's placeholder.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        diComponent.bannerAds.destroy()
    }

    /**
     * The banner is paused before super.onPause and resumed before super.onResume, following the
     * fragment's lifecycle.
     */
    override fun onPause() {
        diComponent.bannerAds.pause()
        super.onPause()
    }

    override fun onResume() {
        diComponent.bannerAds.resume()
        super.onResume()
    }

    override fun handleBackPress() {
        popFrom(R.id.currencyConvertorFragment)
    }

    override fun updateViews() {
        binding.conversionLayout.dotButton.setOnClickListener(this)
        binding.conversionLayout.zeroButton.setOnClickListener(this)
        // The double-zero button is looked up by id from the root view instead of through a
        // binding field.
        binding.root.findViewById<View>(R.id.doubleZero_btn).setOnClickListener(this)
        binding.conversionLayout.oneButton.setOnClickListener(this)
        binding.conversionLayout.twoButton.setOnClickListener(this)
        binding.conversionLayout.threeButton.setOnClickListener(this)
        binding.conversionLayout.fourButton.setOnClickListener(this)
        binding.conversionLayout.fiveButton.setOnClickListener(this)
        binding.conversionLayout.sixButton.setOnClickListener(this)
        binding.conversionLayout.sevenButton.setOnClickListener(this)
        binding.conversionLayout.eightButton.setOnClickListener(this)
        binding.conversionLayout.nineButton.setOnClickListener(this)
        binding.conversionLayout.allClearButton.setOnClickListener(this)
        binding.conversionLayout.backSpaceButton.setOnClickListener(this)
        binding.conversionLayout.fromUnitButton.setOnClickListener(this)
        binding.conversionLayout.toUnitButton.setOnClickListener(this)
        binding.conversionLayout.equalButton.setOnClickListener(this)
        binding.conversionLayout.titleText.setText(getString(R.string.currency_conversion))
        binding.conversionLayout.swapButton.setOnClickListener {
            FragmentClickListener(this, 6).onClick(it)
        }
        binding.conversionLayout.fromUnitButton.setOnSafeClick {
            // The selection sheet opens only when the network checker reports a connection;
            // otherwise a toast is shown. Both buttons share the same tag and differ only in the
            // listener, which decides which side gets the chosen currency.
            if (diComponent.networkChecker.isConnected()) {
                val bottomSheet = BottomSheetCurrencySelection()
                bottomSheet.listener = FromCurrencyListener(this@CurrencyConvertorFragment)
                bottomSheet.show(parentFragmentManager, "UnitSelectionBottomSheet")

            } else {
                showToast("Please Connect to Internet")
            }

        }
        binding.conversionLayout.toUnitButton.setOnSafeClick {
            if (diComponent.networkChecker.isConnected()) {
                val bottomSheet = BottomSheetCurrencySelection()
                bottomSheet.listener = ToCurrencyListener(this@CurrencyConvertorFragment)
                bottomSheet.show(parentFragmentManager, "UnitSelectionBottomSheet")

            } else {
                showToast("Please Connect to Internet")
            }

        }
        binding.conversionLayout.backButton.setOnClickListener {
            ScreenClickListener(this, 2).onClick(it)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.conversionLayout.fromUnitText.text = fromUnit.uppercase(Locale.ROOT)
        binding.conversionLayout.toUnitText.text = toUnit.uppercase(Locale.ROOT)
        binding.conversionLayout.amountInput.setText(amount.toString())
        binding.conversionLayout.resultLabel.setText("${binding.conversionLayout.amountInput.text} ${binding.conversionLayout.fromUnitText.text}=")
        try {
            // If creating the queue throws, the catch logs it and skips the first conversion, and
            // the banner still loads.
            requestQueue = Volley.newRequestQueue(requireContext())
            // The queue lives as long as this fragment; its dispatcher threads stop with it.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) requestQueue?.stop()
            })
            // Fetches rates for the default pair straight away, without waiting for the user to
            // press equals.
            convertCurrency()
        } catch (e: Exception) {
            Log.d("exception", "${e.message} ")
        }
        // Premium status, the stored ads setting (default 0) and current connectivity are all
        // passed in at load time.
        diComponent.bannerAds.loadBanner(
            "ConversionBanner",
            globalActivity,
            binding.adsBannerPlaceHolder,
            getString(R.string.admob_banner_conversion_ids),
            diComponent.configKeys.preferences.getInt(diComponent.configKeys.adsKey, 0),
            diComponent.configKeys.isPremium(),
            diComponent.networkChecker.isConnected(),
            CollapsiblePositionType.BOTTOM,
            BannerListener(this)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun appendInput(value: String) {
        // The text is read before the isAdded check, but the field is written only while the
        // fragment is attached.
        val input = binding.conversionLayout.amountInput.text.toString()
        if (isAdded) {
            val newInput = input + value
            binding.conversionLayout.amountInput.setText(newInput)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
