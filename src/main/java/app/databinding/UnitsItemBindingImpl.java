/*
 * Binds one unit row, a card with title and value texts. The setters store the item or listener
 * and set a bit in mDirtyFlags. executeBindings() snapshots and clears the flags under the lock,
 * then copies the title and value into the views and attaches the click callback. That callback's
 * onClick() hands the current item to the current listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import listeners.UnitClickListener;
import callback.ClickCallback;

public final class UnitsItemBindingImpl extends UnitsItemBinding implements ClickCallback.ClickListener {

    public long mDirtyFlags = -1L;

    public final ClickCallback callback;

    public UnitsItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private UnitsItemBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        super(root, data, ((MaterialCardView) exp[0]), ((MaterialTextView) exp[1]), ((MaterialTextView) exp[2]));
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        data.setTag(R.id.dataBinding, this);
        this.callback = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 4 marks the first full bind and is the only bit that attaches the click
            // listener. setUnitsItem sets bit 1 and setListener sets bit 2.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs afterwards
        // sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataValue = null;
        UnitsItem data = mUnitsItem;
        String dataTitle = null;

        // Mask 5 covers bits 1 and 4. After setListener alone the flags are 2: 2 & 5 = 0 and 2 & 4
        // = 0, so no view changes, yet the new listener is still used because onClick() reads
        // mListener at click time. A null item sets both texts to null.
        if ((dirtyFlags & 5L) != 0) {


            if (data != null) {
                dataValue = data.value;
                dataTitle = data.title;
            }
        }
        if ((dirtyFlags & 4L) != 0) {
            this.cardView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
            TextViewBindingAdapter.setText(this.valueView, dataValue);
        }
    }

    @Override
    public final void setUnitsItem(UnitsItem UnitsItem) {
        this.mUnitsItem = UnitsItem;
        synchronized (this) {
            // The setter touches no view; the texts change only when executeBindings() next runs.
            mDirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setListener(UnitClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void onClick() {
        UnitsItem data = mUnitsItem;
        boolean listenerJavaLangObjectNull = false;
        UnitClickListener Listener = mListener;

        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {
            Listener.onUnitClick(data);
        }
    }
}
