/*
 * Holds one ConstraintLayout as rootLayout after forwarding component and root to BaseBinding;
 * ProgressBinding passes its slot 0 here.
 */
package app.databinding;

import android.view.View;

public abstract class ProgressBindingBase extends BaseBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressBindingBase(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
