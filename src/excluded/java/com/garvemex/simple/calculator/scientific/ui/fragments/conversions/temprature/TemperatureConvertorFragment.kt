/*
 * Provides a temperature converter screen: a keypad builds a number in the input field, and each
 * key press or unit change parses that text again and writes the converted value into the result
 * view. Two unit buttons hold the selected unit labels as text. They open a unit selection screen
 * and are updated from results delivered under "key1" (from unit) and "key2" (to unit).
 * convertAndShow reads those labels and picks a formula by exact string match, so the label
 * strings are state shared by the buttons, setDefaultUnits, the result listeners and the formula
 * table.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.temprature

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentTemperatureConvertorBinding
import extensions.setSafeClick
import navigation.UnitSelectionDirection

class TemperatureConvertorFragment:
    BaseFragment<FragmentTemperatureConvertorBinding>(R.layout.fragment_temprature_convertor),
    View.OnClickListener {

    /**
     * Keypad digits and the dot go through appendInput. All clear empties both the input and the
     * result, and backspace drops the last character, clearing the result when the input becomes
     * empty.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.dot_btn -> appendInput(".")
            R.id.zero_btn -> appendInput("0")
            // Appends two characters in one press, e.g. "5" becomes "500".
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

            R.id.c_allclear_btn -> {
                binding.conversionLayout.input.setText("")
                binding.conversionLayout.tonumberTv.setText("")
            }

            R.id.c_backspace_btn -> {
                val currentInput = binding.conversionLayout.input.text.toString()
                if (currentInput.isNotEmpty()) {
                    binding.conversionLayout.input.setText(currentInput.dropLast(1))
                    if (currentInput.length == 1) binding.conversionLayout.tonumberTv.setText("")
                }
            }
        }

        if (binding.conversionLayout.input.length() > 0) {
            try {
                val inputValue = binding.conversionLayout.input.text.toString().toDouble()
                convertAndShow(inputValue)
            } catch (e: Exception) {
                showToast("Please Enter Input Number")
            }
        }
    }

    override fun onViewCreatedEverytime() {

        // Handles the from-side result from the selection screen: the chosen label replaces the
        // button text, and any existing input is converted again with the new unit.
        FragmentResults.setResultListener(this, "key1") { result ->
            binding.conversionLayout.btnFromUnit.text = result

            if (binding.conversionLayout.input.length() > 0) {
                try {
                    val inputValue = binding.conversionLayout.input.text.toString().toDouble()
                    convertAndShow(inputValue)
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")
                }
            }

        }

        // Same as the "key1" listener, but for the to side.
        FragmentResults.setResultListener(this, "key2") { result ->
            binding.conversionLayout.btnToUnit.text = result

            if (binding.conversionLayout.input.length() > 0) {
                try {
                    val inputValue = binding.conversionLayout.input.text.toString().toDouble()
                    convertAndShow(inputValue)
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")
                }
            }

        }

        binding.conversionLayout.dotBtn.setOnClickListener(this)
        binding.conversionLayout.zeroBtn.setOnClickListener(this)
        binding.conversionLayout.doubleZeroBtn.setOnClickListener(this)
        binding.conversionLayout.oneBtn.setOnClickListener(this)
        binding.conversionLayout.twoBtn.setOnClickListener(this)
        binding.conversionLayout.threeBtn.setOnClickListener(this)
        binding.conversionLayout.fourBtn.setOnClickListener(this)
        binding.conversionLayout.fiveBtn.setOnClickListener(this)
        binding.conversionLayout.sixBtn.setOnClickListener(this)
        binding.conversionLayout.sevenBtn.setOnClickListener(this)
        binding.conversionLayout.eightBtn.setOnClickListener(this)
        binding.conversionLayout.nineBtn.setOnClickListener(this)

        binding.conversionLayout.cAllclearBtn.setOnClickListener(this)
        binding.conversionLayout.cBackspaceBtn.setOnClickListener(this)

        binding.conversionLayout.conversionIv.setSafeClick {
            navigate(R.id.tempratureConvertorFragment)
        }
        // Both unit buttons open the same selection destination and differ only in the boolean
        // direction flag.
        binding.conversionLayout.btnFromUnit.setSafeClick {
            navigate(
                R.id.temperatureUnitSelectionFragment,
                UnitSelectionDirection(true) // Pass true for 'From Unit' selection
            )
        }
        binding.conversionLayout.btnToUnit.setSafeClick {
            navigate(
                R.id.temperatureUnitSelectionFragment,
                UnitSelectionDirection(false) // Pass false for 'To Unit' selection
            )
        }

        binding.conversionLayout.titleTv.text = getString(R.string.temprature_conversion)
    }

    /**
     * With the same unit on both sides, a first entry is echoed unchanged, e.g. 25 shows as "25.0
     * Celsius (°C)".
     */
    override fun setDefaultUnits() {
        binding.conversionLayout.btnFromUnit.text = "Celsius (°C)"
        binding.conversionLayout.btnToUnit.text = "Celsius (°C)"
    }

    fun appendInput(value: String) {

        // If the result text contains "Wrong Format", the input is reset to that result text with
        // any "=" removed, and the result is cleared before the new characters are appended.
        if (binding.conversionLayout.input.length() > 0 &&
            binding.conversionLayout.tonumberTv.text.contains(
                other = "Wrong Format"
            )
        ) {

            binding.conversionLayout.input.setText(
                binding.conversionLayout.tonumberTv.text.toString().replace(
                    oldValue = "=",
                    newValue = ""
                )
            )
            binding.conversionLayout.tonumberTv.setText("")

        }

        val currentInput = binding.conversionLayout.input.text.toString()
        binding.conversionLayout.input.setText(currentInput + value)
    }

    /**
     * Labels are matched exactly as written, so a from or to label that matches none of the four
     * units gives 0.0 rather than an error.
     */
    fun convertAndShow(inputAmount: Double) {
        val toNumberTextView = binding.conversionLayout.tonumberTv
        val fromUnit = binding.conversionLayout.btnFromUnit.text.toString()
        val toUnit = binding.conversionLayout.btnToUnit.text.toString()

        val convertedAmount: Double
        // Each formula keeps inputAmount as the leftmost operand so the arithmetic stays in
        // Double, because 9 / 5 evaluated first would be integer division giving 1. Example:
        // Celsius 100 to Fahrenheit is 100 * 9 / 5 + 32 = 212.0, and Fahrenheit 32 to Rankine is
        // 32 + 459.67 = 491.67.
        when (toUnit) {
            "Rankine (°R)" -> when (fromUnit) {
                "Celsius (°C)" -> convertedAmount =
                    inputAmount * 9 / 5 + 491.67
                "Fahrenheit (°F)" -> convertedAmount =
                    inputAmount + 459.67
                "Kelvin (K)" -> convertedAmount =
                    inputAmount * 1.8
                "Rankine (°R)" -> convertedAmount =
                    inputAmount
                else -> convertedAmount = 0.0
            }

            "Kelvin (K)" -> when (fromUnit) {
                "Celsius (°C)" -> convertedAmount =
                    inputAmount + 273.15
                "Fahrenheit (°F)" -> convertedAmount =
                    (inputAmount - 32) * 5 / 9 + 273.15
                "Kelvin (K)" -> convertedAmount =
                    inputAmount
                "Rankine (°R)" -> convertedAmount =
                    inputAmount * 5 / 9
                else -> convertedAmount = 0.0
            }

            "Celsius (°C)" -> when (fromUnit) {
                "Fahrenheit (°F)" -> convertedAmount =
                    (inputAmount - 32) * 5 / 9
                "Kelvin (K)" -> convertedAmount =
                    inputAmount - 273.15
                "Celsius (°C)" -> convertedAmount =
                    inputAmount
                "Rankine (°R)" -> convertedAmount =
                    (inputAmount - 491.67) * 5 / 9
                else -> convertedAmount = 0.0
            }

            "Fahrenheit (°F)" -> when (fromUnit) {
                "Celsius (°C)" -> convertedAmount =
                    inputAmount * 9 / 5 + 32
                "Kelvin (K)" -> convertedAmount =
                    (inputAmount - 273.15) * 9 / 5 + 32
                "Fahrenheit (°F)" -> convertedAmount =
                    inputAmount
                "Rankine (°R)" -> convertedAmount =
                    inputAmount - 459.67
                else -> convertedAmount = 0.0
            }

            else -> convertedAmount = 0.0
        }

        // The Double is printed with Kotlin's default formatting followed by the target label,
        // e.g. "298.15 Kelvin (K)" for 25 °C.
        val textToShow = "$convertedAmount ${binding.conversionLayout.btnToUnit.text}"
        toNumberTextView.setText(textToShow)

        Log.d("checkInputValue", "${inputAmount} ")
    }



}
