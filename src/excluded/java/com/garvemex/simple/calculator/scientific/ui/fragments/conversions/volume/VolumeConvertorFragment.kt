/*
 * Converts a typed volume from one unit label to another, with its own on-screen keypad. Keypad
 * clicks reach onClick, which edits the input field through appendInput or the clear and backspace
 * branches. Then, whenever the input is non-empty, onClick parses it as a Double and passes it to
 * showConversion. The from and to units are kept only as the text of two buttons, which
 * setDefaultUnits, the two result listeners and showConversion all read or write, so those label
 * strings are the shared state. showConversion picks a factor by matching both labels exactly and
 * writes the number plus the target label into the output view.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.volume

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.setResultListener
import databinding.FragmentVolumeConvertorBinding
import extensions.setOnSafeClick
import navigation.SelectUnitDirections

/**
 * Being its own View.OnClickListener lets every keypad button share the single onClick dispatcher
 * below.
 */
class VolumeConvertorFragment :
    BaseFragment<FragmentVolumeConvertorBinding>(R.layout.fragment_volume_convertor),
    View.OnClickListener {

    /**
     * Wires the result listeners, keypad, unit buttons and title on the current binding.
     */
    override fun onViewCreatedEverytime() {
        setResultListener(lifecycleOwner = this, requestKey = "key1") {
            binding.conversionLayout.btnFromUnit.text = it
            if (binding.conversionLayout.inputVal.length()>0){
                try {
                    showConversion(binding.conversionLayout.inputVal.text.toString().toDouble())
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")
                }
            }
        }
        // Same as the "key1" listener, but the delivered string replaces the to-unit label, so the
        // output's number and suffix both change on recompute.
        setResultListener(lifecycleOwner = this, requestKey = "key2") {
            binding.conversionLayout.btnToUnit.text = it
            if (binding.conversionLayout.inputVal.length()>0){
                try {
                    showConversion(binding.conversionLayout.inputVal.text.toString().toDouble())
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")

                }
            }
        }
        // All these buttons register this fragment, so onClick tells them apart only by view id. A
        // button whose id matches no branch still triggers the recompute after the when.
        binding.conversionLayout.btnNumDot.setOnClickListener(this)
        binding.conversionLayout.btnNumZero.setOnClickListener(this)
        binding.conversionLayout.btnNumOne.setOnClickListener(this)
        binding.conversionLayout.btnNumTwo.setOnClickListener(this)
        binding.conversionLayout.btnNumThree.setOnClickListener(this)
        binding.conversionLayout.btnNumFour.setOnClickListener(this)
        binding.conversionLayout.btnNumFive.setOnClickListener(this)
        binding.conversionLayout.btnNumEight.setOnClickListener(this)
        binding.conversionLayout.btnNumSix.setOnClickListener(this)
        binding.conversionLayout.btnNumSeven.setOnClickListener(this)
        binding.conversionLayout.btnNumDoubleZero.setOnClickListener(this)
        binding.conversionLayout.btnNumNine.setOnClickListener(this)
        binding.conversionLayout.btnAllClear.setOnClickListener(this)
        binding.conversionLayout.btnBackspace.setOnClickListener(this)
        // Navigates to the volumeConvertorFragment destination through setOnSafeClick, like the
        // unit buttons.
        binding.conversionLayout.conversionIv.setOnSafeClick {navigate(R.id.volumeConvertorFragment) }
        // Both unit buttons open volumeUnitSelectionFragment. The two routes differ only in the
        // boolean given to SelectUnitDirections: true here and false for the to-unit button.
        binding.conversionLayout.btnFromUnit.setOnSafeClick {
            navigate(R.id.volumeUnitSelectionFragment, SelectUnitDirections( true))
        }
        binding.conversionLayout.btnToUnit.setOnSafeClick {
            navigate(R.id.volumeUnitSelectionFragment,  SelectUnitDirections( false))
        }
        // The title comes from a string resource, while the unit labels below are literal strings.
        binding.conversionLayout.convertorTitle.text=getString(R.string.volume_conversion)
    }

    /**
     * These literals must equal the "Milliliter (ml)" branch keys in showConversion character for
     * character. Any other text falls to the else branches and yields 0.0.
     */
    override fun setDefaultUnits() {
        binding.conversionLayout.btnFromUnit.text = "Milliliter (ml)"
        binding.conversionLayout.btnToUnit.text = "Milliliter (ml)"
    }


    /**
     * A null view or an unknown id skips every branch. The parse-and-convert step below still runs
     * on the unchanged input.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dot_btn -> {
                appendInput(".")
            }
            R.id.zero_btn -> {
                appendInput("0")
            }
            // A single press appends two characters, e.g. "5" then "00" gives "500".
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
            // After both fields are cleared, the length check below finds an empty input, so no
            // conversion runs and the output stays blank.
            R.id.c_allclear_btn -> {
                binding.conversionLayout.inputVal.setText("")
                binding.conversionLayout.tonumberTv.setText("")
            }
            // dropLast(1) on a non-empty string removes one character. Backspace to empty clears
            // the output field, since the conversion step is skipped for empty input.
            R.id.c_backspace_btn -> {
                val previousValue = binding.conversionLayout.inputVal.text.toString()
                if (previousValue.isNotEmpty()) {// remove the last character
                    binding.conversionLayout.inputVal.setText(previousValue.dropLast(1))
                    if (previousValue.length == 1) binding.conversionLayout.tonumberTv.setText("")
                }
            }
        }
        if (binding.conversionLayout.inputVal.length()>0){
            try {
                showConversion(binding.conversionLayout.inputVal.text.toString().toDouble())
            } catch (e: Exception) {
                showToast("Please Enter Input Number")
            }
        }
    }

    /**
     * Public helper that adds one keypad token to the end of the input text. The caller then runs
     * the recompute.
     */
    fun appendInput(num: String) {
        if (binding.conversionLayout.inputVal.length()>0){
            // When the output holds "Wrong Format", the input is replaced by the output text with
            // every "=" removed and the output is cleared. This happens only if the input is
            // non-empty.
            if (binding.conversionLayout.tonumberTv.text.contains("Wrong Format")){
                binding.conversionLayout.inputVal.setText(
                    binding.conversionLayout.tonumberTv.text.toString().replace("=","")
                )
                binding.conversionLayout.tonumberTv.text=""
            }
        }
        // Read after any replacement above, so the new token is appended to the restored text and
        // not to the old input.
        val previousInput = binding.conversionLayout.inputVal.text.toString()
        binding.conversionLayout.inputVal.setText("$previousInput$num")
    }

    /**
     * The caller must already have parsed the input; the labels are read fresh from the buttons on
     * each call. Every operand mix of Int and Double gives a Double, so inputVal / 10 is never an
     * integer division.
     */
    fun showConversion(inputVal: Double) {
        val outPutTv = binding.conversionLayout.tonumberTv
        val fromUnit = binding.conversionLayout.btnFromUnit.text.toString()
        val toUnit = binding.conversionLayout.btnToUnit.text.toString()
        // Outer when selects the target label and inner when selects the source label. Each inner
        // value is inputVal times or divided by a fixed factor. Each inner when returns inputVal
        // unchanged when both labels are the same.
        val result: Double = when (toUnit) {
            "Milliliter (ml)" -> {
                // Example: from "Liter (l)" with input 2 gives 1000 * 2 = 2000.0. An unmatched
                // from label gives 0.0 rather than an error.
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal
                    "Centiliter (cl)" -> 10 * inputVal
                    "Deciliter (dl)" -> 100 * inputVal
                    "Liter (l)" -> 1000 * inputVal
                    "Hectoliter (hl)" -> 100000 * inputVal
                    "Kiloliter (kl)" -> 1000000 * inputVal
                    "Fluid ounce (fl oz)" -> 29.574 * inputVal
                    "Gallon (gal)" -> 3785.41 * inputVal
                    "Barrel (bbl)" -> 158987.29 * inputVal
                    "Cubic meter (cc)" -> 1000000 * inputVal
                    "Cubic inch (in³)" -> 16.387 * inputVal
                    "Cubic foot (ft³)" -> 28317 * inputVal
                    else -> 0.0
                }
            }
            "Centiliter (cl)" -> {
                // From millilitres the input is divided, e.g. 25 ml gives 25 / 10 = 2.5
                // centilitres.
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 10
                    "Centiliter (cl)" -> inputVal
                    "Deciliter (dl)" -> 10 * inputVal
                    "Liter (l)" -> 100 * inputVal
                    "Hectoliter (hl)" -> 10000 * inputVal
                    "Kiloliter (kl)" -> 100000 * inputVal
                    "Fluid ounce (fl oz)" -> inputVal * 2.957
                    "Gallon (gal)" -> 379 * inputVal
                    "Barrel (bbl)" -> 15899 * inputVal
                    "Cubic meter (cc)" -> 100000 * inputVal
                    "Cubic inch (in³)" -> 1.639 * inputVal
                    "Cubic foot (ft³)" -> 2832 * inputVal
                    else -> 0.0
                }
            }
            "Deciliter (dl)" -> {
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 100
                    "Centiliter (cl)" -> inputVal / 10
                    "Deciliter (dl)" -> inputVal
                    "Liter (l)" -> 10 * inputVal
                    "Hectoliter (hl)" -> 1000 * inputVal
                    "Kiloliter (kl)" -> 10000 * inputVal
                    "Fluid ounce (fl oz)" -> inputVal / 3.381
                    "Gallon (gal)" -> 37.854 * inputVal
                    "Barrel (bbl)" -> 1590 * inputVal
                    "Cubic meter (cc)" -> 10000 * inputVal
                    "Cubic inch (in³)" -> 0.163871 * inputVal
                    "Cubic foot (ft³)" -> 283.168 * inputVal
                    else -> 0.0
                }
            }
            "Liter (l)" -> {
                // Example: 2500 ml gives 2500 / 1000 = 2.5, shown as "2.5 Liter (l)".
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 1000
                    "Centiliter (cl)" -> inputVal / 100
                    "Deciliter (dl)" -> inputVal / 10
                    "Liter (l)" -> inputVal
                    "Hectoliter (hl)" -> 100 * inputVal
                    "Kiloliter (kl)" -> 1000 * inputVal
                    "Fluid ounce (fl oz)" -> inputVal / 33.814
                    "Gallon (gal)" -> 3.785 * inputVal
                    "Barrel (bbl)" -> inputVal * 158.987
                    "Cubic meter (cc)" -> 1000 * inputVal
                    "Cubic inch (in³)" -> inputVal / 61.024
                    "Cubic foot (ft³)" -> 28.317 * inputVal
                    else -> 0.0
                }
            }
            "Hectoliter (hl)" -> {
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 100000
                    "Centiliter (cl)" -> inputVal / 10000
                    "Deciliter (dl)" -> inputVal / 1000
                    "Liter (l)" -> inputVal / 100
                    "Hectoliter (hl)" -> inputVal
                    "Kiloliter (kl)" -> 10 * inputVal
                    "Fluid ounce (fl oz)" -> inputVal / 3381
                    "Gallon (gal)" -> inputVal / 26.417
                    "Barrel (bbl)" -> 1.59 * inputVal
                    "Cubic meter (cc)" -> 10 * inputVal
                    "Cubic inch (in³)" -> inputVal / 6102
                    "Cubic foot (ft³)" -> inputVal / 3.531
                    else -> 0.0
                }
            }
            "Kiloliter (kl)" -> {
                // Small inputs print in Double's scientific form, e.g. 1 ml gives 1 / 1000000 =
                // 1.0E-6, shown as "1.0E-6 Kiloliter (kl)".
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 1000000
                    "Centiliter (cl)" -> inputVal / 100000
                    "Deciliter (dl)" -> inputVal / 10000
                    "Liter (l)" -> inputVal / 1000
                    "Hectoliter (hl)" -> inputVal / 10
                    "Kiloliter (kl)" -> inputVal
                    "Fluid ounce (fl oz)" -> inputVal / 33814
                    "Gallon (gal)" -> inputVal / 264
                    "Barrel (bbl)" -> inputVal / 6.29
                    "Cubic meter (cc)" -> 1 * inputVal
                    "Cubic inch (in³)" -> inputVal / 61024
                    "Cubic foot (ft³)" -> inputVal / 35.315
                    else -> 0.0
                }
            }
            "Fluid ounce (fl oz)" -> {
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 29.574
                    "Centiliter (cl)" -> inputVal / 2.957
                    "Deciliter (dl)" -> 3.381 * inputVal
                    "Liter (l)" -> inputVal * 33.814
                    "Hectoliter (hl)" -> 3381 * inputVal
                    "Kiloliter (kl)" -> inputVal * 33814
                    "Fluid ounce (fl oz)" -> inputVal
                    "Gallon (gal)" -> 128 * inputVal
                    "Barrel (bbl)" -> 5376 * inputVal
                    "Cubic meter (cc)" -> 33814 * inputVal
                    "Cubic inch (in³)" -> inputVal / 1.805
                    "Cubic foot (ft³)" -> 958 * inputVal
                    else -> 0.0
                }
            }
            "Gallon (gal)" -> {
                // Example: 256 fluid ounces gives 256 / 128 = 2.0 gallons, and 2 barrels gives 42
                // * 2 = 84.0.
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 3785
                    "Centiliter (cl)" -> inputVal / 379
                    "Deciliter (dl)" -> inputVal / 37.854
                    "Liter (l)" -> inputVal / 3.785
                    "Hectoliter (hl)" -> 26.417 * inputVal
                    "Kiloliter (kl)" -> 264.172 * inputVal
                    "Fluid ounce (fl oz)" -> inputVal / 128
                    "Gallon (gal)" -> inputVal
                    "Barrel (bbl)" -> 42 * inputVal
                    "Cubic meter (cc)" -> 264.172 * inputVal
                    "Cubic inch (in³)" -> inputVal / 231
                    "Cubic foot (ft³)" -> 7.481 * inputVal
                    else -> 0.0
                }
            }
            "Barrel (bbl)" -> {
                // Every factor in this branch divides or multiplies a Double, so 84 gallons gives
                // 84 / 42 = 2.0 barrels with no truncation.
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 158987
                    "Centiliter (cl)" -> inputVal / 15899
                    "Deciliter (dl)" -> inputVal / 1590
                    "Liter (l)" -> inputVal / 159
                    "Hectoliter (hl)" -> inputVal / 1.59
                    "Kiloliter (kl)" -> inputVal * 6.290
                    "Fluid ounce (fl oz)" -> inputVal / 5376
                    "Gallon (gal)" -> inputVal / 42
                    "Barrel (bbl)" -> inputVal
                    "Cubic meter (cc)" -> inputVal * 6.29
                    "Cubic inch (in³)" -> inputVal / 9702
                    "Cubic foot (ft³)" -> inputVal / 5.615
                    else -> 0.0
                }
            }
            "Cubic meter (cc)" -> {
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 1000000
                    "Centiliter (cl)" -> inputVal / 100000
                    "Deciliter (dl)" -> inputVal / 10000
                    "Liter (l)" -> inputVal / 1000
                    "Hectoliter (hl)" -> inputVal / 10
                    "Kiloliter (kl)" -> inputVal
                    "Fluid ounce (fl oz)" -> inputVal / 33814
                    "Gallon (gal)" -> inputVal / 264
                    "Barrel (bbl)" -> inputVal / 6.29
                    "Cubic meter (cc)" -> inputVal
                    "Cubic inch (in³)" -> inputVal / 61024
                    "Cubic foot (ft³)" -> inputVal / 35.315
                    else -> 0.0
                }
            }
            "Cubic inch (in³)" -> {
                // Example: 2 cubic feet gives 1728 * 2 = 3456.0 cubic inches.
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 16.387
                    "Centiliter (cl)" -> inputVal / 1.639
                    "Deciliter (dl)" -> 6.10237 * inputVal
                    "Liter (l)" -> 61.024 * inputVal
                    "Hectoliter (hl)" -> 6102.37 * inputVal
                    "Kiloliter (kl)" -> 61023.7 * inputVal
                    "Fluid ounce (fl oz)" -> inputVal * 1.805
                    "Gallon (gal)" -> 231 * inputVal
                    "Barrel (bbl)" -> 9702 * inputVal
                    "Cubic meter (cc)" -> 61023.7 * inputVal
                    "Cubic inch (in³)" -> inputVal
                    "Cubic foot (ft³)" -> 1728 * inputVal
                    else -> 0.0
                }
            }
            "Cubic foot (ft³)" -> {
                // Inverse direction of the cubic-inch branch: 3456 cubic inches gives 3456 / 1728
                // = 2.0.
                when (fromUnit) {
                    "Milliliter (ml)" -> inputVal / 28317
                    "Centiliter (cl)" -> inputVal / 2832
                    "Deciliter (dl)" -> inputVal / 283
                    "Liter (l)" -> inputVal / 28.317
                    "Hectoliter (hl)" -> 3.531 * inputVal
                    "Kiloliter (kl)" -> inputVal * 35.315
                    "Fluid ounce (fl oz)" -> inputVal / 958
                    "Gallon (gal)" -> inputVal / 7.481
                    "Barrel (bbl)" -> inputVal * 5.615
                    "Cubic meter (cc)" -> inputVal * 35.315
                    "Cubic inch (in³)" -> inputVal / 1728
                    "Cubic foot (ft³)" -> inputVal
                    else -> 0.0
                }
            }
            else -> 0.0

        }
        // Output is the Double's default text, so whole numbers keep ".0". The label is read again
        // from the button, e.g. "2.5 Liter (l)".
        outPutTv.text = "$result ${binding.conversionLayout.btnToUnit.text}"
        // Logs only the parsed input under the tag "checkInputValue", not the result.
        Log.d("checkInputValue", "$inputVal ")
    }

}
