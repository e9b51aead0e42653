/*
 * Builds a number from keypad presses, converts it between two area units chosen on a separate
 * selection screen, and shows the result with the target unit's label. Digit, clear and backspace
 * buttons all go through onClick, which edits the input text and then reruns the conversion
 * whenever the input is non-empty. The chosen units exist only as the text of the from and to
 * buttons. Result listeners write the picked label there, and convertValue reads it back, so those
 * label strings are the state linking selection to arithmetic. convertValue picks a factor by
 * matching both labels exactly and writes "value label" into the result view.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.area

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import databinding.FragmentAreaConvertorBinding
import extensions.onSafeClick
import navigation.UnitSelectionArgs

/**
 * Registers itself as the click listener for the keypad buttons, so one onClick dispatches by view
 * id instead of one lambda per button.
 */
class AreaConvertorFragment : BaseFragment<FragmentAreaConvertorBinding>(R.layout.fragment_area_convertor),
    View.OnClickListener {

    /**
     * Wires the two unit-result listeners, the keypad and the navigation buttons against the
     * current binding. Each listener re-reads the input text when it fires rather than holding a
     * parsed number.
     */
    override fun onViewCreatedEverytime() {

        // Receives the label picked for the source unit. Writing it into btnFromUnit is what
        // convertValue later reads, so it must equal one of that method's branch strings exactly
        // or the result becomes 0.0.
        setResultListener("key1") { submittedText ->
            binding.conversionLayout.btnFromUnit.setText(submittedText)
            // Reconverts at once so the shown result follows the new unit. With empty input
            // nothing runs and the old result text stays as it was.
            if (binding.conversionLayout.inputTv.text.length > DEFAULT_ZERO) {
                try {
                    val inputNumber = binding.conversionLayout.inputTv.text.toString().toDouble()
                    convertValue(inputNumber)
                } catch (e: Exception) {
                    showMessage("Please Enter Input Number")
                }
            }
        }

        // Same flow for the target unit, which also decides the label appended to the result text.
        setResultListener("key2") { submittedText ->
            binding.conversionLayout.btnToUnit.setText(submittedText)
            if (binding.conversionLayout.inputTv.text.length > DEFAULT_ZERO) {
                try {
                    val inputNumber = binding.conversionLayout.inputTv.text.toString().toDouble()
                    convertValue(inputNumber)
                } catch (e: Exception) {
                    showMessage("Please Enter Input Number")
                }
            }
        }


        // Fourteen keypad buttons share this fragment as listener. A button left out here does not
        // react, and one added here needs a matching id branch in onClick.
        binding.conversionLayout.dotBtn.setOnClickListener(this)
        binding.conversionLayout.zeroBtn.setOnClickListener(this)
        binding.conversionLayout.nineBtn.setOnClickListener(this)
        binding.conversionLayout.twoBtn.setOnClickListener(this)
        binding.conversionLayout.threeBtn.setOnClickListener(this)
        binding.conversionLayout.sixBtn.setOnClickListener(this)
        binding.conversionLayout.fiveBtn.setOnClickListener(this)
        binding.conversionLayout.eightBtn.setOnClickListener(this)
        binding.conversionLayout.sevenBtn.setOnClickListener(this)
        binding.conversionLayout.oneBtn.setOnClickListener(this)
        binding.conversionLayout.doubleZeroBtn.setOnClickListener(this)
        binding.conversionLayout.fourBtn.setOnClickListener(this)
        binding.conversionLayout.cAllclearBtn.setOnClickListener(this)
        binding.conversionLayout.cBackspaceBtn.setOnClickListener(this)

        // Navigates to the destination registered under R.id.areaConvertorFragment.
        binding.conversionLayout.conversionIv.onSafeClick {
            navigate(R.id.areaConvertorFragment)
        }

        // Both unit buttons open the same selection destination. Only the Boolean in
        // UnitSelectionArgs differs: true here for the source unit, false below for the target.
        binding.conversionLayout.btnFromUnit.onSafeClick {
            navigateWithArgs(R.id.areaUnitSelectionFragment, UnitSelectionArgs(true))
        }
        binding.conversionLayout.btnToUnit.onSafeClick {
            navigateWithArgs(R.id.areaUnitSelectionFragment, UnitSelectionArgs(false))
        }

    }

    /**
     * Both buttons start on the same label, so the first conversion is the identity branch: typing
     * 5 shows "5.0 Square centimeter (cm²)". These strings must stay identical to the keys matched
     * in convertValue.
     */
    override fun setDefaultUnits() {
        binding.conversionLayout.btnFromUnit.text = "Square centimeter (cm²)"
        binding.conversionLayout.btnToUnit.text = "Square centimeter (cm²)"
        // The title comes from a string resource. The unit labels are literals because
        // convertValue compares them against literal strings.
        binding.conversionLayout.titleTv.text = getString(R.string.area_conversion)
    }

    /**
     * Edits the input text for the pressed key, then falls through to one shared conversion step.
     * Every key, including clear and backspace, therefore ends with a reconversion attempt.
     */
    override fun onClick(v: View?) {

        // When v is null, v?.id is null and matches no branch, so only the trailing conversion
        // runs.
        when (v?.id) {
            R.id.dot_btn -> appendInput(".")
            R.id.zero_btn -> appendInput("0")
            R.id.doubleZero_btn -> appendInput("00")
            R.id.one_btn -> appendInput("1")
            R.id.two_btn -> appendInput("2")
            R.id.three_btn -> appendInput("3")
            R.id.four_btn -> appendInput("4")
            R.id.five_btn -> appendInput("5")
            R.id.six_btn -> appendInput("6")
            R.id.seven_btn -> appendInput("7")
            R.id.eight_btn -> appendInput("8")
            R.id.nine_btn -> appendInput("9")
            // Clearing empties both views. The input is then empty, so the trailing conversion is
            // skipped and the result stays blank.
            R.id.c_allclear_btn -> {
                binding.conversionLayout.inputTv.text = ""
                binding.conversionLayout.tonumberTv.text = ""
            }
            // When backspace empties the input, no conversion runs, so the result is cleared here.
            R.id.c_backspace_btn -> {
                val previousValue =
                    binding.conversionLayout.inputTv.text.toString()
                // On empty input backspace changes nothing.
                if (previousValue.isNotEmpty()) {
                    binding.conversionLayout.inputTv.text =
                        previousValue.dropLast(1)
                    if (previousValue.length == 1) binding.conversionLayout.tonumberTv.text = ""
                }
            }
        }


        // This is the shared tail of every click. With input "12" and units m² to cm²,
        // convertValue(12.0) writes "120000.0 Square centimeter (cm²)".
        if (binding.conversionLayout.inputTv.text.length > DEFAULT_ZERO) {
            try {
                val inputNumber = binding.conversionLayout.inputTv.text.toString().toDouble()
                convertValue(inputNumber)
            } catch (e: Exception) {
                showMessage("Please Enter Input Number")
            }
        }


    }

    /**
     * Appends one key's text to the input without validating it, so the text can hold several dots
     * and later fail to parse.
     */
    fun appendInput(value: String) {

        if (binding.conversionLayout.inputTv.text.length > DEFAULT_ZERO) {
            // Only when the input is non-empty and the result view contains "Wrong Format" does
            // this run: the result text with every "=" removed replaces the input, and the result
            // is cleared before the key is appended.
            if (binding.conversionLayout.tonumberTv.text.contains("Wrong Format")) {
                binding.conversionLayout.inputTv.text =
                    binding.conversionLayout.tonumberTv.text.toString().replace("=", "")
                binding.conversionLayout.tonumberTv.text = ""
            }
        }

        val previousValue =
            binding.conversionLayout.inputTv.text.toString()
        // Plain string concatenation: "12" plus "00" gives "1200".
        val finalValue = "$previousValue$value"

        binding.conversionLayout.inputTv.text = finalValue
    }

    // Converts the amount from the selected "from" unit to the "to" unit and shows the result
    fun convertValue(amount: Double) {

        // Starts from the input so each branch only scales it by one factor. Identity branches
        // multiply by 1.
        var resultVal: Double = amount
        // Logs the raw amount under the checkInputValue tag on every conversion.
        Log.d("checkInputValue", "$amount ")

        // Units are read back from the button labels rather than stored in fields, so the buttons'
        // text is the single source of the current selection.
        val fromunit = binding.conversionLayout.btnFromUnit.text.toString()
        val tounit = binding.conversionLayout.btnToUnit.text.toString()

        // The outer match is on the target label and the inner match on the source label. Each
        // pair carries its own constant, applied as either a multiply or a divide, so editing one
        // direction leaves its reverse pair untouched.
        when (tounit) {
            "Square meter (m²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal *= 1
                    }
                    "Square decimeter (dm²)" -> {
                        // 5 dm² gives 5 / 100 = 0.05 m².
                        resultVal /= 100
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 10000
                    }
                    "Square foot (ft²)" -> {
                        // 100 ft² gives 100 / 10.764 ≈ 9.29 m².
                        resultVal /= 10.764
                    }
                    "Square inch (in²)" -> {
                        resultVal /= 1550

                    }
                    "Square yard (yd²)" -> {
                        resultVal /= 1.196


                    }
                    "Square mile (mi²)" -> {
                        // 1 mi² gives 2589988.110336 m².
                        resultVal *= 2589988.110336

                    }
                    "Acre (ac)" -> {
                        resultVal *= 4046.86
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 10000

                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 1000000

                    }
                    "Are (a)" -> {
                        resultVal *= 100

                    }
                    else -> {
                        // A source label missing from this inner match yields 0.0, which is still
                        // shown as "0.0" plus the target label.
                        resultVal = 0.0
                    }
                }

            "Square decimeter (dm²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal *= 100
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal *= 1
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 100
                    }
                    "Square foot (ft²)" -> {
                        resultVal *= 9.2903
                    }
                    "Square inch (in²)" -> {
                        // 31 in² gives 31 / 15.5 = 2.0 dm².
                        resultVal /= 15.5
                    }
                    "Square yard (yd²)" -> {
                        resultVal *= 83.613
                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 258998811.0336
                    }
                    "Acre (ac)" -> {
                        resultVal *= 404686
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 1000000
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 100000000
                    }
                    "Are (a)" -> {
                        resultVal *= 10000
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }

            "Square centimeter (cm²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal *= 10000
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal *= 100
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal *= 1
                    }
                    "Square foot (ft²)" -> {
                        // 3 ft² gives 3 × 929.0304 = 2787.0912 cm².
                        resultVal *= 929.0304
                    }
                    "Square inch (in²)" -> {
                        resultVal *= 6.4516
                    }
                    "Square yard (yd²)" -> {
                        resultVal *= 8361.27

                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 25899881103.36
                    }
                    "Acre (ac)" -> {
                        resultVal *= 40468564.224
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 100000000
                    }
                    "Square kilometer (km²)" -> {
                        // This literal exceeds Int range, so it is a Long. Double times Long keeps
                        // the result a Double: 1 km² gives 1.0E10.
                        resultVal *= 10000000000
                    }
                    "Are (a)" -> {
                        resultVal *= 1000000

                    }
                    else -> {
                        resultVal = 0.0
                    }
                }
            "Square foot (ft²)" -> {

                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal *= 10.764

                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 9.29
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 929
                    }
                    "Square foot (ft²)" -> {
                        resultVal *= 1
                    }
                    "Square inch (in²)" -> {
                        // 288 in² gives 288 / 144 = 2.0 ft².
                        resultVal /= 144
                    }
                    "Square yard (yd²)" -> {
                        // 2 yd² gives 2 × 9 = 18.0 ft².
                        resultVal *= 9
                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 27880000
                    }
                    "Acre (ac)" -> {
                        resultVal *= 43560
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 107639
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 10760000
                    }
                    "Are (a)" -> {
                        resultVal *= 1076
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            }
            "Square inch (in²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal *= 1550
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal *= 15.5
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 6.452

                    }
                    "Square foot (ft²)" -> {
                        resultVal *= 144
                    }
                    "Square inch (in²)" -> {
                        resultVal *= 1
                    }
                    "Square yard (yd²)" -> {
                        resultVal *= 1296
                    }
                    "Square mile (mi²)" -> {
                        // 4014000000 is also a Long literal, beyond Int range.
                        resultVal *= 4014000000
                    }
                    "Acre (ac)" -> {
                        resultVal *= 6273000
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 15500000
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 1550000000
                    }
                    "Are (a)" -> {
                        resultVal *= 155000
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            "Square yard (yd²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal *= 1.196
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 83.613
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 8361
                    }
                    "Square foot (ft²)" -> {
                        resultVal /= 9
                    }
                    "Square inch (in²)" -> {
                        resultVal /= 1296
                    }
                    "Square yard (yd²)" -> {
                        resultVal *= 1
                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 3098000
                    }
                    "Acre (ac)" -> {
                        // 1 ac gives 4840.0 yd².
                        resultVal *= 4840
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 11960
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 1196000
                    }
                    "Are (a)" -> {
                        resultVal *= 120
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            "Square mile (mi²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal /= 2590000
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 259000000
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 25900000000
                    }
                    "Square foot (ft²)" -> {
                        resultVal /= 27880000
                    }
                    "Square inch (in²)" -> {
                        resultVal /= 4014000000
                    }
                    "Square yard (yd²)" -> {
                        resultVal /= 3098000
                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 1
                    }
                    "Acre (ac)" -> {
                        // 320 ac gives 320 / 640 = 0.5 mi².
                        resultVal /= 640
                    }
                    "Hectare (ha)" -> {
                        resultVal /= 259
                    }
                    "Square kilometer (km²)" -> {
                        resultVal /= 2.59
                    }
                    "Are (a)" -> {
                        resultVal /= 25900
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            "Acre (ac)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal /= 4047
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 404686
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 40470000
                    }
                    "Square foot (ft²)" -> {
                        resultVal /= 43560
                    }
                    "Square inch (in²)" -> {
                        resultVal /= 6273000
                    }
                    "Square yard (yd²)" -> {
                        resultVal /= 4840
                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 640
                    }
                    "Acre (ac)" -> {
                        resultVal *= 1
                    }
                    "Hectare (ha)" -> {
                        // 2 ha gives 2 × 2.471 = 4.942 ac.
                        resultVal *= 2.471
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 247
                    }
                    "Are (a)" -> {
                        resultVal /= 40.469
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            "Hectare (ha)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal /= 10000
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 1000000
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 100000000
                    }
                    "Square foot (ft²)" -> {
                        resultVal /= 107639
                    }
                    "Square inch (in²)" -> {
                        // The divisor is the square-inch count this branch uses for one hectare,
                        // so that many square inches gives exactly 1.0 ha.
                        resultVal /= 15500031.000062
                    }
                    "Square yard (yd²)" -> {
                        resultVal /= 11960
                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 259
                    }
                    "Acre (ac)" -> {
                        resultVal /= 2.471
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 1
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 100
                    }
                    "Are (a)" -> {
                        // 300 a gives 300 / 100 = 3.0 ha.
                        resultVal /= 100
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            "Square kilometer (km²)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal /= 1000000
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 100000000
                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 10000000000
                    }
                    "Square foot (ft²)" -> {
                        resultVal /= 10760000
                    }
                    "Square inch (in²)" -> {
                        resultVal /= 1550000000
                    }
                    "Square yard (yd²)" -> {
                        resultVal /= 1196000
                    }
                    "Square mile (mi²)" -> {
                        // 1 mi² gives 2.59 km².
                        resultVal *= 2.59
                    }
                    "Acre (ac)" -> {
                        resultVal /= 247
                    }
                    "Hectare (ha)" -> {
                        resultVal /= 100
                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 1
                    }
                    "Are (a)" -> {
                        // 10000 a gives 10000 / 10000 = 1.0 km².
                        resultVal /= 10000
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }


            "Are (a)" ->
                when (fromunit) {
                    "Square meter (m²)" -> {
                        resultVal /= 100
                    }
                    "Square decimeter (dm²)" -> {
                        resultVal /= 10000

                    }
                    "Square centimeter (cm²)" -> {
                        resultVal /= 1000000

                    }
                    "Square foot (ft²)" -> {
                        resultVal /= 1076
                    }
                    "Square inch (in²)" -> {
                        resultVal /= 155000
                    }
                    "Square yard (yd²)" -> {
                        resultVal /= 120

                    }
                    "Square mile (mi²)" -> {
                        resultVal *= 25900
                    }
                    "Acre (ac)" -> {
                        // 1 ac gives 40.469 a.
                        resultVal *= 40.469
                    }
                    "Hectare (ha)" -> {
                        resultVal *= 100

                    }
                    "Square kilometer (km²)" -> {
                        resultVal *= 10000
                    }
                    "Are (a)" -> {
                        resultVal *= 1
                    }
                    else -> {
                        resultVal = 0.0
                    }
                }
            else -> {
                // For an unknown target label, no inner from-unit match runs at all and the result
                // is 0.0.
                resultVal = 0.0
            }
        }

        // Uses Double's default toString, so values of at least 10^7 or below 10^-3 appear in
        // exponent form: 1 cm² to m² shows "1.0E-4". The label is read from btnToUnit again, so it
        // repeats whatever text that button holds.
        val out = "$resultVal ${binding.conversionLayout.btnToUnit.text}"
        binding.conversionLayout.tonumberTv.text = out

    }


    /**
     * Holds the threshold for the non-empty checks: text length > DEFAULT_ZERO means at least one
     * character has been entered.
     */
    companion object {
        const val DEFAULT_ZERO: Int = 0
    }
}
