/*
 * Shows stored calculation history rows in a RecyclerView. The listener field must be set before
 * the first row is created. onCreateViewHolder passes it to each new holder, which attaches a
 * HistoryClickListener to the row's root layout, and each bind also sets it as the binding's
 * callback. Lists arrive through the inherited submitList, with rows matched by id.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import app.logging.LogUtils;
import listeners.HistoryCallback;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.HistoryEntryBinding;

public final class HistoryAdapter extends ListAdapter<HistoryTable, RecyclerView.ViewHolder> {
    public static final HistoryDiffCallback DIFF_CALLBACK = new HistoryDiffCallback();
    /**
     * Public and mutable. A later reassignment reaches binding callbacks on their next bind, but
     * click listeners already built keep the instance they were given.
     */
    public HistoryCallback listener;

    public HistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryEntryBinding binding;

        public HistoryViewHolder(HistoryEntryBinding binding, HistoryCallback listener) {
            super(binding.getRoot());
            this.binding=binding;
            // Built once per holder, so the same click listener stays with the row while it is
            // recycled.
            HistoryClickListener historyClickListener = new HistoryClickListener(this, listener, binding);
            binding.rootLayout.setOnClickListener(historyClickListener);
        }
    }

    /**
     * Rows are the same when their ids are equal. A matched row is rebound only when the whole
     * entries are unequal.
     */
    public static final class HistoryDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            HistoryTable oldValue=(HistoryTable) oldItem;
            HistoryTable newValue=(HistoryTable) newItem;
            return Intrinsics.areEqual(oldValue, newValue);
        }
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            HistoryTable oldValue=(HistoryTable) oldItem;
            HistoryTable newValue=(HistoryTable) newItem;
            return oldValue.getId() ==newValue.getId();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        HistoryEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        HistoryCallback historyCallback = this.listener;
        // Throws NullPointerException if listener was never assigned.
        Intrinsics.checkNotNull(historyCallback);
        return new HistoryViewHolder(binding, historyCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryTable item = getItem(i);
        // A null entry is logged with its position and skipped, so a recycled row keeps whatever
        // it last showed.
        if (item == null) {
            LogUtils.logWithValue("Null item at position: ", i, "AdapterHistory");
            return;
        }
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        HistoryEntryBinding binding = historyViewHolder.binding;
        binding.setHistoryTable(item);
        binding.setCallback(this.listener);
    }
}
