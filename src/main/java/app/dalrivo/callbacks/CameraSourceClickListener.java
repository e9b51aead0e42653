package app.dalrivo.callbacks;

import android.content.DialogInterface;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment;
import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.functions.Function1;

/**
 * Mode decides how target is cast: mode 0 needs an DalriVoFragment, any other mode a Function1
 * taking a crop source. A mismatched target throws ClassCastException only when the dialog is
 * clicked.
 */
public final class CameraSourceClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public CameraSourceClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                DalriVoFragment fragment = (DalriVoFragment) this.target;
                // Only requests the permission. The outcome is delivered to the fragment's
                // launcher callback, not back to this listener.
                fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                break;
            default:
                // Item 0 of the source chooser is the camera, any other item the gallery
                Function1 openSource = (Function1) this.target;
                openSource.invoke(which == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                break;
        }
    }
}
