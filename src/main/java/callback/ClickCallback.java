/*
 * Adapts a no-argument ClickListener to View.OnClickListener and drops the clicked view, so the
 * receiver does not need to know which view fired.
 */
package callback;

import android.view.View;

/**
 * The click listener a binding attaches to a view; a click calls the binding's onClick().
 */
public class ClickCallback implements View.OnClickListener {

    public interface ClickListener {
        void onClick();
    }

    private final ClickListener listener;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
