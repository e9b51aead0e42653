package com.garvemex.simple.calculator.scientific.helpers.dataModels

/**
 * One row of the language list: ISO code, display name, flag drawable and whether it is marked.
 * title/icon/id are the names the bindings and adapters read for name/flagRes/code.
 */
data class LanguageItem(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val flagRes: Int,
    @JvmField var isSelected: Boolean
) {
    /**
     * These copies are set from the constructor values; because they are declared in the body,
     * they are left out of equals, hashCode, toString and copy.
     */
    @JvmField val title: String = name
    @JvmField val icon: Int = flagRes
    @JvmField val id: String = code
}
