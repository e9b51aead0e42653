/*
 * Feeds a RecyclerView with measurement units, each in a data-bound row from the item_lengthunits
 * layout. Lists go through the inherited submitList and the nested diff callback. Each bind gives
 * the row its item and the single shared click handler, which is the unit-selection bottom sheet
 * passed to the constructor.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem;
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.BottomSheetUnitSelection;

import listeners.UnitClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.UnitsItemBinding;

public final class UnitsAdapter extends ListAdapter<UnitsItem, RecyclerView.ViewHolder> {
    /**
     * The constructor stores the bottom sheet here, so that sheet type must implement
     * UnitClickListener.
     */
    public final UnitClickListener onUnitsItemClickListener;
    public static final UnitsDiffCallback DIFF_CALLBACK = new UnitsDiffCallback();

    public UnitsAdapter(BottomSheetUnitSelection onUnitsItemClickListener) {
        super(DIFF_CALLBACK);
        this.onUnitsItemClickListener=onUnitsItemClickListener;
    }

    /**
     * Rows are the same when their id fields match, compared null-safely. A matched row is rebound
     * only when the whole items are unequal.
     */
    public static final class UnitsDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            UnitsItem oldValue=(UnitsItem) oldItem;
            UnitsItem newValue=(UnitsItem) newItem;
            return Intrinsics.areEqual(oldValue, newValue);
        }
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            UnitsItem oldValue=(UnitsItem) oldItem;
            UnitsItem newValue=(UnitsItem) newItem;
            return Intrinsics.areEqual(oldValue.id, newValue.id);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        UnitsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lengthunits, parent, false);
        // Throws NullPointerException if inflation returned no binding.
        Intrinsics.checkNotNull(binding);
        return new UnitsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UnitsViewHolder holder=(UnitsViewHolder) viewHolder;
        UnitsItem unitBindingModelHolder = getItem(i);
        holder.binding.setUnitsItem(unitBindingModelHolder);
        // Setting the handler on every bind also covers holders that were created earlier and
        // recycled.
        holder.binding.setListener(this.onUnitsItemClickListener);
    }

    /**
     * Keeps the binding so bind can set its variables without looking views up again.
     */
    public final class UnitsViewHolder extends RecyclerView.ViewHolder {
        public final UnitsItemBinding binding;

        public UnitsViewHolder(UnitsItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
