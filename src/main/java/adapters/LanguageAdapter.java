/*
 * Lists selectable languages in a RecyclerView. New lists go through updateList into the inherited
 * diffing. Each bind puts the item and the selection listener into the row binding, then paints
 * the row from the item's isSelected flag: the selected color with white title text, or the
 * unselected color with icon-colored text. A row's colors change only when that row is rebound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;

import listeners.LanguageSelectionListener;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ItemLanguageBinding;

public final class LanguageAdapter extends ListAdapter<LanguageItem, LanguageAdapter.LanguageViewHolder> {
    /**
     * Set on every row's binding at bind time, for the row layout to use.
     */
    public final LanguageSelectionListener onLanguageItemClickListener;
    public static final LanguageDiffCallback DIFF_CALLBACK = new LanguageDiffCallback();

    /**
     * Rows match by id, compared null-safely. A matched row is rebound only when the items are
     * unequal, so the highlight moves only if the selection change affects equality.
     */
    public static final class LanguageDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            LanguageItem oldValue=(LanguageItem) oldItem;
            LanguageItem newValue=(LanguageItem) newItem;
            return Intrinsics.areEqual(oldValue, newValue);
        }
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            LanguageItem oldValue=(LanguageItem) oldItem;
            LanguageItem newValue=(LanguageItem) newItem;
            return Intrinsics.areEqual(oldValue.id, newValue.id);
        }
    }

    public LanguageAdapter(LanguageSelectionListener onLanguageItemClickListener) {
        super(DIFF_CALLBACK);
        this.onLanguageItemClickListener=onLanguageItemClickListener;
    }

    /** Shows the given list; the diff callback moves the highlight. */
    public final void updateList(java.util.List<LanguageItem> list) {
        submitList(list);
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        // Assumes the item is non-null, since isSelected is read from it directly.
        LanguageItem model = getItem(position);
        holder.binding.setLanguageItem(model);
        holder.binding.setListener(this.onLanguageItemClickListener);
        // Both branches set background and text color because rows are recycled. Skipping either
        // would carry the last item's colors into this row.
        if (model.isSelected) {
            ItemLanguageBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.language_selected));
            binding.titleView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
            return;
        }
        ItemLanguageBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.language_unselected));
        binding.titleView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.icon_color));
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Uses the same row layout as the splash-screen language list.
        ItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_splash_language, parent, false);
        Intrinsics.checkNotNull(binding);
        return new LanguageViewHolder(binding);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
