package t1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * The adapters' name for DataBindingUtil: a() inflates a layout without attaching it and returns
 * its binding.
 */
public final class d_2 {

    public static <T extends androidx.databinding.ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false, (DataBindingComponent) bindingComponent);
    }
}
