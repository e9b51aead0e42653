/*
 * Abstract binding that exposes two Material buttons and a shaped image view from a dialog layout;
 * a subclass passes those views in, and the static inflate methods build an instance from a layout
 * resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActionButtonsBinding extends BaseBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShapeableImageView iconImage;

    public ActionButtonsBinding(Object bindingComponent,
                                   View root,
                                   MaterialButton primaryButton,
                                   MaterialButton secondaryButton,
                                   ShapeableImageView iconImage) {
        super(bindingComponent, root, DEFAULT_FLAGS);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
    }

    /**
     * Inflates dialog_delete_history; the math dialog passes R.layout.dialog_delete_math.
     */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, com.garvemex.simple.calculator.scientific.R.layout.dialog_delete_history);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is attached
     * nowhere; the binding produced for layoutId must be an ActionButtonsBinding or the implicit
     * cast throws ClassCastException.
     */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, int layoutId) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

}
