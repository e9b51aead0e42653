/*
 * Carries the recognised equation to the draw screen when run; target must be a DrawFragment, or
 * the cast throws ClassCastException.
 */
package app.tasks;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;

/**
 * Posted on the main thread by DrawApiCallback (type 20) with the recognised equation: it marks the
 * result for saving and hands it to the draw screen.
 */
public final class ResultRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final String result;

    public ResultRunnable(int type, Object target, String result) {
        this.type = type;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        DrawFragment fragment = (DrawFragment) this.target;
        // The save flag is set before the result is handled, so handleApiResult already sees it.
        fragment.setPendingSave(true);
        fragment.handleApiResult(this.result);
    }
}
