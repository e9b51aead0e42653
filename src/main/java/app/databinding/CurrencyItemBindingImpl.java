/*
 * Shows one currency item (its flag image, name and code) in a card and passes card clicks on to a
 * selection handler. Setters store a value, raise a dirty bit and request a rebind.
 * executeBindings() takes and clears the bits under the object lock, then writes only the views
 * those bits cover. The click listener is attached once, on the first pass, and onClick() reads
 * the current item and handler when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import callback.ClickCallback;
import listeners.CurrencyClickListener;

/**
 * Bit 1 marks a new item, bit 2 a new selection handler, and bit 4 the first pass. executeBindings() tests mask
 * 5 (1 | 4) for the item views.
 */
public final class CurrencyItemBindingImpl extends CurrencyItemBindingBase implements ClickCallback.ClickListener {

    /**
     * Built with this binding as its listener and id 1; the first pass sets it on the root card.
     */
    public final ClickCallback mCallback;
    public long mDirtyFlags;

    public CurrencyItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CurrencyItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[0],
                (ShapeableImageView) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootCard.setTag(null);
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // Replaces the all-ones start value with the first-pass bit alone. The first
            // executeBindings() then attaches the click listener and, through mask 5, fills the
            // item views, using flag id 0 and null texts if no item is set yet.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setCurrencyUnit(CurrencyUnitsItem item) {
        this.currencyUnit = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSelectionHandler(CurrencyClickListener listener) {
        this.selectionHandler = listener;
        synchronized (this) {
            // executeBindings() never tests bit 2. The handler is read at click time, so setting a new one
            // changes no view.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    // Applies the pending dirty fields to the views.
    @Override
    public final void executeBindings() {
        long flags;
        int flagId;
        String name;
        String code;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter call made during
            // binding stays as a fresh bit for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CurrencyUnitsItem item = this.currencyUnit;
        // With flags 2 (only a new handler), 5 & 2 is 0, so no view is touched.
        if ((5 & flags) != 0 && item != null) {
            flagId = item.flagId;
            name = item.name;
            code = item.code;
        } else {
            flagId = 0;
            name = null;
            code = null;
        }
        if ((4 & flags) != 0) {
            this.rootCard.setOnClickListener(this.mCallback);
        }
        if ((5 & flags) != 0) {
            this.flagImage.setImageResource(flagId);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.codeText, code);
        }
    }

    @Override
    public final void onClick() {
        CurrencyUnitsItem item = this.currencyUnit;
        CurrencyClickListener listener = this.selectionHandler;
        // With no handler the click is dropped; otherwise the item, possibly null, is passed on as
        // it is.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    // True while dirty fields wait to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

}
