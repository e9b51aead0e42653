/*
 * Bridges View.OnClickListener to ActionCallback with one call per click; this listener calls only
 * onPrimaryAction and never onSecondaryAction.
 */
package callback;

import android.view.View;

/**
 * Click listener of a math row: a click runs the row's primary action.
 */
public class MathItemClickListener implements View.OnClickListener {

    public interface ActionCallback {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    private final ActionCallback callback;

    public MathItemClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onPrimaryAction();
    }
}
