/*
 * Holds a camera screen's views as public fields: a subclass passes the views in, and the
 * constructor forwards component and root to BaseBinding, then stores each view once in a final
 * field. switchButton is the only field the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CameraBindingBase extends BaseBinding {
    public final android.widget.FrameLayout adsBannerPlaceHolder;
    public final TextView drawBtn;
    public final ShapeableImageView flashIv;
    public final ShapeableImageView galleryBtn;
    public final ShapeableImageView photoIv;
    public final ShapeableImageView side1;
    public final ShapeableImageView sivAiBack;
    public final ShapeableImageView sivAiHistory;
    public final androidx.camera.view.PreviewView viewFinder;
    /** switch_btn; the subclass sets it after the constructor. */
    public androidx.constraintlayout.widget.ConstraintLayout switchButton;

    /**
     * Views are taken by position and stored under other names: cameraContainer becomes
     * adsBannerPlaceHolder, cameraStatus becomes drawBtn, shutterButton becomes photoIv, and side2
     * and side3 become sivAiBack and sivAiHistory, so callers must keep this argument order.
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
        this.adsBannerPlaceHolder = cameraContainer;
        this.drawBtn = cameraStatus;
        this.flashIv = flashToggle;
        this.galleryBtn = galleryButton;
        this.photoIv = shutterButton;
        this.side1 = side1;
        this.sivAiBack = side2;
        this.sivAiHistory = side3;
        this.viewFinder = viewFinder;
    }
}
