/*
 * Abstract binding for a screen built around a RecyclerView. It holds the root ConstraintLayout,
 * an action button and an icon image alongside the list, and passes the component and root to
 * BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RecyclerBindingBase extends BaseBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton actionButton;

  public final ShapeableImageView iconImage;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  static {
    // Assigned in a static block, so the field is not a compile-time constant inlined into other
    // classes.
    DEFAULT_VALUE = 0;
  }

  public RecyclerBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MaterialButton actionButton, ShapeableImageView iconImage,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
  }
}
