/*
 * Pressure conversion screen: keypad presses build a number string in inputTv, and after every
 * press the string is parsed to a Double and passed to convertValue. convertValue looks up a
 * factor in a nested when keyed by the two unit button labels and writes the result, followed by
 * the target label, into tonumberTv. No unit state is kept outside the views, so the button texts
 * act as the lookup keys. The unit pickers open a selection destination with a boolean flag, and
 * the chosen label comes back through the "key1" and "key2" result listeners, which set a button
 * text and re-run the conversion on the current input.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.pressure

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import databinding.FragmentPressureConvertorBinding
import extensions.setOnBounceClickListener
import navigation.SelectionArgs
import ob.T

/**
 * Pressure converter screen: digits typed on the keypad build a number in inputTv, and the
 * converted value appears in tonumberTv for the unit pair shown on btnFromUnit and btnToUnit.
 */
class PressureConvertorFragment :
    BaseFragment<FragmentPressureConvertorBinding>(R.layout.fragment_pressure_convertor),
    View.OnClickListener {
    /**
     * Wires the keypad, the unit pickers and the back icon. Every binding!! here throws if the
     * view binding is not available.
     */
    override fun setupViews() {

        // Result for the from-unit picker. The label is stored first so that convertValue, which
        // reads the button text, uses the new unit when it recomputes the existing input.
        listenForResult("key1") {
            // it is the chosen label. Because convertValue reads this button, the label is also
            // the from-side lookup key, so any label not spelled exactly like a key there converts
            // to 0.0.
            binding!!.conversionLayout.btnFromUnit.text = it
            // Nothing to convert yet, so only the label changes.
            if (binding!!.conversionLayout.inputTv.text.toString().isNotEmpty()) {
                try {
                    val checkInputValue =
                        binding!!.conversionLayout.inputTv.text.toString().toDouble()
                    convertValue(checkInputValue)
                } catch (e: Exception) {
                    // On failure the result view keeps its earlier text, because convertValue
                    // writes to it only after a successful parse. The broad catch also covers
                    // anything thrown inside convertValue itself.
                    showToast("Please Enter Input Number")
                }
            }
        }

        // Same as "key1", but for the to-unit button.
        listenForResult("key2") {
            // Only the to-side label changes. The from-side label and the input stay as they are,
            // so input "2" with from "Atmosphere (atm)" and a chosen "Pascal (pa)" shows "202650.0
            // Pascal (pa)" at once.
            binding!!.conversionLayout.btnToUnit.text = it
            if (binding!!.conversionLayout.inputTv.text.toString().isNotEmpty()) {
                try {
                    val checkInputValue =
                        binding!!.conversionLayout.inputTv.text.toString().toDouble()
                    // Same recompute as for "key1", now with the new target label read from
                    // btnToUnit inside convertValue.
                    convertValue(checkInputValue)
                } catch (e: Exception) {
                    showToast("Please Enter Input Number")
                }
            }
        }

        // Each of these buttons is handled in onClick by its view id.
        binding!!.conversionLayout.dotBtn.setOnClickListener(this)
        // The ids tested in onClick must be the ids of these views. A button registered here
        // without a matching branch changes no input, but its click still re-runs the conversion
        // at the end of onClick.
        binding!!.conversionLayout.zeroBtn.setOnClickListener(this)
        binding!!.conversionLayout.doubleZeroBtn.setOnClickListener(this)
        binding!!.conversionLayout.oneBtn.setOnClickListener(this)
        binding!!.conversionLayout.twoBtn.setOnClickListener(this)
        binding!!.conversionLayout.threeBtn.setOnClickListener(this)
        binding!!.conversionLayout.fourBtn.setOnClickListener(this)
        binding!!.conversionLayout.fiveBtn.setOnClickListener(this)
        binding!!.conversionLayout.sixBtn.setOnClickListener(this)
        binding!!.conversionLayout.sevenBtn.setOnClickListener(this)
        binding!!.conversionLayout.eightBtn.setOnClickListener(this)
        binding!!.conversionLayout.nineBtn.setOnClickListener(this)
        // Clear and backspace share this listener with the digits, so after they change the input,
        // onClick still tries to convert whatever text is left.
        binding!!.conversionLayout.cAllclearBtn.setOnClickListener(this)
        binding!!.conversionLayout.cBackspaceBtn.setOnClickListener(this)

        // Leaves this screen through the navigation helper, keyed by this fragment's destination
        // id.
        binding!!.conversionLayout.conversionIv.setOnBounceClickListener {
            navigateBack(R.id.pressureConvertorFragment)
        }

        // true marks the from-unit selection. The to-unit button passes false.
        binding!!.conversionLayout.btnFromUnit.setOnBounceClickListener {
            navigateTo(
                R.id.pressureUnitSelectionFragment,
                SelectionArgs(true)
            )
        }

        // Opens the same selection destination as the from-unit button. Only the flag in
        // SelectionArgs differs, and the chosen label returns through one of the two result
        // listeners above.
        binding!!.conversionLayout.btnToUnit.setOnBounceClickListener {
            navigateTo(R.id.pressureUnitSelectionFragment, SelectionArgs(false))
        }

        // The title comes from a string resource, so it follows the app's localized strings.
        binding!!.conversionLayout.titleTv.text = getString(R.string.pressure_conversion)
    }

    /**
     * Both buttons start on the same unit, so the first conversion returns the input unchanged.
     * These strings must match the keys in convertValue, or every result is 0.0.
     */
    override fun setDefaultUnits() {
        // Setting the labels does not start a conversion. Only key presses and picker results call
        // convertValue, so a result appears only after the first key press.
        binding!!.conversionLayout.btnFromUnit.text = "Atmosphere (atm)"
        binding!!.conversionLayout.btnToUnit.text = "Atmosphere (atm)"
    }

    /**
     * Updates inputTv by button id, then converts whatever the input holds afterwards. A null view
     * or an unknown id changes nothing but still triggers the conversion below.
     */
    override fun onClick(v: View?) {
        // The branches only edit the input (and, for clear and backspace, the result). The single
        // conversion attempt after the when then reflects the edited text.
        when (v?.id) {
            R.id.dot_btn -> {
                // On empty input, "." alone fails to parse and shows the toast. After "5", the
                // input becomes "5.", which parses as 5.0.
                appendInput(".")
            }

            R.id.zero_btn -> {
                // Nothing trims leading zeros: "0" followed by "0" gives "00", which parses as
                // 0.0.
                appendInput("0")
            }

            R.id.doubleZero_btn -> {
                // One press adds two characters, so "12" becomes "1200" and converts as 1200.0.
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
                // The digit branches differ only in the string they pass to appendInput. A new key
                // needs a branch here and a listener in setupViews.
                appendInput("9")
            }

            // Clears both the input and the result. The empty input then skips the conversion
            // below.
            R.id.c_allclear_btn -> {
                // With the input empty, the parse at the end of onClick is not attempted, so
                // clearing never shows the "Please Enter Input Number" toast.
                binding!!.conversionLayout.inputTv.setText("")
                // The result has to be blanked here, because the skipped conversion would
                // otherwise leave the old value on screen.
                binding!!.conversionLayout.tonumberTv.setText("")
            }

            // The change is applied only when there is text, and the conversion below runs on what
            // remains; removing the last character clears the result too.
            R.id.c_backspace_btn -> {
                // The text is captured before the change, so the length test below refers to the
                // input as it was before T ran.
                val text = (binding!!.conversionLayout.inputTv.text.toString())
                if (text.isNotEmpty()) {
                    // The input becomes whatever T returns for the old text, and the parse after
                    // the when works on that new text.
                    binding!!.conversionLayout.inputTv.setText(text.T())
                    // This depends only on the old length being 1, not on what T returned. For
                    // longer inputs the result is overwritten by the conversion below, or kept as
                    // it was if the parse fails.
                    if (text.length == 1) binding!!.conversionLayout.tonumberTv.setText("")
                }
            }
        }
        // This runs after every click, including a null view or an unknown id. For example, with
        // both labels at "Atmosphere (atm)" and input "12", the result reads "12.0 Atmosphere
        // (atm)".
        if (binding!!.conversionLayout.inputTv.text.toString().isNotEmpty()) {
            try {
                val checkInputValue =
                    binding!!.conversionLayout.inputTv.text.toString().toDouble()
                convertValue(checkInputValue)
            } catch (e: Exception) {
                showToast("Please Enter Input Number")
            }
        }
    }

    /**
     * Adds the pressed key's text to the end of the input. No check stops a second "." or leading
     * zeros; bad forms are caught only when the input is parsed.
     */
    fun appendInput(value: String) {
        // When the result shows a format error, its text (without "=") becomes the new input
        if (binding!!.conversionLayout.inputTv.text.toString().isNotEmpty()
            && binding!!.conversionLayout.tonumberTv.text.contains("Wrong Format")
        ) {
            // For example, a result of "=5" becomes the input "5", and the key being appended then
            // makes it "53". The check needs a non-empty input, so on an empty input a key simply
            // starts new text and the result stays until the next conversion overwrites it.
            binding!!.conversionLayout.inputTv.setText(
                binding!!.conversionLayout.tonumberTv.text.toString()
                    .replace("=", "")
            )
            // The result is cleared so the "Wrong Format" check does not fire again on the next
            // key.
            binding!!.conversionLayout.tonumberTv.setText("")
        }
        // The text is read again here so that it includes any replacement made just above.
        var currentText = binding!!.conversionLayout.inputTv.text.toString()
        // The new text is the old text plus the key's string, e.g. "12" + "00" = "1200". Nothing
        // is validated here.
        currentText += value
        // Only the input is written. The result changes when onClick runs its conversion after
        // this method returns.
        binding!!.conversionLayout.inputTv.setText(currentText)
    }

    /**
     * Converts using the unit labels currently on the two buttons. Those labels are the lookup
     * keys, so any label not spelled exactly as below converts to 0.0.
     */
    fun convertValue(checkInputValue: Double) {
        // Cached only to shorten the final write. The binding!! accesses here and below still
        // throw if the binding is gone.
        val tonumberTv = binding!!.conversionLayout.tonumberTv
        // The labels are read on every call, so whatever text the pickers or setDefaultUnits last
        // set is the unit in effect. No separate field holds the unit.
        val fromUnit = binding!!.conversionLayout.btnFromUnit.text.toString()
        // Trace: from "Bar (bar)", to "Pascal (pa)", input 1.5; the outer when picks the Pascal
        // row and the inner picks Bar, giving 1.5 * 100000 = 150000.0 shown as "150000.0 Pascal
        // (pa)". Likewise, 760 from "Torr (torr)" to "Atmosphere (atm)" gives 760 / 760 = 1.0. An
        // unknown target label hits the outer else, and an unknown source label hits an inner
        // else; both show "0.0" plus the target label. The "Hectopascal (hPa)" and "Millibar (mb)"
        // rows hold the same factors.
        val toUnit = binding!!.conversionLayout.btnToUnit.text.toString()

        // The outer when picks the target unit and the inner one the source unit. For example, 2
        // atm to "Pascal (pa)" is 2 * 101325 = 202650.0. Most factors are rounded, so the same
        // input reached through different unit pairs can give slightly different results.
        val convertedValue = when (toUnit) {
            "Pascal (pa)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue
                    "Hectopascal (hPa)" -> checkInputValue * 100
                    "Bar (bar)" -> checkInputValue * 100000
                    "Kilopascal (kPa)" -> checkInputValue * 1000
                    "Torr (torr)" -> checkInputValue * 133
                    "Atmosphere (atm)" -> checkInputValue * 101325
                    "Megapascal (MPa)" -> checkInputValue * 1000000
                    "dyne/cm²" -> checkInputValue / 10
                    "Psi (psi)" -> checkInputValue * 6895
                    "mmHg" -> checkInputValue * 133
                    "Millibar (mb)" -> checkInputValue * 100
                    "kgf/cm²" -> checkInputValue * 98067
                    "inchHg" -> checkInputValue * 3386
                    "kN/m²" -> checkInputValue * 1000
                    else -> 0.0
                }

            "Hectopascal (hPa)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 100
                    "Hectopascal (hPa)" -> checkInputValue
                    "Bar (bar)" -> checkInputValue * 1000
                    "Kilopascal (kPa)" -> checkInputValue * 10
                    "Torr (torr)" -> checkInputValue * 1.333
                    "Atmosphere (atm)" -> checkInputValue * 1013
                    "Megapascal (MPa)" -> checkInputValue * 10000
                    "dyne/cm²" -> checkInputValue / 1000
                    "Psi (psi)" -> checkInputValue * 68.948
                    "mmHg" -> checkInputValue * 1.333
                    "Millibar (mb)" -> checkInputValue * 1
                    "kgf/cm²" -> checkInputValue * 981
                    "inchHg" -> checkInputValue * 33.864
                    "kN/m²" -> checkInputValue * 10
                    else -> 0.0
                }

            "Bar (bar)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 100000
                    "Hectopascal (hPa)" -> checkInputValue / 1000
                    "Bar (bar)" -> checkInputValue
                    "Kilopascal (kPa)" -> checkInputValue / 100
                    "Torr (torr)" -> checkInputValue / 750
                    "Atmosphere (atm)" -> checkInputValue * 1.013
                    "Megapascal (MPa)" -> checkInputValue * 10
                    "dyne/cm²" -> checkInputValue / 1000000
                    "Psi (psi)" -> checkInputValue / 14.504
                    "mmHg" -> checkInputValue / 750
                    "Millibar (mb)" -> checkInputValue / 1000
                    "kgf/cm²" -> checkInputValue / 1.02
                    "inchHg" -> checkInputValue / 29.53
                    "kN/m²" -> checkInputValue / 100
                    else -> 0.0
                }

            "Kilopascal (kPa)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 1000
                    "Hectopascal (hPa)" -> checkInputValue / 10
                    "Bar (bar)" -> checkInputValue * 100
                    "Kilopascal (kPa)" -> checkInputValue
                    "Torr (torr)" -> checkInputValue / 7.501
                    "Atmosphere (atm)" -> checkInputValue * 101
                    "Megapascal (MPa)" -> checkInputValue * 1000
                    "dyne/cm²" -> checkInputValue / 10000
                    "Psi (psi)" -> checkInputValue * 6.895
                    "mmHg" -> checkInputValue / 7.501
                    "Millibar (mb)" -> checkInputValue / 10
                    "kgf/cm²" -> checkInputValue * 98.066
                    "inchHg" -> checkInputValue * 3.386
                    "kN/m²" -> checkInputValue / 1
                    else -> 0.0
                }

            "Torr (torr)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 133
                    "Hectopascal (hPa)" -> checkInputValue / 1.333
                    "Bar (bar)" -> checkInputValue * 750
                    "Kilopascal (kPa)" -> checkInputValue * 7.501
                    "Torr (torr)" -> checkInputValue
                    "Atmosphere (atm)" -> checkInputValue * 760
                    "Megapascal (MPa)" -> checkInputValue * 7501
                    "dyne/cm²" -> checkInputValue / 1333
                    "Psi (psi)" -> checkInputValue * 51.715
                    "mmHg" -> checkInputValue
                    "Millibar (mb)" -> checkInputValue / 1.333
                    "kgf/cm²" -> checkInputValue * 735.559
                    "inchHg" -> checkInputValue * 25.4
                    "kN/m²" -> checkInputValue * 7.501
                    else -> 0.0
                }

            "Atmosphere (atm)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 101325
                    "Hectopascal (hPa)" -> checkInputValue / 1013
                    "Bar (bar)" -> checkInputValue / 1.013
                    "Kilopascal (kPa)" -> checkInputValue / 101
                    "Torr (torr)" -> checkInputValue / 760
                    "Atmosphere (atm)" -> checkInputValue
                    "Megapascal (MPa)" -> checkInputValue * 9.869
                    "dyne/cm²" -> checkInputValue / 1013000
                    "Psi (psi)" -> checkInputValue / 14.696
                    "mmHg" -> checkInputValue / 760
                    "Millibar (mb)" -> checkInputValue / 1013
                    "kgf/cm²" -> checkInputValue / 1.033
                    "inchHg" -> checkInputValue / 29.921
                    "kN/m²" -> checkInputValue / 101
                    else -> 0.0
                }

            "Megapascal (MPa)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 1000000
                    "Hectopascal (hPa)" -> checkInputValue / 10000
                    "Bar (bar)" -> checkInputValue / 10
                    "Kilopascal (kPa)" -> checkInputValue / 1000
                    "Torr (torr)" -> checkInputValue / 7501
                    "Atmosphere (atm)" -> checkInputValue / 9.869
                    "Megapascal (MPa)" -> checkInputValue
                    "dyne/cm²" -> checkInputValue / 10000000
                    "Psi (psi)" -> checkInputValue / 145
                    "mmHg" -> checkInputValue / 7501
                    "Millibar (mb)" -> checkInputValue / 10000
                    "kgf/cm²" -> checkInputValue / 10.197
                    "inchHg" -> checkInputValue / 295
                    "kN/m²" -> checkInputValue / 1000
                    else -> 0.0
                }

            "dyne/cm²" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue * 10
                    "Hectopascal (hPa)" -> checkInputValue * 1000
                    "Bar (bar)" -> checkInputValue * 1000000
                    "Kilopascal (kPa)" -> checkInputValue * 10000
                    "Torr (torr)" -> checkInputValue * 1333
                    "Atmosphere (atm)" -> checkInputValue * 1013000
                    "Megapascal (MPa)" -> checkInputValue * 10000000
                    "dyne/cm²" -> checkInputValue
                    "Psi (psi)" -> checkInputValue * 68948
                    "mmHg" -> checkInputValue * 1333
                    "Millibar (mb)" -> checkInputValue * 1000
                    "kgf/cm²" -> checkInputValue * 980665
                    "inchHg" -> checkInputValue * 33864
                    "kN/m²" -> checkInputValue * 10000
                    else -> 0.0
                }

            "Psi (psi)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 6895
                    "Hectopascal (hPa)" -> checkInputValue / 68.948
                    "Bar (bar)" -> checkInputValue * 14.504
                    "Kilopascal (kPa)" -> checkInputValue / 6.895
                    "Torr (torr)" -> checkInputValue / 51.715
                    "Atmosphere (atm)" -> checkInputValue * 14.696
                    "Megapascal (MPa)" -> checkInputValue * 145
                    "dyne/cm²" -> checkInputValue / 68948
                    "Psi (psi)" -> checkInputValue
                    "mmHg" -> checkInputValue / 51.715
                    "Millibar (mb)" -> checkInputValue / 68.948
                    "kgf/cm²" -> checkInputValue * 14.223
                    "inchHg" -> checkInputValue / 2.036
                    "kN/m²" -> checkInputValue / 6.895
                    else -> 0.0
                }

            "mmHg" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 133
                    "Hectopascal (hPa)" -> checkInputValue / 1.333
                    "Bar (bar)" -> checkInputValue * 750.06
                    "Kilopascal (kPa)" -> checkInputValue * 7.501
                    "Torr (torr)" -> checkInputValue / 1
                    "Atmosphere (atm)" -> checkInputValue * 760
                    "Megapascal (MPa)" -> checkInputValue * 7501
                    "dyne/cm²" -> checkInputValue / 1333
                    "Psi (psi)" -> checkInputValue * 51.715
                    "mmHg" -> checkInputValue
                    "Millibar (mb)" -> checkInputValue * 0.75
                    "kgf/cm²" -> checkInputValue * 736
                    "inchHg" -> checkInputValue * 25.4
                    "kN/m²" -> checkInputValue * 7.501
                    else -> 0.0
                }

            "Millibar (mb)" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 100
                    "Hectopascal (hPa)" -> checkInputValue
                    "Bar (bar)" -> checkInputValue * 1000
                    "Kilopascal (kPa)" -> checkInputValue * 10
                    "Torr (torr)" -> checkInputValue * 1.333
                    "Atmosphere (atm)" -> checkInputValue * 1013
                    "Megapascal (MPa)" -> checkInputValue * 10000
                    "dyne/cm²" -> checkInputValue / 1000
                    "Psi (psi)" -> checkInputValue * 68.948
                    "mmHg" -> checkInputValue * 1.333
                    "Millibar (mb)" -> checkInputValue
                    "kgf/cm²" -> checkInputValue * 981
                    "inchHg" -> checkInputValue * 33.864
                    "kN/m²" -> checkInputValue * 10
                    else -> 0.0
                }

            "kgf/cm²" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 98067
                    "Hectopascal (hPa)" -> checkInputValue / 981
                    "Bar (bar)" -> checkInputValue * 1.02
                    "Kilopascal (kPa)" -> checkInputValue / 98.066
                    "Torr (torr)" -> checkInputValue / 736
                    "Atmosphere (atm)" -> checkInputValue * 1.033
                    "Megapascal (MPa)" -> checkInputValue * 10.1972
                    "dyne/cm²" -> checkInputValue / 980665
                    "Psi (psi)" -> checkInputValue / 14.223
                    "mmHg" -> checkInputValue / 736
                    "Millibar (mb)" -> checkInputValue / 981
                    "kgf/cm²" -> checkInputValue
                    "inchHg" -> checkInputValue / 28.959
                    "kN/m²" -> checkInputValue / 98.066
                    else -> 0.0
                }

            "inchHg" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 3386
                    "Hectopascal (hPa)" -> checkInputValue / 33.864
                    "Bar (bar)" -> checkInputValue * 29.53
                    "Kilopascal (kPa)" -> checkInputValue / 3.386
                    "Torr (torr)" -> checkInputValue / 25.4
                    "Atmosphere (atm)" -> checkInputValue * 29.921
                    "Megapascal (MPa)" -> checkInputValue * 295
                    "dyne/cm²" -> checkInputValue / 33864
                    "Psi (psi)" -> checkInputValue * 2.036
                    "mmHg" -> checkInputValue / 25.4
                    "Millibar (mb)" -> checkInputValue / 33.864
                    "kgf/cm²" -> checkInputValue * 28.959
                    "inchHg" -> checkInputValue
                    "kN/m²" -> checkInputValue / 3.386
                    else -> 0.0
                }

            "kN/m²" ->
                when (fromUnit) {
                    "Pascal (pa)" -> checkInputValue / 1000
                    "Hectopascal (hPa)" -> checkInputValue / 10
                    "Bar (bar)" -> checkInputValue * 100
                    "Kilopascal (kPa)" -> checkInputValue * 1
                    "Torr (torr)" -> checkInputValue / 7.501
                    "Atmosphere (atm)" -> checkInputValue * 101
                    "Megapascal (MPa)" -> checkInputValue * 1000
                    "dyne/cm²" -> checkInputValue / 10000
                    "Psi (psi)" -> checkInputValue * 6.895
                    "mmHg" -> checkInputValue / 7.501
                    "Millibar (mb)" -> checkInputValue / 10
                    "kgf/cm²" -> checkInputValue * 98.066
                    "inchHg" -> checkInputValue * 3.386
                    "kN/m²" -> checkInputValue
                    else -> 0.0
                }

            else -> 0.0
        }
        // Double.toString switches to E notation at 10^7 and above, so 1 MPa to dyne/cm² shows as
        // "1.0E7 dyne/cm²". The unit label is re-read from the button here, not taken from toUnit.
        tonumberTv.text = convertedValue.toString() + " " + binding!!.conversionLayout.btnToUnit.text
        // Logs only the parsed input, not the result.
        Log.d("checkInputValue", checkInputValue.toString() + " ")
    }

    /**
     * The companion object declares no members.
     */
    companion object
}
