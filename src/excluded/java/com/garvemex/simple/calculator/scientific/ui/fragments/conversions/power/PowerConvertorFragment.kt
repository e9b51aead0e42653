/*
 * Converts a typed power value between five units and shows the result next to the target unit.
 * The keypad buttons add characters to the input text. After every press, and each time a picker
 * sends back a unit name under "key1" (source) or "key2" (target), the input is parsed as a Double
 * and convertValue runs again. convertValue reads both unit labels back from the views, so those
 * labels are the only unit state the fragment keeps. Taps on the unit views go to
 * PowerClickListener with codes 0 to 2.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.power

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.listenResult
import databinding.FragmentPowerConvertorBinding
import handlers.PowerClickListener

/**
 * Converts power between five units. Units are identified only by their display strings, so any
 * label change must be mirrored in convertValue and setDefaultUnits.
 */
class PowerConvertorFragment :
    BaseFragment(R.layout.fragment_power_convertor),
    View.OnClickListener {

    /**
     * This runs on every view creation, so the result listeners, the keypad and the unit taps are
     * all wired up again for each new binding.
     */
    override fun onViewCreatedEverytime() {

        // The returned name replaces the source label. The result is recomputed only when the
        // input is not empty, so picking a unit with an empty field changes nothing else. Text
        // that cannot be parsed, such as "." alone, shows a toast instead of throwing.
        listenResult("key1") {
            with(binding as FragmentPowerConvertorBinding) {
                conversionLayout.fromUnitTv.text = it
                if (conversionLayout.inputTv.text.length > 0) {
                    try {
                        convertValue(conversionLayout.inputTv.text.toString().toDouble())
                    } catch (e: Exception) {
                        showToast("Please Enter Input Number")
                    }
                }
            }
        }
        // This mirrors the "key1" handler but sets the target label.
        listenResult("key2") {
            with(binding as FragmentPowerConvertorBinding) {
                conversionLayout.toUnitTv.text = it
                if (conversionLayout.inputTv.text.length > 0) {
                    try {
                        convertValue(conversionLayout.inputTv.text.toString().toDouble())
                    } catch (e: Exception) {
                        showToast("Please Enter Input Number")
                    }
                }
            }
        }
        (binding as FragmentPowerConvertorBinding).conversionLayout.apply {
            // Every keypad button shares this fragment's onClick, which acts according to the view
            // id.
            dotBtn.setOnClickListener(this@PowerConvertorFragment)
            zeroBtn.setOnClickListener(this@PowerConvertorFragment)
            doubleZeroBtn.setOnClickListener(this@PowerConvertorFragment)
            oneBtn.setOnClickListener(this@PowerConvertorFragment)
            twoBtn.setOnClickListener(this@PowerConvertorFragment)
            threeBtn.setOnClickListener(this@PowerConvertorFragment)
            fourBtn.setOnClickListener(this@PowerConvertorFragment)
            fiveBtn.setOnClickListener(this@PowerConvertorFragment)
            sixBtn.setOnClickListener(this@PowerConvertorFragment)
            sevenBtn.setOnClickListener(this@PowerConvertorFragment)
            eightBtn.setOnClickListener(this@PowerConvertorFragment)
            nineBtn.setOnClickListener(this@PowerConvertorFragment)
            allClearBtn.setOnClickListener(this@PowerConvertorFragment)
            backSpaceBtn.setOnClickListener(this@PowerConvertorFragment)
            titleTv.text = getString(R.string.power_conversion)

            // The codes 0, 1 and 2 mark the tapped view as the whole layout, the source label or
            // the target label. PowerClickListener decides what each code does.
            fromUnitLayout.setOnClickListener(
                PowerClickListener(this@PowerConvertorFragment, 0)
            )

            fromUnitTv.setOnClickListener(
                PowerClickListener(this@PowerConvertorFragment, 1)
            )

            toUnitTv.setOnClickListener(
                PowerClickListener(this@PowerConvertorFragment, 2)
            )
        }
    }

    /**
     * Both unit labels start as Milliwatt; a unit picked later stays while the picker is open.
     */
    override fun setDefaultUnits() {
        with(binding as FragmentPowerConvertorBinding) {
            conversionLayout.fromUnitTv.text = "Milliwatt (mW)"
            conversionLayout.toUnitTv.text = "Milliwatt (mW)"
        }
    }

    private fun appendDigit(digit: String) {
        with(binding as FragmentPowerConvertorBinding) {
            // When the result text contains "Wrong Format", that text, minus any "=", moves into
            // the input and the result is cleared before the new characters are appended.
            if (conversionLayout.inputTv.text.length > 0) {
                if (conversionLayout.tonumberTv.text.contains(
                        "Wrong Format",
                        false
                    )
                ) {
                    conversionLayout.inputTv.text = conversionLayout.tonumberTv.text.toString()
                        .replace("=", "")
                    conversionLayout.tonumberTv.text = ""
                }
            }
            val currentText = conversionLayout.inputTv.text.toString()
            // Characters are appended with no checks, so input such as "1..2" can build up. The
            // parse in onClick catches it and shows a toast.
            conversionLayout.inputTv.text = currentText + digit
        }
    }

    /**
     * The outer when picks the target label and the inner when picks the source label. An
     * unrecognised label on either side gives 0.0. Example: 2 with source "Kilowatt (kW)" and
     * target "Watt (W)" gives 2 * 1e3 = 2000.0.
     */
    private fun convertValue(value: Double) {
        with(binding as FragmentPowerConvertorBinding) {
            val result: Double = when (conversionLayout.toUnitTv.text.toString()) {
                "Horsepower (hp)" -> {
                    when (conversionLayout.fromUnitTv.text.toString()) {
                        "Horsepower (hp)" -> {
                            value
                        }
                        "Kilowatt (kW)" -> {
                            // The horsepower factors depend on the path. Kilowatt and watt use
                            // 1.341 and 746, while milliwatt uses 745699.87. So 1 W gives 1/746 ≈
                            // 0.0013405 hp, but 1000 mW gives about 0.0013410 hp.
                            value * 1.341
                        }
                        "Milliwatt (mW)" -> {
                            value / 745699.87
                        }
                        "Watt (W)" -> {
                            value / 746
                        }
                        "Megawatt (MW)" -> {
                            value * 1341.0
                        }
                        else -> {
                            0.0
                        }
                    }
                }
                "Kilowatt (kW)" -> {
                    when (conversionLayout.fromUnitTv.text.toString()) {
                        "Horsepower (hp)" -> {
                            value / 1.341
                        }
                        "Kilowatt (kW)" -> {
                            value
                        }
                        "Milliwatt (mW)" -> {
                            value / 1e6
                        }
                        "Watt (W)" -> {
                            value / 1e3
                        }
                        "Megawatt (MW)" -> {
                            value * 1e3
                        }
                        else -> {
                            0.0
                        }
                    }
                }
                "Milliwatt (mW)" -> {
                    when (conversionLayout.fromUnitTv.text.toString()) {
                        "Horsepower (hp)" -> {
                            value * 745699.87
                        }
                        "Kilowatt (kW)" -> {
                            value * 1e6
                        }
                        "Milliwatt (mW)" -> {
                            value
                        }
                        "Watt (W)" -> {
                            value * 1000
                        }
                        "Megawatt (MW)" -> {
                            value * 1e9
                        }
                        else -> {
                            0.0
                        }
                    }
                }
                "Watt (W)" -> {
                    when (conversionLayout.fromUnitTv.text.toString()) {
                        "Horsepower (hp)" -> {
                            value * 746.0
                        }
                        "Kilowatt (kW)" -> {
                            value * 1e3
                        }
                        "Milliwatt (mW)" -> {
                            value / 1e3
                        }
                        "Watt (W)" -> {
                            value
                        }
                        "Megawatt (MW)" -> {
                            value * 1e6
                        }
                        else -> {
                            0.0
                        }
                    }
                }
                "Megawatt (MW)" -> {
                    when (conversionLayout.fromUnitTv.text.toString()) {
                        "Horsepower (hp)" -> {
                            value / 1341.0
                        }
                        "Kilowatt (kW)" -> {
                            value / 1e3
                        }
                        "Milliwatt (mW)" -> {
                            value / 1e9
                        }
                        "Watt (W)" -> {
                            value / 1e6
                        }
                        "Megawatt (MW)" -> {
                            value
                        }
                        else -> {
                            0.0
                        }
                    }
                }
                else -> {
                    0.0
                }
            }
            // The result uses Double's default text form followed by the target label, so large
            // values switch to exponent form. Example: 1 MW to mW shows "1.0E9 Milliwatt (mW)".
            conversionLayout.tonumberTv.text = "$result ${conversionLayout.toUnitTv.text}"
            Log.d("checkInputValue", "$value ")
        }
    }

    override fun onClick(view: View?) {
        with(view) {
            // A null view or an id not listed here skips every branch and goes straight to the
            // recompute below.
            when (this?.id) {
                R.id.dot_btn -> {
                    appendDigit(".")
                }
                R.id.zero_btn -> {
                    appendDigit("0")
                }
                // This one press appends two zeros.
                R.id.doubleZero_btn -> {
                    appendDigit("00")
                }
                R.id.one_btn -> {
                    appendDigit("1")
                }
                R.id.two_btn -> {
                    appendDigit("2")
                }
                R.id.three_btn -> {
                    appendDigit("3")
                }
                R.id.four_btn -> {
                    appendDigit("4")
                }
                R.id.five_btn -> {
                    appendDigit("5")
                }
                R.id.six_btn -> {
                    appendDigit("6")
                }
                R.id.seven_btn -> {
                    appendDigit("7")
                }
                R.id.eight_btn -> {
                    appendDigit("8")
                }
                R.id.nine_btn -> {
                    appendDigit("9")
                }
                R.id.c_allclear_btn -> {
                    (binding as FragmentPowerConvertorBinding).apply {
                        // Both fields are cleared. The recompute below then sees an empty input
                        // and leaves the result blank.
                        conversionLayout.inputTv.text = ""
                        conversionLayout.tonumberTv.text = ""
                    }
                }
                R.id.c_backspace_btn -> {
                    with(binding as FragmentPowerConvertorBinding) {
                        val input = conversionLayout.inputTv.text.toString()
                        if (input.isNotEmpty()) {
                            conversionLayout.inputTv.text = input.dropLast(1)
                            // Removing the last character must clear the result here, because the
                            // recompute below skips an empty input and would otherwise leave the
                            // old value showing.
                            if (input.length == 1) conversionLayout.tonumberTv.text = ""
                        }
                    }
                }
            }
            // This runs after every click, including all-clear and backspace, so the result always
            // follows the current input. A parse failure, for example input "." or "1..2", shows a
            // toast and leaves the previous result in place.
            with(binding as FragmentPowerConvertorBinding) {
                if (conversionLayout.inputTv.text.length > 0) {
                    try {
                        convertValue(conversionLayout.inputTv.text.toString().toDouble())
                    } catch (e: java.lang.Exception) {
                        showToast("Please Enter Input Number")
                    }
                }
            }
        }
    }
}
