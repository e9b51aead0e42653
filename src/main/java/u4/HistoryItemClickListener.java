package u4;

import android.view.View;

/**
 * Click listener of a math row: a click runs the row's primary action.
 */
public class HistoryItemClickListener implements View.OnClickListener {

    public interface ActionCallback {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    private final ActionCallback callback;

    public HistoryItemClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onPrimaryAction();
    }
}
