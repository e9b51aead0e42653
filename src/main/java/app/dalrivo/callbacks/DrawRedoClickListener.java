/*
 * Click handler bound to a DrawFragment. Mode 0 redoes the last undone stroke on its DrawingView;
 * any other mode calls solveDrawing. Strokes come back in reverse order of undoing. Example:
 * undoing C and then B from paths [A, B, C] leaves undonePaths [C, B], so the first redo restores
 * B.
 */
package app.dalrivo.callbacks;

import android.view.View;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView;

import java.util.ArrayList;

public final class DrawRedoClickListener implements View.OnClickListener {
    public final DrawFragment fragment;
    public final int mode;

    public DrawRedoClickListener(DrawFragment drawFragment, int mode) {
        this.mode = mode;
        this.fragment = drawFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Redo: move the last undone path back onto the drawing
                DrawingView drawingView = this.fragment.drawingView;
                // The click is ignored while the fragment has no drawing view.
                if (drawingView != null) {
                    ArrayList<DrawingView.StrokePath> undonePaths = drawingView.undonePaths;
                    // An empty redo stack means there is nothing to restore, and remove(size - 1)
                    // would throw.
                    if (undonePaths.size() > 0) {
                        drawingView.paths.add(undonePaths.remove(undonePaths.size() - 1));
                        // invalidate schedules a redraw so the restored stroke appears.
                        drawingView.invalidate();
                    }
                }
                break;
            }
            default:
                this.fragment.solveDrawing();
                break;
        }
    }
}
