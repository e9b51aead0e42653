/*
 * Holds the single LaTeX string returned by a recognition response.
 */
package com.garvemex.simple.calculator.scientific.helpers.dataModels

import androidx.annotation.Keep

@Keep
data class MathpixLatexResponse(
    val latex: String
)
