/*
 * Snapshot of a platform back gesture event: the constructor reads touch position, progress and
 * swipe edge once through BackEventReader into final fields, and toString prints them. It needs
 * android.window.BackEvent, which exists from API level 34.
 */
package app.dispatch;

import android.window.BackEvent;

public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        float touchX = BackEventReader.INSTANCE.getTouchX(backEvent);
        float touchY = BackEventReader.INSTANCE.getTouchY(backEvent);
        float progress = BackEventReader.INSTANCE.getProgress(backEvent);
        int swipeEdge = BackEventReader.INSTANCE.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        float x = this.touchX;
        float y = this.touchY;
        float currentProgress = this.progress;
        int edge = this.swipeEdge;
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{touchX=");
        sb.append(x);
        sb.append(", touchY=");
        sb.append(y);
        sb.append(", progress=");
        sb.append(currentProgress);
        sb.append(", swipeEdge=");
        sb.append(edge);
        sb.append("}");
        return sb.toString();
    }
}
