/*
 * Binds a history row: two texts from a HistoryTable record and a click listener on the icon
 * button. Setters store the new input, raise a bit (0x01 for the record, 0x02 for the callback)
 * and request a rebind. executeBindings() takes and clears the bits, reads the record's result and
 * working strings when bit 0x01 or 0x04 is set, and attaches mCallback1 when bit 0x04, raised by
 * the constructor, is set. onHistoryClick() uses the callback and record current at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.simple.calculator.scientific.R;

public final class HistoryEntryItemBinding extends HistoryEntryBinding implements callback.HistoryItemClickListener.ActionCallback {
    public final callback.HistoryItemClickListener mCallback1;
    public long dirtyFlags = -1;

    public HistoryEntryItemBinding(View view, DataBindingComponent bindingComponent) {
        final Object[] views = mapBindings(bindingComponent, view, 4, null, null);
        final com.google.android.material.imageview.ShapeableImageView iconButton = (com.google.android.material.imageview.ShapeableImageView) views[3];
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        final com.google.android.material.textview.MaterialTextView resultText = (com.google.android.material.textview.MaterialTextView) views[2];
        final com.google.android.material.textview.MaterialTextView workingText = (com.google.android.material.textview.MaterialTextView) views[1];
        super(bindingComponent, view, iconButton, rootLayout, resultText, workingText);
        this.iconButton.setTag(null);
        this.rootLayout.setTag(null);
        this.resultText.setTag(null);
        this.workingText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The binding itself is passed as the ActionCallback, and onHistoryClick() below is its
        // implementation of that interface.
        mCallback1 = new callback.HistoryItemClickListener(this);
        synchronized (this) {
            // Only bit 0x04 is set at first, yet it still fills the texts. Since 0x04 & 0x05 is
            // non-zero, the first pass reads mHistoryTable even if no record was set, which leaves
            // both texts null.
            dirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x00L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable mHistoryTable = this.mHistoryTable;
        java.lang.String resultTvMHistoryTableGetResultTv = null;
        java.lang.String workingTvMHistoryTableGetWorkingTv = null;
        // Bit 0x02 is outside the mask. After only setCallback(), dirtyFlags is 0x02 and flagVal1
        // is 0, so the pass changes no view; onHistoryClick() reads mCallback when the click
        // happens.
        final long flagVal1 = dirtyFlags & 0x05L;
        if (flagVal1 != 0x00L) {
            if (mHistoryTable != null) {
                resultTvMHistoryTableGetResultTv = mHistoryTable.getResultTv();
                workingTvMHistoryTableGetWorkingTv = mHistoryTable.getWorkingTv();
            }
        }
        if ((dirtyFlags & 0x04L) != 0x00L) {
            this.iconButton.setOnClickListener(mCallback1);
        }
        if ((flagVal1) != 0x00L) {
            TextViewBindingAdapter.setText(this.resultText, resultTvMHistoryTableGetResultTv);
            TextViewBindingAdapter.setText(this.workingText, workingTvMHistoryTableGetWorkingTv);
        }
    }

    @Override
    public final void setHistoryTable(com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable HistoryTable) {
        this.mHistoryTable = HistoryTable;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setCallback(listeners.HistoryCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onHistoryClick() {
        // Both fields are copied once, so the null check and the call use the same callback. With
        // no callback the click is ignored, and a null record is passed on as is.
        final com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable mHistoryTable = this.mHistoryTable;
        final listeners.HistoryCallback mCallback = this.mCallback;
        final boolean callbackNotNull = mCallback != null;
        if (callbackNotNull) {
            mCallback.onItemClick(mHistoryTable);
        }
    }
}
