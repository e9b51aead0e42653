/*
 * Base binding for the clear-drawing dialog: hands all five views to DialogBaseBinding and keeps
 * three of them again in its own final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base for dialog_clear_draw: container is dialogDelete, cancelButton cancel_btn and confirmButton
 * ok_btn, the names DialogClearDraw reads.
 */
public abstract class DialogClearDrawBinding extends DialogBaseBinding {
  public final ConstraintLayout container;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  /**
   * Both buttons share a type and so do both TextViews, so a caller that swaps either pair
   * compiles and binds the wrong view.
   */
  public DialogClearDrawBinding(Object _bindingComponent, View _root,
       MaterialButton cancelButton,
       ConstraintLayout container,
       TextView titleView,
       MaterialButton confirmButton,
       TextView messageView) {
    super(_bindingComponent, _root, cancelButton, container, titleView, confirmButton, messageView);
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
