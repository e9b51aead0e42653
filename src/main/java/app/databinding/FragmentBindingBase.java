/*
 * Holds one FragmentContainerView as a public final field after forwarding component and root to
 * BaseBinding.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentBindingBase extends BaseBinding {
    /**
     * SplashBinding fills it from slot 1.
     */
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public FragmentBindingBase(Object _bindingComponent, View _root
        , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
