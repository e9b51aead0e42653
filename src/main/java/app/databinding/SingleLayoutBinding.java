/*
 * Binds a one-view layout whose root ConstraintLayout sits at slot 0. It passes no view to its
 * superclass and keeps only a dirty flag, which construction sets and executeBindings() clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SingleLayoutBinding extends EmptyBinding {

  public long mDirtyFlags = -1L;

  public SingleLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // A size of 1 and no ID table, so the array has only slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // EmptyBinding takes no views, so the root is cast and its tag cleared on the next line
    // without being stored in any field.
    super(bindingComponent, root);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.garvemex.simple.calculator.scientific.R.id.dataBinding, this);
    synchronized(this) {
        // Written under the lock shared with executeBindings() and hasPendingBindings();
        // requestRebind() follows, so a pending pass is already visible to it.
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
