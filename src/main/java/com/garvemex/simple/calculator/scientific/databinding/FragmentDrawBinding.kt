package com.garvemex.simple.calculator.scientific.databinding

/** DrawFragment's name for the fragment_draw binding base. */
typealias FragmentDrawBinding = app.databinding.DalriVoBinding
