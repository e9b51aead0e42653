package com.garvemex.simple.calculator.scientific.ui.fragments.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent
import com.garvemex.simple.calculator.scientific.ui.activities.EntranceActivity
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity

/**
 * This base class is a wrapper of the fragment implementation to apply it some specific features,
 * the views should be handled separately in [initViews] and [updateViews]
 */

abstract class BaseFragment<T : ViewDataBinding>(private val layoutId: Int) :
    BaseNavFragment() {

    /**
     * Kept across onDestroyView and reset only in onDestroy, so initViews runs once per fragment
     * instance.
     */
    private var viewInitialized: Boolean = false
    private var rootView: View? = null
    lateinit var binding: T
    /**
     * Lazy values are cached on first read, which must happen while binding is non-null.
     */
    val globalContext by lazy { binding!!.root.context }
    val globalActivity by lazy { globalContext as Activity }
    val globalMainActivity by lazy { globalActivity as MainActivity }
    /**
     * This cast throws if the host activity is of another type.
     */
    @JvmField val globalEntranceActivity = lazy { globalActivity as EntranceActivity }
    @JvmField val diComponent: DIComponent = DIComponent()


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reuse the retained root view instead of inflating a new one
        return rootView?.let {
            // A retained root gets a fresh binding after onDestroyView cleared the old one. It is
            // detached from its previous container so it can be added again.
            binding = DataBindingUtil.bind<T>(it)!!
            (it.parent as? ViewGroup)?.removeView(it)
            it
        } ?: run {
            // attachToRoot is false because the fragment manager adds the returned view itself.
            val binding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
            this@BaseFragment.binding = binding
            rootView = binding.root
            binding.root
        }

    }


    final override fun onDestroy() {
        super.onDestroy()
        viewInitialized = false
        rootView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Runs [initViews] once and [updateViews] on every view creation
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewInitialized) {
            viewInitialized = true
            initViews()
        }
        updateViews()
    }


    /**
     * This should be executed only once
     */
    open fun initViews() = onViewCreatedOneTime()

    open fun onViewCreatedOneTime() {}

    /**
     * This should be executed every time the view is created
     */
    open fun updateViews() = onViewCreatedEverytime()

    open fun onViewCreatedEverytime() {}


}
