package com.zaltedor.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the astrologer sub-app: its content is the binding that [inflate] makes;
 * [onContentReady] runs on it once its view is created.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BottomSheetDialogFragment() {

    private var viewBinding: B? = null

    val binding: B
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName}: binding read outside its view" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onContentReady(savedInstanceState)
        binding.onViewCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    protected open fun B.onContentReady(savedInstanceState: Bundle?) {}

    /** [onContentReady] under the name some sheets give it. */
    protected open fun B.onViewCreated(savedInstanceState: Bundle?) {}
}
