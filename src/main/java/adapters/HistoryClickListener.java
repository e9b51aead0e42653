/*
 * Handles taps on a history row. It first notifies the shared history callback, which receives no
 * item data, then flips the row's working text between two and five visible lines.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import listeners.HistoryCallback;
import app.databinding.HistoryEntryBinding;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryCallback listener;
    public final HistoryEntryBinding binding;

    public HistoryClickListener(HistoryAdapter.HistoryViewHolder holder, HistoryCallback listener, HistoryEntryBinding binding) {
        this.holder=holder;
        this.listener=listener;
        this.binding=binding;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick();
        // Toggles the working text between collapsed (2 lines) and expanded (5 lines)
        TextView textView = this.binding.workingText;
        // Any value other than 5, such as the layout's starting value, becomes 5; only 5 goes back
        // to 2.
        textView.setMaxLines(textView.getMaxLines() == 5 ? 2 : 5);
    }

}
