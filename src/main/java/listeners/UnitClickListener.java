/*
 * A single-method callback for a tapped unit row; a lambda can implement it.
 */
package listeners;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem;

/** Receives the unit row the user tapped. */
public interface UnitClickListener {
    void onUnitClick(UnitsItem unitsItem);
}
