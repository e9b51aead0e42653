/*
 * Holds the three views of one language card as final references fixed at construction, alongside
 * the shown LanguageItem and the selection listener, which are the only mutable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import listeners.LanguageSelectionListener;

/**
 * Base for the item_language card: icon, title and the card itself.
 */
public abstract class LanguageCardBinding extends BaseBinding {

  public final ShapeableImageView iconView;

  public final TextView titleView;

  public final MaterialCardView cardView;

  /**
   * The constructor does not set this or mListener, so both stay null until assigned, and readers
   * must allow for that.
   */
  public LanguageItem mLanguageItem;

  public LanguageSelectionListener mListener;

  public LanguageCardBinding(Object _bindingComponent, View _root, ShapeableImageView iconView,
      TextView titleView, MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.cardView = cardView;
  }
}
