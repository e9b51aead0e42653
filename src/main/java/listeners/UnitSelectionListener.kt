/*
 * Delivers only the unit's key string, not the whole unit item.
 */
package listeners

/** Receives the key of the unit picked in BottomSheetUnitSelection. */
interface UnitSelectionListener {
    fun onUnitSelected(key: String)
}
