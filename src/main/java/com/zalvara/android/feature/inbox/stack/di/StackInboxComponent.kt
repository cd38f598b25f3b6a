package com.zalvara.android.feature.inbox.stack.di

import com.zalvara.android.feature.inbox.stack.adapter.StackProfileViewHolder

/**
 * The stacked inbox's card view holders.
 */
interface StackInboxComponent {
    fun inject(viewHolder: StackProfileViewHolder)
}
