/*
 * Connects the premium purchase screen to its views. The static table gives 22 ids slots 1 to 22
 * in the array that mapBindings fills. The constructor casts those slots, passes most of them to
 * the base class by position and assigns the three link text views itself. No view has a binding
 * expression, so the dirty flag only marks one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PremiumScreenBinding extends ResultBindingBase {
  /**
   * Each plan card has four mapped ids in a row: the card, its title, its value and its text.
   * These are slots 7 to 10 for monthly, 11 to 14 for yearly and 15 to 18 for lifetime.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.premium_cross, 1);
    viewIdMap.put(R.id.shapeableImageView2, 2);
    viewIdMap.put(R.id.materialTextView, 3);
    viewIdMap.put(R.id.materialTextView2, 4);
    viewIdMap.put(R.id.materialTextView3, 5);
    viewIdMap.put(R.id.materialTextView4, 6);
    viewIdMap.put(R.id.monthly_cl, 7);
    viewIdMap.put(R.id.monthly_title_tv, 8);
    viewIdMap.put(R.id.monthly_value_tv, 9);
    viewIdMap.put(R.id.monthly_mtv, 10);
    viewIdMap.put(R.id.yearly_cl, 11);
    viewIdMap.put(R.id.yearly_title_tv, 12);
    viewIdMap.put(R.id.yearly_value_tv, 13);
    viewIdMap.put(R.id.yearly_mtv, 14);
    viewIdMap.put(R.id.lifetime_cl, 15);
    viewIdMap.put(R.id.lifetime_title_tv, 16);
    viewIdMap.put(R.id.lifetime_value_tv, 17);
    viewIdMap.put(R.id.lifetime_mtv, 18);
    viewIdMap.put(R.id.subscribe_btn, 19);
    viewIdMap.put(R.id.terms_tv, 20);
    viewIdMap.put(R.id.privacy_tv, 21);
    viewIdMap.put(R.id.refund_tv, 22);
  }
  
  public PremiumScreenBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // The 23 slots are the root (slot 0) plus the 22 mapped ids.
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 23, null, viewIdMap);
    ConstraintLayout lifetimeLayout = (ConstraintLayout) bindings[15];
    // The names here follow the slots. Slot 18 (lifetime_mtv) is the lifetime card's text, and
    // slot 16 is its title.
    MaterialTextView lifetimeText = (MaterialTextView) bindings[18];
    MaterialTextView lifetimeTitle = (MaterialTextView) bindings[16];
    MaterialTextView lifetimeValue = (MaterialTextView) bindings[17];
    MaterialTextView materialTextView = (MaterialTextView) bindings[3];
    MaterialTextView materialTextView2 = (MaterialTextView) bindings[4];
    MaterialTextView materialTextView3 = (MaterialTextView) bindings[5];
    MaterialTextView materialTextView4 = (MaterialTextView) bindings[6];
    ConstraintLayout monthlyLayout = (ConstraintLayout) bindings[7];
    MaterialTextView monthlyText = (MaterialTextView) bindings[10];
    MaterialTextView monthlyTitle = (MaterialTextView) bindings[8];
    MaterialTextView monthlyValue = (MaterialTextView) bindings[9];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    // Slot 1 (premium_cross) is passed as the base class's image argument, between monthlyLayout
    // and monthlyValue.
    ShapeableImageView premiumCross = (ShapeableImageView) bindings[1];
    TextView privacyText = (TextView) bindings[21];
    TextView refundText = (TextView) bindings[22];
    ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
    // Arguments are positional and many share MaterialTextView, so a swap still compiles. The
    // monthly card (7) is middleLayout, the yearly card (11) cardLayout and the lifetime card (15)
    // topLayout, as FragmentPremium reads them.
    super(paramDataBindingComponent, paramView, rootLayout, monthlyText, (MaterialTextView) bindings[13],
        (MaterialTextView) bindings[14], (ConstraintLayout) bindings[11], (MaterialTextView) bindings[12], lifetimeValue,
        lifetimeTitle, monthlyLayout, premiumCross, monthlyValue, monthlyTitle, (MaterialButton) bindings[19], lifetimeText,
        lifetimeLayout, materialTextView, materialTextView2, materialTextView3);
    // Slot 0 is both rootLayout and the view handed to the base class as its first view. Its tag
    // is cleared here as it is in the other bindings.
    rootLayout.setTag(null);
    // The base constructor does not take the privacy, terms and refund text views, so they are
    // assigned after super returns. Here slot 21 is privacy, slot 20 is terms and slot 22 is
    // refund.
    this.privacyTv = privacyText;
    this.termsTv = (TextView) bindings[20];
    this.refundTv = refundText;
    // This lets DataBindingUtil.getBinding return this object for the root view.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Setting 1 makes hasPendingBindings true until requestRebind's scheduled executeBindings
      // runs.
      this.dirtyFlags = 1L;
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
    synchronized (this) {
      // There is nothing to bind, so the pass only clears the flag.
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
