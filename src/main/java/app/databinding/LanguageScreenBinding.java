/*
 * Binds a screen whose root ConstraintLayout holds a title text, a nav image, a recycler view and
 * a continue button; the constructor passes four of these to the base class, registers itself on
 * the root and schedules one rebind, while executeBindings only clears the dirty mask because no
 * data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LanguageScreenBinding extends RecyclerBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.lang_title_tv, 1);
        viewIds.put(R.id.nav_iv, 2);
        viewIds.put(R.id.rv_list_language, 3);
        viewIds.put(R.id.mb_continue, 4);
    }

    public LanguageScreenBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the four ids above plus slot 0, the root layout.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LanguageScreenBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The argument order differs from the slot order, going 0, 4, 2, 3, so the base class
        // receives the root, the button, the image and the list in that order.
        super(bindingComponent, root, (ConstraintLayout) views[0], (MaterialButton) views[4],
                (ShapeableImageView) views[2], (RecyclerView) views[3]);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        MaterialTextView langTitleText = (MaterialTextView) views[1];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings sets the mask to 0.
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
