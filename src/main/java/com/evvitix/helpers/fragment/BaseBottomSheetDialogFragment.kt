/*
 * Base for data-binding bottom sheets. onCreateView inflates the layout into the container without
 * attaching it and keeps the binding. onDestroyView drops the binding. binding, getBinding and
 * requireBinding all read the same checked field and throw outside that window.
 */
package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that inflates its data-binding layout (getLayoutId); `binding` is valid while the
 * sheet's view exists.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private var viewBinding: B? = null

    @get:JvmName("binding")
    val binding: B
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName}: binding read outside the view's lifetime" }

    fun getBinding(): B = binding

    fun requireBinding(): B = binding

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle owner, not the sheet's, so bound observers stop when the view is
        // destroyed even if the sheet instance is kept.
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, any read of binding throws IllegalStateException until onCreateView runs
        // again.
        viewBinding = null
    }
}
