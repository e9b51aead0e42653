package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvemex.simple.calculator.scientific.R;

import adapters.BindingAdapters;
import callback.ClickCallback;
import handlers.BindingUtils;
import t1.DataBindingComponent;
import t1.ViewDataBinding;
import util.Preconditions;

public final class ClickableItemBinding extends DialogBaseBinding implements ClickCallback.ClickListener {
  public final ClickCallback callback;
  
  public long dirtyFlags;
  
  public ClickableItemBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // The map is null because the three views come only from indexes 0 to 2.
    Object[] bindings = ViewDataBinding.g(paramView, 3, null);
    super(paramDataBindingComponent, paramView, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    ((ImageView)this.iconView).setTag(null);
    this.titleView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // The callback must exist before requestRebind, because executeBindings sets it as the root's
    // click listener.
    this.callback = new ClickCallback(this, 1);
    synchronized (this) {
      // Only bit 4 is set. It wires the click listener, and since 5 & 4 = 4 it also triggers the
      // icon and title pass.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final void bindPendingValues() {
    BindingUtils.handleClick(this.confirmButton);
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
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Mask 5 covers bits 1 and 4. Bit 2 is never examined here.
    long changedFlags = 5L & flags;
    if ((flags & 4L) != 0L)
      this.rootLayout.setOnClickListener(this.callback); 
    if (changedFlags != 0L) {
      Preconditions.bindImageView((ImageView)this.iconView, 0);
      BindingAdapters.bindText(this.titleView, null);
    } 
  }
}
