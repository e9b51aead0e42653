/*
 * Thin accessors over android.window.BackEvent, used through the shared INSTANCE, that read each
 * field or build a new event.
 */
package app.dispatch;

import android.window.BackEvent;

public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    public final BackEvent newBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        // Arguments go to the platform constructor in the same order: touchX, touchY, progress,
        // swipeEdge.
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
