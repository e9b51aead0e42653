/*
 * Binds the unit selection screen, whose content is an included search list layout. mapBindings
 * fills two slots: the root in slot 0 and the included view in slot 1. bindSearchList looks up the
 * included view's children and builds the SearchListBinding that the constructor passes to
 * ToolbarBinding. If the included view lacks a required child, construction throws before any flag
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the unit selection screen. No values are bound here, so executeBindings() only clears the flags.
 */
public final class UnitSelectionBindingImpl extends ToolbarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_selection, 1);
    }

    public long mDirtyFlags = -1L;


    public UnitSelectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UnitSelectionBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        // bindSearchList runs as an argument to super, since only static code may run before the
        // superclass constructor call.
        super(root, data, bindSearchList(exp));
        ((androidx.constraintlayout.widget.ConstraintLayout) exp[0]).setTag(null);
        data.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the included unit selection layout; a missing required view fails with its resource name.
    private static SearchListBinding bindSearchList(Object[] data) {
        // A null slot means there is no included view, so the method returns null and the
        // superclass receives null.
        Object searchList = data[1];
        if ((searchList != null)) {
            View searchListLocal = (View) searchList;
            // missingId is advanced before each lookup, so it names whichever child is absent. If
            // et_search and mtv_selectionTitle are found but rv_list_lengthUnits is not, the
            // checks fall through with missingId still set to rv_list_lengthUnits, and the
            // exception names it.
            int missingId = R.id.et_search;
            TextInputEditText searchListEtSearch = ViewBindings.findChildViewById(searchListLocal, R.id.et_search);
            if ((searchListEtSearch != null)) {
                missingId = R.id.mtv_selectionTitle;
                // The title view is only checked for presence; it is not passed into
                // SearchListBinding.
                if ((MaterialTextView) ViewBindings.findChildViewById(searchListLocal, R.id.mtv_selectionTitle) != null) {
                    missingId = R.id.rv_list_lengthUnits;
                    RecyclerView searchListRvListLengthUnits = ViewBindings.findChildViewById(searchListLocal, R.id.rv_list_lengthUnits);
                    if ((searchListRvListLengthUnits != null)) {
                        missingId = R.id.siv_conversionBack;
                        ShapeableImageView searchListSivConversionBackLocal = ViewBindings.findChildViewById(searchListLocal, R.id.siv_conversionBack);
                        if ((searchListSivConversionBackLocal != null)) {
                            ConstraintLayout searchListRoot = (ConstraintLayout) searchListLocal;
                            // SearchListBinding takes the list, the back image and the search
                            // field, in that order.
                            return new SearchListBinding(searchListRvListLengthUnits, searchListSivConversionBackLocal, searchListEtSearch);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(searchListLocal.getResources().getResourceName(missingId)));
        }
        return null;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
