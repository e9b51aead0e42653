/*
 * Holds eighteen views as public final fields, taken in a fixed order by the constructor after it
 * forwards component and root to BaseBinding. Three more TextView fields are left unset by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ResultBindingBase extends BaseBinding {
    /**
     * First of the four ConstraintLayout fields, with cardLayout, middleLayout and topLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * Filled from the second argument, detailValueText.
     */
    public final MaterialTextView valueLabelText;
    public final MaterialTextView footnoteText;
    public final MaterialTextView hintText;
    public final ConstraintLayout cardLayout;
    public final MaterialTextView noteText;
    public final MaterialTextView valueText;
    /**
     * Filled from the eighth argument, captionText.
     */
    public final MaterialTextView titleText;
    public final ConstraintLayout middleLayout;
    public final ShapeableImageView iconImage;
    public final TextView detailText;
    public final TextView labelText;
    /**
     * Filled from the thirteenth argument, secondaryButton.
     */
    public final com.google.android.material.button.MaterialButton actionButton;
    public final TextView subtitleText;
    public final ConstraintLayout topLayout;
    public final MaterialTextView summaryText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView statusText;
    /**
     * Not final and not set by the constructor, so it, termsTv and refundTv stay null until other
     * code assigns them.
     */
    public TextView privacyTv;
    public TextView termsTv;
    public TextView refundTv;

    /**
     * Arguments are stored by position; four ConstraintLayouts and nine MaterialTextViews share
     * types, so swapped arguments compile and land in the wrong fields.
     */
    public ResultBindingBase(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , MaterialTextView detailValueText
        , MaterialTextView footnoteText
        , MaterialTextView hintText
        , ConstraintLayout cardLayout
        , MaterialTextView noteText
        , MaterialTextView valueText
        , MaterialTextView captionText
        , ConstraintLayout middleLayout
        , ShapeableImageView iconImage
        , TextView detailText
        , TextView labelText
        , com.google.android.material.button.MaterialButton secondaryButton
        , TextView subtitleText
        , ConstraintLayout topLayout
        , MaterialTextView summaryText
        , MaterialTextView descriptionText
        , MaterialTextView statusText
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomLayout = bottomLayout;
        this.valueLabelText = detailValueText;
        this.footnoteText = footnoteText;
        this.hintText = hintText;
        this.cardLayout = cardLayout;
        this.noteText = noteText;
        this.valueText = valueText;
        this.titleText = captionText;
        this.middleLayout = middleLayout;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.labelText = labelText;
        this.actionButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.topLayout = topLayout;
        this.summaryText = summaryText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }
}
