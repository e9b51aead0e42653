/*
 * Runs a landscape scientific calculator screen: button presses build an expression in
 * subtitleText, and calculate rewrites that text into a script for the Rhino engine fetched in
 * onCreate, then shows the rounded result in titleText. The rewrite is a fixed chain of string
 * replacements whose order matters, with closeDegrees and powerBaseScanStart as top-level helpers
 * for degree-mode brackets and for finding the base of each "^". State kept between presses lives
 * in the activity's flags: radianMode picks degree or radian trig, inverseMode swaps which
 * function buttons are visible, and bracketPending picks the error text. A result left in
 * titleText is carried into the next expression by appendToDisplay, applyOperator and the percent
 * key, unless it is an error message.
 */
package com.garvemex.simple.calculator.scientific.ui.activities.landScape

import ads.AdState
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.ImageGridBinding
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable
import com.garvemex.simple.calculator.scientific.ui.activities.base.BaseActivity
import com.google.android.material.imageview.ShapeableImageView
import com.google.common.math.BigIntegerMath
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import javax.script.ScriptException
import listeners.AnimatingTouchListener

/**
 * In degree mode "sin(" becomes "Math.sin(java.lang.Math.toRadians(", two brackets for the user's
 * one, so each ")" that closes such a pair is doubled: "sin(30)+1" becomes
 * "Math.sin(java.lang.Math.toRadians(30))+1".
 */
internal fun closeDegrees(question: String): String {
    // The marker is the text calculate's degree branch inserts after each "sin(", "cos(" and
    // "tan(", so every match marks one extra opening bracket.
    val marker = "java.lang.Math.toRadians("
    // Holds one entry per open bracket not yet closed: true for a toRadians bracket, false for any
    // other "(", including the function bracket just before the marker.
    val opened = ArrayDeque<Boolean>()
    val closed = StringBuilder()
    var i = 0
    while (i < question.length) {
        // The marker is consumed whole, so its own "(" is pushed as true instead of being pushed
        // as false by the character branch below.
        if (question.startsWith(marker, i)) {
            opened.addLast(true)
            closed.append(marker)
            i += marker.length
            continue
        }
        val c = question[i++]
        // Any other "(" is pushed as false, so the ")" that closes it is copied once and never
        // doubled.
        if (c == '(') opened.addLast(false)
        // A ")" that closes a toRadians bracket also pops the function bracket beneath it and
        // writes an extra ")" before its own. A ")" with nothing open pops null and is copied as
        // is, so unbalanced input passes through unchanged.
        if (c == ')' && opened.removeLastOrNull() == true) {
            opened.removeLastOrNull()
            closed.append(')')
        }
        closed.append(c)
    }
    return closed.toString()
}

/** Where the backward scan for the base of the "^" at [caret] starts: a bracketed base is taken whole. */
internal fun powerBaseScanStart(text: String, caret: Int): Int {
    // Precondition: caret is at least 1, or text[caret - 1] throws. A base that does not end in
    // ")" is returned as caret - 1, and the caller walks left over its digits itself; for
    // "1*(2^(3))" with caret 4 this returns 3.
    var i = caret - 1
    if (text[i] != ')') return i
    var depth = 0
    // Walks left matching brackets; the "(" that brings depth back to zero opens the base, and the
    // index just before it is returned. For "1*((2+3)^(2))" with caret 8 this returns 2, so the
    // base becomes "(2+3)". With no matching "(" the loop runs out and -1 is returned.
    while (i >= 0) {
        if (text[i] == ')') depth++ else if (text[i] == '(' && --depth == 0) return i - 1
        i--
    }
    return i
}

/**
 * Extends BaseActivity with the layout bound through ImageGridBinding and handles every calculator
 * key itself, as the single View.OnClickListener registered in onCreate.
 */
class LandScapeActivity : BaseActivity<ImageGridBinding>(R.layout.activity_land_scape), View.OnClickListener {
    /**
     * Set in onCreate. While null, eval is skipped and the text "null" reaches BigDecimal, which
     * throws, so calculate shows an error message.
     */
    var scriptEngine: ScriptEngine? = null
    /**
     * The last entry built by the equals key before it goes to the history view model.
     */
    var historyTable: HistoryTable? = null
    /**
     * Set by every bracket press; the next failed calculate shows "Bracket Missing" instead of
     * "Wrong Format" and clears it. A successful calculate leaves it set.
     */
    var bracketPending:Boolean =false
    /**
     * False means degrees, the starting mode; the degree key flips it, and it is passed to
     * calculate on every evaluation.
     */
    var radianMode=false
    /**
     * True while the inverse and hyperbolic keys are shown in place of the standard ones.
     */
    var inverseMode=false

    companion object {
        /**
         * Start index of the "^" search in calculate.
         */
        const val ZERO = 0
    }


    /**
     * Appends text to the expression in subtitleText. When shouldAdd is true and titleText holds a
     * result, that result without its "=" first replaces the expression and titleText is cleared,
     * so a function key pressed after "= 12" continues from 12. Titles containing "Wrong Format",
     * "Bracket Missing" or "divide" are error messages and are not carried over. Digit keys pass
     * false, so they extend the current expression and leave any shown result in place.
     */
    @SuppressLint("SetTextI18n")
    fun appendToDisplay(text: String, shouldAdd: Boolean) {
        Log.d("CheckWrongFormat", "addTextCalculate: $text")
        if (binding.titleText.text.toString().isNotEmpty() && shouldAdd) {
            if (!binding.titleText.text.contains("Wrong Format") && !binding.titleText.text.contains("Bracket Missing") && !binding.titleText.text.contains("divide")
            ) {
                binding.subtitleText.text =
                    binding.titleText.text.toString().replace("=", "")
                binding.titleText.text = ""
            }

        }

        // Text always lands at the end of the expression; there is no cursor position to insert
        // at.
        binding.subtitleText.text = binding.subtitleText.text.toString() + text
    }

    /**
     * Applies a bounce animation to a button when it is touched.
     *
     * @param button The ShapeableImageView to animate.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun animateButton(button: ShapeableImageView) {
        // The animation is loaded again on every call; if loading throws, the button keeps
        // whatever touch listener it already had.
        val bounceAnimation: Animation = try {
            AnimationUtils.loadAnimation(button.context, R.anim.bounce_check)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Replaces any earlier touch listener; onClick calls this after each press, so a new
        // listener is built every time.
        button.setOnTouchListener(AnimatingTouchListener(button, bounceAnimation, 1))
    }


    /** In degree mode an inverse function gives its angle in degrees, not its argument in radians. */
    private fun inDegrees(question: String) = question.replace(
        "Math\\.a(sin|cos|tan)\\(java\\.lang\\.Math\\.toRadians\\(".toRegex(), "java.lang.Math.toDegrees(Math.a$1(")

    /**
     * Calculates the result of a mathematical expression given as a string and handles various mathematical operations.
     *
     * @param expression The mathematical expression as a string.
     * @param shouldCalculateRadian Whether sin, cos and tan take their argument in radians instead of degrees.
     */
    fun calculate(expression: String, shouldCalculateRadian: Boolean) {
        // Holds the engine's result as text and, after rounding, the digits shown; it stays empty
        // when an error path returns early.
        var decimalExpression = ""
        // Remove leading zeros from numbers in the expression
        val regex = """([\d.]+)|([^\d.]+)""".toRegex()
        // Wrapping the input in "1*(" and ")" keeps its value but puts a non-digit before the
        // first number, so the backward base scan always stops inside the string. Runs of digits
        // only lose leading zeros, "007+1" becoming "7+1" and "00" becoming "0"; runs containing
        // "." are kept as typed, so "0.5" is untouched.
        val modifiedInput = "1*(" + regex.findAll(expression).joinToString("") { matchResult ->
            val numbers = matchResult.value
            val isNumber = numbers.all { it.isDigit() }
            numbers.takeIf { isNumber }?.trimStart('0')?.ifEmpty { "0" } ?: numbers
        } + ")"

        try {
            var uQuestion = modifiedInput
            val indices = ArrayList<Int>()
            var i = ZERO
            // Collects the index of every "^" in the string; indexOf returning -1 drives i below
            // zero and ends the loop. The indices refer to modifiedInput, which the loop below
            // reads while it edits only uQuestion.
            while (i >= ZERO && i < uQuestion.length) {
                i = uQuestion.indexOf("^", i)
                if (i != -1) {
                    indices.add(i)
                    i++
                }
            }
            // Rewrite "base^(" as "Math.pow(base," for every power operator
            var u = 0
            while (u < indices.size) {
                // From the start index, j walks left past digits and dots; the first other
                // character ends the base, and everything between it and "^" is the base text. For
                // "1*(2^(3))" the "^" is at 4, j stops at the "(" at 2, the base is "2", and
                // uQuestion becomes "1*(Math.pow(2,3))", the user's closing ")" now ending the pow
                // call.
                var j = powerBaseScanStart(modifiedInput, indices[u])
                while (j > -1) {

                    if (!Character.isDigit(modifiedInput[j]) && modifiedInput[j] != '.') {

                        Log.i("information", "Start index: $j")
                        Log.i("information", "End index: " + indices[u])
                        val range = modifiedInput.substring(j + 1, indices[u] + 2)
                        Log.i("information", range)
                        // Rewrites every "base^(" with that exact base at once; the lookbehind
                        // stops base "2" from matching inside "12^(". A later index with the same
                        // base finds nothing left to replace.
                        uQuestion = uQuestion.replace(
                            "(?<![\\d.])${Regex.escape(modifiedInput.substring(j + 1, indices[u]))}\\^\\(".toRegex(),
                            "Math.pow(${modifiedInput.substring(j + 1, indices[u])},"
                        )
                        break
                    }
                    j--
                }
                u++
            }
            // Percent becomes division by 100, and the displayed "x" and "÷" become the script's
            // "*" and "/".
            var pQuestion = uQuestion.replace("%".toRegex(), "/100")
            pQuestion = pQuestion.replace("x".toRegex(), "*")
            pQuestion = pQuestion.replace("x2".toRegex(), "*2")
            pQuestion = pQuestion.replace("÷".toRegex(), "/")

            // Both branches also rewrite the "sin(" inside "asin(", giving "aMath.sin(", which the
            // inner try later turns into "Math.asin(". "sinh(" is left alone here because "h"
            // follows "sin".
            if (shouldCalculateRadian) {
                // normal trig functions
                pQuestion = pQuestion.replace("sin\\(".toRegex(), "Math.sin(")
                pQuestion = pQuestion.replace("cos\\(".toRegex(), "Math.cos(")
                pQuestion = pQuestion.replace("tan\\(".toRegex(), "Math.tan(")
            } else {
                // degree input converted to radians
                pQuestion = pQuestion.replace("sin\\(".toRegex(), "Math.sin(java.lang.Math.toRadians(")
                pQuestion = pQuestion.replace("cos\\(".toRegex(), "Math.cos(java.lang.Math.toRadians(")
                pQuestion = pQuestion.replace("tan\\(".toRegex(), "Math.tan(java.lang.Math.toRadians(")
            }
            pQuestion = pQuestion.replace("asin\\(([^)]+)\\)".toRegex(), "Math.asin(")
            pQuestion = pQuestion.replace("acos\\(([^)]+)\\)".toRegex(), "Math.acos(")
            pQuestion = pQuestion.replace("atan\\(([^)]+)\\)".toRegex(), "Math.atan(")
            // A hyperbolic call is rewritten only when its argument holds no ")". "asinh(0.5)"
            // matches too, as "aMath.sinh(0.5)", which the "aMath.sin" replacement later turns
            // into "Math.asinh(0.5)"; acosh and atanh go the same way.
            pQuestion = pQuestion.replace("sinh\\(([^)]+)\\)".toRegex(), "Math.sinh($1)")
            pQuestion = pQuestion.replace("cosh\\(([^)]+)\\)".toRegex(), "Math.cosh($1)")
            pQuestion = pQuestion.replace("tanh\\(([^)]+)\\)".toRegex(), "Math.tanh($1)")
            pQuestion = pQuestion.replace("asinh\\(([^)]+)\\)".toRegex(), "Math.asinh(")
            pQuestion = pQuestion.replace("acos\\(([^)]+)\\)".toRegex(), "Math.acosh(")
            pQuestion = pQuestion.replace("atan\\(([^)]+)\\)".toRegex(), "Math.atanh(")
            // lg( and ln( are renamed to the engine's Math.log10 and Math.log calls.
            pQuestion = pQuestion.replace("lg\\(".toRegex(), "Math.log10(")
            pQuestion = pQuestion.replace("ln\\(".toRegex(), "Math.log(")
            pQuestion = pQuestion.replace("\\u221A\\(".toRegex(), "Math.sqrt(")  // root
            pQuestion = pQuestion.replace("\\u221B\\(".toRegex(), "Math.cbrt(")  // 3 degree root
            pQuestion = pQuestion.replace("\\u221C\\(([^)]+)\\)".toRegex(), "Math.pow($1, 1.0/4.0)")  // 4 degree root
            // A π right after a digit or ")" gets an implied multiply, so "2π" becomes
            // "2*Math.PI".
            pQuestion = pQuestion.replace("(?<=[\\d)])π".toRegex(), "*π").replace("π", "Math.PI")
            // Every lowercase "e" becomes Math.E. This works only because none of the names
            // inserted above contains a lowercase "e", and toDegrees is added later by inDegrees.
            pQuestion = pQuestion.replace("e".toRegex(), "Math.E")
            // The lazy match pairs pipes left to right, so "|-3|+|2|" becomes
            // "Math.abs(-3)+Math.abs(2)".
            pQuestion = pQuestion.replace(
                "\\|(.+?)\\|".toRegex(),
                "Math.abs($1)"
            )
            // A whole number before "!" is replaced by its exact factorial from Guava, "5!"
            // becoming "120"; a number too large for Int throws NumberFormatException and ends in
            // the error message.
            pQuestion = pQuestion.replace("(\\d+)!".toRegex()) { matchResult ->


                BigIntegerMath.factorial(matchResult.groupValues[1].toInt()).toString()
            }

            try {
                // Undoes the split made by the trig rewrite: "aMath.sin" becomes "Math.asin", and
                // "aMath.sinh" becomes "Math.asinh".
                pQuestion = pQuestion.replace("aMath.sin", "Math.asin")
                pQuestion = pQuestion.replace("aMath.cos", "Math.acos")
                pQuestion = pQuestion.replace("aMath.tan", "Math.atan")
                Log.d("CheckQuestionString", "calculate Before ADD: $pQuestion")


                var closedQuestion = pQuestion
                // The degree branch adds a second open bracket per function, so the user's ")"
                // of each is doubled. If evaluation throws ScriptException, the catch below
                // retries once with a single ")" added. A second failure goes to the outer catch.
                if (pQuestion.contains("java.lang.Math.toRadians")) {
                    closedQuestion = closeDegrees(pQuestion)
                    Log.d("CheckQuestionString", "calculate after add: $closedQuestion")
                }

                // Runs after closeDegrees because it swaps two opening brackets for two, so the
                // brackets closeDegrees added still match:
                // "Math.asin(java.lang.Math.toRadians(0.5))" becomes
                // "java.lang.Math.toDegrees(Math.asin(0.5))". In radian mode nothing matches.
                closedQuestion = inDegrees(closedQuestion)
                // Rhino scripts can reach Java classes by full package name, which is how the
                // java.lang.Math calls run beside the script's own Math.
                decimalExpression = scriptEngine?.eval(closedQuestion).toString()
                Log.i("information", "Result: $decimalExpression")
                // endsWith also catches "-Infinity", so a division by zero of either sign shows
                // the message and skips rounding.
                if (decimalExpression.endsWith("Infinity")) return binding.titleText.setText("= Can't divide by zero")
                // Rounds to 8 places half up, so 0.30000000000000004 becomes "0.30000000"; the
                // zeros are stripped further down. A NaN result cannot be parsed by BigDecimal and
                // ends in the error message.
                val roundedResult = BigDecimal(decimalExpression).setScale(8, BigDecimal.ROUND_HALF_UP)
                decimalExpression = roundedResult.toPlainString()
            } catch (e: ScriptException) {

                // The retry closes the degree brackets and adds one more ")", so "3^(2" from the
                // square key evaluates as "1*(Math.pow(3,2))" giving 9. Exceptions thrown here
                // escape this catch and reach the outer one.
                decimalExpression = scriptEngine?.eval(inDegrees(closeDegrees(pQuestion) + ")")).toString()
                if (decimalExpression.endsWith("Infinity")) return binding.titleText.setText("= Can't divide by zero")
                val roundedResult = BigDecimal(decimalExpression).setScale(8, BigDecimal.ROUND_HALF_UP)
                decimalExpression = roundedResult.toPlainString()

            }


        } catch (e: Exception) {
            // Every failure, the retry above included, lands here; the result stays empty and
            // nothing below runs.
            if (bracketPending) {
                binding.titleText.setText("= Bracket Missing")
                bracketPending=false
            } else binding.titleText.setText("= Wrong Format")
            e.printStackTrace()
            Log.i("information", "$e");
            return
        }
        if ("Infinity" == decimalExpression) {
            binding.titleText.setText("= Can't divide by zero")
        } else if (decimalExpression.contains(".")) {
            // Successful results always contain a dot after setScale; trailing zeros and a then
            // bare dot are removed, so "5.00000000" shows as "5" and "2.50000000" as "2.5".
            decimalExpression = decimalExpression.replace("\\.?0*$".toRegex(), "")

            // Longer results switch to scientific notation with up to ten fraction digits: 1.0E21
            // from the engine becomes 22 plain digits here and is shown as "1E21".
            if (decimalExpression.length > 14) {
                val symbols =
                    DecimalFormatSymbols(Locale.US) // Use "." as the decimal separator
                val df =
                    DecimalFormat("0.##########E0", symbols)
                val formattedDecimalExpression =
                    df.format(BigDecimal(decimalExpression)) // Convert String to BigDecimal before formatting
                binding.titleText.setText("= $formattedDecimalExpression")

            } else {
                binding.titleText.setText("= $decimalExpression")
            }


        }
    }

    /**
     * Dispatches on the clicked view's id: value keys append text, function keys pass shouldAdd
     * true so they start from a shown result, operator keys go through applyOperator, and the rest
     * change modes or run calculate. Every branch except the inverse toggle then animates the
     * pressed key.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == R.id.landscape_dot) {
            appendToDisplay(".", false)
            animateButton(binding.landscapeDot)
        } else if (id == R.id.landscape_zero) {
            appendToDisplay("0", false)
            animateButton(binding.landscapeZero)
        } else if (id == R.id.landscape_doubleZero) {
            appendToDisplay("00", false)
            animateButton(binding.landscapeDoubleZero)
        } else if (id == R.id.landscape_one) {
            appendToDisplay("1", false)
            animateButton(binding.landscapeOne)
        } else if (id == R.id.landscape_two) {
            appendToDisplay("2", false)
            animateButton(binding.landscapeTwo)
        } else if (id == R.id.landscape_three) {
            appendToDisplay("3", false)
            animateButton(binding.landscapeThree)
        } else if (id == R.id.landscape_four) {
            appendToDisplay("4", false)
            animateButton(binding.landscapeFour)
        } else if (id == R.id.landscape_five) {
            appendToDisplay("5", false)
            animateButton(binding.landscapeFive)
        } else if (id == R.id.landscape_six) {
            appendToDisplay("6", false)
            animateButton(binding.landscapeSix)
        } else if (id == R.id.landscape_seven) {
            appendToDisplay("7", false)
            animateButton(binding.landscapeSeven)
        } else if (id == R.id.landscape_eight) {
            appendToDisplay("8", false)
            animateButton(binding.landscapeEight)
        } else if (id == R.id.landscape_nine) {
            appendToDisplay("9", false)
            animateButton(binding.landscapeNine)
        } else if (id == R.id.landscape_sin) {
            appendToDisplay("sin(", true)
            animateButton(binding.landscapeSin)
        } else if (id == R.id.landscape_cos) {
            appendToDisplay("cos(", true)
            animateButton(binding.landscapeCos)
        } else if (id == R.id.landscape_tan) {
            appendToDisplay("tan(", true)
            animateButton(binding.landscapeTan)
        } else if (id == R.id.landscape_sinInverse) {
            appendToDisplay("asin(", true)
            animateButton(binding.landscapeSinInverse)
        } else if (id == R.id.landscape_cosInverse) {
            appendToDisplay("acos(", true)
            animateButton(binding.landscapeCosInverse)
        } else if (id == R.id.landscape_tanInverse) {
            appendToDisplay("atan(", true)
            animateButton(binding.landscapeTanInverse)
        } else if (id == R.id.landscape_sinHyper) {
            appendToDisplay("sinh(", true)
            animateButton(binding.landscapeSinHyper)
        } else if (id == R.id.landscape_cosHyper) {
            appendToDisplay("cosh(", true)
            animateButton(binding.landscapeCosHyper)
        } else if (id == R.id.landscape_tanHyper) {
            appendToDisplay("tanh(", true)
            animateButton(binding.landscapeTanHyper)
        } else if (id == R.id.landscape_sinHyperInverse) {
            appendToDisplay("asinh(", true)
            animateButton(binding.imageView38)
        } else if (id == R.id.landscape_cosHyperInverse) {
            appendToDisplay("acosh(", true)
            animateButton(binding.imageView8)
        } else if (id == R.id.landscape_tanHyperInverse) {
            appendToDisplay("atanh(", true)
            animateButton(binding.imageView43)
        } else if (id == R.id.landscape_powerN) {
            // Opens the exponent bracket, giving the "base^(" shape that calculate's power rewrite
            // looks for.
            appendToDisplay("^(", true)
            animateButton(binding.landscapePowerN)
        } else if (id == R.id.landscape_log) {
            appendToDisplay("lg(", true)
            animateButton(binding.landscapeLog)
        } else if (id == R.id.landscape_ln) {
            appendToDisplay("ln(", true)
            animateButton(binding.landscapeLn)
        } else if (id == R.id.landscape_cubeSquare) {
            // Leaves the exponent bracket open; calculate's wrapper or its retry supplies the ")".
            appendToDisplay("^(2", true)
            animateButton(binding.landscapeCubeSquare)
        } else if (id == R.id.landscape_twoX) {
            // calculate reads this through its "x" rewrite, so "5x2" is evaluated as "5*2".
            appendToDisplay("x2", true)
            animateButton(binding.imageView47)
        } else if (id == R.id.landscape_cube) {
            appendToDisplay("^(3", true)
            animateButton(binding.landscapeCube)
        } else if (id == R.id.landscape_underRoot) {
            appendToDisplay("√(", true)
            animateButton(binding.landscapeUnderRoot)
        } else if (id == R.id.landscape_cubeRoot){
            appendToDisplay("∛(", true)
            animateButton(binding.landscapeCubeRoot)
        } else if (id == R.id.landscape_fourthRoot) {
            appendToDisplay("∜(", true)
            animateButton(binding.landscapeFourthRoot)
        } else if (id == R.id.landscape_pie) {
            appendToDisplay("π", true)
            animateButton(binding.landscapePie)
        } else if (id == R.id.landscape_xInverse) {
            // Gives the reciprocal: "4^(-1)" is evaluated as "Math.pow(4,-1)", that is 0.25.
            appendToDisplay("^(-1)", true)
            animateButton(binding.landscapeXInverse)
        } else if (id == R.id.landscape_factorial) {
            appendToDisplay("!", true)
            animateButton(binding.landscapeFactorial)
        } else if (id == R.id.landscape_absoluteX) {
            // Each press adds one pipe; calculate pairs them into Math.abs calls.
            appendToDisplay("|", true)
            animateButton(binding.landscapeAbsoluteX)
        } else if (id == R.id.landscape_expo) {
            appendToDisplay("e", true)
            animateButton(binding.landscapeExpo)
        } else if (id == R.id.landscape_inverse) {
            // The two branches swap the same twelve keys between INVISIBLE and VISIBLE, so inverse
            // and standard keys alternate; INVISIBLE keeps each hidden key's space in the layout.
            if(!inverseMode){
                binding.imageView24.setImageResource(R.drawable.inverse_selected)
                inverseMode=true
                binding.landscapeCube.visibility=View.INVISIBLE
                binding.landscapePowerN.visibility=View.INVISIBLE
                binding.landscapeSin.visibility=View.INVISIBLE
                binding.landscapeCos.visibility=View.INVISIBLE
                binding.landscapeTan.visibility=View.INVISIBLE
                binding.landscapeExpo.visibility=View.INVISIBLE
                binding.landscapePie.visibility=View.INVISIBLE
                binding.landscapeFactorial.visibility=View.INVISIBLE
                binding.landscapeUnderRoot.visibility=View.INVISIBLE
                binding.landscapeUnderRoot.visibility=View.INVISIBLE
                binding.landscapeCubeRoot.visibility=View.INVISIBLE
                binding.landscapeFourthRoot.visibility=View.INVISIBLE
                binding.landscapeAbsoluteX.visibility=View.INVISIBLE

                binding.landscapeCubeSquare.visibility=View.VISIBLE
                binding.landscapeXInverse.visibility=View.VISIBLE
                binding.landscapeSinInverse.visibility=View.VISIBLE
                binding.landscapeCosInverse.visibility=View.VISIBLE
                binding.landscapeTanInverse.visibility=View.VISIBLE
                binding.landscapeSinHyper.visibility=View.VISIBLE
                binding.landscapeCosHyper.visibility=View.VISIBLE
                binding.landscapeTanHyper.visibility=View.VISIBLE
                binding.imageView38.visibility=View.VISIBLE
                binding.imageView8.visibility=View.VISIBLE
                binding.imageView43.visibility=View.VISIBLE
                binding.imageView47.visibility=View.VISIBLE
            } else{
                inverseMode=false
                binding.imageView24.setImageResource(R.drawable.ic_inverse)
                binding.landscapeCube.visibility=View.VISIBLE
                binding.landscapePowerN.visibility=View.VISIBLE
                binding.landscapeSin.visibility=View.VISIBLE
                binding.landscapeCos.visibility=View.VISIBLE
                binding.landscapeTan.visibility=View.VISIBLE
                binding.landscapeExpo.visibility=View.VISIBLE
                binding.landscapePie.visibility=View.VISIBLE
                binding.landscapeFactorial.visibility=View.VISIBLE
                binding.landscapeUnderRoot.visibility=View.VISIBLE
                binding.landscapeFourthRoot.visibility=View.VISIBLE
                binding.landscapeCubeRoot.visibility=View.VISIBLE
                binding.landscapeAbsoluteX.visibility=View.VISIBLE

                binding.landscapeCubeSquare.visibility=View.INVISIBLE
                binding.landscapeXInverse.visibility=View.INVISIBLE
                binding.landscapeSinInverse.visibility=View.INVISIBLE
                binding.landscapeCosInverse.visibility=View.INVISIBLE
                binding.landscapeTanInverse.visibility=View.INVISIBLE
                binding.landscapeSinHyper.visibility=View.INVISIBLE
                binding.landscapeCosHyper.visibility=View.INVISIBLE
                binding.landscapeTanHyper.visibility=View.INVISIBLE
                binding.imageView38.visibility=View.INVISIBLE
                binding.imageView8.visibility=View.INVISIBLE
                binding.imageView43.visibility=View.INVISIBLE
                binding.imageView47.visibility=View.INVISIBLE
            }


        } else if(id == R.id.landscape_degree) {
            // Only the flag and icon change; the mode takes effect on the next calculate.
            if(radianMode){
                radianMode=false
                binding.landscapeDegree.setImageResource(R.drawable.degree_land)
            } else {
                radianMode=true
                binding.landscapeDegree.setImageResource(R.drawable.landscape_rad)
            }
            animateButton(binding.landscapeDegree)
        } else if(id == R.id.landscape_allClear){
            binding.subtitleText.setText("")
            binding.titleText.setText("")
            animateButton(binding.landscapeAllClear)
        }else if(id == R.id.land_backspace){
            // Removes one character and recalculates at once so the result follows the edit.
            // Emptying the text makes calculate evaluate "1*()", which fails and writes an error
            // that the following check clears.
            val currentText = binding.subtitleText.text.toString()
            if (currentText.isNotEmpty()) {
                binding.subtitleText.setText(currentText.dropLast(1))
                calculate(binding.subtitleText.text.toString(),radianMode)
                if(binding.subtitleText.text.isEmpty())binding.titleText.setText("")
            }
            animateButton(binding.landBackspace)
        }else if(id == R.id.landscape_equal){
            Log.d("checkInput", "equalClicked: ${binding.subtitleText.text}")
            if (binding.subtitleText.text.toString().isNotEmpty()) {
                Log.d("CheckCounter", "Not Empty")
                // The history entry stores the expression together with whatever calculate left in
                // titleText, which may be an error message.
                calculate(binding.subtitleText.text.toString(), radianMode)
                historyTable = HistoryTable(
                    0,
                    binding.subtitleText.text.toString(),
                    binding.titleText.text.toString()
                )
                diComponent.historyViewModel.insertHistory(historyTable!!)

            }
            animateButton(binding.landscapeEqual)
        }else if(id == R.id.landscape_percentage) {
            // Like appendToDisplay, carries a shown result into the expression first.
            if (binding.titleText.text.toString().isNotEmpty()) {
                if (!binding.titleText.text.contains("Wrong Format") && !binding.titleText.text.contains("Bracket Missing") && !binding.titleText.text.contains("divide")
                ) {
                    binding.subtitleText.text =
                        binding.titleText.text.toString().replace("=", "")
                    binding.titleText.text = ""
                }


            }

            if (binding.subtitleText.text.toString().isNotEmpty())

                // "%" goes only to calculate and is not shown: "50" is evaluated as "1*(50/100)"
                // and shows "= 0.5" while the expression stays "50".
                calculate(binding.subtitleText.text.toString() + "%", radianMode)
            animateButton(binding.landscapePercentage)

        }else if (id == R.id.landscape_divide) {
            applyOperator("÷")
            animateButton(binding.landscapeDivide)
        } else if (id == R.id.landscape_multiple ) {
            applyOperator("x")
            animateButton(binding.landscapeMultiple)
        } else if (id == R.id.landscape_minus) {
            applyOperator("-")
            animateButton(binding.landscapeMinus)
        } else if (id == R.id.landscape_plus) {
            applyOperator("+")
            animateButton(binding.landscapePlus)
        } else if (id == R.id.landscape_bracket) {
            // Counts "(" and ")" across the expression: while opens outnumber closes the key
            // closes one, otherwise it opens a new one, so "(2+3" gets ")" and "(2+3)" gets "(".
            try {
                val text = binding.subtitleText.text.toString()
                var countOpen = 0
                var countClose = 0
                for (i in 0 until text.length) {
                    if (text[i] == '(') {
                        countOpen++
                    }
                }
                for (i in 0 until text.length) {
                    if (text[i] == ')') {
                        countClose++
                    }
                }

                val textAppend = if (countOpen > countClose) ")" else "("
                binding.subtitleText.text =
                    if (text.isEmpty()) textAppend else text + textAppend
            } catch (e: Exception) {
                AdState.logError("calculateTAG", e)
                binding.subtitleText.text = "= Wrong Format"
                Log.i("information", "$e")
            }
            // Set on every press, even when the brackets are now balanced.
            bracketPending = true
            animateButton(binding.landscapeBracket)
        }

    }

    /*apply operator on text input */
    @SuppressLint("SetTextI18n")
    fun applyOperator(operator: String) {
        // Carries a shown result into the expression like appendToDisplay, then adds the operator:
        // an empty expression gets "0" before it, and a trailing +, -, x or ÷ is replaced instead
        // of stacked, so "5+" followed by x gives "5x".
        if (binding.titleText.text.toString().isNotEmpty()) {
            if (!binding.titleText.text.contains("Wrong Format") && !binding.titleText.text.contains("Bracket Missing") && !binding.titleText.text.contains("divide")
            ) {
                binding.subtitleText.text =
                    binding.titleText.text.toString().replace("=", "")
                binding.titleText.text = ""
            }

        }
        val text = binding.subtitleText.text.toString()
        if (text.isEmpty()) {
            appendToDisplay("0$operator", false)
        } else {
            val lastChar = text.last().toString()
            if (("+" == lastChar || "-" == lastChar || "x" == lastChar || "÷" == lastChar)) {
                val word: String = text.dropLast(1)
                binding.subtitleText.text = word + operator

            } else {
                appendToDisplay(operator, false)

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()


        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // put content under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Every key routes to onClick by id; a view registered twice just has the same listener
        // set again.
        binding.landscapeDot.setOnClickListener(this)
        binding.landscapeZero.setOnClickListener(this)
        binding.landscapeOne.setOnClickListener(this)
        binding.landscapeTwo.setOnClickListener(this)
        binding.landscapeThree.setOnClickListener(this)
        binding.landscapeFour.setOnClickListener(this)
        binding.landscapeFive.setOnClickListener(this)
        binding.landscapeSix.setOnClickListener(this)
        binding.landscapeSeven.setOnClickListener(this)
        binding.landscapeEight.setOnClickListener(this)
        binding.landscapeNine.setOnClickListener(this)
        binding.landscapeDoubleZero.setOnClickListener(this)
        binding.landscapeSin.setOnClickListener(this)
        binding.landscapeCos.setOnClickListener(this)
        binding.landscapeTan.setOnClickListener(this)
        binding.landscapeSinInverse.setOnClickListener(this)
        binding.landscapeCosInverse.setOnClickListener(this)
        binding.landscapeTanInverse.setOnClickListener(this)
        binding.landscapePowerN.setOnClickListener(this)
        binding.landscapeLog.setOnClickListener(this)
        binding.landscapeLn.setOnClickListener(this)
        binding.landscapeCubeSquare.setOnClickListener(this)
        binding.landscapeDegree.setOnClickListener(this)
        binding.landscapePie.setOnClickListener(this)
        binding.landscapeExpo.setOnClickListener(this)
        binding.landscapePercentage.setOnClickListener(this)
        binding.landscapeBracket.setOnClickListener(this)
        binding.landscapeCube.setOnClickListener(this)
        binding.landscapeUnderRoot.setOnClickListener(this)
        binding.landscapeFourthRoot.setOnClickListener(this)
        binding.landscapeAllClear.setOnClickListener(this)
        binding.landBackspace.setOnClickListener(this)
        binding.landscapeEqual.setOnClickListener(this)
        binding.landscapeDivide.setOnClickListener(this)
        binding.landscapeMultiple.setOnClickListener(this)
        binding.landscapeMinus.setOnClickListener(this)
        binding.landscapePlus.setOnClickListener(this)
        binding.imageView24.setOnClickListener(this)
        binding.landscapeBracket.setOnClickListener(this)
        binding.landscapeFactorial.setOnClickListener(this)
        binding.landscapeCubeRoot.setOnClickListener(this)
        binding.landscapeAbsoluteX.setOnClickListener(this)
        binding.landscapeXInverse.setOnClickListener(this)
        binding.imageView47.setOnClickListener(this)
        binding.landscapeSinHyper.setOnClickListener(this)
        binding.landscapeTanHyper.setOnClickListener(this)
        binding.landscapeCosHyper.setOnClickListener(this)
        binding.imageView38.setOnClickListener(this)
        binding.imageView43.setOnClickListener(this)
        binding.imageView8.setOnClickListener(this)
        // This view closes the screen with a key haptic instead of going through onClick.
        binding.imageView2.setOnClickListener{
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            finish()
        }



        // getEngineByName returns null when no engine of that name is registered; calculate then
        // shows an error for every evaluation.
        scriptEngine = ScriptEngineManager().getEngineByName("rhino")
    }




}
