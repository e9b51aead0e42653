package com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums

/** Which native ad layout a loaded ad is rendered into. */
enum class NativeType { BANNER, SMALL, LARGE, LARGE_ADJUSTED, FIX, CUSTOM_UP, CUSTOM_DOWN, CUSTOM_SMALL, CUSTOM_MENU }
