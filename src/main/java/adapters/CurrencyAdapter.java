/*
 * Feeds a RecyclerView with currency items, each shown in a data-bound row inflated from the
 * item_currency layout. Callers pass lists to the inherited submitList, and the nested diff
 * callback decides which rows changed. Each bind hands the row its item plus the one shared click
 * handler, so taps in the row layout reach the bottom sheet that built the adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem;
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.BottomSheetCurrencySelection;

import listeners.CurrencyClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CurrencyItemBindingBase;

public final class CurrencyAdapter extends ListAdapter<CurrencyUnitsItem, RecyclerView.ViewHolder> {
    /**
     * Given to every row at bind time. The constructor stores the bottom sheet here, so that sheet
     * type must implement CurrencyClickListener.
     */
    public final CurrencyClickListener onCurrencyItemClickListener;
    /**
     * A single stateless callback shared by all instances.
     */
    public static final CurrencyDiffCallback DIFF_CALLBACK = new CurrencyDiffCallback();

    public CurrencyAdapter(BottomSheetCurrencySelection onCurrencyItemClickListener) {
        super(DIFF_CALLBACK);
        this.onCurrencyItemClickListener=onCurrencyItemClickListener;
    }

    /**
     * Rows are the same when their id fields match, compared null-safely. A matched row is rebound
     * only when the whole items are unequal.
     */
    public static final class CurrencyDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            CurrencyUnitsItem oldValue=(CurrencyUnitsItem) oldItem;
            CurrencyUnitsItem newValue=(CurrencyUnitsItem) newItem;
            return Intrinsics.areEqual(oldValue, newValue);
        }
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            CurrencyUnitsItem oldValue=(CurrencyUnitsItem) oldItem;
            CurrencyUnitsItem newValue=(CurrencyUnitsItem) newItem;
            return Intrinsics.areEqual(oldValue.id, newValue.id);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        CurrencyItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_currency, parent, false);
        // Throws NullPointerException if inflation returned no binding, rather than building a
        // holder around null.
        Intrinsics.checkNotNull(binding);
        return new CurrencyViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CurrencyViewHolder holder=(CurrencyViewHolder) viewHolder;
        CurrencyUnitsItem item = getItem(i);
        holder.binding.setCurrencyUnit(item);
        // Each holder's binding gets the handler here. Setting it on every bind also covers
        // holders that are recycled.
        holder.binding.setSelectionHandler(this.onCurrencyItemClickListener);
    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final CurrencyItemBindingBase binding;

        public CurrencyViewHolder(CurrencyItemBindingBase binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
