package familydetails1

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

/** The first family details page for the screen that opened the pages. */
class FamilyDetails1FragmentIntentSelector {
    fun select(referrer: FamilyDetailsReferrer?): Fragment = RegistrationPage1_1Fragment()
}
