/*
 * Binds a screen made of a web view, a shaped image view and a container layout, together with a
 * math table and a formula callback held by the base class. Setters mark dirty bits and request a
 * rebind; executeBindings installs the two click listeners once. The click paths read the current
 * table and callback only when fired, so setter calls made later need no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;
import com.google.android.material.imageview.ShapeableImageView;

import listeners.MathCallback;
import callback.ClickCallback;
import callback.MathItemClickListener;

public final class EquationScreenBinding extends FormulaBindingBase implements MathItemClickListener.ActionCallback, ClickCallback.ClickListener {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final MathItemClickListener imageAdapter;
    public final ClickCallback clickHandler;


    static {
        // Only slot 2 is listed here; the constructor also reads slot 0 as the container and slot
        // 1 as the image view, for 3 slots in all.
        viewIds.put(R.id.equation_tv, 2);
    }

    public EquationScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private EquationScreenBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ShapeableImageView) views[1], (WebView) views[2], (ConstraintLayout) views[0]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both handlers are created with this binding as their target, so their events come back
        // to the methods below.
        this.imageAdapter = new MathItemClickListener(this);
        this.clickHandler = new ClickCallback(this, 2);
        synchronized(this) {
            // Bit 4 stands for listeners not yet installed; bits 1 and 2 are set by setMathTable
            // and setFormula.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 4 causes view work: with flags 6 after setFormula the listeners are set, but a
        // later setMathTable leaves 1, and 1 & 4 is 0, so nothing is redone.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.clickHandler);
            this.container.setOnClickListener(this.imageAdapter);
        }
    }

    @Override
    public final void setMathTable(MathTable mathTable) {
        this.mathTable = mathTable;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setFormula(MathCallback formula) {
        this.formula = formula;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void onPrimaryAction() {
        MathTable mathTable1 = this.mathTable;
        MathCallback formula1 = this.formula;
        if ((formula1 != null)) {
            formula1.handlePrimaryAction(mathTable1);
        }
    }

    @Override
    public final void onClick() {
        onSecondaryAction();
    }

    /**
     * Reads both fields at call time and does nothing while formula is null; mathTable is passed
     * on even when it is null.
     */
    @Override
    public final void onSecondaryAction() {
        MathTable mathTable1 = this.mathTable;
        MathCallback formula1 = this.formula;
        if ((formula1 != null)) {
            formula1.handleSecondaryAction(mathTable1);
        }
    }

}
