/*
 * Holds final references to the calculator screen's views, one field per view, so callers reach
 * them without lookups. FragmentHomeBindingImpl builds it. It collects the views into slots 1 to
 * 25 and hands them to the constructor in that order, so that order must match the parameter order
 * here. The fields are written once, after the base constructor returns, and never change
 * afterwards. A view the layout lacks arrives as null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BaseBinding;

/**
 * Base for the basic calculator; each field is the camelCase of its view id.
 */
public abstract class FragmentHomeBinding extends BaseBinding {

  public final FrameLayout adsBannerPlaceHolder;
  public final TextView inputText;
  public final TextView resultText;
  /**
   * From here on every field is a ShapeableImageView, so swapping two of them in the constructor
   * call still compiles and silently binds the wrong button.
   */
  public final ShapeableImageView sivSwitch;
  public final ShapeableImageView sivLandScape;
  public final ShapeableImageView allClearBtn;
  public final ShapeableImageView backspaceHomeBtn;
  public final ShapeableImageView divideHomeBtn;
  public final ShapeableImageView dotBtn;
  public final ShapeableImageView doubleZeroBtn;
  public final ShapeableImageView zeroBtn;
  public final ShapeableImageView oneBtn;
  public final ShapeableImageView twoBtn;
  public final ShapeableImageView threeBtn;
  public final ShapeableImageView fourBtn;
  public final ShapeableImageView fiveBtn;
  public final ShapeableImageView sixBtn;
  public final ShapeableImageView sevenBtn;
  public final ShapeableImageView eightBtn;
  public final ShapeableImageView nineBtn;
  public final ShapeableImageView percentageBtn;
  public final ShapeableImageView equalBtn;
  public final ShapeableImageView multipleBtn;
  public final ShapeableImageView minusBtn;
  public final ShapeableImageView plusBtn;

  /**
   * Parameters are positional and mirror the field order, and the Impl passes bindings[1] to
   * bindings[25] straight into them. Inserting or reordering a parameter therefore shifts every
   * view that follows it.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root,
      FrameLayout adsBannerPlaceHolder, TextView inputText, TextView resultText,
      ShapeableImageView sivSwitch, ShapeableImageView sivLandScape,
      ShapeableImageView allClearBtn, ShapeableImageView backspaceHomeBtn,
      ShapeableImageView divideHomeBtn, ShapeableImageView dotBtn,
      ShapeableImageView doubleZeroBtn, ShapeableImageView zeroBtn, ShapeableImageView oneBtn,
      ShapeableImageView twoBtn, ShapeableImageView threeBtn, ShapeableImageView fourBtn,
      ShapeableImageView fiveBtn, ShapeableImageView sixBtn, ShapeableImageView sevenBtn,
      ShapeableImageView eightBtn, ShapeableImageView nineBtn, ShapeableImageView percentageBtn,
      ShapeableImageView equalBtn, ShapeableImageView multipleBtn, ShapeableImageView minusBtn,
      ShapeableImageView plusBtn) {
    // The fields below are assigned only after the base constructor has returned, so code running
    // inside that constructor would see them as null.
    super(_bindingComponent, _root, 0);
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.inputText = inputText;
    this.resultText = resultText;
    this.sivSwitch = sivSwitch;
    this.sivLandScape = sivLandScape;
    this.allClearBtn = allClearBtn;
    this.backspaceHomeBtn = backspaceHomeBtn;
    this.divideHomeBtn = divideHomeBtn;
    this.dotBtn = dotBtn;
    this.doubleZeroBtn = doubleZeroBtn;
    this.zeroBtn = zeroBtn;
    this.oneBtn = oneBtn;
    this.twoBtn = twoBtn;
    this.threeBtn = threeBtn;
    this.fourBtn = fourBtn;
    this.fiveBtn = fiveBtn;
    this.sixBtn = sixBtn;
    this.sevenBtn = sevenBtn;
    this.eightBtn = eightBtn;
    this.nineBtn = nineBtn;
    this.percentageBtn = percentageBtn;
    this.equalBtn = equalBtn;
    this.multipleBtn = multipleBtn;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
  }
}
