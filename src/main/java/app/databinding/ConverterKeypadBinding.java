/*
 * Holds final references to the views of the unit-converter keypad, assigned once in the
 * constructor from positional arguments. The five MaterialTextView arguments from input to toUnit
 * come consecutively, and the digit, operator and swap keys are all ShapeableImageView, so a call
 * that swaps two same-typed arguments compiles and silently exchanges which field holds which
 * view.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A plain view holder for fragment_conversion's included conversion_layout. input is
 * fromnumber_tv, label mtv_conversionTitle, equation mtv_fromNumberResult, result to_number_mtv.
 */
public final class ConverterKeypadBinding {
    public final ShapeableImageView allClearBtn;
    public final ShapeableImageView backSpaceBtn;
    /**
     * The unit selectors are ConstraintLayout containers, not image views.
     */
    public final ConstraintLayout btnFromUnit;
    public final ConstraintLayout btnToUnit;
    public final ShapeableImageView dotBtn;
    public final ShapeableImageView eightBtn;
    public final ShapeableImageView equalBtn;
    public final ShapeableImageView fiveBtn;
    public final ShapeableImageView fourBtn;
    public final MaterialTextView input;
    public final MaterialTextView label;
    public final MaterialTextView equation;
    public final MaterialTextView fromUnit;
    /**
     * fromUnit and toUnit are the text labels; the tappable selectors are btnFromUnit and
     * btnToUnit.
     */
    public final MaterialTextView toUnit;
    public final ShapeableImageView nineBtn;
    public final ShapeableImageView oneBtn;
    public final ShapeableImageView sevenBtn;
    public final ShapeableImageView swapButton;
    public final ShapeableImageView sixBtn;
    public final ShapeableImageView threeBtn;
    /**
     * result is the only MaterialTextView after the unit texts, passed between threeBtn and
     * twoBtn.
     */
    public final MaterialTextView result;
    public final ShapeableImageView twoBtn;
    public final ShapeableImageView zeroBtn;
    /**
     * Passed last; ConversionLayoutBinding has no equivalent field.
     */
    public final ShapeableImageView doubleZeroBtn;

    /**
     * Every argument is stored exactly as given, with no null checks, so a missing view shows up
     * only when its field is read.
     */
    public ConverterKeypadBinding(ShapeableImageView allClearBtn, ShapeableImageView backSpaceBtn,
            ConstraintLayout btnFromUnit, ConstraintLayout btnToUnit, ShapeableImageView dotBtn,
            ShapeableImageView eightBtn, ShapeableImageView equalBtn, ShapeableImageView fiveBtn,
            ShapeableImageView fourBtn, MaterialTextView input, MaterialTextView label,
            MaterialTextView equation, MaterialTextView fromUnit, MaterialTextView toUnit,
            ShapeableImageView nineBtn, ShapeableImageView oneBtn, ShapeableImageView sevenBtn,
            ShapeableImageView backButton, ShapeableImageView swapButton, ShapeableImageView sixBtn,
            ShapeableImageView threeBtn, MaterialTextView result, ShapeableImageView twoBtn,
            ShapeableImageView zeroBtn, ShapeableImageView doubleZeroBtn) {
        this.allClearBtn = allClearBtn;
        this.backSpaceBtn = backSpaceBtn;
        this.btnFromUnit = btnFromUnit;
        this.btnToUnit = btnToUnit;
        this.dotBtn = dotBtn;
        this.eightBtn = eightBtn;
        this.equalBtn = equalBtn;
        this.fiveBtn = fiveBtn;
        this.fourBtn = fourBtn;
        this.input = input;
        this.label = label;
        this.equation = equation;
        this.fromUnit = fromUnit;
        this.toUnit = toUnit;
        this.nineBtn = nineBtn;
        this.oneBtn = oneBtn;
        this.sevenBtn = sevenBtn;
        this.swapButton = swapButton;
        this.sixBtn = sixBtn;
        this.threeBtn = threeBtn;
        this.result = result;
        this.twoBtn = twoBtn;
        this.zeroBtn = zeroBtn;
        this.doubleZeroBtn = doubleZeroBtn;
    }
}
