package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one layout reference, fixed at construction. Null is accepted.
 */
public final class ConstraintLayoutHolder {
    public final ConstraintLayout rootLayout;
    /** The toolbar root again, under the names its users read. */
    public final ConstraintLayout root;
    public final ConstraintLayout toolBar;

    public ConstraintLayoutHolder(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.toolBar = rootLayout;
    }
}
