package com.garvemex.simple.calculator.scientific.helpers.dataModels

import androidx.annotation.DrawableRes

/** One currency row: list position, display name, flag drawable and ISO code ("GBP"). */
data class CurrencyUnitsItem(
    @JvmField var isSelected: Boolean,
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField @DrawableRes val flagId: Int,
    @JvmField val code: String
)
