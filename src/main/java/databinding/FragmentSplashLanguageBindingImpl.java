/*
 * Builds the splash language screen's binding. mapBindings fills a four-slot array from the
 * three-entry id table. Slots 1, 2 and 3 go up to FragmentSplashLanguageBinding in that order, as
 * a RecyclerView, a FrameLayout and a View, and the binding then stores itself on the root view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSplashLanguageBinding;

import com.garvemex.simple.calculator.scientific.R;

public final class FragmentSplashLanguageBindingImpl extends FragmentSplashLanguageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_languages, 1);
        sViewsWithIds.put(R.id.ads_place_holder, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }

    public FragmentSplashLanguageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSplashLanguageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is cast only to View, so the btn_done id may belong to a view of any type without
        // the cast failing.
        super(bindingComponent, root
            , (RecyclerView) bindings[1], (FrameLayout) bindings[2], (View) bindings[3]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
