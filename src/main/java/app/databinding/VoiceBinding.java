/*
 * Binds an eleven-slot layout onto VoiceBindingBase. mapBindings fills the array using
 * sViewsWithIds. The private constructor casts seven slots into the base's argument order, clears
 * the slot 0 layout's plain tag, stores itself on the root view and marks itself dirty before
 * requestRebind. executeBindings sets no view values and only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class VoiceBinding extends VoiceBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the table order, 1 to 10, and are the indices the constructor reads;
        // the array size 11 passed to mapBindings covers index 10.
        sViewsWithIds.put(R.id.mtv_voiceTitle, 1);
        sViewsWithIds.put(R.id.siv_voiceBack, 2);
        sViewsWithIds.put(R.id.mtv_expression, 3);
        sViewsWithIds.put(R.id.mtv_expressionValue, 4);
        sViewsWithIds.put(R.id.mtv_solution, 5);
        sViewsWithIds.put(R.id.mtv_solutionValue, 6);
        sViewsWithIds.put(R.id.tap_mtv, 7);
        sViewsWithIds.put(R.id.curvedArrow_siv, 8);
        sViewsWithIds.put(R.id.mic_iv, 9);
        sViewsWithIds.put(R.id.ads_banner_place_holder, 10);
    }
    public long mDirtyFlags = -1L;

    public VoiceBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private VoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: slot 10 is the FrameLayout, then 8 curved arrow, 9 mic, 4 expression
        // value, 6 solution value, 2 back image and 7 tap text; for example, R.id.mic_iv maps to
        // 9, so bindings[9] becomes micIv.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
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
