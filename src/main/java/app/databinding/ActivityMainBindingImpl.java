/*
 * Builds the main drawer binding from an inflated root: mapBindings fills a four-slot array, and
 * the private constructor casts slots 0, 1 and 3 to the drawer, content layout and fragment
 * container, wraps slot 2 through bindToolbar, and tags the root with this binding. With no
 * binding expressions, mDirtyFlags only records whether a rebind is pending: set in the
 * constructor, zeroed by executeBindings() and tested by hasPendingBindings().
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Slots 0 and 1 are absent from sViewsWithIds below; only the toolbar and the fragment container
 * are mapped by id.
 */
public final class ActivityMainBindingImpl extends MainDrawerBinding {

    /**
     * Maps view ids to slots in the bindings array. The size 4 passed below must stay above the
     * highest slot, 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.nav_host_fragment_container, 3);
    }
    /**
     * Starts with every bit set. The constructor replaces it with 0x1 before calling requestRebind().
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Mapping happens inside this(...) because the super call must come first, so the views it
        // needs can only arrive as an argument array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are evaluated before the superclass constructor runs, so a wrong view type or
        // a missing toolbar child throws before any field is set.
        super(bindingComponent, root
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindToolbar(bindings[2])
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // Clears only the plain tag. The keyed tag set on root two lines down is stored
        // separately.
        this.drawerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Lets code holding only the root view find this binding through getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Binds the included toolbar; a missing required child view is reported by its resource name.
    private static ConstraintLayoutHolder bindToolbar(Object toolbar) {
        // A null slot gives a null toolbar instead of an exception.
        if (toolbar == null) {
            return null;
        }
        View toolbarView = (View) toolbar;
        // Children are checked in this order, so missingId always names the first lookup that
        // returned null.
        int missingId = R.id.ifv_navigation_icon;
        // Each found view is also cast, so a child of the wrong class throws ClassCastException
        // instead of the missing-view message. With both ImageFilterViews present but no
        // siv_history, missingId is siv_history when the chain falls through.
        if ((ImageFilterView) ViewBindings.findChildViewById(toolbarView, R.id.ifv_navigation_icon) != null) {
            missingId = R.id.ifv_option;
            if ((ImageFilterView) ViewBindings.findChildViewById(toolbarView, R.id.ifv_option) != null) {
                missingId = R.id.siv_history;
                if ((ShapeableImageView) ViewBindings.findChildViewById(toolbarView, R.id.siv_history) != null) {
                    missingId = R.id.siv_premium;
                    if ((ShapeableImageView) ViewBindings.findChildViewById(toolbarView, R.id.siv_premium) != null) {
                        // The cast throws ClassCastException if the toolbar root is not a
                        // ConstraintLayout.
                        return new ConstraintLayoutHolder((ConstraintLayout) toolbarView);
                    }
                }
            }
        }
        String resourceName = toolbarView.getResources().getResourceName(missingId);
        // The message carries the full resource name in package:id/entry form, so a layout
        // mismatch names its view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // There are no bound expressions, so executing the bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock the constructor and executeBindings() write them under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
