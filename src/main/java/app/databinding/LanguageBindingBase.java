/*
 * Holds the language screen's root layout, icon, list and action text as final fields. The first
 * argument and the root go on to BaseBinding, with 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the language screen: recyclerView is rv_list_language, actionButton save_mtv and
 * iconImage nav_iv.
 */
public abstract class LanguageBindingBase extends BaseBinding {

  public final ConstraintLayout rootLayout;

  public final ShapeableImageView iconImage;

  public final RecyclerView recyclerView;

  public final MaterialTextView actionButton;

  /**
   * Each parameter fills the field of the same name. Nothing is checked for null here.
   */
  public LanguageBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ShapeableImageView iconImage, RecyclerView recyclerView, MaterialTextView actionButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }
}
