/*
 * Holds the cancel button, clear button and cross image of a dialog layout, and passes the binding
 * component and root to BaseBinding; subclasses hand in all three views.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DeleteDialogBindingBase extends BaseBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton cancelButton;

  public final MaterialButton clearButton;

  public final ShapeableImageView crossImage;

  static {
    // A static-block assignment keeps DEFAULT_VALUE from being inlined as a constant into other
    // classes.
    DEFAULT_VALUE = 0;
  }

  public DeleteDialogBindingBase(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton clearButton, ShapeableImageView crossImage) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.crossImage = crossImage;
  }
}
