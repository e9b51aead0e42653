/*
 * Runs a unit converter screen where a keypad builds a number as text and the equals key converts
 * it between two units. The category comes from AppSettings.conversionType, stored as the string
 * form of a title resource id. The fromUnit and toUnit labels are the shared state: updateViews
 * seeds them with defaults, the swap handler and the unit pickers change them, and convertValue
 * reads them to pick a formula. Temperature, area and power are converted with inline tables, and
 * length, volume, weight, speed and pressure go to UnitConverter. A banner ad is loaded once in
 * initViews and then paused, resumed and destroyed along with the fragment's lifecycle.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions

import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import converters.UnitConverter
import extensions.setOnSafeClick
import settings.AppSettings
import listeners.SwapListener
import utils.StringUtils
import callbacks.BannerListener
import callbacks.FromUnitListener
import callbacks.ToUnitListener
import app.databinding.ConversionBindingBase

/**
 * The fragment is its own click listener for every keypad key, so one onClick method handles all
 * key presses by view id.
 */
class FragmentConversion :
    BaseFragment<ConversionBindingBase>(R.layout.fragment_conversion),
    View.OnClickListener {

    companion object {
        const val ZERO: Int = 0
    }

    override fun initViews() {
        // Asks the shared banner loader to fill the placeholder at the bottom of the layout. The
        // screen-count setting is read from preferences and falls back to 0 when no value has been
        // stored. The purchase state and the network state are read once, at the moment this call
        // runs. BannerListener gets this fragment so it can react to banner events.
        diComponent.bannerAds.loadBanner(
            key = "ConversionBanner",
            activity = globalActivity,
            container = binding.adsBannerPlaceHolder,
            adUnit = getString(R.string.admob_banner_conversion_ids),
            adAbleScreens = diComponent.configKeys.preferences.getInt(diComponent.configKeys.bannerSequenceKey, 0),
            isPurchased = diComponent.configKeys.isPremium(),
            isConnected = diComponent.networkChecker.isConnected(),
            position = CollapsiblePositionType.BOTTOM,
            listener = BannerListener(this),
        )
    }

    /**
     * Seeds the unit labels and the title for the current category, then wires up the keypad. The
     * labels set here are the only source of units that convertValue sees until the user swaps
     * them or picks new ones. If conversionType matches none of the branches, the labels and the
     * title keep whatever text they already had.
     */
    override fun updateViews() {
        // The selected conversion is stored as the string form of its title resource id
        when (AppSettings.conversionType) {
            // Area starts as cm² to ft², so entering 929 and pressing equals goes to the ft²/cm²
            // entry of the area table and gives 929 / 929 = 1.0.
            R.string.area.toString() -> {
                binding.keypadBinding.fromUnit.text = "cm²"
                binding.keypadBinding.toUnit.text = "ft²"
                binding.keypadBinding.label.text = getString(R.string.area)
            }

            // Length, pressure, power and weight start with the same unit on both sides, so the
            // first conversion returns the input unchanged until the user picks a different unit.
            R.string.length.toString() -> {
                binding.keypadBinding.fromUnit.text = "m"
                binding.keypadBinding.toUnit.text = "m"
                binding.keypadBinding.label.text = getString(R.string.length)
            }

            R.string.pressure.toString() -> {
                binding.keypadBinding.fromUnit.text = "pa"
                binding.keypadBinding.toUnit.text = "pa"
                binding.keypadBinding.label.text = getString(R.string.pressure)
            }

            // Speed starts as m/s to ft/h, and the pair is passed as text to
            // UnitConverter.convertSpeed.
            R.string.speed.toString() -> {
                binding.keypadBinding.fromUnit.text = "m/s"
                binding.keypadBinding.toUnit.text = "ft/h"
                binding.keypadBinding.label.text = getString(R.string.speed)
            }

            // Temperature starts as °C to °F, so entering 100 gives (100 * 9 / 5) + 32 = 212.0.
            R.string.temperature.toString() -> {
                binding.keypadBinding.fromUnit.text = "°C"
                binding.keypadBinding.toUnit.text = "°F"
                binding.keypadBinding.label.text = getString(R.string.temperature)
            }

            R.string.unit_power.toString() -> {
                binding.keypadBinding.fromUnit.text = "W"
                binding.keypadBinding.toUnit.text = "W"
                binding.keypadBinding.label.text = getString(R.string.unit_power)
            }

            // Volume starts as l to bbl, and the pair is handled by UnitConverter.convertVolume.
            R.string.volume.toString() -> {
                binding.keypadBinding.fromUnit.text = "l"
                binding.keypadBinding.toUnit.text = "bbl"
                binding.keypadBinding.label.text = getString(R.string.volume)
            }

            R.string.weight.toString() -> {
                binding.keypadBinding.fromUnit.text = "kg"
                binding.keypadBinding.toUnit.text = "kg"
                binding.keypadBinding.label.text = getString(R.string.weight)
            }
        }


        // Registers every digit key together with the dot, double-zero, clear, backspace and
        // equals keys. They all route to onClick, which tells the keys apart by view id. This
        // block runs each time updateViews is called, and each call replaces the listeners from
        // the last one.
        binding.keypadBinding.apply {
            dotBtn.setOnClickListener(this@FragmentConversion)
            zeroBtn.setOnClickListener(this@FragmentConversion)
            nineBtn.setOnClickListener(this@FragmentConversion)
            twoBtn.setOnClickListener(this@FragmentConversion)
            threeBtn.setOnClickListener(this@FragmentConversion)
            fiveBtn.setOnClickListener(this@FragmentConversion)
            equalBtn.setOnClickListener(this@FragmentConversion)
            sixBtn.setOnClickListener(this@FragmentConversion)
            oneBtn.setOnClickListener(this@FragmentConversion)
            doubleZeroBtn.setOnClickListener(this@FragmentConversion)
            fourBtn.setOnClickListener(this@FragmentConversion)
            allClearBtn.setOnClickListener(this@FragmentConversion)
            backSpaceBtn.setOnClickListener(this@FragmentConversion)
            eightBtn.setOnClickListener(this@FragmentConversion)
            sevenBtn.setOnClickListener(this@FragmentConversion)

            // The swap key gets its own SwapListener built from this fragment and the number 5,
            // instead of this fragment's onClick.
            swapButton.setOnClickListener(
                SwapListener(
                    this@FragmentConversion, 5
                )
            )

            // Each tap builds a new unit-picker sheet. FromUnitListener is attached so the chosen
            // unit is applied to this fragment's from side.
            btnFromUnit.setOnSafeClick {
                val bottomSheet = BottomSheetUnitSelection()
                bottomSheet.listener =
                    FromUnitListener(fragment = this@FragmentConversion)
                // The sheet is shown through parentFragmentManager. Both pickers use the same tag,
                // "UnitSelectionBottomSheet".
                bottomSheet.show(
                    parentFragmentManager,
                    "UnitSelectionBottomSheet"
                )
            }

            // Works like the from picker, but ToUnitListener applies the chosen unit to the to
            // side.
            btnToUnit.setOnSafeClick {
                val bottomSheet = BottomSheetUnitSelection()
                bottomSheet.listener =
                    ToUnitListener(fragment = this@FragmentConversion)
                bottomSheet.show(
                    parentFragmentManager,
                    "UnitSelectionBottomSheet"
                )
            }
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Every digit, the dot and the double zero go through appendToInput, which only adds
            // text. Checking that the number is valid is left to the equals key, where the text is
            // parsed.
            R.id.dot_btn -> appendToInput(".")

            R.id.zero_btn -> appendToInput("0")

            R.id.doubleZero_btn -> appendToInput("00")

            R.id.one_btn -> appendToInput("1")

            R.id.two_btn -> appendToInput("2")

            R.id.three_btn -> appendToInput("3")

            R.id.four_btn -> appendToInput("4")

            R.id.five_btn -> appendToInput("5")

            R.id.six_btn -> appendToInput("6")

            R.id.seven_btn -> appendToInput("7")

            R.id.eight_btn -> appendToInput("8")

            R.id.nine_btn -> appendToInput("9")

            // Clears all three text fields but leaves the unit labels as they are, so the next
            // conversion uses the same pair.
            R.id.allClear_btn -> {
                binding.keypadBinding.input.setText("")
                binding.keypadBinding.result.setText("")
                binding.keypadBinding.equation.setText("")
            }

            // The non-empty check means StringUtils.removeLastChar is only ever called with at
            // least one character.
            R.id.backSpace_btn -> if (binding.keypadBinding.input.text.toString()
                    .isNotEmpty()
            ) {
                binding.keypadBinding.input.setText(
                    StringUtils.removeLastChar(
                        binding.keypadBinding.input.text.toString()
                    )
                )
            }

            R.id.equal_btn -> {
                if (binding.keypadBinding.input.text.toString().isNotEmpty()) {
                    try {
                        // convertValue runs before the equation line is built. If it throws, the
                        // equation keeps its old text, because the next line is never reached.
                        convertValue(binding.keypadBinding.input.text.toString().toDouble())
                        // Builds the equation as the raw input, a space, the from unit and "=".
                        // For example, input 5 with from unit "kg" shows "5 kg=".
                        binding.keypadBinding.equation.text =
                            binding.keypadBinding.input.text.toString() + " " + binding.keypadBinding.fromUnit.text + "="

                    } catch (ex: Exception) {
                        // This catch covers both parsing and conversion, so any exception from
                        // convertValue also shows this same toast.
                        showToast("Please Enter Input Number")
                    }
                }
            }

            // Swaps the two unit labels. Reading both values before writing either one keeps the
            // first write from overwriting the second value. The input, result and equation texts
            // are left alone, so the shown result stays until equals is pressed again.
            R.id.siv_swap -> {
                val fromUnit = binding.keypadBinding.fromUnit.text.toString()
                val toUnit = binding.keypadBinding.toUnit.text.toString()
                binding.keypadBinding.fromUnit.text = toUnit
                binding.keypadBinding.toUnit.text = fromUnit
            }
        }
    }

    /**
     * Adds the pressed key's text to the end of the input. If the input is not empty and the
     * result contains "Wrong Format", the input is first replaced with the result text with every
     * "=" removed, and the result is cleared. The key's text is then added to that new input.
     */
    fun appendToInput(digit: String) {
        if (binding.keypadBinding.input.text.toString().isNotEmpty()) {
            if (binding.keypadBinding.result.text.contains("Wrong Format")) {
                binding.keypadBinding.input.setText(binding.keypadBinding.result.text.toString().replace("=", ""))
                binding.keypadBinding.result.setText("")
            }
        }
        // The input is read again here, so the text added is placed after any replacement made
        // just above.
        val newText = binding.keypadBinding.input.text.toString() + digit
        binding.keypadBinding.input.setText(newText)
    }

    /**
     * Turns value into the target unit for the current category and writes it to the result field
     * as the number, a space and the to unit. A unit pair that no table or branch lists gives 0.0,
     * and so does a category outside those handled. That 0.0 is shown like any other result.
     */
    fun convertValue(value: Double) {
        var inputValue: Double = value
        when (AppSettings.conversionType) {
            R.string.temperature.toString() -> {
                // Each branch checks the exact from and to labels, and the first pair that matches
                // wins. For example, °F to K with 212 gives (212 - 32) * 5 / 9 + 273.15 = 373.15.
                inputValue =
                    when {
                        binding.keypadBinding.fromUnit.text.toString() == "°C" && binding.keypadBinding.toUnit.text.toString() == "°F" -> (inputValue * 9 / 5) + 32
                        binding.keypadBinding.fromUnit.text.toString() == "°F" && binding.keypadBinding.toUnit.text.toString() == "°C" -> (inputValue - 32) * 5 / 9
                        // Kelvin conversions add or subtract 273.15. For example, 25 °C to K gives
                        // 298.15, and 298.15 K to °C gives 25.0.
                        binding.keypadBinding.fromUnit.text.toString() == "°C" && binding.keypadBinding.toUnit.text.toString() == "K" -> (inputValue + 273.15)
                        binding.keypadBinding.fromUnit.text.toString() == "K" && binding.keypadBinding.toUnit.text.toString() == "°C" -> (inputValue - 273.15)
                        // Rankine from Celsius scales by 9/5 and then adds 491.67, so 0 °C gives
                        // 491.67 °R.
                        binding.keypadBinding.fromUnit.text.toString() == "°C" && binding.keypadBinding.toUnit.text.toString() == "°R" -> (inputValue * 9 / 5 + 491.67)
                        binding.keypadBinding.fromUnit.text.toString() == "°R" && binding.keypadBinding.toUnit.text.toString() == "°C" -> (inputValue - 491.67) * 5 / 9
                        binding.keypadBinding.fromUnit.text.toString() == "°F" && binding.keypadBinding.toUnit.text.toString() == "K" -> (inputValue - 32) * 5 / 9 + 273.15
                        binding.keypadBinding.fromUnit.text.toString() == "K" && binding.keypadBinding.toUnit.text.toString() == "°F" -> (inputValue - 273.15) * 9 / 5 + 32
                        // Kelvin and Rankine differ only in scale. 100 K times 1.8 gives 180.0 °R,
                        // and the reverse branch multiplies by 5/9.
                        binding.keypadBinding.fromUnit.text.toString() == "K" && binding.keypadBinding.toUnit.text.toString() == "°R" -> (inputValue * 1.8)
                        binding.keypadBinding.fromUnit.text.toString() == "°R" && binding.keypadBinding.toUnit.text.toString() == "K" -> (inputValue * 5 / 9)
                        // Fahrenheit and Rankine differ only in offset. 32 °F plus 459.67 gives
                        // 491.67 °R.
                        binding.keypadBinding.fromUnit.text.toString() == "°F" && binding.keypadBinding.toUnit.text.toString() == "°R" -> (inputValue + 459.67)
                        binding.keypadBinding.fromUnit.text.toString() == "°R" && binding.keypadBinding.toUnit.text.toString() == "°F" -> (inputValue - 459.67)
                        // The pairs with the same unit on both sides return the input as it is.
                        binding.keypadBinding.fromUnit.text.toString() == "K" && binding.keypadBinding.toUnit.text.toString() == "K" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "°R" && binding.keypadBinding.toUnit.text.toString() == "°R" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "°C" && binding.keypadBinding.toUnit.text.toString() == "°C" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "°F" && binding.keypadBinding.toUnit.text.toString() == "°F" -> inputValue
                        else -> 0.0
                    }
            }

            // Length, volume, weight, speed and pressure go through UnitConverter, keyed by the raw
            // label strings.
            R.string.length.toString() -> {
                inputValue = UnitConverter.convertLength(
                    inputValue,
                    binding.keypadBinding.fromUnit.text.toString(),
                    binding.keypadBinding.toUnit.text.toString()
                )
            }

            // The area table looks up the target unit in the outer when and the source unit in the
            // inner when. Each entry either multiplies or divides by a fixed factor. For example,
            // 3 ft² to in² matches in² then ft² and gives 3 * 144 = 432.0, and 2 ha to m² gives 2
            // * 10000 = 20000.0.
            R.string.area.toString() -> {
                val fromUnit = binding.keypadBinding.fromUnit.text.toString()
                val toUnit = binding.keypadBinding.toUnit.text.toString()
                inputValue =
                    when (toUnit) {
                        "a" -> when (fromUnit) {
                            "a" -> inputValue
                            "ac" -> inputValue * 40.469
                            "ha" -> inputValue * 100
                            "m²" -> inputValue / 100
                            "cm²" -> inputValue / 1000000
                            "dm²" -> inputValue / 10000
                            "ft²" -> inputValue / 1076
                            "in²" -> inputValue / 155000
                            "km²" -> inputValue * 10000
                            "mi²" -> inputValue * 25900
                            "yd²" -> inputValue / 120
                            else -> 0.0
                        }

                        "ac" -> when (fromUnit) {
                            "a" -> inputValue / 40.469
                            "ac" -> inputValue
                            "ha" -> inputValue * 2.471
                            "m²" -> inputValue / 4047
                            "cm²" -> inputValue / 4.047E7
                            "dm²" -> inputValue / 404686
                            "ft²" -> inputValue / 43560
                            "in²" -> inputValue / 6.273E6
                            "km²" -> inputValue * 247
                            "mi²" -> inputValue * 640
                            "yd²" -> inputValue / 4840
                            else -> 0.0
                        }

                        "ha" -> when (fromUnit) {
                            "a" -> inputValue / 100
                            "ac" -> inputValue / 2.471
                            "ha" -> inputValue
                            "m²" -> inputValue / 10000
                            "cm²" -> inputValue / 100000000
                            "dm²" -> inputValue / 1000000
                            "ft²" -> inputValue / 107639
                            "in²" -> inputValue / 1.5500031000062E7
                            "km²" -> inputValue * 100
                            "mi²" -> inputValue * 259
                            "yd²" -> inputValue / 11960
                            else -> 0.0
                        }

                        "m²" -> when (fromUnit) {
                            "a" -> inputValue * 100
                            "ac" -> inputValue * 4046.86
                            "ha" -> inputValue * 10000
                            "m²" -> inputValue
                            "cm²" -> inputValue / 10000
                            "dm²" -> inputValue / 100
                            "ft²" -> inputValue / 10.764
                            "in²" -> inputValue / 1550
                            "km²" -> inputValue * 1000000
                            "mi²" -> inputValue * 2.589988110336E6
                            "yd²" -> inputValue / 1.196
                            else -> 0.0
                        }

                        "cm²" -> when (fromUnit) {
                            "a" -> inputValue * 1000000
                            "ac" -> inputValue * 4.0468564224E7
                            "ha" -> inputValue * 100000000
                            "m²" -> inputValue * 10000
                            "cm²" -> inputValue
                            "dm²" -> inputValue * 100
                            "ft²" -> inputValue * 929.0304
                            "in²" -> inputValue * 6.4516
                            "km²" -> "10000000000".toLong() * inputValue
                            "mi²" -> inputValue * 2.589988110336E10
                            "yd²" -> inputValue * 8361.27
                            else -> 0.0
                        }

                        "dm²" -> when (fromUnit) {
                            "a" -> inputValue * 10000
                            "ac" -> inputValue * 404686
                            "ha" -> inputValue * 1000000
                            "m²" -> inputValue * 100
                            "cm²" -> inputValue / 100
                            "dm²" -> inputValue
                            "ft²" -> inputValue * 9.2903
                            "in²" -> inputValue / 15.5
                            "km²" -> inputValue * 100000000
                            "mi²" -> inputValue * 2.589988110336E8
                            "yd²" -> inputValue * 83.613
                            else -> 0.0
                        }

                        "ft²" -> when (fromUnit) {
                            "a" -> inputValue * 1076
                            "ac" -> inputValue * 43560
                            "ha" -> inputValue * 107639
                            "m²" -> inputValue * 10.764
                            "cm²" -> inputValue / 929
                            "dm²" -> inputValue / 9.29
                            "ft²" -> inputValue
                            "in²" -> inputValue / 144
                            "km²" -> inputValue * 1.076E7
                            "mi²" -> inputValue * 2.788E7
                            "yd²" -> inputValue * 9
                            else -> 0.0
                        }

                        "in²" -> when (fromUnit) {
                            "a" -> inputValue * 155000
                            "ac" -> inputValue * 6.273E6
                            "ha" -> inputValue * 1.55E7
                            "m²" -> inputValue * 1550
                            "cm²" -> inputValue / 6.452
                            "dm²" -> inputValue * 15.5
                            "ft²" -> inputValue * 144
                            "in²" -> inputValue
                            "km²" -> inputValue * 1.55E9
                            "mi²" -> inputValue * 4.014E9
                            "yd²" -> inputValue * 1296
                            else -> 0.0
                        }

                        "km²" -> when (fromUnit) {
                            "a" -> inputValue / 10000
                            "ac" -> inputValue / 247
                            "ha" -> inputValue / 100
                            "m²" -> inputValue / 1E6
                            "cm²" -> inputValue / 1E10
                            "dm²" -> inputValue / 1E8
                            "ft²" -> inputValue / 1.076E7
                            "in²" -> inputValue / 1.55E9
                            "km²" -> inputValue
                            "mi²" -> inputValue * 2.59
                            "yd²" -> inputValue / 1.196E6
                            else -> 0.0
                        }

                        "mi²" -> when (fromUnit) {
                            "a" -> inputValue / 25900
                            "ac" -> inputValue / 640
                            "ha" -> inputValue / 259
                            "m²" -> inputValue / 2.59E6
                            "cm²" -> inputValue / 2.59E10
                            "dm²" -> inputValue / 2.59E8
                            "ft²" -> inputValue / 2.788E7
                            "in²" -> inputValue / 4.014E9
                            "km²" -> inputValue / 2.59
                            "mi²" -> inputValue
                            "yd²" -> inputValue / 3.098E6
                            else -> 0.0
                        }

                        "yd²" -> when (fromUnit) {
                            "a" -> inputValue * 120
                            "ac" -> inputValue * 4840
                            "ha" -> inputValue * 11960
                            "m²" -> inputValue * 1.196
                            "cm²" -> inputValue / 8361
                            "dm²" -> inputValue / 83.613
                            "ft²" -> inputValue / 9
                            "in²" -> inputValue / 1296
                            "km²" -> inputValue * 1.196E6
                            "mi²" -> inputValue * 3.098E6
                            "yd²" -> inputValue
                            else -> 0.0
                        }

                        else -> 0.0
                    }
            }

            // Volume, weight and pressure hand the raw label texts to UnitConverter, so the labels
            // must be spelled exactly as UnitConverter expects them.
            R.string.volume.toString() -> {
                inputValue = UnitConverter.convertVolume(
                    inputValue,
                    binding.keypadBinding.fromUnit.text.toString(),
                    binding.keypadBinding.toUnit.text.toString()
                )
            }

            R.string.weight.toString() -> {
                inputValue = UnitConverter.convertWeight(
                    inputValue,
                    binding.keypadBinding.fromUnit.text.toString(),
                    binding.keypadBinding.toUnit.text.toString()
                )
            }

            // Speed follows the same pattern and passes the two label texts to
            // UnitConverter.convertSpeed.
            R.string.speed.toString() -> {
                inputValue = UnitConverter.convertSpeed(
                    inputValue,
                    binding.keypadBinding.fromUnit.text.toString(),
                    binding.keypadBinding.toUnit.text.toString()
                )
            }

            // Power is converted pair by pair, using powers of ten between mW, W, kW and MW and
            // fixed factors for hp. For example, 2 kW to hp gives 2 * 1.341 = 2.682, and 1 hp to W
            // gives 746.0.
            R.string.unit_power.toString() -> {
                inputValue =
                    when {
                        binding.keypadBinding.fromUnit.text.toString() == "W" && binding.keypadBinding.toUnit.text.toString() == "kW" -> inputValue / 1000
                        binding.keypadBinding.fromUnit.text.toString() == "W" && binding.keypadBinding.toUnit.text.toString() == "MW" -> inputValue / 1e6
                        binding.keypadBinding.fromUnit.text.toString() == "W" && binding.keypadBinding.toUnit.text.toString() == "mW" -> inputValue * 1000
                        binding.keypadBinding.fromUnit.text.toString() == "W" && binding.keypadBinding.toUnit.text.toString() == "hp" -> inputValue / 746
                        binding.keypadBinding.fromUnit.text.toString() == "kW" && binding.keypadBinding.toUnit.text.toString() == "W" -> inputValue * 1000
                        binding.keypadBinding.fromUnit.text.toString() == "kW" && binding.keypadBinding.toUnit.text.toString() == "MW" -> inputValue / 1000
                        binding.keypadBinding.fromUnit.text.toString() == "kW" && binding.keypadBinding.toUnit.text.toString() == "mW" -> inputValue * 1e6
                        binding.keypadBinding.fromUnit.text.toString() == "kW" && binding.keypadBinding.toUnit.text.toString() == "hp" -> inputValue * 1.341
                        binding.keypadBinding.fromUnit.text.toString() == "MW" && binding.keypadBinding.toUnit.text.toString() == "W" -> inputValue * 1e6
                        binding.keypadBinding.fromUnit.text.toString() == "MW" && binding.keypadBinding.toUnit.text.toString() == "kW" -> inputValue * 1000
                        binding.keypadBinding.fromUnit.text.toString() == "MW" && binding.keypadBinding.toUnit.text.toString() == "mW" -> inputValue * 1e9
                        binding.keypadBinding.fromUnit.text.toString() == "MW" && binding.keypadBinding.toUnit.text.toString() == "hp" -> inputValue * 1341
                        binding.keypadBinding.fromUnit.text.toString() == "mW" && binding.keypadBinding.toUnit.text.toString() == "W" -> inputValue / 1000
                        binding.keypadBinding.fromUnit.text.toString() == "mW" && binding.keypadBinding.toUnit.text.toString() == "kW" -> inputValue / 1e6
                        binding.keypadBinding.fromUnit.text.toString() == "mW" && binding.keypadBinding.toUnit.text.toString() == "MW" -> inputValue / 1e9
                        // Going between mW and hp uses 745699.87 as the factor, while the W and hp
                        // pairs use 746.
                        binding.keypadBinding.fromUnit.text.toString() == "mW" && binding.keypadBinding.toUnit.text.toString() == "hp" -> inputValue / 745699.87
                        binding.keypadBinding.fromUnit.text.toString() == "hp" && binding.keypadBinding.toUnit.text.toString() == "kW" -> inputValue / 1.341
                        binding.keypadBinding.fromUnit.text.toString() == "hp" && binding.keypadBinding.toUnit.text.toString() == "W" -> inputValue * 746
                        binding.keypadBinding.fromUnit.text.toString() == "hp" && binding.keypadBinding.toUnit.text.toString() == "mW" -> inputValue * 745699.87
                        binding.keypadBinding.fromUnit.text.toString() == "hp" && binding.keypadBinding.toUnit.text.toString() == "MW" -> inputValue / 1341
                        binding.keypadBinding.fromUnit.text.toString() == "W" && binding.keypadBinding.toUnit.text.toString() == "W" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "kW" && binding.keypadBinding.toUnit.text.toString() == "kW" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "MW" && binding.keypadBinding.toUnit.text.toString() == "MW" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "mW" && binding.keypadBinding.toUnit.text.toString() == "mW" -> inputValue
                        binding.keypadBinding.fromUnit.text.toString() == "hp" && binding.keypadBinding.toUnit.text.toString() == "hp" -> inputValue
                        else -> 0.0
                    }
            }

            R.string.pressure.toString() -> {
                inputValue = UnitConverter.convertPressure(
                    inputValue,
                    binding.keypadBinding.fromUnit.text.toString(),
                    binding.keypadBinding.toUnit.text.toString()
                )
            }

            else -> inputValue = 0.0
        }
        // The number is shown with Double.toString. A whole number such as 212 appears as "212.0",
        // and a very large or very small value may appear in E notation.
        val result = inputValue.toString() + " " + binding.keypadBinding.toUnit.text
        binding.keypadBinding.result.text = result
        // Both labels are written to the debug log under the tag "ConversionUnit" after the result
        // field has been updated.
        Log.d(
            "ConversionUnit",
            "unitConversionFrom:" + binding.keypadBinding.fromUnit.text + " "
        )
        Log.d("ConversionUnit", "unitConversionTo:" + binding.keypadBinding.toUnit.text + " ")
    }

    /**
     * Back navigation pops the back stack entry with the id fragmentConversion, through the base
     * class popFrom.
     */
    override fun handleBackPress() {
        popFrom(R.id.fragmentConversion)
    }

    // Region: Lifecycle
    override fun onDestroyView() {
        // The banner loader lives in diComponent, not in this fragment. Its banner is destroyed
        // whenever this fragment's view is torn down.
        super.onDestroyView()
        diComponent.bannerAds.destroy()
    }

    override fun onPause() {
        // The banner is paused before the fragment itself pauses.
        diComponent.bannerAds.pause()
        super.onPause()
    }

    override fun onResume() {
        // The banner is resumed before super.onResume runs, which is the reverse of the order used
        // in onPause.
        diComponent.bannerAds.resume()
        super.onResume()
    }
}
