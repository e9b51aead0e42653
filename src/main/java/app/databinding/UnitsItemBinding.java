/*
 * Declares the binding for a units list item: a card with a title and a value text, plus the item
 * and listener that implementations store through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import listeners.UnitClickListener;

public abstract class UnitsItemBinding extends BaseBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;

    /**
     * Both fields start null; UnitsItemBindingImpl reads them when binding and on each click.
     */
    public UnitsItem mUnitsItem;
    public UnitClickListener mListener;

    public UnitsItemBinding(Object _bindingComponent, View _root, MaterialCardView cardView, MaterialTextView titleView, MaterialTextView valueView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setUnitsItem(UnitsItem unitsItem);


    public abstract void setListener(UnitClickListener listener);

}
