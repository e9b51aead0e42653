/*
 * Holds seven views as public final fields after forwarding component and root to BaseBinding, and
 * stores three of them a second time under other field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VoiceBindingBase extends BaseBinding {
    public final FrameLayout adsBannerPlaceHolder;
    public final com.google.android.material.imageview.ShapeableImageView curvedArrowSiv;
    public final ShapeableImageView micIv;
    public final MaterialTextView mtvExpressionValue;
    public final MaterialTextView mtvSolutionValue;
    public final ShapeableImageView sivVoiceBack;
    public final MaterialTextView tapMtv;
    /** mtv_solutionValue, tap_mtv and curvedArrow_siv again, under the names TtsInitListener reads. */
    public final MaterialTextView solutionValueText;
    public final MaterialTextView tapText;
    public final ShapeableImageView curvedArrowImage;

    public VoiceBindingBase(Object _bindingComponent, View _root
        , FrameLayout adsBannerPlaceHolder
        , com.google.android.material.imageview.ShapeableImageView curvedArrowSiv
        , ShapeableImageView micIv
        , MaterialTextView mtvExpressionValue
        , MaterialTextView mtvSolutionValue
        , ShapeableImageView sivVoiceBack
        , MaterialTextView tapMtv
    ) {
        super(_bindingComponent, _root, 0);
        // Three ShapeableImageView and three MaterialTextView arguments share types, so swapped
        // arguments compile and land in the wrong fields.
        this.adsBannerPlaceHolder = adsBannerPlaceHolder;
        this.curvedArrowSiv = curvedArrowSiv;
        this.micIv = micIv;
        this.mtvExpressionValue = mtvExpressionValue;
        this.mtvSolutionValue = mtvSolutionValue;
        this.sivVoiceBack = sivVoiceBack;
        this.tapMtv = tapMtv;
        // Same object references as mtvSolutionValue, tapMtv and curvedArrowSiv, not copies, so a
        // change made through either name shows on the one view.
        this.solutionValueText = mtvSolutionValue;
        this.tapText = tapMtv;
        this.curvedArrowImage = curvedArrowSiv;
    }
}
