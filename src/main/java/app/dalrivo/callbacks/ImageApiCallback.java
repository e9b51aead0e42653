/*
 * Handles the OkHttp reply to an image-recognition request for an ImageProcessingFragment,
 * reporting every outcome by posting to the activity's main looper. Transport failures, non-2xx
 * statuses and missing bodies post ImageProcessingFailureRunnable. A successful body is parsed
 * with Gson into MathpixLatexResponse. Non-empty latex is shown after setResultSuccessful(true).
 * Empty latex or a parse error is shown as a message after setResultSuccessful(false). Unlike the
 * drawing callback, neither method checks isAdded first, so the body is read whatever the
 * fragment's state.
 */
package app.dalrivo.callbacks;

import android.os.Handler;
import android.util.Log;


import com.garvemex.simple.calculator.scientific.helpers.dataModels.MathpixLatexResponse;
import com.google.gson.Gson;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.ImageProcessingFragment;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public final class ImageApiCallback implements Callback {
    public final ImageProcessingFragment fragment;

    public ImageApiCallback(ImageProcessingFragment imageProcessingFragment) {
        this.fragment = imageProcessingFragment;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        ImageProcessingFragment imageProcessingFragment = this.fragment;
        // Mode 0 marks the transport-failure path.
        new Handler(imageProcessingFragment.getGlobalActivity().getMainLooper()).post(new ImageProcessingFailureRunnable(imageProcessingFragment, 0));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Stays null when there is no body, which routes the response to the failure branch below.
        String responseText = null;
        ResponseBody body = response.body();
        if (body != null) {
            // Read the body as text, using a BOM or the declared charset, UTF-8 otherwise
            BufferedSource source = body.source();
            try {
                MediaType contentType = body.contentType();
                Charset charset;
                if (contentType == null) {
                    charset = null;
                } else {
                    charset = contentType.charset(Charsets.UTF_8);
                }
                // A byte-order mark overrides the charset. Otherwise the Content-Type charset
                // applies, or UTF-8 when there is no Content-Type.
                responseText = source.readString(Util.readBomAsCharset(source, charset == null ? Charsets.UTF_8 : charset));
            } catch (Throwable e) {
                try {
                    // Rethrowing inside try/finally closes the source with the original error
                    // attached before the error propagates.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(source, e);
                }
            }
            // Normal path: the body has been fully read, so the source is closed here.
            CloseableKt.closeFinally(source, null);
        }
        boolean isSuccessful = response.isSuccessful();
        ImageProcessingFragment imageProcessingFragment = this.fragment;
        // Both must hold. Example: a 500 reply carrying a JSON body still goes to the failure
        // runnable.
        if (isSuccessful && responseText != null) {
            Log.d("APIResponse", responseText);
            Log.d("CheckMathData", "responseBody: ".concat(responseText));
            try {
                // Malformed JSON, a null parse result or a null latex all throw by the length
                // check at the latest, and are reported by the catch as a parse failure.
                String latex = new Gson().fromJson(responseText, MathpixLatexResponse.class).getLatex();
                Log.d("CheckMathData", "onResponse: " + latex);
                // The length check separates an empty extraction from a real one. "" leads to the
                // error message; "x^2" is shown as the result.
                boolean hasLatex = 0 < latex.length();
                Handler handler = new Handler(imageProcessingFragment.getGlobalActivity().getMainLooper());
                if (hasLatex) {
                    // The success flag is set before showResult displays the LaTeX.
                    handler.post(() -> { imageProcessingFragment.setResultSuccessful(true); ImageProcessingFragment.showResult(imageProcessingFragment, latex); });
                } else {
                    handler.post(() -> { imageProcessingFragment.setResultSuccessful(false); ImageProcessingFragment.showResult(imageProcessingFragment, "Failed to extract Equation: Text is empty or Equation unreadable"); });
                }
            } catch (Exception e) {
                e.printStackTrace();
                new Handler(imageProcessingFragment.getGlobalActivity().getMainLooper()).post(() -> { imageProcessingFragment.setResultSuccessful(false); ImageProcessingFragment.showResult(imageProcessingFragment, "Failed to parse the  response"); });
            }
        } else {
            // Mode 1 marks the non-success or missing-body path.
            new Handler(imageProcessingFragment.getGlobalActivity().getMainLooper()).post(new ImageProcessingFailureRunnable(imageProcessingFragment, 1));
        }
    }
}
