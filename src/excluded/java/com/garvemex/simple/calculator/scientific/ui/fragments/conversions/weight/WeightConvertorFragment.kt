/*
 * A weight conversion screen: a keypad builds a number as text in the source field, and after each
 * key press, or each unit chosen in the unit picker, that text is parsed again and the converted
 * value is written into the result field with the target unit label. The only unit state is the
 * text of the two unit buttons. convert reads that text on every call, so whatever setDefaultUnits
 * or the "key1"/"key2" results last wrote decides which factor is used. onClick applies the key's
 * edit first and then converts. Text that fails to parse shows a toast instead of a result.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.weight

import android.util.Log
import android.view.View

import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults

import databinding.FragmentWeightConvertorBinding

import navigation.PopUpOptions

import extensions.setClickAction

/**
 * Implementing View.OnClickListener here lets a single onClick serve every keypad button
 * registered in bindViews, which tells them apart by view id.
 */
class WeightConvertorFragment : BaseFragment<FragmentWeightConvertorBinding>(R.layout.fragment_weight_convertor), View.OnClickListener {
    companion object {
        /**
         * Used as the length threshold. Input text longer than this counts as present.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Works in two phases: the when applies the pressed key's edit to the input text, then the
     * shared check after it converts whatever text remains. A null view or an unlisted id matches
     * no branch, leaves the text unchanged and still triggers reconversion.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.zero_btn -> appendInput("0")
            R.id.one_btn -> appendInput("1")
            R.id.two_btn -> appendInput("2")
            R.id.three_btn -> appendInput("3")
            R.id.four_btn -> appendInput("4")
            R.id.five_btn -> appendInput("5")
            R.id.six_btn -> appendInput("6")
            R.id.seven_btn -> appendInput("7")
            R.id.eight_btn -> appendInput("8")
            R.id.nine_btn -> appendInput("9")
            R.id.dot_btn -> appendInput(".")
            // Appends two characters in one step, so "5" becomes "500".
            R.id.doubleZero_btn -> appendInput("00")
            // Clears both fields. The check below then finds an empty input, so no conversion
            // runs.
            R.id.c_allclear_btn -> {
                binding.conversionLayout.fromnumberTv.text = ""
                binding.conversionLayout.tonumberTv.text = ""
            }
            R.id.c_backspace_btn -> {
                // dropLast(1) removes one character, so the "00" added by the double-zero key
                // takes two presses to remove.
                val previousValue = binding.conversionLayout.fromnumberTv.text.toString()
                // Backspace on an empty input does nothing, which avoids dropLast on empty text.
                if (previousValue.isNotEmpty()) {
                    binding.conversionLayout.fromnumberTv.text = previousValue.dropLast(1)
                    // When the last character goes, the old result is blanked too. The empty input
                    // then skips convert, which would otherwise leave a stale result on screen.
                    if (previousValue.length == 1) binding.conversionLayout.tonumberTv.text = ""
                }
            }
        }
        if (binding.conversionLayout.fromnumberTv.text.length > ZERO_VALUE) {
            try {
                val inputNumber = binding.conversionLayout.fromnumberTv.text.toString().toDouble()
                convert(inputNumber)
            } catch (e: Exception) {
                showToast("Please Enter Input Number")
            }
        }
    }

    /**
     * Registers the two picker-result listeners and all click handlers, and sets the title. Unit
     * choices come back through FragmentResults as plain label strings, not as codes.
     */
    override fun bindViews() {
        // Result "key1" carries the newly chosen source unit. The label is set first because
        // convert reads the unit from the button text.
        FragmentResults.listenResult(
                owner = this,
                key = "key1",
                listener = { key: String ->
                    binding.conversionLayout.btnFromUnit.text = key
                    if (binding.conversionLayout.fromnumberTv.text.length > ZERO_VALUE) {
                        // Same parse-and-convert step as onClick. Because the label was set just
                        // above, convert uses the newly chosen source unit; input that fails to
                        // parse shows the toast and keeps the old result.
                        try {
                            val inputNumber = binding.conversionLayout.fromnumberTv.text.toString()
                                .toDouble()
                            convert(inputNumber)
                        } catch (e: Exception) {
                            showToast("Please Enter Input Number")
                        }
                    }
                }
        )
        // Result "key2" carries the target unit, handled the same way as the source unit above.
        FragmentResults.listenResult(
                owner = this,
                key = "key2",
                listener = { key: String ->
                    binding.conversionLayout.btnToUnit.text = key
                    if (binding.conversionLayout.fromnumberTv.text.length > ZERO_VALUE) {
                        try {
                            val inputNumber = binding.conversionLayout.fromnumberTv.text.toString()
                                .toDouble()
                            // convert builds its result string from btnToUnit, which was updated
                            // just above, so the new target label shows in the result.
                            convert(inputNumber)
                        } catch (e: Exception) {
                            showToast("Please Enter Input Number")
                        }
                    }
                }
        )
        // Each keypad button shares this fragment as its listener, so onClick must have a branch
        // for every id registered here.
        binding.conversionLayout.dotBtn.setOnClickListener(this)
        binding.conversionLayout.zeroBtn.setOnClickListener(this)
        binding.conversionLayout.oneBtn.setOnClickListener(this)
        binding.conversionLayout.twoBtn.setOnClickListener(this)
        binding.conversionLayout.threeBtn.setOnClickListener(this)
        binding.conversionLayout.fourBtn.setOnClickListener(this)
        binding.conversionLayout.fiveBtn.setOnClickListener(this)
        binding.conversionLayout.sixBtn.setOnClickListener(this)
        binding.conversionLayout.sevenBtn.setOnClickListener(this)
        binding.conversionLayout.eightBtn.setOnClickListener(this)
        binding.conversionLayout.nineBtn.setOnClickListener(this)
        binding.conversionLayout.doubleZeroBtn.setOnClickListener(this)
        binding.conversionLayout.cAllclearBtn.setOnClickListener(this)
        binding.conversionLayout.cBackspaceBtn.setOnClickListener(this)
        // Navigates to the destination with this fragment's own id, passing no options.
        binding.conversionLayout.conversionIv.setClickAction {
            navigate(
                    resId = R.id.weightConvertorFragment
            )
        }

        // isFrom tells the shared unit picker which side, source or target, the choice is for.
        binding.conversionLayout.btnFromUnit.setClickAction {
            navigate(
                    R.id.weightUnitSelectionFragment,
                    options = PopUpOptions(isFrom = true)
            )
        }
        binding.conversionLayout.btnToUnit.setClickAction {
            navigate(
                    R.id.weightUnitSelectionFragment,
                    options = PopUpOptions(isFrom = false)
            )
        }
        // The title comes from a string resource, unlike the unit labels, which are literal
        // strings that must match convert's branches.
        binding.conversionLayout.titleTv.text = getString(R.string.weight_conversion)
    }

    /**
     * Both sides start at milligram, so the first result equals the input, such as "5.0 Milligram
     * (mg)" for input 5.
     */
    override fun setDefaultUnits() {
        binding.conversionLayout.btnFromUnit.text = "Milligram (mg)"
        binding.conversionLayout.btnToUnit.text = "Milligram (mg)"
    }

    /**
     * Input is built as plain text, one button at a time. Nothing stops repeated dots or leading
     * zeros here; those are caught only when the text is parsed in onClick.
     */
    fun appendInput(addInOutput: String) {
        // This applies only when the input is non-empty and the result field contains "Wrong
        // Format". In that case the result text, with any "=" removed, replaces the input before
        // the new characters are appended.
        if (binding.conversionLayout.fromnumberTv.text.length > ZERO_VALUE) {
            if (binding.conversionLayout.tonumberTv.text.toString()
                    .contains("Wrong Format")
            ) {
                binding.conversionLayout.fromnumberTv.text = binding.conversionLayout.tonumberTv.text.toString()
                    .replace("=", "")
                binding.conversionLayout.tonumberTv.text = ""
            }
        }
        // Appends with no check, so input "12" plus "." becomes "12.", which parses to 12.0. A
        // second "." gives "12..", which fails to parse in onClick.
        binding.conversionLayout.fromnumberTv.text = binding.conversionLayout.fromnumberTv.text.toString() + addInOutput

    }

    /**
     * Both unit strings are matched verbatim against the branch labels below, so the picker
     * results, setDefaultUnits and these labels must use identical text, e.g. "Gram (g)". An
     * unmatched label leaves output at 0.0, and that zero is still displayed.
     */
    fun convert(inputValue: Double) {
        // Both units are read from the button text at call time, so the button labels are the only
        // unit state convert depends on.
        val fromUnit: String = binding.conversionLayout.btnFromUnit.text.toString() //input unit
        val toUnit: String = binding.conversionLayout.btnToUnit.text.toString() //output unit
        // Stays 0.0 only when a label is outside the eight handled ones, because every target row
        // below lists all eight source labels.
        var output: Double = 0.0
        // The outer branch selects the target unit and the inner one the source unit. Each factor
        // converts straight from source to target without passing through a shared base unit, so
        // changing one unit means editing every branch that mentions it.
        when (toUnit) {
            "Tonne (t)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        // Divides by 2205: 4410 lb / 2205 = 2.0 t.
                        output = inputValue / 2205
                    }
                    "Kilogram (kg)" -> {
                        // 2500 kg / 1000 = 2.5 t.
                        output = inputValue / 1000
                    }
                    "Tonne (t)" -> {
                        // Same unit on both sides returns the input unchanged. Each of the eight
                        // inner whens has such a branch.
                        output = inputValue
                    }
                    "Milligram (mg)" -> {
                        // 1e9 mg make one tonne, so 3000000000 mg gives 3.0 t.
                        output = inputValue / 1000000000
                    }
                    "Grain (gr)" -> {
                        // Multiplies rather than divides. For example, 1000 gr becomes 1000 ×
                        // 0.000000064798910000174 ≈ 6.48e-5 t.
                        output = inputValue * 0.000000064798910000174
                    }
                    "Gram (g)" -> {
                        output = inputValue / 1000000
                    }

                    "Carat (ct)" -> {
                        // 10000000 ct / 5000000 = 2.0 t.
                        output = inputValue / 5000000
                    }
                    "Ounce (oz)" -> {
                        output = inputValue / 35274
                    }
                }
            }
            "Kilogram (kg)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        // Division by a non-round factor, so results are approximate: 11.025 lb /
                        // 2.205 gives about 5 kg.
                        output = inputValue / 2.205
                    }
                    "Kilogram (kg)" -> {
                        output = inputValue
                    }
                    "Tonne (t)" -> {
                        // Multiplies because tonne is the larger unit: 2 t × 1000 = 2000.0 kg.
                        output = inputValue * 1000
                    }
                    "Milligram (mg)" -> {
                        output = inputValue / 1000000
                    }
                    "Grain (gr)" -> {
                        // 30864 gr / 15432 = 2.0 kg.
                        output = inputValue / 15432
                    }
                    "Gram (g)" -> {
                        output = inputValue / 1000
                    }

                    "Carat (ct)" -> {
                        output = inputValue / 5000
                    }
                    "Ounce (oz)" -> {
                        // 70.548 oz / 35.274 gives about 2 kg.
                        output = inputValue / 35.274
                    }
                }
            }
            "Pound (lb)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        output = inputValue
                    }
                    "Kilogram (kg)" -> {
                        // 3 kg × 2.205 = 6.615 lb, approximately, given Double rounding.
                        output = inputValue * 2.205
                    }
                    "Tonne (t)" -> {
                        output = inputValue * 2204.62
                    }
                    "Milligram (mg)" -> {
                        // 907184 mg / 453592 = 2.0 lb.
                        output = inputValue / 453592
                    }
                    "Grain (gr)" -> {
                        // 14000 gr / 7000 = 2.0 lb.
                        output = inputValue / 7000
                    }
                    "Gram (g)" -> {
                        output = inputValue / 454
                    }

                    "Carat (ct)" -> {
                        output = inputValue / 2268
                    }
                    "Ounce (oz)" -> {
                        // 40 oz / 16 = 2.5 lb.
                        output = inputValue / 16
                    }
                }
            }
            "Ounce (oz)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        // 3 lb × 16 = 48.0 oz.
                        output = inputValue * 16
                    }
                    "Kilogram (kg)" -> {
                        output = inputValue * 35.274
                    }
                    "Tonne (t)" -> {
                        output = inputValue * 35274
                    }
                    "Milligram (mg)" -> {
                        // 56700 mg / 28350 = 2.0 oz.
                        output = inputValue / 28350
                    }
                    "Grain (gr)" -> {
                        // 876 gr / 438 = 2.0 oz.
                        output = inputValue / 438
                    }
                    "Gram (g)" -> {
                        output = inputValue / 28.35
                    }
                    "Ounce (oz)" -> {
                        output = inputValue
                    }
                    "Carat (ct)" -> {
                        // 284 ct / 142 = 2.0 oz.
                        output = inputValue / 142
                    }
                }
            }
            "Carat (ct)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        output = inputValue * 2268
                    }
                    "Kilogram (kg)" -> {
                        // 2 kg × 5000 = 10000.0 ct.
                        output = inputValue * 5000
                    }
                    "Tonne (t)" -> {
                        output = inputValue * 5000000
                    }
                    "Milligram (mg)" -> {
                        // 1000 mg / 200 = 5.0 ct.
                        output = inputValue / 200
                    }
                    "Grain (gr)" -> {
                        // 30.86 gr / 3.086 gives about 10 ct.
                        output = inputValue / 3.086
                    }
                    "Carat (ct)" -> {
                        output = inputValue
                    }

                    "Gram (g)" -> {
                        // 3 g × 5 = 15.0 ct.
                        output = inputValue * 5
                    }
                    "Ounce (oz)" -> {
                        output = inputValue * 141.748
                    }
                }
            }

            "Milligram (mg)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        // 2 lb × 453592.37 = 907184.74 mg.
                        output = inputValue * 453592.37
                    }
                    "Kilogram (kg)" -> {
                        output = inputValue * 1000000
                    }
                    "Tonne (t)" -> {
                        output = inputValue * 1000000000
                    }
                    "Milligram (mg)" -> {
                        output = inputValue
                    }
                    "Grain (gr)" -> {
                        // 10 gr × 64.799 gives about 647.99 mg.
                        output = inputValue * 64.799
                    }

                    "Carat (ct)" -> {
                        // 5 ct × 200 = 1000.0 mg.
                        output = inputValue * 200
                    }
                    "Gram (g)" -> {
                        output = inputValue * 1000
                    }
                    "Ounce (oz)" -> {
                        output = inputValue * 28350
                    }
                }
            }
            "Grain (gr)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        // 2 lb × 7000 = 14000.0 gr.
                        output = inputValue * 7000
                    }
                    "Kilogram (kg)" -> {
                        output = inputValue * 15432
                    }
                    "Tonne (t)" -> {
                        // Large results such as this one reach 1e7 and above, where
                        // Double.toString switches to scientific notation: 1 t gives
                        // "1.543235835E7".
                        output = inputValue * 15432358.35
                    }
                    "Milligram (mg)" -> {
                        // 647.99 mg / 64.799 gives about 10 gr.
                        output = inputValue / 64.799
                    }
                    "Grain (gr)" -> {
                        output = inputValue
                    }

                    "Carat (ct)" -> {
                        // 10 ct × 3.08647 gives about 30.8647 gr.
                        output = inputValue * 3.08647
                    }
                    "Gram (g)" -> {
                        output = inputValue * 15.432
                    }
                    "Ounce (oz)" -> {
                        // 2 oz × 437.5 = 875.0 gr.
                        output = inputValue * 437.5
                    }
                }
            }

            "Gram (g)" -> {
                when (fromUnit) {
                    "Pound (lb)" -> {
                        // 2 lb × 453.592 = 907.184 g.
                        output = inputValue * 453.592
                    }
                    "Kilogram (kg)" -> {
                        output = inputValue * 1000
                    }
                    "Tonne (t)" -> {
                        output = inputValue * 1000000
                    }
                    "Milligram (mg)" -> {
                        // 2500 mg / 1000 = 2.5 g.
                        output = inputValue / 1000
                    }
                    "Grain (gr)" -> {
                        // 154.32 gr / 15.432 gives about 10 g.
                        output = inputValue / 15.432
                    }

                    "Carat (ct)" -> {
                        // 15 ct / 5 = 3.0 g.
                        output = inputValue / 5
                    }
                    "Gram (g)" -> {
                        output = inputValue
                    }
                    "Ounce (oz)" -> {
                        // 2 oz × 28.3495 = 56.699 g.
                        output = inputValue * 28.3495
                    }
                }
            }

        }
        // Double.toString switches to scientific notation for very small or very large values, so
        // 1 mg to tonne shows "1.0E-9 Tonne (t)". The target label is appended after a space.
        binding.conversionLayout.tonumberTv.text = "${output.toString()} ${binding.conversionLayout.btnToUnit.text}"
        // Logs only the parsed input, plus a trailing space, under the tag "checkInputValue". The
        // output is not logged.
        Log.d("checkInputValue", "${inputValue} ")
    }
}
