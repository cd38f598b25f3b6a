package com.zalvara.android.feature.contextual_photo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * Asks a member without a photo to add one, after they connected with a profile (its id, name,
 * gender, photo and the event reference come in the arguments).
 */
open class ContextualPhotoBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.ContextualPhotoUploadBottomSheetTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_contextual_photo, container, false)
}
