/*
 * Click handler bound to a DrawFragment. Mode 0 undoes the newest stroke; any other mode switches
 * to the pencil. Undo mirrors redo: it pops the last element of paths and appends it to
 * undonePaths, where the redo button later picks it up from the end.
 */
package app.dalrivo.callbacks;

import android.view.View;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView;

import java.util.ArrayList;

public final class DrawUndoPencilClickListener implements View.OnClickListener {
    public final DrawFragment fragment;
    public final int mode;

    public DrawUndoPencilClickListener(DrawFragment drawFragment, int mode) {
        this.mode = mode;
        this.fragment = drawFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Undo: move the last drawn path onto the redo stack
                DrawingView drawingView = this.fragment.drawingView;
                // The click does nothing unless the view exists and holds at least one stroke.
                if (drawingView != null && drawingView.paths.size() > 0) {
                    ArrayList undonePaths = drawingView.undonePaths;
                    ArrayList paths = drawingView.paths;
                    // The removed stroke is kept rather than dropped, so it stays available for
                    // redo.
                    undonePaths.add(paths.remove(paths.size() - 1));
                    drawingView.invalidate();
                }
                break;
            }
            default: {
                // The pencil tool is selected first, and then the view's colour and brush are set.
                this.fragment.selectTool(true);
                String color = this.fragment.getString(R.color.pencil_color);
                // This branch does not null-check drawingView, so pencil mode needs the view to
                // exist.
                DrawingView drawingView = this.fragment.drawingView;
                drawingView.setColor(color);
                // The pencil uses a fixed brush size of 5.0.
                this.fragment.drawingView.setBrushSize(5.0F);
                break;
            }
        }
    }
}
