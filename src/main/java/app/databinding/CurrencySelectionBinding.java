/*
 * Wraps a searchable selection sheet's views in final fields set once by the constructor: a
 * RecyclerView for the entries, a TextInputEditText for the query, a close button and a title. It
 * attaches no adapter or listener; callers do that through these fields.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * A plain view holder for the currency sheet's included unit_selection layout.
 */
public final class CurrencySelectionBinding {
    public final RecyclerView recyclerView;
    public final ShapeableImageView closeButton;
    public final TextInputEditText searchInput;
    public final MaterialTextView titleText;

    public CurrencySelectionBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            ShapeableImageView closeButton, TextInputEditText searchInput, MaterialTextView titleText) {
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.titleText = titleText;
    }
}
