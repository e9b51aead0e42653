package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import t1.DataBindingComponent;
import t1.ViewDataBinding;
import util.Preconditions;

/**
 * Binding for the converter screen. The included keypad at index 1 is checked child by child
 * before its binding is built.
 */
public final class ConverterBinding extends ConversionBindingBase {
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.conversion_layout, 1);
    viewIdMap.put(R.id.ads_banner_place_holder, 2);
  }
  
  public ConverterBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Index 0 is the root, 1 the keypad include and 2 the ad banner holder. The count of 3 must
    // stay one above the top viewIdMap value.
    Object[] bindings = ViewDataBinding.g(paramView, 3, ConverterBinding.viewIdMap);
    FrameLayout adsBannerHolder = (FrameLayout) bindings[2];
    Object includedView = bindings[1];
    ConverterKeypadBinding includedBinding;
    bound: {
      // With no included view, keypadBinding is null and none of the checks below run.
      if (includedView != null) {
        View keypadRoot = (View) includedView;
        int id;
        // Stops at the first required child view that is missing
        missing: {
          // id always holds the last id tried, so the exception names the first missing child. The
          // order of these checks decides which name is reported when several are missing.
          id = R.id.allClear_btn;
          ShapeableImageView allClearButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (allClearButton == null)
            break missing; 
          id = R.id.backSpace_btn;
          ShapeableImageView backSpaceButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (backSpaceButton == null)
            break missing; 
          id = R.id.btnFromUnit;
          ConstraintLayout fromUnitButton = (ConstraintLayout) Preconditions.findChildViewById(id, keypadRoot);
          if (fromUnitButton == null)
            break missing; 
          id = R.id.btnToUnit;
          ConstraintLayout toUnitButton = (ConstraintLayout) Preconditions.findChildViewById(id, keypadRoot);
          if (toUnitButton == null)
            break missing; 
          id = R.id.btns_cl;
          // This is a presence check only: btns_cl must exist in the keypad, but no reference is
          // kept. The same holds for doubleZero_btn, mtv_from, mtv_to, result_cl, siv_drop and
          // siv_toDrop.
          if ((ConstraintLayout) Preconditions.findChildViewById(id, keypadRoot) == null)
            break missing; 
          id = R.id.dot_btn;
          ShapeableImageView dotButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (dotButton == null)
            break missing; 
          id = R.id.doubleZero_btn;
          ShapeableImageView doubleZeroButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (doubleZeroButton == null)
            break missing; 
          id = R.id.eight_btn;
          ShapeableImageView eightButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (eightButton == null)
            break missing; 
          id = R.id.equal_btn;
          ShapeableImageView equalButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (equalButton == null)
            break missing; 
          id = R.id.five_btn;
          ShapeableImageView fiveButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (fiveButton == null)
            break missing; 
          id = R.id.four_btn;
          ShapeableImageView fourButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (fourButton == null)
            break missing; 
          id = R.id.fromnumber_tv;
          MaterialTextView fromNumberText = (MaterialTextView) Preconditions.findChildViewById(id, keypadRoot);
          if (fromNumberText == null)
            break missing; 
          id = R.id.mtv_conversionTitle;
          MaterialTextView conversionTitle = (MaterialTextView) Preconditions.findChildViewById(id, keypadRoot);
          if (conversionTitle == null)
            break missing; 
          id = R.id.mtv_from;
          if ((MaterialTextView) Preconditions.findChildViewById(id, keypadRoot) == null)
            break missing; 
          id = R.id.mtv_fromNumberResult;
          MaterialTextView fromNumberResult = (MaterialTextView) Preconditions.findChildViewById(id, keypadRoot);
          if (fromNumberResult == null)
            break missing; 
          id = R.id.mtv_fromUnit;
          MaterialTextView fromUnitText = (MaterialTextView) Preconditions.findChildViewById(id, keypadRoot);
          if (fromUnitText == null)
            break missing; 
          id = R.id.mtv_to;
          if ((MaterialTextView) Preconditions.findChildViewById(id, keypadRoot) == null)
            break missing; 
          id = R.id.mtv_toUnit;
          MaterialTextView toUnitText = (MaterialTextView) Preconditions.findChildViewById(id, keypadRoot);
          if (toUnitText == null)
            break missing; 
          id = R.id.nine_btn;
          ShapeableImageView nineButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (nineButton == null)
            break missing; 
          id = R.id.one_btn;
          ShapeableImageView oneButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (oneButton == null)
            break missing; 
          id = R.id.result_cl;
          if ((ConstraintLayout) Preconditions.findChildViewById(id, keypadRoot) == null)
            break missing; 
          id = R.id.seven_btn;
          ShapeableImageView sevenButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (sevenButton == null)
            break missing; 
          id = R.id.siv_conversionBack;
          ShapeableImageView backButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (backButton == null)
            break missing; 
          id = R.id.siv_drop;
          if ((ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot) == null)
            break missing; 
          id = R.id.siv_swap;
          ShapeableImageView swapButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (swapButton == null)
            break missing; 
          id = R.id.siv_toDrop;
          if ((ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot) == null)
            break missing; 
          id = R.id.six_btn;
          ShapeableImageView sixButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (sixButton == null)
            break missing; 
          id = R.id.three_btn;
          ShapeableImageView threeButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (threeButton == null)
            break missing; 
          id = R.id.to_number_mtv;
          MaterialTextView toNumberText = (MaterialTextView) Preconditions.findChildViewById(id, keypadRoot);
          if (toNumberText == null)
            break missing; 
          id = R.id.two_btn;
          ShapeableImageView twoButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (twoButton == null)
            break missing; 
          id = R.id.zero_btn;
          ShapeableImageView zeroButton = (ShapeableImageView) Preconditions.findChildViewById(id, keypadRoot);
          if (zeroButton == null)
            break missing; 
          ConstraintLayout keypadLayout = (ConstraintLayout) keypadRoot;
          // Arguments are positional and mostly ShapeableImageView, so a misplaced one still
          // compiles. Their order differs from the lookup order: dotButton follows toUnitButton,
          // and presence-only views are not passed.
          includedBinding = new ConverterKeypadBinding(allClearButton, backSpaceButton, fromUnitButton, toUnitButton,
              dotButton, eightButton, equalButton, fiveButton, fourButton,
              fromNumberText, conversionTitle, fromNumberResult, fromUnitText, toUnitText,
              nineButton, oneButton, sevenButton, backButton, swapButton,
              sixButton, threeButton, toNumberText, twoButton, zeroButton, doubleZeroButton);
          break bound;
        } 
        // The reported name comes from the keypad root's resources for the failing id. Any missing
        // child stops construction here.
        String message = "Missing required view with ID: ".concat(keypadRoot.getResources().getResourceName(id));
        throw new NullPointerException(message);
      } 
      includedBinding = null;
    } 
    super(paramDataBindingComponent, paramView, adsBannerHolder, includedBinding);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This is a keyed tag, separate from the plain tag cleared above.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The flag is set before requestRebind so that a rebind shows as pending until
      // executeBindings clears it.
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
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
