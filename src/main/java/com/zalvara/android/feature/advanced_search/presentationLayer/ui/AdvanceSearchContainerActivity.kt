package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The advanced search screen, which the matches tabs' Search tab opens for a result; RESULT_OK
 * takes the tabs back to the tab they were on.
 */
class AdvanceSearchContainerActivity : AppCompatActivity()
