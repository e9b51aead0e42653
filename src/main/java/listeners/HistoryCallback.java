/*
 * Callback for history rows. The no-argument onItemClick has an empty default, so implementers
 * need only supply the one taking a HistoryTable.
 */
package listeners;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

/** Receives taps on a history row: the row itself, and its icon with the row's table. */
public interface HistoryCallback {
    /** The row was tapped; the adapter itself expands or collapses the text. */
    default void onItemClick() {
    }

    void onItemClick(HistoryTable historyTable);
}
