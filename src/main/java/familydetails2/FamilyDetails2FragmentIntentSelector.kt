package familydetails2

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

/** The second family details page; the first commit has one page screen, used for both. */
class FamilyDetails2FragmentIntentSelector {
    fun select(referrer: FamilyDetailsReferrer?): Fragment = RegistrationPage1_1Fragment()
}
