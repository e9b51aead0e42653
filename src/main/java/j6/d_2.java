package j6;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import viewbinding.IncludedDataBinding;

/**
 * Helpers the binding classes call: M() finds a required child of an include, s0() sets an
 * image resource, i() binds the plain included_data include.
 */
public final class d_2 {

    public static View M(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void s0(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static IncludedDataBinding i(View view) {
        return IncludedDataBinding.bind(view);
    }
}
