/*
 * Shows an equation passed as a navigation argument and a step-by-step answer, each typeset with
 * MathJax in its own WebView. initViews creates the chat client, sends the request through
 * getSolution and then opens the loading dialog. onViewCreatedEverytime loads the equation page.
 * On success the reply is written into the second page, and both dialogs are closed. Each page
 * calls its JavaScript interface on load, and the interface posts loadMathJax back to the main
 * thread. Every request starts a SolutionTimeoutTimer. resetSolution clears isResponseReceived and
 * sends again. Back presses may show an interstitial before popping.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo

import app.dalrivo.callbacks.NoOpAdListener
import app.dalrivo.callbacks.SolutionAdListener
import app.dalrivo.callbacks.SolutionTimeoutTimer
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.chatgpt.ApiKeyDecryptor
import app.chatgpt.ChatGptClient
import app.chatgpt.enqueueWithResult
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.chatgpt.ChatCompletionRequest
import com.garvemex.simple.calculator.scientific.helpers.chatgpt.Message
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentGeneral
import app.databinding.WebViewBinding
import extensions.setOnSafeClick
import settings.AppSettings

class SolutionFragment : BaseFragment<WebViewBinding>(R.layout.fragment_solution) {

    private val args: SolutionFragmentArgs by navArgs()
    var chatGptClient: ChatGptClient? = null
    /**
     * The error dialog, closed by dismissErrorDialog once a reply arrives.
     */
    @JvmField var alertDialogError: AlertDialog? = null
    var alertDialog: AlertDialog? = null
    /**
     * Set true when a successful reply arrives and back to false by resetSolution.
     */
    @JvmField var isResponseReceived: Boolean = false

    /**
     * Both branches show an interstitial when ads are enabled; they differ only in where they pop
     * to after the 300 ms delay.
     */
    override fun onBackPressed() {
        if (isAdded) {
            val backPressedAd = AppSettings.isBackPressedAd
            if (backPressedAd) {
                if (diComponent.interstitialAds.isAdsEnabled()) {
                    diComponent.interstitialAds.showInterstitial(
                        globalActivity,
                        SolutionAdListener(this)
                    )
                }
                FragmentGeneral.runDelayed(300L) {
                    popFrom(R.id.solutionFragment)
                    // The flag is cleared after popping, so the next back press without it set
                    // takes the other branch.
                    AppSettings.isBackPressedAd = false
                }
            } else {
                if (diComponent.interstitialAds.isAdsEnabled()) {
                    diComponent.interstitialAds.showInterstitial(
                        globalActivity,
                        SolutionAdListener(this)
                    )
                }
                FragmentGeneral.runDelayed(300L) {
                    // Without the back-pressed flag, this pops back to the camera screen
                    // (DalriVoFragment) instead of popping this screen only.
                    popToDalriVoFragment()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreatedEverytime() {
        binding.conversionIv.setOnSafeClick {
            onBackPressed()
        }

        binding.doneBtn.setOnSafeClick {
            onBackPressed()
        }

        if (isAdded) {
            // JavaScript must be on for MathJax and for the page's call into AndroidInterface.
            binding.equationWv.settings.javaScriptEnabled = true

            binding.equationWv.settings.builtInZoomControls = false
            binding.equationWv.settings.displayZoomControls = false

            binding.equationWv.setBackgroundColor(
                ContextCompat.getColor(
                    globalActivity,
                    R.color.conversion_item_color
                )
            )
            // Integer.toHexString(color).substring(2) drops the alpha byte, e.g. 0xFF336699 gives
            // "ff336699", then "336699".
            val color = ContextCompat.getColor(globalActivity, R.color.icon_color)

            // htmlEncode below turns characters such as < and & into entities so the LaTeX stays
            // text inside the paragraph.
            val dynamicValue = args.extractedEquation.toString()
            Log.d("dynamicValue", "dynamicValue: ${dynamicValue}")

            // The name must match AndroidInterface in the page script, or the onload call fails
            // and nothing is typeset.
            binding.equationWv.addJavascriptInterface(
                EquationWebInterface(), "AndroidInterface"
            )

            // The base URL is null and MathJax loads from a CDN script tag, so typesetting needs
            // network access.
            binding.equationWv.loadDataWithBaseURL(
                null,
                """<!DOCTYPE html>
<html>
<head>
    <script type="text/javascript"
            src="https://cdnjs.cloudflare.com/ajax/libs/mathjax/3.2.0/es5/tex-mml-chtml.js">
    </script>
    <script type="text/javascript">
        function loadMathJax() {
            MathJax.typesetClear([document.getElementById('mathExpression')]);
            MathJax.typesetPromise([document.getElementById('mathExpression')]);
        }

        // Call the onDynamicValueSet function in the Java interface after the dynamic value is set
        window.onload = function() {
            AndroidInterface.onDynamicValueSet();
        };
    </script>
</head>
<body>
<div id="mathSolution">
    <p id="mathExpression" style="color: #${
                    Integer.toHexString(color).substring(2)
                };">
        ${TextUtils.htmlEncode(dynamicValue)}
    </p>
</div>
</body>
</html>""", "text/html", "UTF-8", null
            )
        }
        ApiKeyDecryptor(globalContext).decryptApiKey()
    }

    override fun initViews() {
        // The client is created before getSolution, which does nothing through a null client.
        chatGptClient = ChatGptClient(globalContext)
        getSolution()

        showLoadingDialog()
        // Loading the interstitial only runs when isAdsEnabled() returns false.
        if (diComponent.interstitialAds.isAdsEnabled()) {
            return
        }
        diComponent.interstitialAds.loadInterstitial(
            "SolutionInter",
            activity, getString(R.string.admob_interstitial_solution_ids),
            diComponent.configKeys.let { it.preferences.getInt(it.interstitialKey, 0) },
            diComponent.configKeys.isPremium(),
            diComponent.networkChecker.isConnected(), NoOpAdListener()
        )
    }

    fun getSolution() {
        // The instruction follows the equation after a space.
        val appendedString =
            "${args.extractedEquation} solve it step by step and after completion of one step start next step on next line"
        Log.d("Solution", "getSolution0:${appendedString} ")

        val message = Message(
            "user",
            appendedString
        )

        val messageList = ArrayList<Message>()
        messageList.add(message)

        chatGptClient?.run {
            // A single user message is sent, together with a model name and the numbers 0.7 and
            // 650.
            api.createChatCompletion(
                ChatCompletionRequest(
                    "gpt-3.5-turbo", messageList,
                    0.7,
                    650
                )
            ).enqueueWithResult { response, error ->
                    if (error == null && response != null) {
                        isResponseReceived = true
                        // Only the first choice's text is shown.
                        val completionMessage = response.choices[0].message.content
                        // The binding can be touched only while attached, because the reply
                        // arrives after an asynchronous call.
                        if (isAdded) {
                            binding.SolutionWv.settings.javaScriptEnabled = true

                            binding.SolutionWv.settings.builtInZoomControls = false
                            binding.SolutionWv.settings.displayZoomControls = false

                            binding.SolutionWv.setBackgroundColor(
                                ContextCompat.getColor(
                                    globalActivity,
                                    R.color.conversion_item_color
                                )
                            )
                            val color = ContextCompat.getColor(globalActivity, R.color.icon_color)

                            val dynamicValue = completionMessage
                            Log.d("dynamicValue", "dynamicValue: ${dynamicValue}")

                            // Same interface name as the equation page but a separate WebView, so
                            // each page reaches its own interface.
                            binding.SolutionWv.addJavascriptInterface(
                                SolutionWebInterface(), "AndroidInterface"
                            )

                            binding.SolutionWv.loadDataWithBaseURL(
                                null,
                                """<!DOCTYPE html>
    <html>
    <head>
     <style>
            /* Preserve whitespace */
            #mathExpression {
                white-space: pre-wrap;
            }
        </style>
        <script type="text/javascript"
                src="https://cdnjs.cloudflare.com/ajax/libs/mathjax/3.2.0/es5/tex-mml-chtml.js">
        </script>
        <script type="text/javascript">
            function loadMathJax() {
                MathJax.typesetClear([document.getElementById('mathExpression')]);
                MathJax.typesetPromise([document.getElementById('mathExpression')]);
            }

            // Call the onDynamicValueSet function in the Java interface after the dynamic value is set
            window.onload = function() {
                AndroidInterface.onDynamicValueSet();
            };
        </script>
    </head>
    <body>
    <div id="mathSolution">
         <p id="mathExpression" style="color: #${
                                    Integer.toHexString(color).substring(2)
                                };">
        ${TextUtils.htmlEncode("$dynamicValue")}
        </p>
    </div>
    </body>
    </html>""", "text/html", "UTF-8", null
                            )
                        }
                        // These run even when detached; each dismiss method checks isAdded itself.
                        dismissLoadingDialog()
                        dismissErrorDialog()
                    }
                }
        }

        // Starts right after the request is queued, even when chatGptClient is null and nothing
        // was sent.
        val timer = SolutionTimeoutTimer(this)
        timer.start()
    }

    /** Retry after the timeout: forgets the missed reply and asks again. */
    fun resetSolution() {
        // Cleared first so the resent request starts from the same state as the first one.
        isResponseReceived = false
        getSolution()
    }

    /**
     * Does nothing when detached or when the loading dialog is missing or already closed.
     */
    fun dismissLoadingDialog() {
        if (isAdded) {
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    inner class EquationWebInterface {
        @JavascriptInterface
        fun onDynamicValueSet() {
            // Called on the JavaBridge thread; the WebView is used on the main thread only.
            binding.equationWv.post {
                if (isAdded) {
                    binding.equationWv.loadUrl("javascript: loadMathJax()")
                }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    inner class SolutionWebInterface {
        @JavascriptInterface
        fun onDynamicValueSet() {
            // Called on the JavaBridge thread; the WebView is used on the main thread only.
            binding.SolutionWv.post {
                if (isAdded) {
                    binding.SolutionWv.loadUrl("javascript: loadMathJax()")
                }
            }
        }
    }

    /**
     * Replaces alertDialog with a new dialog on a transparent window background; an earlier
     * dialog, if any, is no longer referenced here.
     */
    fun showLoadingDialog() {
        if (isAdded) {
            val customAlertDialogBuilder =
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
            val customLayout = layoutInflater.inflate(R.layout.solution_custom_alert_layout, null)
            customLayout.findViewById<TextView>(R.id.solution_tv).text =
                getString(R.string.the_ai_is_analyzing_your_expression)

            alertDialog = customAlertDialogBuilder.setView(customLayout).create()

            val window = alertDialog!!.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alertDialog!!.show()
        }
    }

    /**
     * Does nothing when detached or when there is no error dialog showing.
     */
    fun dismissErrorDialog() {
        if (isAdded) {
            if (alertDialogError != null && alertDialogError!!.isShowing) {
                alertDialogError!!.dismiss()
            }
        }
    }
}
