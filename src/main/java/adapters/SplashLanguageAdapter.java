/*
 * Lists selectable languages on the splash screen. It uses the same row layout and selection
 * painting as the main language list, except that unselected titles are black. The splash fragment
 * that builds the adapter serves as the selection listener. Each bind puts the item and that
 * listener into the row binding, then picks colors from the item's isSelected flag. New lists pass
 * through updateList into the inherited diffing, which decides which rows are rebound and
 * repainted.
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
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashLanguage;

import listeners.LanguageSelectionListener;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ItemLanguageBinding;

public final class SplashLanguageAdapter extends ListAdapter<LanguageItem, SplashLanguageAdapter.SplashLanguageViewHolder> {
    /**
     * Set on each row's binding at bind time; holds the splash fragment passed to the constructor.
     */
    public final LanguageSelectionListener onLanguageItemClickListener;
    public static final SplashLanguageDiffCallback DIFF_CALLBACK = new SplashLanguageDiffCallback();

    /**
     * Storing the fragment in this field compiles only because FragmentSplashLanguage implements
     * LanguageSelectionListener.
     */
    public SplashLanguageAdapter(FragmentSplashLanguage onLanguageItemClickListener) {
        super(DIFF_CALLBACK);
        this.onLanguageItemClickListener=onLanguageItemClickListener;
    }

    /** Shows the given list; the diff callback moves the highlight. */
    public final void updateList(java.util.List<LanguageItem> list) {
        submitList(list);
    }

    @Override
    public void onBindViewHolder(SplashLanguageViewHolder holder, int position) {
        // The item must be non-null, since its isSelected flag is read without a check.
        LanguageItem model = getItem(position);
        holder.binding.setLanguageItem(model);
        holder.binding.setListener(this.onLanguageItemClickListener);
        // Both branches set background and text color, so a recycled row never keeps the previous
        // item's colors.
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
        // Black here, where the other language list uses icon_color for unselected titles.
        binding.titleView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));
    }

    /**
     * Rows match by id, compared null-safely. A matched row is rebound only when the items are
     * unequal.
     */
    public static final class SplashLanguageDiffCallback extends DiffUtil.ItemCallback {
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

    @Override
    public SplashLanguageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_splash_language, parent, false);
        // Throws NullPointerException rather than building a holder around a missing binding.
        Intrinsics.checkNotNull(binding);
        return new SplashLanguageViewHolder(binding);
    }

    public final class SplashLanguageViewHolder extends RecyclerView.ViewHolder {

        public final ItemLanguageBinding binding;
        public SplashLanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
