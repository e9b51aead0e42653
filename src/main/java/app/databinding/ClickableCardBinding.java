/*
 * Binds a two-view card layout, a MaterialCardView root and its TextView, and hands both to
 * ResultCardBinding. The constructor wraps this binding in a ClickCallback, sets bit 0x04 and
 * calls requestRebind(). A pass with that bit attaches the callback as the card's click listener
 * and sets the text to null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.simple.calculator.scientific.R;

public final class ClickableCardBinding extends ResultCardBinding implements callback.ClickCallback.ClickListener {
    public final callback.ClickCallback mCallback1;
    public long dirtyFlags = -1;

    public ClickableCardBinding(View view, DataBindingComponent bindingComponent) {
        // Asks for 2 slots: views[0] is the card and views[1] is the text, both read just below.
        final Object[] views = mapBindings(bindingComponent, view, 2, null, null);
        final com.google.android.material.card.MaterialCardView resultCard = (com.google.android.material.card.MaterialCardView) views[0];
        final android.widget.TextView resultText = (android.widget.TextView) views[1];
        super(bindingComponent, view, resultCard, resultText);
        this.resultCard.setTag(null);
        this.resultText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback1 = new callback.ClickCallback(this, 1);
        synchronized (this) {
            // 0x04 marks the first pass, so executeBindings() attaches the click listener only on that pass.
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
            // Copies and clears the flags inside the lock, then works from the copy. A bit raised
            // during the pass is therefore kept for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // On the first pass dirtyFlags is 0x04, so flagVal1 = 0x04 & 0x05 = 0x04 and both branches
        // run. Once the flags are cleared to 0, a later pass does nothing.
        final long flagVal1 = dirtyFlags & 0x05L;
        if ((dirtyFlags & 0x04L) != 0x00L) {
            this.resultCard.setOnClickListener(mCallback1);
        }
        if ((flagVal1) != 0x00L) {
            TextViewBindingAdapter.setText(this.resultText, null);
        }
    }

    @Override
    public final void onClick() {}
}
