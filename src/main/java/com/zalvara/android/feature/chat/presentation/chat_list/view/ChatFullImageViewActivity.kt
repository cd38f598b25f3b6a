/*
 * Shows one image full screen. Glide loads it from a string path that the launching intent carries
 * under the key from getImagePathKey(). A close button finishes the activity. onCreate must assign
 * binding before loadImage and the listener use it.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import bindings.ActivityChatFullImageviewBinding
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity

class ChatFullImageViewActivity: BaseActivity() {

    private lateinit var binding: ActivityChatFullImageviewBinding

    companion object{
        private const val EXTRA_IMAGE_PATH = "ImagePathToBeShown"
        /**
         * Callers should put the path extra under this key, since loadImage reads it back with the
         * same key.
         */
        fun getImagePathKey() = EXTRA_IMAGE_PATH
    }


    private fun loadImage() {

        // The path is null when the extra is missing, and Glide is handed that null as is.
        val path : String? = intent.getStringExtra(getImagePathKey())
        Glide.with(this)
            .load(path)
            .into(binding.imageView)
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_full_imageview)

        loadImage()
        binding.closeButton.setOnClickListener(this::closeOnClick)
    }
}
