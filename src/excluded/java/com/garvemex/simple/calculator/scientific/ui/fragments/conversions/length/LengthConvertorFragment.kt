/*
 * Converts a length typed on an on-screen keypad from one unit to another and shows the result
 * followed by the target unit's label. Each unit label opens a navigation action that carries a
 * key. The result listener registered for that key writes the returned string into the matching
 * label, then converts the current input again. Keypad presses go through onClick, which edits the
 * input text and reconverts whenever it is non-empty. convertValue chooses a factor by matching
 * the exact label text of the target unit and then the source unit, so the labels set here and
 * those returned for a key must match the branch strings character for character.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.length

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults

import databinding.FragmentConvertorBinding

/**
 * Acts as the click listener itself, so one onClick serves every keypad button and tells them
 * apart by view id.
 */
class LengthConvertorFragment : BaseFragment<FragmentConvertorBinding>(R.layout.fragment_length_convertor), View.OnClickListener{
    
    /**
     * ZERO is the length threshold for a non-empty input. RESULT_KEY1 tags results for the source
     * label and RESULT_KEY2 tags results for the target label.
     */
    companion object {
        const val ZERO = 0
        const val RESULT_KEY1 = "key1"
        const val RESULT_KEY2 = "key2"
    }

    /**
     * Registers both result listeners and all keypad listeners. Each handler reads _binding with
     * !! when it runs, not when it is registered, so it must only fire while the binding is set.
     */
    override fun onViewCreatedEverytime() {

        // A result under key1 replaces the source label and then reconverts the current input into
        // the unchanged target unit.
        FragmentResults.setResultListener(this, RESULT_KEY1) { result ->

            _binding!!.conversionLayout.fromUnit.text = result

            // Reconversion happens only for non-empty input; with an empty input the new label is
            // shown and the result text keeps its old value.
            if (_binding!!.conversionLayout.input.text.length > ZERO) {

                try {
                    val inputNumber: Double = _binding!!.conversionLayout.input.text.toString().toDouble()
                    convertValue(inputNumber)
                } catch (e: Exception) {
                    showMessage("Please Enter Input Number")                }
            }
        }

        // Mirrors the key1 listener, but a key2 result replaces the target label instead.
        FragmentResults.setResultListener(this, RESULT_KEY2) { result ->

            _binding!!.conversionLayout.toUnit.text = result

            if (_binding!!.conversionLayout.input.text.length > ZERO) {

                try {
                    val inputNumber: Double = _binding!!.conversionLayout.input.text.toString().toDouble()
                    convertValue(inputNumber)
                } catch (e: Exception) {
                    showMessage("Please Enter Input Number")                }
            }
        }
        
        // Inside apply the receiver is the layout binding, so the fragment has to be named with
        // this@LengthConvertorFragment to register it as the listener.
        _binding!!.conversionLayout.apply {
            dotBtn.setOnClickListener(this@LengthConvertorFragment)
            zeroBtn.setOnClickListener(this@LengthConvertorFragment)
            oneBtn.setOnClickListener(this@LengthConvertorFragment)
            twoBtn.setOnClickListener(this@LengthConvertorFragment)
            threeBtn.setOnClickListener(this@LengthConvertorFragment)
            fourBtn.setOnClickListener(this@LengthConvertorFragment)
            fiveBtn.setOnClickListener(this@LengthConvertorFragment)
            sixBtn.setOnClickListener(this@LengthConvertorFragment)
            sevenBtn.setOnClickListener(this@LengthConvertorFragment)
            eightBtn.setOnClickListener(this@LengthConvertorFragment)
            nineBtn.setOnClickListener(this@LengthConvertorFragment)
            cAllclearBtn.setOnClickListener(this@LengthConvertorFragment)
            cBackspaceBtn.setOnClickListener(this@LengthConvertorFragment)
            title.text = getString(R.string.length_conversion)

            // Swapping exchanges only the two labels and does not reconvert; the result keeps the
            // old figure until the next keypad press or unit selection.
            swapBtn.setOnClickListener {
                // Both labels are read before either is written; otherwise the second assignment
                // would copy back the value the first one had just overwritten.
                val fromUnit: String = fromUnit.text.toString()
                val toUnit: String = toUnit.text.toString()

                // The local Strings shadow the view properties, so this.fromUnit and this.toUnit
                // are needed to reach the TextViews.
                this.fromUnit.text = toUnit
                this.toUnit.text = fromUnit
            }

            // Sends RESULT_KEY1 as the navigation argument, which pairs this label with the key1
            // result listener above.
            this.fromUnit.setOnClickListener {
                findNavController().navigate(
                    LengthConvertorFragmentDirections.actionLengthCoversionScrToUnitsBottomSheet(
                        RESULT_KEY1
                    )
                )
            }

            this.toUnit.setOnClickListener {
                findNavController().navigate(
                    LengthConvertorFragmentDirections.actionLengthCoversionScrToUnitsBottomSheet(
                        RESULT_KEY2
                    )
                )
            }
        }
    }

    /**
     * Both labels start as millimeter, so the first conversion is the identity: input 5 gives "5.0
     * Millimeter (mm)".
     */
    override fun setDefaultUnits() {
        _binding!!.conversionLayout.apply {
            fromUnit.text = "Millimeter (mm)"
            toUnit.text = "Millimeter (mm)"
        }
    }

    /**
     * A null view or an unknown id matches no branch, but control still reaches the reconversion
     * step at the end.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dot_btn -> {
                appendInput(".")
            }

            R.id.zero_btn -> {
                appendInput("0")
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

            // Blanks both the result and the input, so the reconversion step below is skipped.
            R.id.c_allclear_btn -> {
                _binding!!.conversionLayout.tonumberTv.text = ""
                _binding!!.conversionLayout.input.text =""
            }

            // Removes one character from the end. If it was the only character, the result is
            // blanked here, because the empty input means the step below won't overwrite it; for
            // example, "7" becomes "" and the result is cleared.
            R.id.c_backspace_btn -> {
                val text = _binding!!.conversionLayout.input.text.toString()

                if (text.isNotEmpty()) {
                    _binding!!.conversionLayout.input.text = text.dropLast(1)
                    if (text.length == 1) _binding!!.conversionLayout.tonumberTv.text = ""
                }
            }
        }

        // Every button press, including clear and backspace, ends here. An empty input skips
        // conversion, so after all-clear or a backspace to empty the result stays blank.
        if (_binding!!.conversionLayout.input.text.length > ZERO) {

            try {
                val inputNumber: Double = _binding!!.conversionLayout.input.text.toString().toDouble()
                convertValue(inputNumber)
            } catch (e: Exception) {
                showMessage("Please Enter Input Number")            }
        }
    }

    fun appendInput(digits: String) {
        if (_binding!!.conversionLayout.input.text.length > ZERO) {
            if (_binding!!.conversionLayout.tonumberTv.text.contains("Wrong Format", ignoreCase = false)) {
                _binding!!.conversionLayout.input.text = _binding!!.conversionLayout.tonumberTv.text.toString()
                    .replace("=", "")
                _binding!!.conversionLayout.tonumberTv.text = ""
            }
        }

        var text = _binding!!.conversionLayout.input.text.toString()
        _binding!!.conversionLayout.input.text = text + digits
    }

    /**
     * Uses a two-level when: the outer level matches the target label and the inner level matches
     * the source label. An unmatched source hits else and gives 0.0. For example, 3 with source
     * foot and target inch computes 3 * 12 = 36.0 and shows "36.0 Inch (in)".
     */
    fun convertValue(inputValue: Double) {
        val tonumberTv: TextView = _binding!!.conversionLayout.tonumberTv

        val fromUnit: String = _binding!!.conversionLayout.fromUnit.text.toString()
        val toUnit: String = _binding!!.conversionLayout.toUnit.text.toString()

        // Stays 0.0 when the target label matches no outer branch, and that 0.0 is still
        // displayed.
        var finalResult = 0.0

        when (toUnit) {
            "Millimeter (mm)" -> {
                // Integer literals are widened to Double because inputValue is Double, so large
                // factors cannot overflow Int. For example, 2 km gives 2 * 1_000_000 = 2000000.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue
                    "Kilometer (km)" -> inputValue * 1_000_000
                    "Mile (mile)" -> inputValue * 1_609_344
                    "Yard (yd)" -> inputValue * 914.4
                    "Foot (ft)" -> inputValue * 304.8
                    "Inch (in)" -> inputValue * 25.4
                    "Nautical (nmi)" -> inputValue * 1_852_000
                    "Centimeter (cm)" -> inputValue * 10
                    "Decimeter (dm)" -> inputValue * 100
                    "Meter (m)" -> inputValue * 1000
                    else -> 0.0
                }
            }
            "Centimeter (cm)" -> {
                // Centimeter target; for example, 25 mm gives 25 / 10 = 2.5.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue / 10
                    "Centimeter (cm)" -> inputValue
                    "Decimeter (dm)" -> inputValue * 10
                    "Meter (m)" -> inputValue * 100
                    "Kilometer (km)" -> inputValue * 100_000
                    "Mile (mile)" -> inputValue * 160_934
                    "Yard (yd)" -> inputValue * 91.44
                    "Foot (ft)" -> inputValue * 30.48
                    "Inch (in)" -> inputValue * 2.54
                    "Nautical (nmi)" -> inputValue * 185_200
                    else -> 0.0
                }
            }
            "Decimeter (dm)" -> {
                // Decimeter target; for example, 5 m gives 5 * 10 = 50.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue / 100
                    "Centimeter (cm)" -> inputValue / 10
                    "Decimeter (dm)" -> inputValue
                    "Meter (m)" -> inputValue * 10
                    "Kilometer (km)" -> inputValue * 10_000
                    "Mile (mile)" -> inputValue * 16_093.44
                    "Yard (yd)" -> inputValue * 9.144
                    "Foot (ft)" -> inputValue * 3.048
                    "Inch (in)" -> inputValue / 3.937
                    "Nautical (nmi)" -> inputValue * 18_520
                    else -> 0.0
                }
            }
            "Meter (m)" -> {
                // Meter target; for example, 1.5 km gives 1.5 * 1000 = 1500.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue / 1000
                    "Centimeter (cm)" -> inputValue / 100
                    "Decimeter (dm)" -> inputValue / 10
                    "Meter (m)" -> inputValue
                    "Kilometer (km)" -> inputValue * 1000
                    "Mile (mile)" -> inputValue * 1609.344
                    "Yard (yd)" -> inputValue * 0.9144
                    "Foot (ft)" -> inputValue / 3.281
                    "Inch (in)" -> inputValue / 39.37
                    "Nautical (nmi)" -> inputValue * 1852
                    else -> 0.0
                }
            }
            "Kilometer (km)" -> {
                // Kilometer target; for example, 500 m gives 500 / 1000 = 0.5.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue / 1_000_000
                    "Centimeter (cm)" -> inputValue / 100_000
                    "Decimeter (dm)" -> inputValue / 10_000
                    "Meter (m)" -> inputValue / 1000
                    "Kilometer (km)" -> inputValue
                    "Mile (mile)" -> inputValue * 1.609344
                    "Yard (yd)" -> inputValue / 1094
                    "Foot (ft)" -> inputValue / 3281
                    "Inch (in)" -> inputValue / 39370
                    "Nautical (nmi)" -> inputValue * 1.852
                    else -> 0.0
                }
            }
            "Inch (in)" -> {
                // Inch target; for example, 2 yd gives 2 * 36 = 72.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue / 25.4
                    "Centimeter (cm)" -> inputValue / 2.54
                    "Decimeter (dm)" -> inputValue * 3.937
                    "Meter (m)" -> inputValue * 39.37
                    "Kilometer (km)" -> inputValue * 39370.07874
                    "Mile (mile)" -> inputValue * 63360
                    "Yard (yd)" -> inputValue * 36
                    "Foot (ft)" -> inputValue * 12
                    "Inch (in)" -> inputValue
                    "Nautical (nmi)" -> inputValue * 72913.385827
                    else -> 0.0
                }
            }
            "Foot (ft)" -> {
                // Foot target; for example, 1 mile gives 1 * 5280 = 5280.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue / 305
                    "Centimeter (cm)" -> inputValue / 30.48
                    "Decimeter (dm)" -> inputValue / 3.048
                    "Meter (m)" -> inputValue * 3.281
                    "Kilometer (km)" -> inputValue * 3281
                    "Mile (mile)" -> inputValue * 5280
                    "Yard (yd)" -> inputValue * 3
                    "Foot (ft)" -> inputValue
                    "Nautical (nmi)" -> inputValue * 6076
                    "Inch (in)" -> inputValue / 12
                    else -> 0.0
                }
            }
            "Yard (yd)" -> {
                // Yard target; for example, 6 ft gives 6 / 3 = 2.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue * 0.0010936133
                    "Centimeter (cm)" -> inputValue / 91.44
                    "Decimeter (dm)" -> inputValue / 9.144
                    "Meter (m)" -> inputValue * 1.0936
                    "Kilometer (km)" -> inputValue * 1093.61
                    "Mile (mile)" -> inputValue * 1760
                    "Yard (yd)" -> inputValue
                    "Foot (ft)" -> inputValue / 3
                    "Nautical (nmi)" -> inputValue * 2025.37
                    "Inch (in)" -> inputValue / 36
                    else -> 0.0
                }
            }
            "Mile (mile)" -> {
                // Mile target; for example, 3520 yd gives 3520 / 1760 = 2.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue * 6.214e-7
                    "Centimeter (cm)" -> inputValue / 160_934
                    "Decimeter (dm)" -> inputValue / 16_093
                    "Meter (m)" -> inputValue / 1609
                    "Kilometer (km)" -> inputValue / 1.609
                    "Mile (mile)" -> inputValue
                    "Yard (yd)" -> inputValue / 1760
                    "Foot (ft)" -> inputValue / 5280
                    "Nautical (nmi)" -> inputValue * 1.151
                    "Inch (in)" -> inputValue / 63360
                    else -> 0.0
                }
            }
            "Nautical (nmi)" -> {
                // Nautical target; for example, 3704 m gives 3704 / 1852 = 2.0.
                finalResult = when (fromUnit) {
                    "Millimeter (mm)" -> inputValue * 5.4e-7
                    "Centimeter (cm)" -> inputValue / 185200
                    "Decimeter (dm)" -> inputValue / 18520
                    "Meter (m)" -> inputValue / 1852
                    "Kilometer (km)" -> inputValue / 1.852
                    "Mile (mile)" -> inputValue / 1.151
                    "Yard (yd)" -> inputValue / 2025
                    "Foot (ft)" -> inputValue / 6076
                    "Nautical (nmi)" -> inputValue
                    "Inch (in)" -> inputValue / 72913
                    else -> 0.0
                }
            }
        }
        // Double.toString switches to E notation for values of 1e7 and above or below 1e-3. So 10
        // km to millimeter shows "1.0E7 Millimeter (mm)", and 1 mm to mile shows "6.214E-7 Mile
        // (mile)". The label is read again from the view, which holds the same text as toUnit.
        tonumberTv.text= finalResult.toString() + " ${_binding!!.conversionLayout.toUnit.text}"
        // Logs the parsed input under the tag checkInputValue with a trailing space.
        Log.d("checkInputValue",inputValue.toString()+" ")
    }
}
