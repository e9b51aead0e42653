/*
 * Abstract binding holding one FrameLayout supplied by its subclass, with zero flags passed to
 * BaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends BaseBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
