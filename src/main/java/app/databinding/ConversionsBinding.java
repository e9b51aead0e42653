/*
 * Binds the conversions screen's views. The public constructor has mapBindings fill a 21-slot
 * array, guided by sViewsWithIds. The private constructor casts the slots into the order
 * ConversionsBindingBase expects, checks the included layout, clears layout tags, stores itself on
 * the root view and marks itself dirty before requestRebind. executeBindings sets no view values
 * and only clears mDirtyFlags, which hasPendingBindings reads; both use the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

import viewbinding.IncludedDataBinding;

public final class ConversionsBinding extends ConversionsBindingBase {

    /**
     * Maps each view id to the array slot the private constructor reads: R.id.area_tv maps to 18,
     * so bindings[18] becomes the areaText argument. Slots 0 and 1 have no entry here, yet the
     * constructor reads them as ConstraintLayouts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_data, 2);
        sViewsWithIds.put(R.id.siv_menuPremium, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.back_menu_siv, 5);
        sViewsWithIds.put(R.id.menu_sv, 6);
        sViewsWithIds.put(R.id.cl_conversions, 7);
        sViewsWithIds.put(R.id.dalriVo_tv, 8);
        sViewsWithIds.put(R.id.voice_tv, 9);
        sViewsWithIds.put(R.id.conversion_mtv, 10);
        sViewsWithIds.put(R.id.currency_tv, 11);
        sViewsWithIds.put(R.id.length_tv, 12);
        sViewsWithIds.put(R.id.speed_tv, 13);
        sViewsWithIds.put(R.id.weight_tv, 14);
        sViewsWithIds.put(R.id.temperature_tv, 15);
        sViewsWithIds.put(R.id.power_tv, 16);
        sViewsWithIds.put(R.id.pressure_tv, 17);
        sViewsWithIds.put(R.id.area_tv, 18);
        sViewsWithIds.put(R.id.volume_tv, 19);
        sViewsWithIds.put(R.id.ads_place_holder, 20);
    }
    /**
     * Starts at -1, the constructor sets 1 and executeBindings sets 0; only zero versus nonzero
     * matters.
     */
    public long mDirtyFlags = -1L;

    public ConversionsBinding(View root, DataBindingComponent bindingComponent) {
        // The 21 must exceed the highest slot read, 20, or bindings[20] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ConversionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The included layout is bound only to check its required views.
        if (bindings[2] != null) {
            // Skipped when slot 2 is empty.
            IncludedDataBinding.bind((View) bindings[2]);
        }
        // Clears the plain tags on contentLayout and on the slot 0 layout once the views are
        // captured; the keyed tag set next is separate and stays.
        this.contentLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view get this binding back through
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets no view values; clearing the flag is its whole effect, so afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the constructor and executeBindings() write them under.
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the constructor's 1 report
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
