/*
 * Runs a basic calculator screen. Digit and operator buttons build an input string, and the
 * equals, percentage and backspace buttons pass that string to calculate. calculate rewrites it
 * into a script expression, evaluates it with a Rhino script engine, rounds the value and writes
 * "= value" or an error into the result view. A valid result in the result view becomes the new
 * input as soon as an operator or percentage is pressed, so calculations can be chained. The
 * screen also wires toolbar navigation, banner and interstitial ads, an update check and a
 * landscape activity, and it forwards pause, resume and destroy to the banner.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import callbacks.BannerListener as AdBannerListener
import ads.AdState
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable
import com.garvemex.simple.calculator.scientific.ui.activities.landScape.LandScapeActivity
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import databinding.FragmentHomeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.UpdateCompleteListener
import extensions.setOnSafeClick
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager

class FragmentHome :
    BaseFragment<FragmentHomeBinding>(R.layout.fragment_home), View.OnClickListener {
    /**
     * Set in initViews. If no engine answers to "rhino", eval yields null, BigDecimal("null")
     * throws, and every calculation shows "= Wrong Format".
     */
    var scriptEngine: ScriptEngine? = null
    /**
     * Holds the first entry of the history list as read in equalClicked, or null when that list is
     * empty or null.
     */
    var historyTable: HistoryTable? = null

    companion object {
        const val ZERO = 0

        /**
         * Plain concatenation with no checks, so repeated dots or leading zeros stay in the input
         * until calculate trims zero runs.
         */
        fun appendToInput(home: FragmentHome, value: String) {
            val currentInput = home.binding.inputText.text.toString()
            home.binding.inputText.text = currentInput + value
        }
    }

    override fun handleBackPress() {
        globalMainActivity.onBackPressAction()
    }

    /**
     * Loads the home banner and binds each toolbar icon to a logged event and a navigation step
     * from fragmentHome. It also clears the first-launch flag each time it runs.
     */
    @SuppressLint("DiscouragedPrivateApi")
    override fun updateViews() {
        // The banner config value is read from preferences with a default of 0. Premium and
        // connectivity state are passed along so the ads helper can decide whether to show the
        // banner.
        diComponent.bannerAds.loadBanner("HomeBanner", globalActivity, binding.adsBannerPlaceHolder, getString(R.string.admob_banner_home_ids), diComponent.configKeys.preferences.getInt(diComponent.configKeys.bannerConfigKey, 0), diComponent.configKeys.isPremium(), diComponent.networkChecker.isConnected(), CollapsiblePositionType.BOTTOM, AdBannerListener(this))
        globalMainActivity.toolBar.findViewById<View>(R.id.ifv_navigation_icon).setOnSafeClick {
                AdState.logEvent("HOME_TOOLS_ICON")
                navigateTo(R.id.fragmentHome, R.id.action_fragmentHome_to_menuFragment)
        }
        globalMainActivity.toolBar.findViewById<View>(R.id.siv_premium).setOnSafeClick {
                // Premium users go to the manage screen. Only non-premium users log an event and
                // go to the purchase screen.
                if (diComponent.configKeys.isPremium()) {
                    navigateTo(R.id.fragmentHome, R.id.manageFragment)
                } else {
                    AdState.logEvent("HOME_PREMIUM_ICON")
                    navigateTo(R.id.fragmentHome, R.id.action_fragmentHome_to_premiumFragment)
                }
        }
        globalMainActivity.toolBar.findViewById<View>(R.id.ifv_option).setOnSafeClick {
                AdState.logEvent("HOME_SETTING_ICON")
                navigateTo(R.id.fragmentHome, R.id.fragmentSetting)
        }
        globalMainActivity.toolBar.findViewById<View>(R.id.siv_history).setOnSafeClick {
                AdState.logEvent("HOME_HISTORY_ICON")
                navigateTo(R.id.fragmentHome, R.id.action_fragmentHome_to_historyFragment)
        }
        diComponent.configKeys.setFirstLaunch(false)
        binding.sivSwitch.setOnSafeClick {
                AdState.logEvent("HOME_SCIENTIFIC_ICON")
                navigateTo(R.id.fragmentHome, R.id.action_fragmentHome_to_scientificFragment)
        }
        binding.sivLandScape.setOnSafeClick {
                AdState.logEvent("HOME_LANDSCAPE_ICON")
                val context = globalMainActivity
                context.startActivity(
                    Intent(
                        context,
                        LandScapeActivity::class.java
                    )
                )
        }
    }

    /**
     * Creates the script engine first, because calculate depends on it. It then sets the update
     * type before registering the update listener, shows an interstitial only when ads are
     * enabled, and routes all 20 calculator buttons to onClick.
     */
    override fun initViews() {
        scriptEngine = ScriptEngineManager().getEngineByName("rhino")
        runWhenResumed { }
        // Forced (immediate) in-app update check
        globalMainActivity.appUpdateManager.updateType = 1
        val manager = globalMainActivity.appUpdateManager
        // Captured by the listener. The update starts only if the listener calls this lambda.
        val onForceUpdate = { globalMainActivity.appUpdateManager.startUpdate(globalActivity) }
        manager.playUpdateManager.appUpdateInfo.addOnCompleteListener(
            UpdateCompleteListener(4, manager, onForceUpdate)
        )
        if (diComponent.interstitialAds.isAdsEnabled()) {
            diComponent.interstitialAds.showInterstitial(globalActivity, HomeAdCallback())
        }
        AdState.logEvent("HOME_SCREEN")
        binding.dotBtn.setOnClickListener(this)
        binding.zeroBtn.setOnClickListener(this)
        binding.oneBtn.setOnClickListener(this)
        binding.twoBtn.setOnClickListener(this)
        binding.threeBtn.setOnClickListener(this)
        binding.fourBtn.setOnClickListener(this)
        binding.fiveBtn.setOnClickListener(this)
        binding.sixBtn.setOnClickListener(this)
        binding.sevenBtn.setOnClickListener(this)
        binding.eightBtn.setOnClickListener(this)
        binding.nineBtn.setOnClickListener(this)
        binding.doubleZeroBtn.setOnClickListener(this)
        binding.percentageBtn.setOnClickListener(this)
        binding.allClearBtn.setOnClickListener(this)
        binding.backspaceHomeBtn.setOnClickListener(this)
        binding.equalBtn.setOnClickListener(this)
        binding.divideHomeBtn.setOnClickListener(this)
        binding.multipleBtn.setOnClickListener(this)
        binding.minusBtn.setOnClickListener(this)
        binding.plusBtn.setOnClickListener(this)
    }

    /**
     * If the result view holds a value rather than an error, that value with "=" removed replaces
     * the input. For example, "= 12" becomes " 12", keeping the space, and pressing "+" then gives
     * " 12+".
     */
    @SuppressLint("SetTextI18n")
    fun appendOperator(symbol: String) {
        if (binding.resultText.text.toString().isNotEmpty() && !binding.resultText.text.contains(
                "Wrong Format"
            ) && !binding.resultText.text.contains("divide")
        ) {
            binding.inputText.text = binding.resultText.text.toString().replace("=", "")
            binding.resultText.text = ""
        }

        val currentText = binding.inputText.text.toString()

        // Empty input gets a leading zero, so "+" becomes "0+".
        if (currentText.isEmpty()) {
            appendToInput(this, "0$symbol")
        } else {
            // Only the four operators count as trailing. "5." followed by "+" becomes "5.+".
            val lastChar = currentText.last().toString()
            // A trailing operator is replaced instead of stacking a second one
            if (lastChar == "+" || lastChar == "-" || lastChar == "x" || lastChar == "÷") {
                binding.inputText.text = currentText.dropLast(1) + symbol
            } else {
                appendToInput(this, symbol)
            }
        }
    }

    /**
     * Splits the expression into digit-and-dot runs and other runs, rewrites "^" and integer runs,
     * wraps the result as "1*(...)", converts it to script syntax, evaluates it, and shows the
     * outcome rounded to 8 places.
     */
    @SuppressLint("SetTextI18n")
    fun calculate(expression: String) {
        val regex: Regex = """([\d.]+)|([^\d.]+)""".toRegex()
        val parts = regex.findAll(expression).map {
            when {
                it.value == "^" -> {
                    "^("
                }
                else -> {
                    // Runs containing a dot, such as "0.50", are not all digits and are kept as
                    // they are. "000" trims to empty and becomes "0".
                    it.value.takeIf { v -> v.all { c -> c.isDigit() } }?.trimStart('0')?.ifEmpty { "0" } ?: it.value // "010" is ten, not octal
                }
            }
        }.joinToString("")
        val s = "1*($parts)"

        var result = try {
            var updatedEquation = s

            val powerIndex: ArrayList<Int> = ArrayList()
            var startIndex = 0

            // Positions are taken from s, not from updatedEquation, so they stay fixed while
            // updatedEquation changes length. None of this fragment's buttons append "^".
            while (startIndex in 0 until s.length) {
                val index: Int = s.indexOf("^", startIndex)
                if (index != -1) {
                    powerIndex.add(index)
                    startIndex = index + 1
                } else {
                    break
                }
            }
            // Rewrite every "base^(" into "Math.pow(base," for the script engine
            val size = powerIndex.size
            for (i in 0 until size) {
                // Walks left over digits to find where the base starts. s always begins with
                // "1*(", so a non-digit is always reached and the loop ends through its break.
                var step = powerIndex[i] - 1
                while (-1 < step) {
                    if (Character.isDigit(s[step])) {
                        step--
                    } else {
                        Log.i(
                            "information",
                            "Start index: $step"
                        )
                        Log.i(
                            "information",
                            "End index: ${powerIndex[i]}"
                        )

                        val equationBaseAndExponent =
                            s.substring(step + 1, powerIndex[i] + 2)
                        Log.i("information", equationBaseAndExponent)

                        val powerBase = s.substring(step + 1, powerIndex[i])
                        // The base is digits only, so it needs no escaping. Every "base^(" in the
                        // equation becomes "Math.pow(base,".
                        val pattern = "$powerBase\\^\\("
                        updatedEquation =
                            pattern.toRegex().replace(updatedEquation, "Math.pow($powerBase,")
                        break
                    }
                }
            }

            // "%" becomes "/100", so "200+10%" evaluates as 200+10/100 = 200.1. "x" and "÷" map to
            // the script's "*" and "/".
            updatedEquation = updatedEquation.replace("%".toRegex(), "/100")
            var operationText = updatedEquation.replace("x".toRegex(), "*")
            operationText = operationText.replace("÷".toRegex(), "/")
            val evaluationResult = scriptEngine?.eval(operationText)
            Log.i("information", "Result: $evaluationResult")

            // Both "Infinity" and "-Infinity" end with this text, and return leaves calculate
            // after setting the message. For 0÷0 the result is NaN, BigDecimal rejects it, and the
            // catch shows "Wrong Format".
            if (evaluationResult.toString().endsWith("Infinity")) return binding.resultText.setText("= Can't divide by zero")
            // For 1÷3, the script gives 0.3333333333333333, which rounds half-up to "0.33333333".
            // toPlainString keeps the value out of exponent form.
            val bd = BigDecimal(evaluationResult.toString())
            val bd2 = bd.setScale(8, RoundingMode.HALF_UP)
            bd2.toPlainString()
        } catch (e: Exception) {
            binding.resultText.text = "= Wrong Format"
            return
        }

        if (result == "Infinity") {
            binding.resultText.text = "= Can't divide by zero"
        } else {
            // Scale 8 always leaves a decimal point, and the regex strips trailing zeros and a
            // bare dot: "5.00000000" becomes "5", "2.50000000" becomes "2.5" and "10.00000000"
            // becomes "10".
            if (result.contains(".")) {
                result = result.replace("\\.?0*$".toRegex(), "")
                // Any result longer than 14 characters, counting a sign or dot, is shown in
                // scientific form with up to 10 fraction digits. Locale.US keeps "." as the
                // separator, so 123456789012345 becomes "1.2345678901E14".
                if (result.length > 14) {
                    val symbols = DecimalFormatSymbols(Locale.US)
                    val bigDecimal = BigDecimal(result)
                    val formatter = DecimalFormat("0.##########E0", symbols)
                    val scientificNotation = formatter.format(bigDecimal)
                    binding.resultText.text = "= $scientificNotation"
                } else {
                    binding.resultText.text = "= $result"

                }
            }
        }
    }

    /**
     * Reads the history list off the main thread and stores its first entry. calculate runs from
     * invokeOnCompletion, after the read ends, and it runs even if the coroutine was cancelled or
     * failed.
     */
    private fun equalClicked() {
        AdState.logEvent("HOME_EQUAL_BUTTON")
        if (binding.inputText.text.toString().isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                // Latest saved calculation, read off the main thread
                historyTable = withContext(
                    Dispatchers.Default
                ) {
                    diComponent.historyViewModel.histories.value.orEmpty()
                }.firstOrNull()
            }.invokeOnCompletion {
                calculate(binding.inputText.text.toString())
            }
        }
    }

    /**
     * Dispatches on the view id. A null view matches no branch, and each branch ends by giving the
     * tapped button the bounce effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.dot_btn -> {
                appendToInput(this, ".")
                globalMainActivity.setupBounceTouch(binding.dotBtn)
            }

            R.id.allClear_btn -> {
                binding.inputText.text = ""
                binding.resultText.text = ""
                globalMainActivity.setupBounceTouch(binding.allClearBtn)
            }

            R.id.backspaceHome_btn -> {
                val currentText = binding.inputText.text.toString()
                if (currentText.isNotEmpty()) {
                    binding.inputText.text = currentText.dropLast(1)
                    // Updates the result live. Deleting the last character makes calculate see
                    // "1*()", which is a syntax error, so the next line clears the "Wrong Format"
                    // that it leaves.
                    calculate(binding.inputText.text.toString())
                    if (binding.inputText.text.isEmpty()) binding.resultText.text = ""
                }
                globalMainActivity.setupBounceTouch(binding.backspaceHomeBtn)
            }

            R.id.equal_btn -> {
                // equalClicked runs only while the fragment is attached, since it reads binding
                // and diComponent after an async step.
                if (isAdded) equalClicked()
                globalMainActivity.setupBounceTouch(binding.equalBtn)
            }

            R.id.percentage_btn -> {
                // A valid result becomes the input, just as in appendOperator.
                if (binding.resultText.text.toString()
                        .isNotEmpty() && !binding.resultText.text.contains("Wrong Format") && !binding.resultText.text.contains("divide")
                ) {
                    binding.inputText.text = binding.resultText.text.toString().replace("=", "")
                    binding.resultText.text = ""
                }
                if (binding.inputText.text.toString().isNotEmpty()) {
                    // The "%" is added only for evaluation and the input text keeps none. "50"
                    // shows "= 0.5".
                    calculate(binding.inputText.text.toString() + "%")
                }
                globalMainActivity.setupBounceTouch(binding.percentageBtn)
            }

            R.id.divideHome_btn -> {
                appendOperator("÷")
                globalMainActivity.setupBounceTouch(binding.divideHomeBtn)
            }

            R.id.multiple_btn -> {
                appendOperator("x")
                globalMainActivity.setupBounceTouch(binding.multipleBtn)
            }

            R.id.minus_btn -> {
                appendOperator("-")
                globalMainActivity.setupBounceTouch(binding.minusBtn)
            }

            R.id.plus_btn -> {
                appendOperator("+")
                globalMainActivity.setupBounceTouch(binding.plusBtn)
            }

            R.id.zero_btn -> {
                appendToInput(this, "0")
                globalMainActivity.setupBounceTouch(binding.zeroBtn)
            }

            R.id.doubleZero_btn -> {
                // Leading zeros from this button, such as "007", are trimmed to "7" by calculate.
                appendToInput(this, "00")
                globalMainActivity.setupBounceTouch(binding.doubleZeroBtn)
            }

            R.id.one_btn -> {
                appendToInput(this, "1")
                globalMainActivity.setupBounceTouch(binding.oneBtn)
            }

            R.id.two_btn -> {
                appendToInput(this, "2")
                globalMainActivity.setupBounceTouch(binding.twoBtn)
            }

            R.id.three_btn -> {
                appendToInput(this, "3")
                globalMainActivity.setupBounceTouch(binding.threeBtn)
            }

            R.id.four_btn -> {
                appendToInput(this, "4")
                globalMainActivity.setupBounceTouch(binding.fourBtn)
            }

            R.id.five_btn -> {
                appendToInput(this, "5")
                globalMainActivity.setupBounceTouch(binding.fiveBtn)
            }

            R.id.six_btn -> {
                appendToInput(this, "6")
                globalMainActivity.setupBounceTouch(binding.sixBtn)
            }

            R.id.seven_btn -> {
                appendToInput(this, "7")
                globalMainActivity.setupBounceTouch(binding.sevenBtn)
            }

            R.id.eight_btn -> {
                appendToInput(this, "8")
                globalMainActivity.setupBounceTouch(binding.eightBtn)
            }

            R.id.nine_btn -> {
                appendToInput(this, "9")
                globalMainActivity.setupBounceTouch(binding.nineBtn)
            }
        }
    }

    override fun onPause() {
        // The banner is paused before the fragment's own pause and resumed before super.onResume
        // below.
        diComponent.bannerAds.pause()
        super.onPause()
    }

    override fun onResume() {
        diComponent.bannerAds.resume()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed after the view is torn down. Its next load happens through
        // updateViews.
        diComponent.bannerAds.destroy()
    }

}
