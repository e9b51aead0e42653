/*
 * Builds the calculator screen's binding from an inflated root view. A static table maps each view
 * id to a slot index. The public constructor asks mapBindings to walk the root's view tree and
 * fill an array by that table. The private constructor then casts each slot to its view type and
 * passes it up to FragmentHomeBinding, and finally the binding registers itself on the root view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Shared by every instance and filled once when the class loads; its indices run from 1 to 25,
     * and index 0 is never used by it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id ads_banner_place_holder lands in bindings[1], which is cast to
        // FrameLayout and becomes adsBannerPlaceHolder.
        sViewsWithIds.put(R.id.ads_banner_place_holder, 1);
        sViewsWithIds.put(R.id.input_text, 2);
        sViewsWithIds.put(R.id.result_text, 3);
        sViewsWithIds.put(R.id.siv_switch, 4);
        sViewsWithIds.put(R.id.siv_landScape, 5);
        sViewsWithIds.put(R.id.allClear_btn, 6);
        sViewsWithIds.put(R.id.backspaceHome_btn, 7);
        sViewsWithIds.put(R.id.divideHome_btn, 8);
        sViewsWithIds.put(R.id.dot_btn, 9);
        sViewsWithIds.put(R.id.doubleZero_btn, 10);
        sViewsWithIds.put(R.id.zero_btn, 11);
        sViewsWithIds.put(R.id.one_btn, 12);
        sViewsWithIds.put(R.id.two_btn, 13);
        sViewsWithIds.put(R.id.three_btn, 14);
        sViewsWithIds.put(R.id.four_btn, 15);
        sViewsWithIds.put(R.id.five_btn, 16);
        sViewsWithIds.put(R.id.six_btn, 17);
        sViewsWithIds.put(R.id.seven_btn, 18);
        sViewsWithIds.put(R.id.eight_btn, 19);
        sViewsWithIds.put(R.id.nine_btn, 20);
        sViewsWithIds.put(R.id.percentage_btn, 21);
        sViewsWithIds.put(R.id.equal_btn, 22);
        sViewsWithIds.put(R.id.multiple_btn, 23);
        sViewsWithIds.put(R.id.minus_btn, 24);
        sViewsWithIds.put(R.id.plus_btn, 25);
    }

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 26 slots cover the highest index, 25, plus the unused slot 0; a table index at or
        // beyond this count would not fit in the array.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * A slot that no view filled stays null and passes through as a null field, while a view of
     * another type makes its cast throw ClassCastException.
     */
    private FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (ShapeableImageView) bindings[8]
            , (ShapeableImageView) bindings[9]
            , (ShapeableImageView) bindings[10]
            , (ShapeableImageView) bindings[11]
            , (ShapeableImageView) bindings[12]
            , (ShapeableImageView) bindings[13]
            , (ShapeableImageView) bindings[14]
            , (ShapeableImageView) bindings[15]
            , (ShapeableImageView) bindings[16]
            , (ShapeableImageView) bindings[17]
            , (ShapeableImageView) bindings[18]
            , (ShapeableImageView) bindings[19]
            , (ShapeableImageView) bindings[20]
            , (ShapeableImageView) bindings[21]
            , (ShapeableImageView) bindings[22]
            , (ShapeableImageView) bindings[23]
            , (ShapeableImageView) bindings[24]
            , (ShapeableImageView) bindings[25]);
        // This runs after super, so the object being registered is fully built. The plain tag is
        // cleared and the binding is stored under the dataBinding key, so it can later be fetched
        // from the root.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
