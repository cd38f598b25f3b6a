package com.zalvara.android.feature.family_details.presentation.family_details_page1.activity

import androidx.core.view.isVisible
import databinding.ActivityFamilyDetailsPage1Binding

/** Shows or hides the page's progress bar. */
fun ActivityFamilyDetailsPage1Binding.render(show: Boolean) {
    progressBar.isVisible = show
}
