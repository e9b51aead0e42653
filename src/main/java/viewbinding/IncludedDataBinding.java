/*
 * bind neither inflates a layout nor looks up child views; it only keeps the given view, which
 * getRoot returns unchanged.
 */
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included_data include; only its root is used.
 */
public final class IncludedDataBinding implements ViewBinding {

    private final View rootView;

    private IncludedDataBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedDataBinding bind(View rootView) {
        return new IncludedDataBinding(rootView);
    }
}
