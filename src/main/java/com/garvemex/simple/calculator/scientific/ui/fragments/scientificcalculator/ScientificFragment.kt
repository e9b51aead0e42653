/*
 * Runs a scientific calculator screen: key presses build an infix expression as text, and
 * calculate rewrites it into a script that the "rhino" engine from javax.script evaluates. onClick
 * sends each key to addText, appendOperator or calculate; backspace, equals and percent also call
 * calculate so the result line updates. The two labels hold the shared state: displayLabel2 holds
 * the expression and displayLabel1 holds "= value" or an error text. The helpers copy a clean
 * result back into the expression before extending it. initViews wires the buttons and looks up
 * the engine; without it scriptEngine stays null and every calculation ends in an error text,
 * while updateViews loads a banner and wires toolbar navigation.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.scientificcalculator

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable
import com.garvemex.simple.calculator.scientific.ui.activities.landScape.LandScapeActivity
import com.garvemex.simple.calculator.scientific.ui.activities.landScape.closeDegrees
import com.garvemex.simple.calculator.scientific.ui.activities.landScape.powerBaseScanStart
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import app.databinding.KeypadBinding
import extensions.setOnSafeClick
import ads.AdState
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import javax.script.ScriptException

/**
 * Acts as the single click listener for all keypad buttons and tells them apart by view id in
 * onClick.
 */
class ScientificFragment :
    BaseFragment<KeypadBinding>(R.layout.fragment_sceintific),
    View.OnClickListener {

    companion object {
        const val initialValue = 0
    }

    /**
     * Looked up by name in initViews and null until then; getEngineByName also returns null when
     * no engine of that name is registered.
     */
    var scriptEngine: ScriptEngine? = null
    /**
     * Holds the last row built by the equals key before it goes to the history view model.
     */
    var historyTable: HistoryTable? = null
    /**
     * Set by every bracket key press, open or close; calculate reads it to choose "Bracket
     * Missing" over "Wrong Format" and clears it after showing that message once.
     */
    var isBracketPressed = false
    /**
     * Toggled by the deg key and passed to calculate as checkTrig: true keeps trig arguments as
     * radians, false wraps them in toRadians.
     */
    var isRadianMode = false

    /**
     * Appends a key's text to the expression in displayLabel2. When checkTrig is true and
     * displayLabel1 holds a result rather than an error text, that result first replaces the
     * expression with its "=" removed, so "= 5" becomes " 5" and the key continues from it; with
     * false the old expression is extended unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun addText(string: String?, checkTrig: Boolean) {
        Log.d("CheckWrongFormat", "addTextCalculate: $string")
        if (binding.displayLabel1.text.toString().isNotEmpty() && checkTrig) {
            // Error texts are matched by fragments ("divide" covers "Can't divide by zero"), so
            // they are never copied into the expression as numbers.
            if (!binding.displayLabel1.text.contains("Wrong Format") && !binding.displayLabel1.text.contains("Bracket Missing") && !binding.displayLabel1.text.contains("divide")) {
                val stringWithoutEqual = binding.displayLabel1.text.toString().replace("=", "")
                binding.displayLabel2.text = stringWithoutEqual
                binding.displayLabel1.text = ""
            }
        }
        binding.displayLabel2.text = binding.displayLabel2.text.toString().plus(string)
    }

    /**
     * Evaluates the typed expression and writes "= value" or an error text into displayLabel1;
     * displayLabel2 is never changed here. The steps run in a fixed order: wrap and trim zeros,
     * rewrite powers, swap symbols for Math calls, close degree brackets, evaluate, then round and
     * format.
     */
    @SuppressLint("SetTextI18n")
    fun calculate(rawInput: String, checkTrig: Boolean) {


        // Wrapping gives every input an operand position, so a leading sign such as "-5" becomes
        // "1*(-5)"; an empty input becomes "1*()", which the engine rejects.
        val input = "1*($rawInput)"
        // Splits the text into runs of digits and points and runs of anything else, and strips
        // leading zeros from runs made only of digits: "007+3" gives "7+3" and "000" gives "0". A
        // run with a point, such as "00.5", is kept as typed.
        val trimmedInput = """([\d.]+)|([^\d.]+)""".toRegex().findAll(input).map {
            val s = it.value
            if (s.all { c -> c.isDigit() }) {
                val trimmed = s.trimStart('0')
                if (trimmed.isEmpty()) "0" else trimmed
            } else {
                s
            }
        }.joinToString("")



        try {
            var result: String

            // Collects the position of every "^" in trimmedInput; for "1*(2^(3)+12^(2))" the list
            // is [4, 11]. The loop ends when indexOf returns -1 or the next start passes the last
            // character.
            val indexListPower = mutableListOf<Int>()
            var indexPower = 0

            while (!(indexPower < 0 || indexPower >= trimmedInput.length)) {
                indexPower = trimmedInput.indexOf("^", indexPower, false)
                if (indexPower != -1) {
                    indexListPower.add(indexPower)
                    indexPower += 1

                }
            }
            var string = trimmedInput
            for (i in 0..<(indexListPower.size)) {


                val end = indexListPower[i]

                // Walks left from the "^" (over a bracketed base whole) to the first character that
                // is no digit or point, and what lies in between is the base. "12^(3)" becomes "Math.pow(12,3)": "^(" is absorbed into
                // "Math.pow(base," so the user's own ")" closes the call. Every match of that base
                // plus "^(" is rewritten at once. The indices come from the unchanged
                // trimmedInput, so earlier rewrites do not shift them.
                for (x in powerBaseScanStart(trimmedInput, end) downTo 0) {
                    if (!trimmedInput[x].isDigit() && trimmedInput[x] != '.') {
                        val start = x + 1
                        Log.i("information", "Start index: $x")
                        Log.i("information", "End index: $end")
                        val substring1 = trimmedInput.substring(start, end + 2)
                        Log.i("information", substring1)

                        // The lookbehind keeps a base from matching inside a longer number: for
                        // base "2", the "2^(" inside "12^(" follows a digit and is left alone, and
                        // the next pass turns it into "Math.pow(12,". A later "^" whose base was
                        // already rewritten finds nothing to replace.
                        string = string.replace(
                            ("(?<![\\d.])" + Regex.escape(trimmedInput.substring(start, end)).plus("\\^\\(")).toRegex(),
                            "Math.pow" + "(" + trimmedInput.substring(start, end) + ","
                        )
                        break

                    }

                }


            }

            // Percent divides the number before it by 100: "50%" becomes "50/100".
            string = string.replace("%".toRegex(), "/100")
            // The multiply key inserts the letter "x", so every "x" in the text is a product sign
            // here.
            string = string.replace("x".toRegex(), "*")
            string = string.replace("÷".toRegex(), "/")

            // With checkTrig true the argument goes to Math.sin as radians; with false it is
            // converted from degrees first, and cos and tan below make the same choice.
            string =
                string.replace(
                    "sin\\(".toRegex(),
                    if (checkTrig) "Math.sin(" else "Math.sin(java.lang.Math.toRadians("
                )
            string =
                string.replace(
                    "cos\\(".toRegex(),
                    if (checkTrig) "Math.cos(" else "Math.cos(java.lang.Math.toRadians("
                )
            string =
                string.replace(
                    "tan\\(".toRegex(),
                    if (checkTrig) "Math.tan(" else "Math.tan(java.lang.Math.toRadians("
                )
            string = string.replace("lg\\(".toRegex(), "Math.log10(")
            string = string.replace("ln\\(".toRegex(), "Math.log(")
            string = string.replace("\\u221a\\(".toRegex(), "Math.sqrt(")
            string = string.replace("\\u03c0".toRegex(), "Math.PI")
            // Runs last because it replaces every lowercase "e": none of the names inserted above
            // contain one, and a name inserted before this line that did would be broken.
            string = string.replace("e".toRegex(), "Math.E")

            Log.d("CheckQuestionString", "calculate Before ADD: $string")

            var expression = string
            // The degree form opens "java.lang.Math.toRadians(" as a second bracket, so the
            // user's ")" of each trig call is doubled; the retry below adds one left open.
            // Example: "sin(30" becomes "1*(Math.sin(java.lang.Math.toRadians(30)))".
            if (string.contains("java.lang.Math.toRadians")) {
                expression = closeDegrees(string)


                Log.d("CheckQuestionString", "calculate after add: $expression")

            }
            // to check for Brackets
            try {
                // With a null scriptEngine the safe call yields null and toString gives "null",
                // which BigDecimal cannot parse, so the outer catch shows an error text.
                result = scriptEngine?.eval(expression).toString()
                Log.i("information", "Result: $result")
                // Division by zero yields "Infinity", which BigDecimal cannot parse
                if (!result.endsWith("Infinity")) {
                    // Rounds half up to 8 decimals, so 1/3 gives "0.33333333". A "NaN" result,
                    // such as Math.sqrt of a negative number, makes BigDecimal throw
                    // NumberFormatException, which skips the retry below and goes to the outer
                    // catch.
                    result = BigDecimal(result)
                        .setScale(8, BigDecimal.ROUND_HALF_UP)
                        .toPlainString()
                }
            } catch (e: ScriptException) {
                // Only a ScriptException gets this single retry; if the retried script fails too,
                // the exception reaches the outer catch.
                result = scriptEngine?.eval(closeDegrees(string) + ")").toString()
                if (!result.endsWith("Infinity")) {
                    result = BigDecimal(result)
                        .setScale(8, BigDecimal.ROUND_HALF_UP)
                        .toPlainString()
                }
                Log.d("CheckQuestionString", "calculate After result 1: $string")
            }
            // Both "Infinity" from "1÷0" and "-Infinity" from "-1÷0" end with "Infinity" and show
            // the same text.
            if (result.endsWith("Infinity")) {
                binding.displayLabel1.text = "= Can't divide by zero"
            } else if (result.contains(".")) {
                // Drops trailing zeros and a bare point: "2.50000000" becomes "2.5" and
                // "10.00000000" becomes "10".
                result = result.replace("\\.?0*$".toRegex(), "")

                // Results longer than 14 characters are shown in scientific notation with up to 10
                // fraction digits, so 123456789012345 shows as "1.2345678901E14"; Locale.US fixes
                // the point as decimal separator.
                if (result.length > 14) {
                    val otherSymbols = DecimalFormatSymbols(Locale.US)
                    val bigDecimal = BigDecimal(result)
                    val df = DecimalFormat("0.##########E0", otherSymbols)
                    binding.displayLabel1.text = "= " + df.format(bigDecimal)
                } else {
                    binding.displayLabel1.text = "= $result"
                }
            }
        } catch (e: Exception) {
            // Any failure lands here, from the script as well as from number parsing.
            if (isBracketPressed) {
                binding.displayLabel1.text = "= Bracket Missing"
                isBracketPressed = false
            } else {
                binding.displayLabel1.text = "= Wrong Format"
            }
            Log.i("information", e.toString())
        }

    }



    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val dataToEvaluate: String


        when (v?.id) {
            R.id.sin_btn -> {
                addText("sin(", true)

                globalMainActivity.setupBounceTouch(binding.sinBtn)

            }

            R.id.cos_btn -> {
                addText("cos(", true)

                globalMainActivity.setupBounceTouch(binding.cosBtn)

            }

            R.id.tan_btn -> {
                addText("tan(", true)

                globalMainActivity.setupBounceTouch(binding.tanBtn)
            }

            R.id.power_btn -> {
                addText("^(", true)

                globalMainActivity.setupBounceTouch(binding.powerBtn)
            }

            R.id.log_btn -> {
                addText("lg(", true)

                globalMainActivity.setupBounceTouch(binding.logBtn)
            }

            R.id.ln_btn -> {
                addText("ln(", true)

                globalMainActivity.setupBounceTouch(binding.lnBtn)

            }

            R.id.square_btn -> {
                addText("√(", true)

                globalMainActivity.setupBounceTouch(binding.squareBtn)

            }

            R.id.pi_btn -> {
                addText("π", true)

                globalMainActivity.setupBounceTouch(binding.piBtn)

            }

            // Flips between degree and radian mode; the icon shows the mode now in force, and the
            // next calculate uses it.
            R.id.deg_btn -> {
                if (isRadianMode) {
                    isRadianMode = false
                    binding.degBtn.setImageResource(R.drawable.ic_deg_new)
                } else {
                    isRadianMode = true
                    binding.degBtn.setImageResource(R.drawable.landscape_rad)
                }

                globalMainActivity.setupBounceTouch(binding.degBtn)

            }

            R.id.div_btn -> {
                appendOperator("÷")


                globalMainActivity.setupBounceTouch(binding.divBtn)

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

            R.id.seven_btn -> {
                addText("7", false)


                globalMainActivity.setupBounceTouch(binding.sevenBtn)

            }

            R.id.eight_btn -> {
                addText("8", false)


                globalMainActivity.setupBounceTouch(binding.eightBtn)

            }

            R.id.nine_btn -> {
                addText("9", false)


                globalMainActivity.setupBounceTouch(binding.nineBtn)

            }

            R.id.four_btn -> {
                addText("4", false)


                globalMainActivity.setupBounceTouch(binding.fourBtn)

            }

            R.id.five_btn -> {


                addText("5", false)
                globalMainActivity.setupBounceTouch(binding.fiveBtn)

            }

            R.id.six_btn -> {
                addText("6", false)


                globalMainActivity.setupBounceTouch(binding.sixBtn)

            }

            R.id.one_btn -> {
                addText("1", false)


                globalMainActivity.setupBounceTouch(binding.oneBtn)

            }

            R.id.two_btn -> {


                addText("2", false)
                globalMainActivity.setupBounceTouch(binding.twoBtn)

            }

            R.id.three_btn -> {
                addText("3", false)


                globalMainActivity.setupBounceTouch(binding.threeBtn)

            }

            R.id.zero_btn -> {
                addText("0", false)


                globalMainActivity.setupBounceTouch(binding.zeroBtn)

            }

            R.id.doubleZero_btn -> {
                addText("00", false)


                globalMainActivity.setupBounceTouch(binding.doubleZeroBtn)

            }

            // Clears both labels; the angle mode and the bracket flag keep their values.
            R.id.allClear_btn -> {

                binding.displayLabel2.text = ""
                binding.displayLabel1.text = ""

                globalMainActivity.setupBounceTouch(binding.allClearBtn)

            }

            R.id.dot_btn -> {
                addText(".", false)

                globalMainActivity.setupBounceTouch(binding.dotBtn)

            }

            // Removes the last character and evaluates again at once, so displayLabel1 shows the
            // result of the shorter expression.
            R.id.backSpace_btn -> {
                val input = binding.displayLabel2.text.toString()
                if (input.isNotEmpty()) {
                    val output = input.dropLast(1)
                    binding.displayLabel2.text = output

                    calculate(binding.displayLabel2.text.toString(), isRadianMode)

                    // calculate on an empty expression evaluates "1*()", which the engine rejects,
                    // so the result line is cleared here instead of keeping what that call wrote.
                    if (binding.displayLabel2.text.isEmpty()) binding.displayLabel1.text = ""
                }

                globalMainActivity.setupBounceTouch(binding.backSpaceBtn)

            }

            R.id.equal_btn -> {
                Log.d("checkInput", "equalClicked: ${binding.displayLabel2.text}")

                if (binding.displayLabel2.text.toString().isNotEmpty()) {
                    Log.d("CheckCounter", "Not Empty")


                    // calculate writes the result line before the row is built, so the history
                    // stores the expression with its new result or error text.
                    calculate(binding.displayLabel2.text.toString(), isRadianMode)



                    historyTable = HistoryTable(
                        0,
                        binding.displayLabel2.text.toString(),
                        binding.displayLabel1.text.toString()
                    )
                    diComponent.historyViewModel.insertHistory(historyTable!!)
                }
                globalMainActivity.setupBounceTouch(binding.equalBtn)

            }

            // Carries a shown result over as addText does, then evaluates the expression with "%"
            // appended but leaves "%" out of displayLabel2: "50" shows "= 0.5".
            R.id.percentage_btn -> {



                if (binding.displayLabel1.text.toString().isNotEmpty()) {
                    if (!binding.displayLabel1.text.contains("Wrong Format") && !binding.displayLabel1.text.contains(
                            "Bracket Missing"
                        ) && !binding.displayLabel1.text.contains("divide")
                    ) {
                        val stringWithoutEqual =
                            binding.displayLabel1.text.toString().replace("=", "")
                        binding.displayLabel2.text = stringWithoutEqual
                        binding.displayLabel1.text = ""
                    }
                }


                if (binding.displayLabel2.text.toString().isNotEmpty()) {
                    dataToEvaluate = binding.displayLabel2.text.toString() + "%"


                    calculate(dataToEvaluate, isRadianMode)

                }

                globalMainActivity.setupBounceTouch(binding.percentageBtn)

            }

            // Appends ")" while more "(" than ")" are present, else "(": "" gives "(", "(2+3"
            // gives "(2+3)", and "(2+3)" gives "(2+3)(".
            R.id.bracket_btn -> {

                try {

                    val symbol: String

                    val input: String = binding.displayLabel2.text.toString()

                    var openBracketCount = 0
                    for (element in input) {
                        if (element == '(')
                            openBracketCount++

                    }

                    var closeBracketCount = 0
                    for (element in input) {
                        if (element == ')')
                            closeBracketCount++

                    }

                    symbol = if (openBracketCount > closeBracketCount) {

                        ")"


                    } else {

                        "("
                    }

                    if (input.isEmpty()) {

                        val output = symbol
                        binding.displayLabel2.text = output
                    } else {


                        val output = "$input$symbol"
                        binding.displayLabel2.text = output
                    }
                } catch (e: Exception) {
                    AdState.logError("calculateTAG", e)
                    binding.displayLabel2.text = "= Wrong Format"
                    Log.i("information", e.toString())
                }
                // Set after every press, so the next failed calculate reports "Bracket Missing".
                isBracketPressed = true
                globalMainActivity.setupBounceTouch(binding.bracketBtn)

            }
        }
    }

    /**
     * Destroys the shared banner with this view; pause and resume below are passed to it the same
     * way.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        diComponent.bannerAds.destroy()

    }

    override fun onPause() {
        diComponent.bannerAds.pause()
        super.onPause()
    }

    override fun onResume() {
        diComponent.bannerAds.resume()
        super.onResume()
    }

    /**
     * Back press pops this screen through popFrom with its own destination id.
     */
    override fun handleBackPress() {
        popFrom(R.id.fragmentScientific)
    }

    /**
     * Loads the bottom banner and wires the toolbar and screen-switch buttons; the banner call
     * passes the stored screen count, the premium flag and the network state from diComponent.
     */
    @SuppressLint("DiscouragedPrivateApi")
    override fun updateViews() {

        diComponent.bannerAds.loadBanner(
            key = "HomeBanner",
            activity = globalActivity,
            container = binding.adsBannerPlaceHolder,
            adUnit = getString(R.string.admob_banner_home_ids),
            adAbleScreens = diComponent.configKeys.preferences.getInt(diComponent.configKeys.countKey, 0), isPurchased = diComponent.configKeys.isPremium(),
            isConnected = diComponent.networkChecker.isConnected(),
            position = CollapsiblePositionType.BOTTOM,
            listener = object : app.ads.AdEventListener {
            }

        )

        globalMainActivity.toolBar.findViewById<View>(R.id.ifv_navigation_icon)
            .setOnSafeClick {
                this.navigateTo(
                    sourceId = R.id.fragmentScientific,
                    destinationId = R.id.action_scientificFragment_to_fragmentMenu

                )
            }
        globalMainActivity.toolBar.findViewById<View>(R.id.siv_premium).setOnSafeClick {

            // Premium users go to the manage screen, others to the premium screen.
            if (diComponent.configKeys.isPremium()) {

                this.navigateTo(
                    sourceId = R.id.fragmentScientific,
                    destinationId = R.id.manageFragment

                )
            } else {
                this.navigateTo(
                    sourceId = R.id.fragmentScientific,
                    destinationId = R.id.action_scientificFragment_to_premiumFragment

                )

            }
        }
        globalMainActivity.toolBar.findViewById<View>(R.id.ifv_option).setOnSafeClick {

            this.navigateTo(
                sourceId = R.id.fragmentScientific,
                destinationId = R.id.fragmentSetting

            )
        }
        globalMainActivity.toolBar.findViewById<View>(R.id.siv_history).setOnSafeClick {
            this.navigateTo(
                sourceId = R.id.fragmentScientific,
                destinationId = R.id.action_scientificFragment_to_historyFragment

            )
        }
        // Runs right after the load request is made, not from a load callback, since the listener
        // above is empty.
        diComponent.configKeys.setBannerShown(true)
        binding.sivSwitch.setOnSafeClick {
            this.navigateTo(
                sourceId = R.id.fragmentScientific,
                destinationId = R.id.action_scientificFragment_to_fragmentHome

            )
        }

        // Opens the landscape calculator as a separate activity instead of navigating inside this
        // screen's graph.
        binding.sivLandScape.setOnSafeClick {
            globalMainActivity.apply {
                startActivity(
                    Intent(
                        globalMainActivity,
                        LandScapeActivity::class.java
                    )
                )
            }
        }


    }

    /**
     * Registers this fragment for the 30 keypad buttons, each of which has a branch in onClick,
     * and looks up the script engine that calculate needs.
     */
    override fun initViews() {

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
        binding.sinBtn.setOnClickListener(this)
        binding.cosBtn.setOnClickListener(this)

        binding.tanBtn.setOnClickListener(this)
        binding.powerBtn.setOnClickListener(this)
        binding.logBtn.setOnClickListener(this)

        binding.lnBtn.setOnClickListener(this)
        binding.squareBtn.setOnClickListener(this)
        binding.degBtn.setOnClickListener(this)

        binding.piBtn.setOnClickListener(this)

        binding.percentageBtn.setOnClickListener(this)
        binding.bracketBtn.setOnClickListener(this)
        binding.allClearBtn.setOnClickListener(this)

        binding.backSpaceBtn.setOnClickListener(this)
        binding.equalBtn.setOnClickListener(this)
        binding.divBtn.setOnClickListener(this)

        binding.multipleBtn.setOnClickListener(this)
        binding.minusBtn.setOnClickListener(this)
        binding.plusBtn.setOnClickListener(this)

        scriptEngine = ScriptEngineManager().getEngineByName("rhino")
    }

    /**
     * Adds an arithmetic operator, carrying a shown result over first as addText does. An empty
     * expression gets a leading zero ("+" gives "0+"), and an operator typed after another
     * replaces it ("5+" then "x" gives "5x"); otherwise the operator is appended.
     */
    @SuppressLint("SetTextI18n")
    fun appendOperator(new: String) {
        if (binding.displayLabel1.text.toString().isNotEmpty()) {
            if (!binding.displayLabel1.text.contains("Wrong Format") && !binding.displayLabel1.text.contains(
                    "Bracket Missing"
                ) && !binding.displayLabel1.text.contains("divide")
            ) {
                val stringWithoutEqual = binding.displayLabel1.text.toString().replace("=", "")
                binding.displayLabel2.text = stringWithoutEqual
                binding.displayLabel1.text = ""
            }
        }
        val existingData = binding.displayLabel2.text.toString()


        if (existingData.isEmpty()) {



            addText("0$new", false)
        } else {




            val lastChar = existingData.takeLast(1)


            // Only the four operator signs are replaced; a trailing "(" or "^(" is not, so "2^("
            // then "-" gives "2^(-".
            if (lastChar == "+" || lastChar == "-" || lastChar == "x" || lastChar == "÷") {

                val newData = existingData.dropLast(1) + new

                binding.displayLabel2.text = newData
            } else {



                addText(new, false)
            }
        }
    }
}
