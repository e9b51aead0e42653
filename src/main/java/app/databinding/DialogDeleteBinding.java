/*
 * Abstract binding for a delete dialog that keeps typed references to its ad placeholder, cancel
 * and exit buttons, cross image and timer text, passing FLAG_NONE as the last base-class argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogDeleteBinding extends BaseBinding {

    public static final int FLAG_NONE = 0;

    public final FrameLayout adsPlaceHolder;

    public final MaterialButton mtbCancel;

    public final MaterialButton mtbExit;

    public final ShapeableImageView sivCross;

    public final TextView timerTextView;

    /**
     * Each parameter is stored as received: cancelButton becomes mtbCancel, exitButton becomes
     * mtbExit and crossImage becomes sivCross.
     */
    public DialogDeleteBinding(Object dataBindingComponent, View root,
                               FrameLayout adsPlaceHolder, MaterialButton cancelButton,
                               MaterialButton exitButton, ShapeableImageView crossImage,
                               TextView timerTextView) {
        super(dataBindingComponent, root, FLAG_NONE);
        this.adsPlaceHolder = adsPlaceHolder;
        this.mtbCancel = cancelButton;
        this.mtbExit = exitButton;
        this.sivCross = crossImage;
        this.timerTextView = timerTextView;
    }
}
