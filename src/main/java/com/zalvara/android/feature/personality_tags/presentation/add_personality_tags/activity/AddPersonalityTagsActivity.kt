package com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nairshaadi.android.R

/**
 * The add-hobbies screen that AddPersonalityTagsNavigator opens (extra "source", an
 * IAddHobbiesViewModel.Source). The first commit holds its layout and no hobbies catalogue, model
 * or save, so it shows the layout only.
 */
class AddPersonalityTagsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.fragment_add_personality_tags)
    }
}
