/*
 * Binds a layout with two buttons, two plain views, a LinearLayout and a VideoView. mapBindings
 * fills an eight-slot array using sViewsWithIds. The private constructor casts the slots into
 * StoriesBindingBase's order, clears the slot 0 layout's plain tag, stores itself on the root view
 * and requests a rebind. executeBindings sets no views and only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import android.widget.LinearLayout;

public final class StoriesBinding extends StoriesBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_container, 1);
        sViewsWithIds.put(R.id.mb_skip, 2);
        sViewsWithIds.put(R.id.mb_continue, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        // Takes the id from the Lottie library's R class, not the app's, so the view found under
        // it fills slot 5 and becomes reverse.
        sViewsWithIds.put(com.airbnb.lottie.R.id.reverse, 5);
        sViewsWithIds.put(R.id.skip, 6);
        sViewsWithIds.put(R.id.stories, 7);
    }
    public long mDirtyFlags = -1L;

    public StoriesBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Order differs from the slot numbers: mbContinue comes from slot 3, mbSkip from 2, reverse
     * from 5, skip from 6, stories from 7 and vvContainer from 1.
     */
    private StoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (LinearLayout) bindings[7]
            , (android.widget.VideoView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
