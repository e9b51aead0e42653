/*
 * Click handler for DrawFragment buttons, chosen by mode. Mode 0 opens DialogClearDraw with the
 * fragment as its listener; any other mode calls solveDrawing.
 */
package app.dalrivo.callbacks;

import android.view.View;

import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogClearDraw;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;

public final class DrawClearClickListener implements View.OnClickListener {
    public final DrawFragment fragment;
    public final int mode;

    public DrawClearClickListener(DrawFragment drawFragment, int mode) {
        this.mode = mode;
        this.fragment = drawFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DialogClearDraw dialogClearDraw = new DialogClearDraw();
                // The listener is assigned before show, so the dialog already has it when it
                // appears.
                dialogClearDraw.listener = this.fragment;
                // Shown through the fragment's parent fragment manager under the tag "MyDialog".
                dialogClearDraw.show(this.fragment.getParentFragmentManager(), "MyDialog");
                break;
            default:
                this.fragment.solveDrawing();
                break;
        }
    }
}
