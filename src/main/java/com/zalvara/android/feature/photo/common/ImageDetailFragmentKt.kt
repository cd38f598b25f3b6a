package com.zalvara.android.feature.photo.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * One page of a photo pager: the photo at the given address, fitted to the page.
 */
class ImageDetailFragmentKt : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(this).load(requireArguments().getString(ARG_IMAGE_URL)).into(this)
        }

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): ImageDetailFragmentKt =
            ImageDetailFragmentKt().apply { arguments = bundleOf(ARG_IMAGE_URL to imageUrl) }
    }
}
