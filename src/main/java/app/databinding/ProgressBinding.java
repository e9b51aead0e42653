/*
 * Binds a small layout. mapBindings fills a three-slot array using sViewsWithIds, and the private
 * constructor passes slot 0 to ProgressBindingBase as rootLayout. It then clears that layout's
 * plain tag, stores itself on the root view under R.id.dataBinding and marks itself dirty before
 * requestRebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class ProgressBinding extends ProgressBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    public long mDirtyFlags = -1L;

    public ProgressBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets no view values; clearing the flag makes hasPendingBindings return false until
            // the flag is set again.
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
