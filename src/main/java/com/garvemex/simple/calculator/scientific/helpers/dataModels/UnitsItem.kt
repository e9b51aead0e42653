package com.garvemex.simple.calculator.scientific.helpers.dataModels

/**
 * One measurement unit: the short key the converter looks up (e.g. "km"), its display name and
 * its list position. title/value are the names the row binding reads for name/key.
 */
data class UnitsItem(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val id: Int
) {
    /**
     * Declared in the body, so it is left out of equals and hashCode: two items with the same key,
     * name and id compare equal whatever their selection.
     */
    @JvmField var isSelected: Boolean = false
    @JvmField val title: String = name
    @JvmField val value: String = key
}
