/*
 * Binds a layout whose ConstraintLayout container holds a text view, a scroll view and an image
 * view; the constructor pulls the views out by slot, registers itself on the root and schedules
 * one rebind, and executeBindings only clears the dirty mask because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class BackImageBinding extends ImageViewBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0, read as the container
     * ConstraintLayout, has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.textView26, 1);
        viewIds.put(R.id.scrollView4, 2);
        viewIds.put(R.id.backImg, 3);
    }

    public BackImageBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 4 slots: the three ids above plus slot 0.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private BackImageBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ImageView) views[3]);
        ScrollView scrollView = (ScrollView) views[2];
        TextView textView = (TextView) views[1];
        ConstraintLayout container = (ConstraintLayout) views[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 makes hasPendingBindings return true until executeBindings resets the mask to
            // 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
