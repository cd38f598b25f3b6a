package com.zalvara.android.feature.chat.meet.di

import app.meet.ui.OnlineMeetViewHolder

/**
 * Meet (call) items of the chat lists.
 */
interface ZalvaraMeetComponent {
    fun inject(viewHolder: OnlineMeetViewHolder)
}
