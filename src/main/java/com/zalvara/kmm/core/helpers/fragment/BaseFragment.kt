package com.zalvara.kmm.core.helpers.fragment

import androidx.databinding.ViewDataBinding

/**
 * The shared (KMM) screens' data-binding fragment: the same contract as the helpers' BaseFragment,
 * its binding also read as viewBinding.
 */
abstract class BaseFragment<B : ViewDataBinding> : com.evvitix.helpers.fragment.BaseFragment<B>() {
    val viewBinding: B get() = binding
}
