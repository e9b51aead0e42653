/*
 * Holds two ConstraintLayouts of the premium screen as final fields, each set once in the
 * constructor. PremiumBindingImpl passes its root layout as firstLayout and its monthly_cl layout
 * as secondLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PremiumLayoutBinding extends BaseBinding {

    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;

    public PremiumLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public PremiumLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, int variant) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
