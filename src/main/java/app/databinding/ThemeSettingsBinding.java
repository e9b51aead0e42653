/*
 * Binds the theme settings layout to ThemeSettingsBaseBinding. Eight view IDs get slots 1 through
 * 8, mapBindings fills a 9-entry array, and the private constructor casts slots into the base
 * class's fields. It then clears the root tag, stores this binding on the root, sets dirtyFlags
 * and requests a rebind. executeBindings() clears the flag and binds no values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ThemeSettingsBinding extends ThemeSettingsBaseBinding {

  /**
   * As read by the constructor, slots 4, 6 and 8 are the dark, light and system texts, slot 3 is
   * the save text, slot 2 is the back image, and slots 5 and 7 are the dividers.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtv_themeTitle, 1);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.siv_themeBack, 2);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtv_themeSave, 3);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtv_darkTheme, 4);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.view_one, 5);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtv_lightTheme, 6);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.view_two, 7);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtv_systemTheme, 8);
  }
  public long dirtyFlags = -1L;

  public ThemeSettingsBinding(View root, DataBindingComponent bindingComponent) {
    // 9 is the highest slot (8) plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor rather than slot numbers: 4, 6, 8, 3, 2, then 0
    // for rootLayout, then 5 and 7 for the dividers.
    super(bindingComponent, root
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]);
    // rootLayout came from slot 0 through the base constructor, so this clears the plain tag of
    // that root ConstraintLayout.
    rootLayout.setTag(null);
    root.setTag(com.garvemex.simple.calculator.scientific.R.id.dataBinding, this);
    synchronized(this) {
        // 0x1L marks one pending pass, and it is written under the lock that executeBindings() and
        // hasPendingBindings() also take.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Nothing is bound here; only the pending flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets the flag to 0L, after which hasPendingBindings() returns false.
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means pending. Only the 0L written by executeBindings() makes this return false.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
