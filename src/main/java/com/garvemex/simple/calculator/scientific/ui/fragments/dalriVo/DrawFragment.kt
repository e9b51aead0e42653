/*
 * Lets the user sketch an expression, turns the sketch into a PNG and posts it as base64 JSON to a
 * remote recognition endpoint, then saves and shows the returned text. updateViews wires the
 * toolbar buttons to the drawing view and must run before any capture, because it assigns
 * drawingView. solveDrawing captures the canvas, queues the HTTP call with a callback object and
 * shows a loading dialog. The callback comes back through the companion helpers into
 * handleApiResult, which closes that dialog and either stores the result and navigates on, or
 * offers a retry. The banner ad follows the fragment's pause, resume and view-destroy events.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvemex.simple.calculator.scientific.R
import app.databinding.DalriVoBinding
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogClearDraw
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.dalrivo.callbacks.DrawAdCallback
import app.dalrivo.callbacks.DrawApiCallback
import extensions.setOnSafeClick
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Acts as the clear dialog's listener, so confirming that dialog lands in onConfirm below.
 */
class DrawFragment : BaseFragment<DalriVoBinding>(R.layout.fragment_draw),
    DialogClearDraw.ClearListener {

    /**
     * Null until updateViews assigns it from the binding. Buttons reach it through safe calls, but
     * the final setup in updateViews uses !! and would throw if it were still null.
     */
    @JvmField var drawingView: DrawingView? = null
    /**
     * Each capture request builds a new loading dialog and overwrites this reference, so
     * dismissLoadingDialog only closes the latest one.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Built only when a failure is handled; the lateinit check in dismissErrorDialog covers the
     * case where none has been shown yet.
     */
    private lateinit var alertDialogError: AlertDialog
    private var mathTable: MathTable? = null

    // Set when the recognition request succeeded; the result is then saved and shown
    var pendingSave = false
    @JvmField var isProcessing = false

    override fun initViews() {}

    override fun updateViews() {
        drawingView = binding.drawingView
        binding.sivAiBack.setOnSafeClick { popFrom(R.id.drawFragment) }
        binding.scanBtn.setOnSafeClick {
            navigateTo(R.id.drawFragment, R.id.action_drawFragment_to_DalriVoFragment)
        }

        binding.undoButton.setOnClickListener {
            drawingView?.undo()
        }
        binding.redoButton.setOnClickListener {
            drawingView?.redo()
        }
        binding.clearButton.setOnClickListener {
            DialogClearDraw().also { it.listener = this@DrawFragment }.show(parentFragmentManager, "MyDialog")
        }
        // The eraser paints white with a wider brush rather than removing strokes, so it hides ink
        // only against a white backdrop.
        binding.eraserButton.setOnClickListener {
            selectTool(false)
            drawingView?.setColor("#FFFFFF")
            drawingView?.setBrushSize(30f)
        }
        binding.sivDrawHistory.setOnSafeClick { navigateTo(R.id.drawFragment, R.id.fragmentHistory) }
        binding.pencilButton.setOnClickListener {
            selectTool(true)
            // setColor takes a string, so the color resource is read back in its text form.
            drawingView?.setColor(getString(R.color.pencil_color))
            drawingView?.setBrushSize(5f)
        }
        binding.sivContinue.setOnSafeClick {
            solveDrawing()
        }
        // Banner placement depends on the stored banner setting (default 0), premium status and
        // connectivity; load events go to DrawAdCallback.
        diComponent.apply {
            bannerAds.loadBanner(
                "FeatureBanner", globalActivity,
                binding.adsBannerPlaceHolder, getString(R.string.admob_banner_ai_ids),
                configKeys.preferences.getInt(configKeys.bannerKey, 0),
                configKeys.isPremium(), networkChecker.isConnected(),
                CollapsiblePositionType.BOTTOM,
                DrawAdCallback(this@DrawFragment)
            )
        }
        // Every view setup starts on the pencil with the thin 5f brush, the same state the pencil
        // button sets.
        selectTool(true)
        drawingView!!.setColor(getString(R.color.pencil_color))
        drawingView!!.setBrushSize(5f)
    }

    /**
     * Handles both success and failure callbacks; the branch depends only on pendingSave, not on
     * which companion helper delivered the string.
     */
    fun handleApiResult(result: String) {
        if (pendingSave) {
            // For example, a result of "2+2" is stored as a new row and then passed as the
            // navigation argument to the solution screen.
            mathTable = MathTable(0, result)
            diComponent.mathViewModel.insertMath(mathTable!!)
            navigateToDirections(R.id.drawFragment, ActionDrawToSolutionDirections(result))
            dismissLoadingDialog()
            // Cleared so a later callback takes the failure branch unless the flag is set again.
            pendingSave = false
        } else {
            dismissLoadingDialog()
            // Callbacks can arrive after the fragment is detached, when requireContext would
            // throw, so the error dialog is skipped then.
            if (isAdded) {
                val alertDialogBuilder = AlertDialog.Builder(
                    requireContext(),
                    R.style.CustomAlertDialogStyle
                )
                val dialogView = layoutInflater.inflate(R.layout.error_dialog_layout, null)
                dialogView.findViewById<TextView>(R.id.error_title_tv).text =
                    getString(R.string.ooops)
                dialogView.findViewById<TextView>(R.id.error_dis_tv).text =
                    getString(R.string.failed_due_to_some_error_occurred_please_try_again)
                dialogView.findViewById<Button>(R.id.mtb_retryError).setOnClickListener {
                    dismissErrorDialog()
                    // Retry captures whatever is on the canvas now, not the image sent the first
                    // time.
                    solveDrawing()
                }
                dialogView.findViewById<Button>(R.id.mtb_cancelError).setOnClickListener {
                    dismissErrorDialog()
                }
                alertDialogError = alertDialogBuilder.setView(dialogView).create()
                alertDialogError.window?.setBackgroundDrawableResource(R.drawable.solution_bg)
                alertDialogError.show()
            }
        }
    }

    /**
     * A no-op before any request has been made or after the fragment is detached.
     */
    fun dismissLoadingDialog() {
        if (isAdded) {
            if (::alertDialog.isInitialized && alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }
    }

    fun dismissErrorDialog() {
        if (isAdded) {
            if (::alertDialogError.isInitialized && alertDialogError.isShowing) {
                alertDialogError.dismiss()
            }
        }
    }

    /**
     * Marks the chosen tool with the primary color and a white icon, and returns the other button
     * to the neutral background and dark icon.
     */
    fun selectTool(isPencil: Boolean) {
        if (isPencil) {
            binding.pencilButton.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.colorPrimary))
            binding.pencilButton.setImageResource(R.drawable.icon_scribble_white)
            binding.eraserButton.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.draw_btn_bg_color))
            binding.eraserButton.setImageResource(R.drawable.icon_eraser)
        } else {
            binding.eraserButton.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.colorPrimary))
            binding.eraserButton.setImageResource(R.drawable.icon_eraser_white)
            binding.pencilButton.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.draw_btn_bg_color))
            binding.pencilButton.setImageResource(R.drawable.icon_scribble)
        }
    }

    /**
     * The container must already be laid out, because Bitmap.createBitmap throws for a zero width
     * or height.
     */
    fun solveDrawing() {
        if (isAdded) {
            val viewToCapture: View = binding.flDrawingViewContainer
            val bitmap =
                Bitmap.createBitmap(
                    viewToCapture.width,
                    viewToCapture.height,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            // The background is painted first so the PNG has an opaque backdrop, falling back to
            // white; view.draw then lays the strokes on top.
            val backgroundDrawable: Drawable? = viewToCapture.background
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            viewToCapture.draw(canvas)
            // If drawingView or its paths are null, the check yields null != true, which is true,
            // so the upload still proceeds; only a known-empty path list shows the toast.
            if (drawingView?.paths?.isEmpty() != true) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val imageBytes: ByteArray = byteArrayOutputStream.toByteArray()
                val base64Image: String = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                if (isAdded) {
                    val client = OkHttpClient()
                    val mediaType = "application/json".toMediaTypeOrNull()
                    val json = JSONObject().apply {
                        // The image travels as a data URI, and data_options asks for an ASCII math
                        // form of the result as well.
                        put("src", "data:image/png;base64,$base64Image")
                        val dataOptions = JSONObject()
                        dataOptions.put("include_asciimath", true)
                        put("data_options", dataOptions)
                    }
                    val requestBody = json.toString()
                    // A system property can override the endpoint URL; the id and key headers come
                    // from string resources.
                    val request = Request.Builder()
                        .url(System.getProperty("mathpix.api.url", "https://api.mathpix.com/v3/text"))
                        .header("Content-Type", "application/json")
                        .header("app_id", getString(R.string.mathpix_app_id))
                        .header("app_key", getString(R.string.mathpix_app_key))
                        .post(requestBody.toRequestBody(mediaType))
                        .build()
                    // The call is queued asynchronously, and its response reaches this fragment
                    // only through DrawApiCallback, so the dialog code below runs before any
                    // result arrives.
                    FirebasePerfOkHttpClient.enqueue(
                        client.newCall(request),
                        DrawApiCallback(this@DrawFragment)
                    )
                }
                // The loading dialog appears after the call is queued and stays until
                // handleApiResult dismisses it.
                if (isAdded) {
                    val alertDialogBuilder = AlertDialog.Builder(
                        requireContext(),
                        R.style.CustomAlertDialogStyle
                    )
                    val dialogView = layoutInflater.inflate(
                        R.layout.solution_custom_alert_layout,
                        null
                    )

                    val solutionTextView =
                        dialogView.findViewById<TextView>(R.id.solution_tv)
                    solutionTextView.text = getString(R.string.the_ai_is_analyzing_your_expression)
                    alertDialogBuilder.setView(dialogView)
                    alertDialog = alertDialogBuilder.create()
                    alertDialog.window?.setBackgroundDrawableResource(R.drawable.solution_bg)
                    alertDialog.show()
                }
            } else {
                showToast("Please draw something before processing.")
            }
        }
    }

    override fun handleBackPress() {
        popFrom(R.id.drawFragment)
    }

    /**
     * Static entry points for non-Kotlin callers; both forward the string unchanged, so a result
     * and an error message are told apart only by pendingSave.
     */
    companion object {
        @JvmStatic
        fun handleResult(fragment: DrawFragment, result: String) = fragment.handleApiResult(result)

        @JvmStatic
        fun showErrorMessage(fragment: DrawFragment, message: String) = fragment.handleApiResult(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner was loaded into a placeholder inside this binding, so it is destroyed along
        // with the view.
        diComponent.bannerAds.destroy()
    }

    override fun onPause() {
        // The banner is paused before the superclass pause, and resumed below before the
        // superclass resume.
        diComponent.bannerAds.pause()
        super.onPause()
    }

    override fun onResume() {
        diComponent.bannerAds.resume()
        super.onResume()
    }

    /**
     * Empties the stroke list and invalidates the view so it redraws blank.
     */
    override fun onConfirm() {
        drawingView?.let {
            it.paths.clear()
            it.invalidate()
        }
    }

}
