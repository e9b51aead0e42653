/*
 * Binds the premium screen layout to ProgressBindingBase. A static table assigns 23 view IDs to
 * slots 1 through 23, and the public constructor passes it to mapBindings with a 24-entry size.
 * The private constructor hands the slot-0 ConstraintLayout to the superclass, tags the root with
 * this binding, sets dirtyFlags and requests a rebind. executeBindings() clears the flag without
 * binding any values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PremiumBinding extends ProgressBindingBase {

  /**
   * Slot numbers here index the array that mapBindings returns. Slot 0 is absent because the
   * constructor reads it as the root layout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.premium_sv, 1);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.premium_cl, 2);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.cross_iv, 3);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.title_premium_mtv, 4);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.scientific_mtv, 5);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.conversion_mtv, 6);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.ai_mtv, 7);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.ad_mtv, 8);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.monthly_cl, 9);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.monthly_title_tv, 10);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.monthly_value_tv, 11);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.monthly_mtv, 12);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.yearly_cl, 13);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.offer_siv, 14);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.yearly_title_tv, 15);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.yearly_value_tv, 16);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.discounted_value_tv, 17);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.lifetime_cl, 18);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.lifetime_title_tv, 19);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.lifetime_value_tv, 20);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.noTime_mtv, 21);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.purchase_btn, 22);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.terms_tv, 23);
  }
  /**
   * This initializer runs after the superclass constructor returns. The constructor then sets the
   * field to 0x1L before requestRebind() is called.
   */
  public long dirtyFlags = -1L;

  public PremiumBinding(View root, DataBindingComponent bindingComponent) {
    // 24 is the highest slot (23) plus one for slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private PremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout, so a root of any other type throws ClassCastException
    // here.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // rootLayout is a superclass field. Its plain tag is cleared here, while the keyed dataBinding
    // tag on the next line is stored separately.
    rootLayout.setTag(null);
    root.setTag(com.garvemex.simple.calculator.scientific.R.id.dataBinding, this);
    // This uses the same monitor as executeBindings() and hasPendingBindings(), so either method
    // sees the write when called from another thread.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Runs after the flag write, so hasPendingBindings() already returns true if it is reached
    // from here.
    requestRebind();
  }

  // Nothing is bound here; only the pending flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // After this write, hasPendingBindings() returns false until something sets the flag
        // again.
        dirtyFlags = 0L;
    }
  }

  /**
   * Returns true while any bit of dirtyFlags is set. The 0L written by executeBindings() is the only value that
   * makes it false.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
