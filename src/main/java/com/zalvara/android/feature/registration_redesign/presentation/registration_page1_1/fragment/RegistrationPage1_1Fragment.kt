package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment

import androidx.fragment.app.Fragment
import app.navigation.BackPressListener
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPageCallbacks

/** The family details page, shown by the family details activity; back goes to the page before. */
class RegistrationPage1_1Fragment : Fragment(), BackPressListener {
    override fun onBackPressed() {
        (activity as? FamilyDetailsPageCallbacks)?.handleBack()
    }
}
