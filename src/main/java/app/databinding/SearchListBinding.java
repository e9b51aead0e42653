/*
 * Plain holder, not derived from BaseBinding, for a RecyclerView, a close image and a text input
 * that the caller supplies.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchListBinding {
    public final ShapeableImageView closeButton;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;

    /**
     * The argument named avatarImage is stored as closeButton.
     */
    public SearchListBinding(RecyclerView recyclerView, ShapeableImageView avatarImage,
            TextInputEditText searchInput) {
        this.recyclerView = recyclerView;
        this.closeButton = avatarImage;
        this.searchInput = searchInput;
    }

}
