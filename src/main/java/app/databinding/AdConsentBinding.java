/*
 * Connects the ad-consent layout to its views. A static table gives each view id a slot in the
 * array that mapBindings fills from the inflated tree, and the constructor hands three of those
 * slots to the base class. No view here has a binding expression, so the dirty flag only records
 * that one pass through executeBindings is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.card.MaterialCardView;

public final class AdConsentBinding extends AdConsentBindingBase {
  /**
   * Ids take slots 1 to 5 because slot 0 is read as the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.tvNotNow, 1);
    viewIdMap.put(R.id.btnPrivacyPolicy, 2);
    viewIdMap.put(R.id.btnPersonalizedAds, 3);
    viewIdMap.put(R.id.textView6, 4);
    viewIdMap.put(R.id.textView7, 5);
  }
  
  public AdConsentBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // The six slots are the root plus the five mapped ids.
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 6, null, viewIdMap);
    MaterialCardView personalizedAdsCard = (MaterialCardView) bindings[3];
    MaterialCardView privacyPolicyCard = (MaterialCardView) bindings[2];
    TextView textView6 = (TextView) bindings[4];
    TextView textView7 = (TextView) bindings[5];
    // The order of the arguments sets the fields: slot 3 becomes primaryCard, slot 2 becomes
    // secondaryCard and slot 1 (tvNotNow) becomes iconView.
    super(paramDataBindingComponent, paramView, personalizedAdsCard, privacyPolicyCard, (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This tag lets DataBindingUtil.getBinding find this object from the root view.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    // This schedules executeBindings, and that pass drops the flag back to 0.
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
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
