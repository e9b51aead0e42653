/*
 * Binds the drawing screen. The constructor first maps 16 slots using the id table filled in the
 * static block. It then casts the slots into typed locals and passes thirteen of them to
 * DalriVoBinding. Finally it clears the outer layout's plain tag, stores itself on the root under
 * the dataBinding key and marks itself dirty. executeBindings only clears that flag, which
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

/**
 * Binds the AI math fragment layout. Slot 0 is both rootLayout and the outer layout.
 */
public final class FragmentDrawBindingImpl extends DalriVoBinding {

    /**
     * Created here and filled by the static block at the end of the class. Static initializers run
     * in text order, so this line must stay above that block, or put() is called on null.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, which is all bits set. The constructor replaces it with 1 before requesting a
     * rebind.
     */
    public long dirtyFlags = -1;

    public FragmentDrawBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 16 slots: 0 for rootLayout plus ids 1 through 15 from the static block.
        final Object[] views = mapBindings(bindingComponent, view, 16, null, viewIndexes);
        // These locals are built before super() runs. A view of the wrong class at any slot throws
        // ClassCastException before the superclass sees it.
        final android.widget.FrameLayout adsPlaceholder = (android.widget.FrameLayout) views[15];
        // bottomLayout at slot 8, drawButton at slot 7 and switchLayout at slot 5 are only
        // cast-checked. None of them is passed to the superclass.
        final android.widget.LinearLayout bottomLayout = (android.widget.LinearLayout) views[8];
        final com.google.android.material.imageview.ShapeableImageView clearButton = (com.google.android.material.imageview.ShapeableImageView) views[13];
        final android.widget.TextView drawButton = (android.widget.TextView) views[7];
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        final com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView drawingView = (com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView) views[2];
        final com.google.android.material.imageview.ShapeableImageView eraserButton = (com.google.android.material.imageview.ShapeableImageView) views[12];
        final android.widget.FrameLayout drawingContainer = (android.widget.FrameLayout) views[1];
        final com.google.android.material.imageview.ShapeableImageView pencilButton = (com.google.android.material.imageview.ShapeableImageView) views[11];
        final com.google.android.material.imageview.ShapeableImageView redoButton = (com.google.android.material.imageview.ShapeableImageView) views[10];
        final android.widget.TextView scanButton = (android.widget.TextView) views[6];
        final com.google.android.material.imageview.ShapeableImageView backButton = (com.google.android.material.imageview.ShapeableImageView) views[3];
        final com.google.android.material.imageview.ShapeableImageView continueButton = (com.google.android.material.imageview.ShapeableImageView) views[14];
        final com.google.android.material.imageview.ShapeableImageView drawHistoryButton = (com.google.android.material.imageview.ShapeableImageView) views[4];
        final androidx.constraintlayout.widget.ConstraintLayout switchLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[5];
        // views[9] is the undo_iv slot. It goes last, as undoButton, so it needs no named local.
        super(bindingComponent, view, adsPlaceholder, clearButton, rootLayout, drawingView,
                eraserButton, drawingContainer, pencilButton, redoButton, scanButton,
                backButton, continueButton, drawHistoryButton,
                (com.google.android.material.imageview.ShapeableImageView) views[9]);
        // rootLayout is views[0], so this clears the tag on the outer layout.
        this.rootLayout.setTag(null);
        // Keyed tag on the root view, stored apart from the plain tag just cleared.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x00L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, since nothing is bound.
        synchronized (this) {
            dirtyFlags = 0x00L;
        }
    }

    static {
        // Each index must be unique and below 16. fl_drawing_view_container at 1 and drawingView
        // at 2 fill drawingContainer and drawingView.
        viewIndexes.put(R.id.fl_drawing_view_container, 1);
        viewIndexes.put(R.id.drawingView, 2);
        viewIndexes.put(R.id.siv_aiBack, 3);
        viewIndexes.put(R.id.siv_drawHistory, 4);
        viewIndexes.put(R.id.switch_btn, 5);
        viewIndexes.put(R.id.scan_btn, 6);
        viewIndexes.put(R.id.draw_btn, 7);
        viewIndexes.put(R.id.bottom_cl, 8);
        viewIndexes.put(R.id.undo_iv, 9);
        viewIndexes.put(R.id.redo_iv, 10);
        viewIndexes.put(R.id.pencil_iv, 11);
        viewIndexes.put(R.id.eraser_iv, 12);
        viewIndexes.put(R.id.clear_iv, 13);
        viewIndexes.put(R.id.siv_continue, 14);
        viewIndexes.put(R.id.ads_banner_place_holder, 15);
    }
}
