/*
 * A single-method callback, so a lambda can implement it for the tapped currency row.
 */
package listeners;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem;

/** Receives the currency row the user tapped. */
public interface CurrencyClickListener {
    void onItemClick(CurrencyUnitsItem item);
}
