/*
 * Binds one language row. An item and a listener are held on the base, and each setter marks a bit
 * in dirtyFlags and asks for a rebind. executeBindings then copies the item's icon and title into
 * the views and attaches the click callback on the first pass only. A click reaches onClick, which
 * passes the current item to the current listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;
import com.google.android.material.imageview.ShapeableImageView;

import callback.ClickCallback;
import listeners.LanguageSelectionListener;

public final class ClickableItemBinding extends ItemLanguageBinding implements ClickCallback.ClickListener {
  /**
   * This is built with this class as its ClickListener and is attached to rootLayout, so clicks on
   * the row come back to onClick.
   */
  public final ClickCallback callback;
  
  /**
   * Bit 1 means the item changed, bit 2 means the listener changed and bit 4 means the first full
   * bind.
   */
  public long dirtyFlags;
  
  public ClickableItemBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // With a null id map, only the three views tagged in the layout are collected: slot 0 is the
    // root, slot 1 is the icon and slot 2 is the title.
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 3, null, null);
    super(paramDataBindingComponent, paramView, (ShapeableImageView) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[0]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    ((ImageView)this.iconView).setTag(null);
    this.titleView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.callback = new ClickCallback(this, 1);
    synchronized (this) {
      // Only bit 4 is set, so the first pass both attaches the click listener and fills icon and
      // title.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter call made during the pass marks
      // a fresh bit and triggers another rebind.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Views change for bit 1 or bit 4. For example, setListener alone leaves flags = 2, and 5 & 2
    // = 0, so nothing is redrawn, because onClick reads mListener when the click happens.
    long changedFlags = 5L & flags;
    if ((flags & 4L) != 0L)
      this.rootLayout.setOnClickListener(this.callback); 
    if (changedFlags != 0L) {
      // A null item gives resource 0, which leaves no image, and null text.
      this.iconView.setImageResource(this.mLanguageItem == null ? 0 : this.mLanguageItem.icon);
      TextViewBindingAdapter.setText(this.titleView, this.mLanguageItem == null ? null : this.mLanguageItem.title);
    } 
  }

  @Override
  public final void setLanguageItem(LanguageItem languageItem) {
    this.mLanguageItem = languageItem;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public final void setListener(LanguageSelectionListener listener) {
    this.mListener = listener;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public final void onClick() {
    // With no listener set, clicks are ignored. With one set, the item is passed as it is, even if
    // it is null.
    if (this.mListener != null) {
      this.mListener.onLanguageSelected(this.mLanguageItem);
    }
  }
}
