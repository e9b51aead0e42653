package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the camera screen's views as final fields set once in the constructor.
 */
public abstract class CameraBindingBase extends t1.e_2 {
    public final android.widget.FrameLayout cameraContainer;
    public final TextView cameraStatus;
    public final ShapeableImageView flashToggle;
    public final ShapeableImageView galleryButton;
    public final ShapeableImageView shutterButton;
    public final ShapeableImageView side1;
    public final ShapeableImageView side2;
    public final ShapeableImageView side3;
    public final androidx.camera.view.PreviewView viewFinder;

    /**
     * Five ShapeableImageView parameters sit together, so a swapped side1, side2 or side3 argument
     * still compiles.
     */
    public CameraBindingBase(Object _bindingComponent, View _root
        , android.widget.FrameLayout cameraContainer
        , TextView cameraStatus
        , ShapeableImageView flashToggle
        , ShapeableImageView galleryButton
        , ShapeableImageView shutterButton
        , ShapeableImageView side1
        , ShapeableImageView side2
        , ShapeableImageView side3
        , androidx.camera.view.PreviewView viewFinder
    ) {
        super(_bindingComponent, _root, 0);
        this.cameraContainer = cameraContainer;
        this.cameraStatus = cameraStatus;
        this.flashToggle = flashToggle;
        this.galleryButton = galleryButton;
        this.shutterButton = shutterButton;
        this.side1 = side1;
        this.side2 = side2;
        this.side3 = side3;
        this.viewFinder = viewFinder;
    }
}
