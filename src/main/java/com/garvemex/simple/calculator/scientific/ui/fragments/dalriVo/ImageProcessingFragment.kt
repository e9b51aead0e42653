/*
 * Shows the picked image, reads it into a Base64 string and posts it as a JSON data URI to a
 * text-recognition endpoint, with a loading dialog open the whole time. Flow:
 * onViewCreatedEverytime opens the dialog and encodes the image, then makeMathPixLatexRequest
 * sends the request with OkHttp through FirebasePerfOkHttpClient and hands the fragment to
 * ImageApiCallback. The companion's showResult and showErrorMessage both close the dialog through
 * dismissAlertDialog. showResult branches on isResultSuccessful, so that flag must be set before
 * it is called.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo

import app.dalrivo.callbacks.ImageApiCallback
import android.app.AlertDialog
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.TextView
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import databinding.FragmentImageProcessingBinding
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import settings.AppSettings
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class ImageProcessingFragment :
    BaseFragment<FragmentImageProcessingBinding>(R.layout.fragment_image_processing) {
    /**
     * Starts false; showResult saves and navigates only when this is true, otherwise it shows
     * "Unreadable Equation".
     */
    var isResultSuccessful: Boolean = false
    /**
     * The loading dialog built in onViewCreatedEverytime; it stays open until showResult or
     * showErrorMessage dismisses it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Holds the last row built and inserted by showResult.
     */
    var mathTable: MathTable? = null
    @JvmField var isProcessing = false

    override fun onBackPressed() {
        popFrom(R.id.imageProcessingFragment)
    }

    override fun initViews() {
    }

    override fun onViewCreatedEverytime() {
        val imageUri: Uri? = AppSettings.imageUri
        binding.imageView.setImageURI(imageUri)

        // requireContext() throws when the fragment is detached, so no dialog is built then.
        if (isAdded) {
            val customAlertDialogBuilder =
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
            val customLayout = layoutInflater.inflate(R.layout.solution_custom_alert_layout, null)
            customLayout.findViewById<TextView>(R.id.solution_tv).text =
                getString(R.string.the_ai_is_analyzing_your_expression)

            alertDialog = customAlertDialogBuilder.setView(customLayout).create()

            val window = alertDialog!!.window
            window?.setBackgroundDrawableResource(R.drawable.solution_bg)

            alertDialog!!.show()
        }


        // With no URI the error path runs at once, which closes the dialog that was just shown.
        AppSettings.imageUri?.let { uri ->
            var inputStream: InputStream? = null
            val base64Image = try {
                // A null stream is turned into an IOException so it reaches the catch below and
                // yields a null result, then the error message.
                inputStream = globalActivity.contentResolver.openInputStream(uri) ?: throw IOException("No stream for $uri")
                val outputStream = ByteArrayOutputStream()
                var length: Int
                val buffer = ByteArray(1024)
                // read returns -1 at end of stream; a 2500-byte image takes three reads of 1024,
                // 1024 and 452 bytes before the -1.
                while (inputStream?.read(buffer).also { length = it ?: 0 } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                // Base64.DEFAULT splits the output into lines.
                Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                // Close the InputStream to release any system resources associated with it
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            base64Image?.let {
                // Now you have your image data encoded in Base64 format
                makeMathPixLatexRequest(it)
            } ?: run {
                // A read failure and a missing URI both show the same text.
                showErrorMessage(this, "Cropped image is null")
            }
        } ?: showErrorMessage(this, "Cropped image is null")
    }

    /**
     * Builds a body like
     * {"src":"data:image/png;base64,…","data_options":{"include_asciimath":true}} and sends it
     * asynchronously; nothing is sent when the fragment is detached.
     */
    private fun makeMathPixLatexRequest(base64Image: String) {
        if (isAdded) {
            val client = OkHttpClient()

            var mediaType: MediaType? = null
            try {
                // If parsing fails, mediaType stays null and the body is built with no media type.
                mediaType = "application/json".toMediaType()
            } catch (e: IllegalArgumentException) {
            }
            val jsonObject = JSONObject()
            jsonObject.put("src", "data:image/png;base64,$base64Image")
            val dataOptions = JSONObject()
            dataOptions.put("include_asciimath", true)
            jsonObject.put("data_options", dataOptions)
            val body = jsonObject.toString()

            val requestBuilder = Request.Builder()
            // A system property can replace the default endpoint URL.
            requestBuilder.url(System.getProperty("mathpix.api.url", "https://api.mathpix.com/v3/text"))
            requestBuilder.addHeader("Content-Type", "application/json")
            // The app_id and app_key headers come from string resources.
            requestBuilder.addHeader("app_id", getString(R.string.mathpix_app_id))
            requestBuilder.addHeader("app_key", getString(R.string.mathpix_app_key))
            requestBuilder.method("POST", body.toRequestBody(mediaType))
            val request = requestBuilder.build()

            Log.d("RequestBody", "makeMathPixLatexRequest:${body} ")

            // Enqueued off the main thread; the callback gets this fragment so it can reach the
            // companion helpers.
            FirebasePerfOkHttpClient.enqueue(
                client.newCall(request),
                ImageApiCallback(this@ImageProcessingFragment)
            )
        }
    }

    companion object {
        /** Closes the loading dialog and shows the failure text. */
        @JvmStatic
        fun showErrorMessage(imageProcessingFragment: ImageProcessingFragment, message: String) {
            imageProcessingFragment.dismissAlertDialog()
            imageProcessingFragment.showToast(message)
        }

        @JvmStatic
        fun showResult(
            imageProcessingFragment: ImageProcessingFragment,
            result: String
        ) {
            Log.d("isResultSuccessful", "showResult:${result} ")
            if (imageProcessingFragment.isResultSuccessful) {
                imageProcessingFragment.dismissAlertDialog()
                // Wraps the recognised text in a new MathTable row, with 0 as its first argument,
                // before inserting it through the view model.
                imageProcessingFragment.mathTable = MathTable(0, result)
                imageProcessingFragment.diComponent.mathViewModel.insertMath(imageProcessingFragment.mathTable!!)
                // The recognised text travels to the solution screen as the navigation argument.
                val action = ActionImageToSolutionDirections(result)
                imageProcessingFragment.navigateToDirections(R.id.imageProcessingFragment, action)
                Log.d("MathData", "MathData:${imageProcessingFragment.mathTable!!.equationTv} ")
            } else {
                imageProcessingFragment.dismissAlertDialog()
                imageProcessingFragment.showToast("Unreadable Equation")
            }
        }
    }

    /**
     * Does nothing when the fragment is detached or the dialog is missing or already closed, so
     * repeated calls have no effect.
     */
    fun dismissAlertDialog() {
        if (isAdded) {
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }
    }
}
