/*
 * Receives the outcome of a CameraX ImageCapture that saves to a known file. On success, the
 * file's Uri goes to DalriVoFragment.onImageCaptured. On error, a toast is shown only while the
 * fragment is attached.
 */
package app.dalrivo.callbacks;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment;

import java.io.File;

public final class ImageCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final DalriVoFragment fragment;
    public final File file;

    public ImageCaptureCallback(File file, DalriVoFragment dalriVoFragment) {
        this.fragment = dalriVoFragment;
        this.file = file;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // The Uri is built from the file given at construction, not from outputFileResults, so
        // that file must be the capture's output target.
        Uri uri = Uri.fromFile(this.file);
        this.fragment.onImageCaptured(uri);
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        DalriVoFragment dalriVoFragment = this.fragment;
        // A detached fragment gets no toast.
        if (dalriVoFragment.isAdded()) {
            dalriVoFragment.showToast("Image capture failed");
        }
    }
}
