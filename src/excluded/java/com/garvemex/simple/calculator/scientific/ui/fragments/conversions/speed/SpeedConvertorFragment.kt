/*
 * Converts a speed typed on an on-screen keypad from one unit to another. Keypad presses build a
 * number string in inputTv. After each press, and after each unit returned from the picker screen,
 * that string is parsed to Double and passed to convertInput. convertInput reads both unit labels
 * from the two unit buttons, picks a factor from a nested table and writes the result to
 * tonumberTv. The chosen units are kept only as button text, so every label the picker returns
 * must exactly match a key in that table; unmatched labels give 0.0. Every handler reads binding
 * with !!, so it assumes the view binding still exists when it runs.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.speed

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentSpeedConvertorBinding
import extensions.setSingleClickListener
import navigation.ConversionDirection

/**
 * The fragment is itself the View.OnClickListener, so one onClick handles every keypad button by
 * switching on the clicked view's id.
 */
class SpeedConvertorFragment : BaseFragment<FragmentSpeedConvertorBinding>(R.layout.fragment_speed_convertor),
    View.OnClickListener {

    /**
     * Registers two unit-result observers, then attaches the keypad, swap and unit-picker
     * listeners and sets the screen title.
     */
    override fun bindViews() {

        // A result under "key1" is the unit chosen for the source side. The new label replaces the
        // from-button text first, so convertInput reads the new unit. A conversion only runs if
        // input is present.
        FragmentResults.observeResult(this, "key1") { unitString ->
            binding!!.conversionLayout.btnFromUnit.text = unitString
            if (binding!!.conversionLayout.inputTv.text.length > 0) {
                try {
                    convertInput(binding!!.conversionLayout.inputTv.text.toString().toDouble())
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")
                }
            }
        }
        // A result under "key2" is the unit chosen for the target side and is handled the same
        // way, but it updates the to-button.
        FragmentResults.observeResult(this, "key2") { unitString ->
            binding!!.conversionLayout.btnToUnit.text = unitString
            if (binding!!.conversionLayout.inputTv.text.length > 0) {
                try {
                    convertInput(binding!!.conversionLayout.inputTv.text.toString().toDouble())
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")
                }
            }
        }



        // Inside apply, this is the layout binding, so the fragment must be named as
        // this@SpeedConvertorFragment to register it as the listener.
        binding!!.conversionLayout.apply {
            dotBtn.setOnClickListener(this@SpeedConvertorFragment)
            zeroBtn.setOnClickListener(this@SpeedConvertorFragment)
            nineBtn.setOnClickListener(this@SpeedConvertorFragment)
            twoBtn.setOnClickListener(this@SpeedConvertorFragment)
            threeBtn.setOnClickListener(this@SpeedConvertorFragment)
            sixBtn.setOnClickListener(this@SpeedConvertorFragment)
            fiveBtn.setOnClickListener(this@SpeedConvertorFragment)
            eightBtn.setOnClickListener(this@SpeedConvertorFragment)
            sevenBtn.setOnClickListener(this@SpeedConvertorFragment)
            oneBtn.setOnClickListener(this@SpeedConvertorFragment)
            doubleZeroBtn.setOnClickListener(this@SpeedConvertorFragment)
            fourBtn.setOnClickListener(this@SpeedConvertorFragment)
            cAllclearBtn.setOnClickListener(this@SpeedConvertorFragment)

            cBackspaceBtn.setOnClickListener(this@SpeedConvertorFragment)

            // The conversion icon navigates to the destination R.id.speedConvertorFragment.
            conversionIv.setSingleClickListener { navigateTo(R.id.speedConvertorFragment) }

            // The flag is true for the source button and false for the target button. Both open
            // the unit picker.
            btnFromUnit.setSingleClickListener {
                navigateWithArgs(
                    R.id.speedUnitSelectionFragment,
                    ConversionDirection(true)
                )
            }
            btnToUnit.setSingleClickListener {
                navigateWithArgs(
                    R.id.speedUnitSelectionFragment,
                    ConversionDirection(false)
                )
            }
            // The title text comes from a string resource, unlike the unit labels, which are
            // literals that must match convertInput.
            titleTv.text = getString(R.string.speed_conversion)
        }
    }

    /**
     * Both sides start as "m/s", which is a key in both levels of the convertInput table. Until a
     * unit is picked, a conversion returns the input unchanged, e.g. "5" shows "5.0 m/s".
     */
    override fun setDefaultUnits() {
        binding!!.conversionLayout.btnFromUnit.text = "m/s"
        binding!!.conversionLayout.btnToUnit.text = "m/s"
    }

    /**
     * A null view or an unlisted id matches no branch. The conversion below still runs on the
     * current input.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dot_btn -> appendInput(".")
            R.id.zero_btn -> appendInput("0")
            // Appends two characters at once, so "5" becomes "500".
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
            // Clear blanks both the input and the result. The re-run below then skips, because the
            // input is empty.
            R.id.c_allclear_btn -> {
                binding!!.conversionLayout.inputTv.text = ""
                binding!!.conversionLayout.tonumberTv.text = ""
            }
            // Backspace removes one trailing character. Deleting the only character also blanks
            // the result, because the re-run below skips empty input and would otherwise leave a
            // stale result.
            R.id.c_backspace_btn -> {
                val backSpaceText = binding!!.conversionLayout.inputTv.text.toString()
                if (backSpaceText.isNotEmpty()) {
                    binding!!.conversionLayout.inputTv.text =
                        backSpaceText.dropLast(1)
                    if (backSpaceText.length == 1) binding!!.conversionLayout.tonumberTv.text = ""
                }
            }
        }
        // Every key press re-runs the conversion, including clear and backspace. When the input is
        // empty nothing runs; clear and a backspace that empties the input have blanked the result.
        if (binding!!.conversionLayout.inputTv.text.length > 0) {
            // For example, after "1" and "." the input "1." parses to 1.0. A lone "." throws and
            // shows the toast.
            try {
                convertInput(binding!!.conversionLayout.inputTv.text.toString().toDouble())
            } catch (e: Exception) {
                showToast("Please Enter Input Number")
            }
        }
    }

    /**
     * Characters are concatenated with no format check, so repeated dots or leading zeros are
     * accepted here. Any bad input is caught later at parse time.
     */
    fun appendInput(input: String) {
        if (binding!!.conversionLayout.inputTv.text.length > 0) {

            // A "Wrong Format" result is moved back into the input without "="
            if (binding!!.conversionLayout.tonumberTv.text.contains("Wrong Format", false)) {
                binding!!.conversionLayout.inputTv.text =
                    binding!!.conversionLayout.tonumberTv.text.toString().replace("=", "")
                binding!!.conversionLayout.tonumberTv.text = ""
            }
        }
        // The input is read after the possible move above, so the new character goes after the
        // moved text.
        val userInput = binding!!.conversionLayout.inputTv.text.toString()
        binding!!.conversionLayout.inputTv.text = userInput + input
    }

    // Converts the input from the selected "from" unit to the selected "to" unit and shows it with the target unit
    fun convertInput(input: Double) {
        // The output view is captured once and written at the end with the result and the target
        // label.
        val outputText = binding!!.conversionLayout.tonumberTv
        // Units are identified by exact button text. A label that differs by spacing or case
        // matches no branch.
        val fromUnit = binding!!.conversionLayout.btnFromUnit.text.toString()
        val toUnit = binding!!.conversionLayout.btnToUnit.text.toString()

        // The outer when picks the target unit and the inner when picks the source. Each pair has
        // its own rounded factor, applied by multiplying or dividing, rather than going through a
        // common base unit. For example, from "km/h" to "m/s", 36 / 3.6 = 10.0. An unknown label
        // at either level yields 0.0.
        val result = when (toUnit) {
            "Mach (mach)" -> {
                // To Mach, with 343 m/s taken as Mach 1: 686 m/s / 343 = 2.0 Mach.
                when (fromUnit) {
                    "Mach (mach)" -> input
                    "ft/s" -> input / 1125
                    "km/h" -> input / 1235
                    "m/s" -> input / 343
                    "ft/h" -> input / 4.051e6
                    "in/s" -> input / 13504
                    "in/h" -> input / 4.861e7
                    "mi/h" -> input / 767
                    "knot (kn)" -> input / 667
                    "km/s" -> input * 2.915
                    "m/h" -> input / 1.235e6
                    "mi/s" -> input * 4.692
                    else -> 0.0
                }
            }
            "ft/s" -> {
                // To ft/s: 10 m/s * 3.28084 = 32.8084 ft/s.
                when (fromUnit) {
                    "ft/s" -> input
                    "Mach (mach)" -> input * 1125.33
                    "km/h" -> input / 1.097
                    "m/s" -> input * 3.28084
                    "ft/h" -> input / 3600
                    "in/s" -> input / 12
                    "in/h" -> input / 43200
                    "mi/h" -> input * 1.467
                    "knot (kn)" -> input * 1.688
                    "km/s" -> input * 3281
                    "m/h" -> input * 0.000911345
                    "mi/s" -> input * 5280
                    else -> 0.0
                }
            }
            "km/h" -> {
                // To km/h: 10 m/s * 3.6 = 36.0 km/h.
                when (fromUnit) {
                    "km/h" -> input
                    "Mach (mach)" -> input * 1235
                    "ft/s" -> input * 1.097
                    "m/s" -> input * 3.6
                    "ft/h" -> input / 3281
                    "in/s" -> input / 10.936
                    "in/h" -> input / 39370
                    "mi/h" -> input * 1.609
                    "knot (kn)" -> input * 1.852
                    "km/s" -> input * 3600
                    "m/h" -> input / 1000
                    "mi/s" -> input * 5794
                    else -> 0.0
                }
            }
            "m/s" -> {
                // To m/s: 22.37 mi/h / 2.237 = 10.0 m/s.
                when (fromUnit) {
                    "m/s" -> input
                    "Mach (mach)" -> input * 343
                    "ft/s" -> input / 3.281
                    "km/h" -> input / 3.6
                    "ft/h" -> input / 11811
                    "in/s" -> input / 39.37
                    "in/h" -> input / 141732
                    "mi/h" -> input / 2.237
                    "knot (kn)" -> input / 1.944
                    "km/s" -> input * 1000
                    "m/h" -> input / 3600
                    "mi/s" -> input * 1609
                    else -> 0.0
                }
            }
            "ft/h" -> {
                // To ft/h: 1 ft/s * 3600 = 3600.0 ft/h.
                when (fromUnit) {
                    "ft/h" -> input
                    "m/s" -> input * 11811
                    "km/h" -> input * 3280.84
                    "ft/s" -> input * 3600
                    "in/s" -> input * 300
                    "in/h" -> input / 12
                    "mi/h" -> input * 5280
                    "knot (kn)" -> input * 6076.12
                    "km/s" -> input * 1.181e7
                    "m/h" -> input * 3.281
                    "Mach (mach)" -> input * 4.051e6
                    "mi/s" -> input * 1.901e7
                    else -> 0.0
                }
            }
            "in/s" -> {
                // To in/s: 2 ft/s * 12 = 24.0 in/s.
                when (fromUnit) {
                    "in/s" -> input
                    "m/s" -> input * 39.37
                    "km/h" -> input * 10.936
                    "ft/s" -> input * 12
                    "m/h" -> input / 91.44
                    "ft/h" -> input / 300
                    "in/h" -> input / 3600
                    "mi/h" -> input * 17.6
                    "knot (kn)" -> input * 20.254
                    "km/s" -> input * 39370
                    "Mach (mach)" -> input * 13504
                    "mi/s" -> input * 63360
                    else -> 0.0
                }
            }
            "in/h" -> {
                // To in/h: 1 in/s * 3600 = 3600.0 in/h.
                when (fromUnit) {
                    "in/h" -> input
                    "m/s" -> input * 141732
                    "km/h" -> input * 39370.1
                    "ft/s" -> input * 43200
                    "in/s" -> input * 3600
                    "ft/h" -> input * 12
                    "mi/h" -> input * 63360
                    "knot (kn)" -> input * 72913.4
                    "km/s" -> input * 1.417e8
                    "m/h" -> input * 39.37
                    "Mach (mach)" -> input * 4.861e7
                    "mi/s" -> input * 2.281e8
                    else -> 0.0
                }
            }
            "mi/h" -> {
                // To mi/h: 1 mi/s * 3600 = 3600.0 mi/h.
                when (fromUnit) {
                    "mi/h" -> input
                    "Mach (mach)" -> input * 767
                    "m/h" -> input / 1609
                    "m/s" -> input * 2.237
                    "ft/h" -> input / 5280
                    "in/h" -> input / 63360
                    "ft/s" -> input / 1.467
                    "in/s" -> input / 17.6
                    "km/h" -> input / 1.609
                    "knot (kn)" -> input * 1.151
                    "km/s" -> input * 2237
                    "mi/s" -> input * 3600
                    else -> 0.0
                }
            }
            "knot (kn)" -> {
                // To knots: 3.704 km/h / 1.852 = 2.0 knots.
                when (fromUnit) {
                    "knot (kn)" -> input
                    "Mach (mach)" -> input * 667
                    "m/s" -> input * 1.944
                    "in/s" -> input / 20.254
                    "in/h" -> input / 72913
                    "ft/s" -> input / 1.688
                    "m/h" -> input / 1852
                    "ft/h" -> input / 6076
                    "mi/h" -> input / 1.151
                    "km/s" -> input * 1943.84
                    "km/h" -> input / 1.852
                    "mi/s" -> input * 3128
                    else -> 0.0
                }
            }
            "mi/s" -> {
                // To mi/s: 7200 mi/h / 3600 = 2.0 mi/s.
                when (fromUnit) {
                    "mi/s" -> input
                    "mi/h" -> input / 3600
                    "m/h" -> input / 5.794e6
                    "m/s" -> input / 1609
                    "ft/h" -> input / 1.901e7
                    "in/s" -> input / 63360
                    "in/h" -> input / 2.281e8
                    "Mach (mach)" -> input / 4.692
                    "ft/s" -> input / 5280
                    "km/h" -> input / 5794
                    "km/s" -> input / 1.609
                    "knot (kn)" -> input / 3128
                    else -> 0.0
                }
            }
            "m/h" -> {
                // Here "m/h" relates to "m/s" by a factor of 3600, so the table treats it as
                // metres per hour: 2 m/s * 3600 = 7200.0.
                when (fromUnit) {
                    "m/h" -> input
                    "m/s" -> input * 3600
                    "ft/h" -> input / 3.281
                    "mi/h" -> input * 1609
                    "in/h" -> input / 39.37
                    "in/s" -> input * 91.44
                    "knot (kn)" -> input * 1852
                    "km/h" -> input * 1000
                    "km/s" -> input * 3.6e6
                    "Mach (mach)" -> input * 1.235e6
                    "ft/s" -> input * 1097
                    "mi/s" -> input * 5.794e6
                    else -> 0.0
                }
            }
            "km/s" -> {
                // To km/s: 5000 m/s / 1000 = 5.0 km/s.
                when (fromUnit) {
                    "km/s" -> input
                    "Mach (mach)" -> input / 2.915
                    "m/s" -> input / 1000
                    "m/h" -> input / 3.6e6
                    "ft/h" -> input / 1.181e7
                    "in/s" -> input / 39370
                    "in/h" -> input / 1.417e8
                    "km/h" -> input / 3600
                    "mi/h" -> input / 2237
                    "knot (kn)" -> input / 1944
                    "ft/s" -> input / 3281
                    "mi/s" -> input * 1.609
                    else -> 0.0
                }
            }
            else -> 0.0
        }
        // The result is formatted with Double.toString, so values of 10^7 or more appear in
        // exponent form. For example, 1 mi/s to in/h shows "2.281E8 in/h".
        outputText.text = "$result ${binding!!.conversionLayout.btnToUnit.text}"
        // Logs only the parsed input under the tag checkInputValue, not the result.
        Log.d("checkInputValue", "$input ")
    }

    companion object {
        const val ZERO = 0
    }
}
