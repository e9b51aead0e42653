/*
 * Abstract binding that keeps typed references to a result card and the text view inside it,
 * storing the results parameter as resultText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class ResultCardBinding extends BaseBinding {

    public final MaterialCardView resultCard;
    public final TextView resultText;

    public ResultCardBinding(Object dataBinding, View root, MaterialCardView resultCard, TextView results) {
        super(dataBinding, root, 0);
        this.resultCard = resultCard;
        this.resultText = results;
    }
}
