/*
 * Concrete binding for a language screen. The constructor finds the views by id, checks their
 * types, tags the root with itself and requests a first pass. With no variables to bind,
 * executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LanguageBinding extends LanguageBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lang_title_tv, 1);
        sViewsWithIds.put(R.id.save_mtv, 2);
        sViewsWithIds.put(R.id.nav_iv, 3);
        sViewsWithIds.put(R.id.rv_list_language, 4);
    }

    public long mDirtyFlags = -1L;

    public LanguageBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is the slot count, indices 0 to 4; for example, R.id.nav_iv maps to 3 and arrives as
        // bindings[3].
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LanguageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[3]
            , (RecyclerView) bindings[4], (MaterialTextView) bindings[2]
            );
        // Type check for the title view, which has no field
        MaterialTextView titleText = (MaterialTextView) bindings[1];
        // Clears the root layout's plain tag, while the next line stores this binding on the root
        // under R.id.dataBinding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind(), so hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
