package com.zalvara.kmm.core.helpers.activity

import androidx.databinding.ViewDataBinding

/**
 * The shared (KMM) screens' data-binding activity: the same contract as the helpers' BaseActivity.
 */
abstract class BaseActivity<B : ViewDataBinding> : com.evvitix.helpers.activity.BaseActivity<B>()
