/*
 * Abstract holder for a theme settings screen: three option text views, a save text view, a back
 * image, two divider views and the root layout. All are final and set once by the constructor from
 * a subclass.
 */
package app.databinding;

import android.view.View;

public abstract class ThemeSettingsBaseBinding extends BaseBinding {
  public final com.google.android.material.textview.MaterialTextView darkThemeText;
  public final com.google.android.material.textview.MaterialTextView lightThemeText;
  public final com.google.android.material.textview.MaterialTextView systemThemeText;
  public final com.google.android.material.textview.MaterialTextView saveText;
  public final com.google.android.material.imageview.ShapeableImageView backImage;

  public final View dividerOne;

  public final View dividerTwo;

  /**
   * Assigned last in the constructor, although its parameter comes before the two dividers.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The parameter order puts rootLayout before dividerOne and dividerTwo. A subclass must follow
   * this parameter list, as ThemeSettingsBinding does by passing slots 0, 5 and 7 in that order.
   */
  public ThemeSettingsBaseBinding(Object _bindingComponent, View _root,
       com.google.android.material.textview.MaterialTextView darkThemeText,
       com.google.android.material.textview.MaterialTextView lightThemeText,
       com.google.android.material.textview.MaterialTextView systemThemeText,
       com.google.android.material.textview.MaterialTextView saveText,
       com.google.android.material.imageview.ShapeableImageView backImage,
       androidx.constraintlayout.widget.ConstraintLayout rootLayout,
       View dividerOne,
       View dividerTwo) {
    super(_bindingComponent, _root, 0);
    this.darkThemeText = darkThemeText;
    this.lightThemeText = lightThemeText;
    this.systemThemeText = systemThemeText;
    this.saveText = saveText;
    this.backImage = backImage;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.rootLayout = rootLayout;
  }
}
