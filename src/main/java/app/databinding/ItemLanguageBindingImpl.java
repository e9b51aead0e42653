/*
 * Binds one language row, a card holding an icon and a title. executeBindings() snapshots and
 * clears mDirtyFlags under the lock. It then copies the title and icon from mLanguageItem into the
 * views and attaches the click callback, whose onClick() passes the current item to the current
 * listener. Bits in mDirtyFlags decide which of these steps a pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import listeners.LanguageSelectionListener;
import callback.ClickCallback;

public final class ItemLanguageBindingImpl extends LanguageCardBinding implements ClickCallback.ClickListener {
    public long mDirtyFlags = -1L;

    public final ClickCallback callback;

    public ItemLanguageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id map is passed; the three slots hold the card, icon and title that the private
        // constructor casts.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemLanguageBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        super(root, data, ((ShapeableImageView) exp[1]), ((TextView) exp[2]), ((MaterialCardView) exp[0]));
        ((ShapeableImageView) this.iconView).setTag(null);
        this.titleView.setTag(null);
        ((MaterialCardView) this.cardView).setTag(null);
        data.setTag(R.id.dataBinding, this);
        // The callback receives this binding as its listener, so clicks on the card reach
        // onClick() below.
        this.callback = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 4 marks the first full bind, and it is the only bit that attaches the click
            // listener.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageItem data = (LanguageItem) (Object) mLanguageItem;
        java.lang.String dataTitle = null;
        int dataValue = 0;

        // Mask 5 covers bits 1 and 4. The first pass has flags 4, and 4 & 5 = 4, so the views are
        // filled. A later pass with only bit 1 gives 1 & 5 = 1 and refreshes the views, while 1 &
        // 4 = 0 leaves the listener alone. A null item yields a null title and icon 0.
        if ((dirtyFlags & 5L) != 0) {


            if (data != null) {
                dataTitle = data.title;
                dataValue = data.icon;
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            this.iconView.setImageResource(dataValue);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
        if ((dirtyFlags & 4L) != 0) {
            ((MaterialCardView) this.cardView).setOnClickListener(callback);
        }
    }
    @Override
    public final void onClick() {
        // The item and listener are read at click time. A null listener makes the click do
        // nothing, and a null item is passed on as is.
        LanguageItem local = (LanguageItem) (Object) mLanguageItem;
        LanguageSelectionListener listener = (LanguageSelectionListener) mListener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onLanguageSelected(local);
        }
    }
}
