package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one layout reference, fixed at construction. Null is accepted.
 */
public final class ConstraintLayoutHolder {
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutHolder(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
