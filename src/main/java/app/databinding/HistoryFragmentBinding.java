/*
 * Holds the history screen's views as final fields, each set once by the constructor from
 * arguments that HistoryFragmentBindingImpl casts out of its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryFragmentBinding extends BaseBinding {

    public final FrameLayout adsContainer;

    public final TextView dalriVoBtn;
    public final TextView calculatorBtn;
    public final ShapeableImageView conversionIv;
    public final ConstraintLayout historyLayout;
    /**
     * Filled from the titleView parameter; HistoryFragmentBindingImpl passes the mtv_historyClear
     * view there, not the title text.
     */
    public final MaterialTextView mtvHistoryClear;
    public final RecyclerView historyList;

    /**
     * Arguments are stored in the order given, so callers must pass each view in its matching
     * position; two TextView parameters sit side by side, and swapping them still compiles.
     */
    public HistoryFragmentBinding(Object _bindingComponent, View _root, FrameLayout adsContainer, TextView dalriVoView, TextView calculatorView, ShapeableImageView conversionView, ConstraintLayout historyLayout, MaterialTextView titleView, RecyclerView historyList) {
        super(_bindingComponent, _root, 0);
        this.adsContainer = adsContainer;
        this.dalriVoBtn = dalriVoView;
        this.calculatorBtn = calculatorView;
        this.conversionIv = conversionView;
        this.historyLayout = historyLayout;
        this.mtvHistoryClear = titleView;
        this.historyList = historyList;
    }
}
