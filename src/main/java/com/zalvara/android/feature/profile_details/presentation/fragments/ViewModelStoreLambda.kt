/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first call
 * and reused afterwards.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
