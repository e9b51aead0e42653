/*
 * Handles the OkHttp reply to a drawing-recognition request made for a DrawFragment. Every outcome
 * reaches the fragment as a Runnable posted on the activity's main looper. A transport failure, a
 * non-2xx status or a missing body posts DrawProcessingFailureRunnable. A successful body is
 * parsed with Gson into MathpixLatexResponse. Its latex goes to a ResultRunnable when it is
 * non-empty, or becomes an error message through handleResult when it is empty.
 */
package app.dalrivo.callbacks;

import android.os.Handler;
import android.util.Log;

import app.tasks.ResultRunnable;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.MathpixLatexResponse;
import com.google.gson.Gson;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;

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

public final class DrawApiCallback implements Callback {
    public final DrawFragment fragment;

    public DrawApiCallback(DrawFragment drawFragment) {
        this.fragment = drawFragment;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        DrawFragment drawFragment = this.fragment;
        // Only an attached fragment is told about the failure; a detached one gets nothing posted.
        if (drawFragment.isAdded()) {
            // Mode 0 marks the transport-failure path.
            new Handler(drawFragment.getGlobalActivity().getMainLooper()).post(new DrawProcessingFailureRunnable(drawFragment, 0));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        DrawFragment drawFragment = this.fragment;
        // When the fragment is detached, the body is never read and the response is only closed.
        if (drawFragment.isAdded()) {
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
                    // readBomAsCharset lets a byte-order mark override the charset. Without a BOM,
                    // the Content-Type charset is used, or UTF-8 when there is no Content-Type.
                    // Example: "application/json; charset=ISO-8859-1" with no BOM is decoded as
                    // ISO-8859-1.
                    responseText = source.readString(Util.readBomAsCharset(source, charset == null ? Charsets.UTF_8 : charset));
                } catch (Throwable e) {
                    try {
                        // Rethrowing inside try/finally closes the source with the original error
                        // attached, then lets that error leave onResponse.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(source, e);
                    }
                }
                // Normal path: the source is closed after readString has consumed the whole body.
                CloseableKt.closeFinally(source, null);
            }
            // Both conditions must hold. A 2xx status with no body, or any non-2xx status even
            // with text, takes the failure branch.
            if (response.isSuccessful() && responseText != null) {
                Log.d("API Response", responseText);
                try {
                    // Malformed JSON throws from fromJson. A null result or a null latex throws
                    // when length() is called. All of these land in the catch and are reported as
                    // a parse failure.
                    String latex = new Gson().fromJson(responseText, MathpixLatexResponse.class).getLatex();
                    boolean hasLatex = 0 < latex.length();
                    Handler handler = new Handler(drawFragment.getGlobalActivity().getMainLooper());
                    if (hasLatex) {
                        // The recognised LaTeX is handed on the main thread to ResultRunnable,
                        // together with the fragment and mode 20.
                        handler.post(new ResultRunnable(20, drawFragment, latex));
                    } else {
                        // An empty latex string clears pendingSave and then shows the extraction
                        // error through handleResult.
                        handler.post(() -> { drawFragment.setPendingSave(false); DrawFragment.handleResult(drawFragment, "Failed to extract Equation: Text is empty or Equation unreadable"); });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(drawFragment.getGlobalActivity().getMainLooper()).post(() -> { drawFragment.setPendingSave(false); DrawFragment.handleResult(drawFragment, "Failed to parse the  response"); });
                }
            } else {
                // Mode 1 marks the non-success or missing-body path.
                new Handler(drawFragment.getGlobalActivity().getMainLooper()).post(new DrawProcessingFailureRunnable(drawFragment, 1));
            }
        } else {
            response.close();
        }
    }
}
