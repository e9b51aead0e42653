package com.garvemex.simple.calculator.scientific.ui.fragments.premium

import app.click.ClickDispatcher
import app.databinding.ImageViewBinding
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

/**
 * In-app terms text, opened from the premium and manage screens' refund links.
 */
class FragmentTerms : BaseFragment<ImageViewBinding>(R.layout.fragment_terms) {

    override fun handleBackPress() {
        popFrom(R.id.fragmentTerms)
    }

    override fun initViews() {
        binding.imageView.setOnClickListener(ClickDispatcher(this, 8))
    }

    fun acceptTerms() {
        popFrom(R.id.fragmentTerms)
    }
}
