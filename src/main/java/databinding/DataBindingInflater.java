package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The activities' and sheets' name for DataBindingUtil.inflate, without attaching to the parent.
 */
public final class DataBindingInflater {

    public static <T extends androidx.databinding.ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, Object bindingComponent) {
        return t1.d_2.a(inflater, layoutId, parent, bindingComponent);
    }
}
