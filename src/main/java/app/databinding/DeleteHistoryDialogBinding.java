/*
 * Binds the delete-history dialog: the public constructor maps the root into a seven-slot array,
 * and the private one hands three views to ActionButtonsBinding, untags the card root and tags the
 * root with this binding. It then sets mDirtyFlags under the object's lock and calls
 * requestRebind(); executeBindings() only zeroes the flags and hasPendingBindings() reads them
 * under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class DeleteHistoryDialogBinding extends ActionButtonsBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.dialogDelete, 1);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.siv_cross, 2);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.title_tv, 3);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.discription_tv, 4);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtb_cancel, 5);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mtb_clear, 6);
  }
  /**
   * All bits set until the constructor replaces the value, so the binding counts as pending from
   * the moment it is created.
   */
  public long mDirtyFlags = -1L;

  public DeleteHistoryDialogBinding(View root, DataBindingComponent bindingComponent) {
    // 7 is one more than the highest slot in sViewsWithIds (6, mtb_clear). Slot 0 is the root
    // card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * The mapped array arrives through this(...) because the super call must come first and needs
   * the views already cast.
   */
  private DeleteHistoryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ActionButtonsBinding receives mtb_cancel (slot 5), mtb_clear (slot 6) and siv_cross (slot
    // 2), in that order. The root MaterialCardView at slot 0 is only untagged.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]);
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    // Lets code holding only the root view reach this binding through getTag(R.id.dataBinding).
    root.setTag(com.garvemex.simple.calculator.scientific.R.id.dataBinding, this);
    synchronized(this) {
        // This binding starts at 0x4L rather than 0x1L. hasPendingBindings() only tests for nonzero, so any set bit
        // marks it pending.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // Nothing is bound here; only the pending flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
