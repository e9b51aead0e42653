/*
 * Abstract holder for dialog views, with four constructors that each fill a different subset of
 * five fields. leadingView is final and is assigned by every constructor. The other fields stay
 * null unless the chosen constructor sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogBaseBinding extends BaseBinding {
  public final View leadingView;

  /**
   * Null after the second constructor; set by the first, third and fourth.
   */
  public View trailingView;

  /**
   * Set only by the second and fourth constructors; null otherwise.
   */
  public ConstraintLayout contentLayout;

  /**
   * Set by the second, third and fourth constructors; null after the first.
   */
  public TextView titleView;

  /**
   * Set only by the fourth constructor.
   */
  public TextView messageView;

  public DialogBaseBinding(Object _bindingComponent, View _root,
       ImageView leadingView,
       ShapeableImageView trailingView) {
    super(_bindingComponent, _root, 0);
    this.leadingView = leadingView;
    this.trailingView = trailingView;
  }

  public DialogBaseBinding(Object _bindingComponent, View _root,
       ConstraintLayout contentLayout,
       ImageView leadingView,
       TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.leadingView = leadingView;
    this.titleView = titleView;
  }

  /**
   * The two three-view overloads differ only by parameter types. A call that passes a bare null
   * for every view is ambiguous and will not compile, so the static types of the arguments must
   * select the constructor.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root,
       ShapeableImageView leadingView,
       TextView titleView,
       MaterialCardView trailingView) {
    super(_bindingComponent, _root, 0);
    this.leadingView = leadingView;
    this.titleView = titleView;
    this.trailingView = trailingView;
  }

  public DialogBaseBinding(Object _bindingComponent, View _root,
       MaterialButton leadingView,
       ConstraintLayout contentLayout,
       TextView titleView,
       MaterialButton trailingView,
       TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.leadingView = leadingView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.trailingView = trailingView;
    this.messageView = messageView;
  }
}
