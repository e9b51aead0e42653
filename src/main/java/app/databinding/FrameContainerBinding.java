/*
 * Binds a layout whose only mapped view is a FrameLayout at slot 0. The public constructor maps
 * one slot, and the private one hands it to FrameBinding, tags the root with this binding, sets
 * the dirty flag and requests a rebind. executeBindings() clears the flag and binds no values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FrameContainerBinding extends FrameBinding {

  /**
   * Ends up as 0x1L after construction and 0L after executeBindings(); hasPendingBindings() tests
   * it for nonzero.
   */
  public long mDirtyFlags = -1L;

  public FrameContainerBinding(View root, DataBindingComponent bindingComponent) {
    // A size of 1 and no ID table, so the array has only slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]);
    frameLayout.setTag(null);
    root.setTag(com.garvemex.simple.calculator.scientific.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
