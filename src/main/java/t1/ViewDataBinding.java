package t1;

import android.view.View;

/**
 * The other name the binding classes use for e_2.
 */
public abstract class ViewDataBinding extends e_2 {

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
