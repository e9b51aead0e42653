/*
 * Binds the currency screen. The constructor maps three slots and builds the included conversion
 * layout's binding before the superclass constructor runs. bindConversionLayout looks up each
 * required child view in a fixed order and remembers the id of the current step. If any view is
 * absent, it throws with that id's resource name. Otherwise it passes the found views in
 * constructor order to a new ConversionLayoutBinding. After construction, the dirty flag follows
 * the usual cycle: it is set to 1, a rebind is requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCurrencyConvertorBindingImpl extends FragmentCurrencyConvertorBinding {

    /**
     * Slot 1 is the included conversion layout and slot 2 the banner holder. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // No entry points at slot 0, because the root fills that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversion_layout, 1);
        sViewsWithIds.put(R.id.ads_banner_place_holder, 2);
    }

    /**
     * Has no initializer, so it reads 0 while the superclass constructor runs. The body then sets
     * -1 and, under the lock, 1.
     */
    public long mDirtyFlags;

    public FragmentCurrencyConvertorBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are 3 slots: the root plus the two mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCurrencyConvertorBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindConversionLayout runs as an argument, before super returns. A missing view therefore
        // throws before any tag is set or any rebind is requested.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                bindConversionLayout(bindings[1]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag, kept apart from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Binds the included conversion layout; fails when one of its required views is missing.
    private static ConversionLayoutBinding bindConversionLayout(Object included) {
        if (included == null) {
            // An absent include gives a null conversionLayout instead of an error.
            return null;
        }
        // Slot 1 is filled from the conversion_layout entry. A non-View object there fails this
        // cast.
        View layoutRoot = (View) included;
        int id;
        // Each step assigns id before its lookup, so after a break id still holds the view that
        // was missing. Keep that order when adding views.
        missingId:
        {
            // findChildViewById searches the children of layoutRoot and their descendants, not
            // layoutRoot itself. It returns null when layoutRoot is not a ViewGroup, so that case
            // is reported as a missing allClear_btn.
            id = R.id.allClear_btn;
            // A view of the wrong type fails here with ClassCastException rather than with the
            // missing-view message.
            ShapeableImageView allClearBtn = ViewBindings.findChildViewById(layoutRoot, id);
            // The checks run in this fixed order and the first miss decides the message. If
            // dot_btn and zero_btn are both absent, the message names dot_btn, and zero_btn is
            // never looked up.
            if (allClearBtn == null) {
                break missingId;
            }
            id = R.id.backSpace_btn;
            ShapeableImageView backSpaceBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (backSpaceBtn == null) {
                break missingId;
            }
            id = R.id.btnFromUnit;
            ConstraintLayout btnFromUnit = ViewBindings.findChildViewById(layoutRoot, id);
            if (btnFromUnit == null) {
                break missingId;
            }
            id = R.id.btnToUnit;
            ConstraintLayout btnToUnit = ViewBindings.findChildViewById(layoutRoot, id);
            if (btnToUnit == null) {
                break missingId;
            }
            id = R.id.btns_cl;
            // This view is required but not passed on.
            if ((ConstraintLayout) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.dot_btn;
            ShapeableImageView dotBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (dotBtn == null) {
                break missingId;
            }
            id = R.id.doubleZero_btn;
            // Like btns_cl, the views doubleZero_btn, mtv_from, mtv_to, result_cl, siv_drop and
            // siv_toDrop are required but not passed on. The explicit cast still fails on a view
            // of another class.
            if ((ShapeableImageView) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.eight_btn;
            ShapeableImageView eightBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (eightBtn == null) {
                break missingId;
            }
            id = R.id.equal_btn;
            ShapeableImageView equalBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (equalBtn == null) {
                break missingId;
            }
            id = R.id.five_btn;
            ShapeableImageView fiveBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (fiveBtn == null) {
                break missingId;
            }
            id = R.id.four_btn;
            ShapeableImageView fourBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (fourBtn == null) {
                break missingId;
            }
            id = R.id.fromnumber_tv;
            MaterialTextView fromNumberText = ViewBindings.findChildViewById(layoutRoot, id);
            if (fromNumberText == null) {
                break missingId;
            }
            id = R.id.mtv_conversionTitle;
            MaterialTextView conversionTitle = ViewBindings.findChildViewById(layoutRoot, id);
            if (conversionTitle == null) {
                break missingId;
            }
            id = R.id.mtv_from;
            if ((MaterialTextView) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.mtv_fromNumberResult;
            MaterialTextView fromNumberResult = ViewBindings.findChildViewById(layoutRoot, id);
            if (fromNumberResult == null) {
                break missingId;
            }
            id = R.id.mtv_fromUnit;
            MaterialTextView fromUnitText = ViewBindings.findChildViewById(layoutRoot, id);
            if (fromUnitText == null) {
                break missingId;
            }
            id = R.id.mtv_to;
            if ((MaterialTextView) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.mtv_toUnit;
            MaterialTextView toUnitText = ViewBindings.findChildViewById(layoutRoot, id);
            if (toUnitText == null) {
                break missingId;
            }
            id = R.id.nine_btn;
            ShapeableImageView nineBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (nineBtn == null) {
                break missingId;
            }
            id = R.id.one_btn;
            ShapeableImageView oneBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (oneBtn == null) {
                break missingId;
            }
            id = R.id.result_cl;
            if ((ConstraintLayout) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.seven_btn;
            ShapeableImageView sevenBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (sevenBtn == null) {
                break missingId;
            }
            // From here on, each found view is kept for the constructor call except siv_drop and
            // siv_toDrop.
            id = R.id.siv_conversionBack;
            ShapeableImageView conversionBack = ViewBindings.findChildViewById(layoutRoot, id);
            if (conversionBack == null) {
                break missingId;
            }
            id = R.id.siv_drop;
            if ((ShapeableImageView) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.siv_from;
            ShapeableImageView fromFlag = ViewBindings.findChildViewById(layoutRoot, id);
            if (fromFlag == null) {
                break missingId;
            }
            id = R.id.siv_swap;
            ShapeableImageView swapButton = ViewBindings.findChildViewById(layoutRoot, id);
            if (swapButton == null) {
                break missingId;
            }
            id = R.id.siv_to;
            ShapeableImageView toFlag = ViewBindings.findChildViewById(layoutRoot, id);
            if (toFlag == null) {
                break missingId;
            }
            id = R.id.siv_toDrop;
            if ((ShapeableImageView) ViewBindings.findChildViewById(layoutRoot, id) == null) {
                break missingId;
            }
            id = R.id.six_btn;
            ShapeableImageView sixBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (sixBtn == null) {
                break missingId;
            }
            id = R.id.three_btn;
            ShapeableImageView threeBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (threeBtn == null) {
                break missingId;
            }
            id = R.id.to_number_mtv;
            MaterialTextView toNumberText = ViewBindings.findChildViewById(layoutRoot, id);
            if (toNumberText == null) {
                break missingId;
            }
            id = R.id.two_btn;
            ShapeableImageView twoBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (twoBtn == null) {
                break missingId;
            }
            id = R.id.zero_btn;
            // This is the last lookup. Once every step succeeds, the block ends with the return,
            // so control never falls through to the throw.
            ShapeableImageView zeroBtn = ViewBindings.findChildViewById(layoutRoot, id);
            if (zeroBtn == null) {
                break missingId;
            }
            // The included root itself must be a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) layoutRoot;
            // The arguments are positional and many share a type. Their order must match the
            // ConversionLayoutBinding constructor, or views are swapped without any compile error.
            return new ConversionLayoutBinding(allClearBtn, backSpaceBtn, btnFromUnit, btnToUnit,
                    dotBtn, eightBtn, equalBtn, fiveBtn, fourBtn,
                    fromNumberText, conversionTitle, fromNumberResult, fromUnitText, toUnitText,
                    nineBtn, oneBtn, sevenBtn, conversionBack, fromFlag,
                    swapButton, toFlag, sixBtn, threeBtn, toNumberText,
                    twoBtn, zeroBtn);
        }
        // This is reached only through a break. getResourceName turns the saved id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(layoutRoot.getResources().getResourceName(id));
        // The exception leaves the constructor, so no binding is built. getResourceName gives the
        // name in package:type/entry form after the fixed prefix.
        throw new NullPointerException(message);
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        // No field is read and no view is updated. The only effect is that hasPendingBindings
        // turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // True while dirty fields wait to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the constructor and executeBindings use when writing.
            return this.mDirtyFlags != 0;
        }
    }
}
