/*
 * Adapts View.OnClickListener to ActionCallback: the clicked view is ignored, and each click,
 * including repeated taps, calls onHistoryClick once.
 */
package callback;

import android.view.View;

/**
 * Click listener of a history row: a click calls onHistoryClick().
 */
public class HistoryItemClickListener implements View.OnClickListener {

    public interface ActionCallback {
        void onHistoryClick();
    }

    private final ActionCallback callback;

    public HistoryItemClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onHistoryClick();
    }
}
