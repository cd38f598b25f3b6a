package com.zalvara.android.feature.contextual_photo

/** What the contextual photo prompt's view model asks the screen to do. */
sealed class ContextualPhotoTriggerState {
    object ShowDialog : ContextualPhotoTriggerState()
}
