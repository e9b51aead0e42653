/*
 * Connects the converter screen to its views. mapBindings yields the root, the banner holder and
 * the root view of an included keypad layout. The constructor then looks up each required child of
 * that keypad by id and builds a ConverterKeypadBinding from them. If any required child is
 * missing, it throws and names the id that failed. If there is no keypad view at all, the keypad
 * binding is left null. Nothing is bound to data, so the dirty flag only tracks the single initial
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class ConverterBinding extends ConversionBindingBase {
  /**
   * Slot 1 is the keypad include's root and slot 2 is the banner holder. Slot 0 is the root
   * layout.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.conversion_layout, 1);
    viewIdMap.put(R.id.ads_banner_place_holder, 2);
  }
  
  public ConverterBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 3, null, ConverterBinding.viewIdMap);
    FrameLayout adsBannerHolder = (FrameLayout) bindings[2];
    // The include is mapped as a plain view by id (the includes argument is null), so its children
    // are searched by hand below.
    Object includedView = bindings[1];
    ConverterKeypadBinding includedBinding;
    // Leaving the block labelled bound means includedBinding is set. Leaving the block labelled
    // missing falls through to the throw, so the binding is never built when a view is missing.
    bound: {
      if (includedView != null) {
        View keypadRoot = (View) includedView;
        int id;
        // Stops at the first required child view that is missing
        missing: {
          // id is updated before each lookup, so when a break happens it still holds the id that
          // was not found. That id is the one the error message reports.
          id = R.id.allClear_btn;
          ShapeableImageView allClearButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (allClearButton == null)
            break missing; 
          id = R.id.backSpace_btn;
          ShapeableImageView backSpaceButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (backSpaceButton == null)
            break missing; 
          id = R.id.btnFromUnit;
          ConstraintLayout fromUnitButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (fromUnitButton == null)
            break missing; 
          id = R.id.btnToUnit;
          ConstraintLayout toUnitButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (toUnitButton == null)
            break missing; 
          id = R.id.btns_cl;
          // Some children, like this one, are only checked to exist and are not kept. A layout
          // without them still fails here even though the keypad binding never holds them.
          if ((ConstraintLayout) ViewBindings.findChildViewById(keypadRoot, id) == null)
            break missing; 
          id = R.id.dot_btn;
          ShapeableImageView dotButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (dotButton == null)
            break missing; 
          id = R.id.doubleZero_btn;
          ShapeableImageView doubleZeroButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (doubleZeroButton == null)
            break missing; 
          id = R.id.eight_btn;
          ShapeableImageView eightButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (eightButton == null)
            break missing; 
          id = R.id.equal_btn;
          ShapeableImageView equalButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (equalButton == null)
            break missing; 
          id = R.id.five_btn;
          ShapeableImageView fiveButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (fiveButton == null)
            break missing; 
          id = R.id.four_btn;
          ShapeableImageView fourButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (fourButton == null)
            break missing; 
          id = R.id.fromnumber_tv;
          MaterialTextView fromNumberText = ViewBindings.findChildViewById(keypadRoot, id);
          if (fromNumberText == null)
            break missing; 
          id = R.id.mtv_conversionTitle;
          MaterialTextView conversionTitle = ViewBindings.findChildViewById(keypadRoot, id);
          if (conversionTitle == null)
            break missing; 
          id = R.id.mtv_from;
          // mtv_from, like mtv_to, siv_drop, siv_toDrop, btns_cl and result_cl, is required but
          // not kept.
          if ((MaterialTextView) ViewBindings.findChildViewById(keypadRoot, id) == null)
            break missing; 
          id = R.id.mtv_fromNumberResult;
          MaterialTextView fromNumberResult = ViewBindings.findChildViewById(keypadRoot, id);
          if (fromNumberResult == null)
            break missing; 
          id = R.id.mtv_fromUnit;
          MaterialTextView fromUnitText = ViewBindings.findChildViewById(keypadRoot, id);
          if (fromUnitText == null)
            break missing; 
          id = R.id.mtv_to;
          if ((MaterialTextView) ViewBindings.findChildViewById(keypadRoot, id) == null)
            break missing; 
          id = R.id.mtv_toUnit;
          MaterialTextView toUnitText = ViewBindings.findChildViewById(keypadRoot, id);
          if (toUnitText == null)
            break missing; 
          id = R.id.nine_btn;
          ShapeableImageView nineButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (nineButton == null)
            break missing; 
          id = R.id.one_btn;
          ShapeableImageView oneButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (oneButton == null)
            break missing; 
          // The lookups run in id-name order, not the order the constructor below expects.
          id = R.id.result_cl;
          if ((ConstraintLayout) ViewBindings.findChildViewById(keypadRoot, id) == null)
            break missing; 
          id = R.id.seven_btn;
          ShapeableImageView sevenButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (sevenButton == null)
            break missing; 
          id = R.id.siv_conversionBack;
          ShapeableImageView backButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (backButton == null)
            break missing; 
          id = R.id.siv_drop;
          if ((ShapeableImageView) ViewBindings.findChildViewById(keypadRoot, id) == null)
            break missing; 
          id = R.id.siv_swap;
          ShapeableImageView swapButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (swapButton == null)
            break missing; 
          id = R.id.siv_toDrop;
          if ((ShapeableImageView) ViewBindings.findChildViewById(keypadRoot, id) == null)
            break missing; 
          id = R.id.six_btn;
          ShapeableImageView sixButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (sixButton == null)
            break missing; 
          id = R.id.three_btn;
          ShapeableImageView threeButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (threeButton == null)
            break missing; 
          id = R.id.to_number_mtv;
          MaterialTextView toNumberText = ViewBindings.findChildViewById(keypadRoot, id);
          if (toNumberText == null)
            break missing; 
          id = R.id.two_btn;
          ShapeableImageView twoButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (twoButton == null)
            break missing; 
          id = R.id.zero_btn;
          ShapeableImageView zeroButton = ViewBindings.findChildViewById(keypadRoot, id);
          if (zeroButton == null)
            break missing; 
          ConstraintLayout keypadLayout = (ConstraintLayout) keypadRoot;
          // The 25 arguments are positional and most share ShapeableImageView or MaterialTextView,
          // so their order must match the constructor. For example, doubleZeroButton is looked up
          // seventh but passed last.
          includedBinding = new ConverterKeypadBinding(allClearButton, backSpaceButton, fromUnitButton, toUnitButton,
              dotButton, eightButton, equalButton, fiveButton, fourButton,
              fromNumberText, conversionTitle, fromNumberResult, fromUnitText, toUnitText,
              nineButton, oneButton, sevenButton, backButton, swapButton,
              sixButton, threeButton, toNumberText, twoButton, zeroButton, doubleZeroButton);
          break bound;
        } 
        // getResourceName gives the package:id/name form. For example, a missing dot_btn is
        // reported with its full resource name, not a number.
        String message = "Missing required view with ID: ".concat(keypadRoot.getResources().getResourceName(id));
        // A malformed keypad layout fails at bind time instead of leaving a keypad binding with a
        // null field.
        throw new NullPointerException(message);
      } 
      // This is reached only when slot 1 is null, that is, when the layout has no view with
      // conversion_layout. Then keypadBinding is null.
      includedBinding = null;
    } 
    super(paramDataBindingComponent, paramView, adsBannerHolder, includedBinding);
    // The flag is cleared to -1 and then replaced by 1 below. Any nonzero value makes
    // hasPendingBindings return true.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This lets DataBindingUtil.getBinding find this object from the root view.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    // This schedules executeBindings, which only resets the flag to 0.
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
