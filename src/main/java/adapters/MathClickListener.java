/*
 * On a tap, reads the holder's current position and takes the formula at that position from the
 * adapter's current list. It then passes the callback a new MathTable built from the position and
 * that formula's equation text.
 */
package adapters;

import android.view.View;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import listeners.MathCallback;
import kotlin.jvm.internal.Intrinsics;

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
        // Read at click time, so the position follows rows that moved since binding.
        int adapterPosition = this.holder.getAdapterPosition();
        MathTable it = this.adapter.getCurrentList().get(adapterPosition);
        Intrinsics.checkNotNull(it);
        String equation = it.getEquationTv();
        MathTable mathTable = new MathTable(adapterPosition, equation);
        this.listener.onItemClick(mathTable);
    }
}
