package adapters;

import android.view.View;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import listeners.MathCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new MathTable for the clicked row and passes it to the listener.
 */
public final class MathClickListener implements View.OnClickListener {
    public final MathAdapter.MathViewHolder holder;
    public final MathCallback listener;
    public final MathAdapter adapter;

    public MathClickListener(MathAdapter.MathViewHolder holder, MathCallback listener, MathAdapter adapter) {
        this.holder=holder;
        this.listener=listener;
        this.adapter=adapter;
    }
    @Override
    public final void onClick(View view) {
        MathAdapter.MathViewHolder mathViewHolder = this.holder;
        MathCallback formulaModel = this.listener;
        MathAdapter mathAdapter = this.adapter;
        int adapterPosition = mathViewHolder.getAdapterPosition();
        Object creator = MathTable.CREATOR;
        MathTable it = mathAdapter.getCurrentList().get(adapterPosition);
        Intrinsics.checkNotNull(it);
        String equation = it.getEquationTv();
        // The id passed on is the row's adapter position, not a stored id. getAdapterPosition
        // returns -1 when the holder no longer has a position.
        MathTable mathTable = new MathTable(adapterPosition, equation);
        formulaModel.onItemClick(mathTable);
    }
}
