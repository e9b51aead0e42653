/*
 * Holds final references to the views of a unit-conversion keypad, each assigned once by the
 * constructor from a positional list of 26 views. tvFrom and tvTo take no parameters of their own:
 * they copy fromUnitText and toUnitText, so each pair always points at one view, and text set
 * through either name shows in both. Because most parameters share the ShapeableImageView type,
 * two arguments passed in swapped order still compile and silently exchange which field holds
 * which key.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A plain view holder for the currency screen's included conversion_layout. amountInput is
 * fromnumber_tv, resultLabel mtv_fromNumberResult, convertedText to_number_mtv; tvFrom and tvTo are
 * the unit texts again, under the names FragmentClickListener uses.
 */
public final class ConversionLayoutBinding {
    public final ShapeableImageView allClearButton;
    public final ShapeableImageView backSpaceButton;
    /**
     * The unit selectors are ConstraintLayout containers, the only views held here that are
     * neither images nor text.
     */
    public final ConstraintLayout fromUnitButton;
    public final ConstraintLayout toUnitButton;
    public final ShapeableImageView dotButton;
    public final ShapeableImageView eightButton;
    public final ShapeableImageView equalButton;
    public final ShapeableImageView fiveButton;
    public final ShapeableImageView fourButton;
    public final MaterialTextView amountInput;
    public final MaterialTextView titleText;
    public final MaterialTextView resultLabel;
    public final MaterialTextView fromUnitText;
    public final MaterialTextView toUnitText;
    public final ShapeableImageView nineButton;
    public final ShapeableImageView oneButton;
    public final ShapeableImageView sevenButton;
    /**
     * Unlike ConverterKeypadBinding, this holder keeps a backButton field and has no double-zero
     * key.
     */
    public final ShapeableImageView backButton;
    public final ShapeableImageView sivFrom;
    public final ShapeableImageView swapButton;
    public final ShapeableImageView sivTo;
    public final ShapeableImageView sixButton;
    public final ShapeableImageView threeButton;
    public final MaterialTextView convertedText;
    public final ShapeableImageView twoButton;
    public final ShapeableImageView zeroButton;
    public final MaterialTextView tvFrom;
    public final MaterialTextView tvTo;

    /**
     * Arguments are stored exactly as passed, with no null checks, so a missing view surfaces only
     * when its field is used.
     */
    public ConversionLayoutBinding(ShapeableImageView allClearButton,
            ShapeableImageView backSpaceButton, ConstraintLayout fromUnitButton,
            ConstraintLayout toUnitButton, ShapeableImageView dotButton,
            ShapeableImageView eightButton, ShapeableImageView equalButton,
            ShapeableImageView fiveButton, ShapeableImageView fourButton,
            MaterialTextView amountInput, MaterialTextView titleText, MaterialTextView resultLabel,
            MaterialTextView fromUnitText, MaterialTextView toUnitText,
            ShapeableImageView nineButton, ShapeableImageView oneButton,
            ShapeableImageView sevenButton, ShapeableImageView backButton,
            ShapeableImageView sivFrom, ShapeableImageView swapButton, ShapeableImageView sivTo,
            ShapeableImageView sixButton, ShapeableImageView threeButton,
            MaterialTextView convertedText, ShapeableImageView twoButton,
            ShapeableImageView zeroButton) {
        this.allClearButton = allClearButton;
        this.backSpaceButton = backSpaceButton;
        this.fromUnitButton = fromUnitButton;
        this.toUnitButton = toUnitButton;
        this.dotButton = dotButton;
        this.eightButton = eightButton;
        this.equalButton = equalButton;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        // amountInput, titleText and resultLabel are separate MaterialTextViews passed in
        // consecutive positions, so swapping two of them in a call gives no compile error.
        this.amountInput = amountInput;
        this.titleText = titleText;
        this.resultLabel = resultLabel;
        this.fromUnitText = fromUnitText;
        this.toUnitText = toUnitText;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.sevenButton = sevenButton;
        this.backButton = backButton;
        this.sivFrom = sivFrom;
        this.swapButton = swapButton;
        this.sivTo = sivTo;
        this.sixButton = sixButton;
        this.threeButton = threeButton;
        this.convertedText = convertedText;
        this.twoButton = twoButton;
        this.zeroButton = zeroButton;
        this.tvFrom = fromUnitText;
        this.tvTo = toUnitText;
    }
}
