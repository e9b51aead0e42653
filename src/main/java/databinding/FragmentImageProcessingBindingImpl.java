/*
 * Builds the image screen's binding. mapBindings fills a two-slot array from the one-entry id
 * table, slot 1 is cast to ImageView and passed up, and the binding then stores itself on the root
 * view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class FragmentImageProcessingBindingImpl extends FragmentImageProcessingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public FragmentImageProcessingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 1 for imageView plus the unused index 0.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentImageProcessingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
