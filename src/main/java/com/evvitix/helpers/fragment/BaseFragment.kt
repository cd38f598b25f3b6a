package com.evvitix.helpers.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates its data-binding layout (getLayoutId) and holds the binding while its view
 * exists: `binding` (or getBinding()) is valid from onCreateView until super.onDestroyView.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    open val TAG: String = javaClass.simpleName

    private var viewBinding: B? = null

    @get:JvmName("binding")
    val binding: B
        get() = checkNotNull(viewBinding) { "$TAG: binding read outside the view's lifetime" }

    fun getBinding(): B = binding

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        onBindingReleased()
    }

    /** Called once the view's binding is dropped, from onDestroyView. */
    open fun onBindingReleased() {}

    protected fun log(message: String) {
        Log.d(TAG, message)
    }
}
