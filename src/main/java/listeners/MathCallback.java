/*
 * Callback for saved rows; all three calls receive the row's MathTable, so implementers can act on
 * that row directly.
 */
package listeners;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

/** Receives taps on a saved AI-math row: the row (primary) and its delete icon (secondary). */
public interface MathCallback {
    void onItemClick(MathTable mathTable);

    void handlePrimaryAction(MathTable mathTable);

    void handleSecondaryAction(MathTable mathTable);
}
