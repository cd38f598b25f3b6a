package com.zalvara.android.feature.contextual_photo.ui

/** The same prompt with only the profile id and event reference in its arguments. */
class ContextualPhotoCaseBottomSheet : ContextualPhotoBottomSheet()
