package com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums

/** BOTTOM asks for a collapsible banner anchored at the bottom; NONE for a plain banner. */
enum class CollapsiblePositionType { NONE, BOTTOM }
