/*
 * Declares one inject overload per screen class, and an implementation fills that screen's
 * injected members. The overload is chosen by the argument's static type, so each screen passes
 * itself as its own class. A new screen needs its own overload here.
 */
package feature

import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.AddIdDetailsActivity
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.AddIdDetailsFragment
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickFragment
import com.zalvara.android.feature.rog.idproof.RogIdProofActivity
import com.zalvara.android.feature.rog.idproof.RogSelfieVerificationActivity

/**
 * ID verification, blue tick registration and family details screens.
 */
interface FeatureInjector {
    /**
     * The add ID details screen has both an activity and a fragment overload, so each has to call
     * inject with itself to get its own members.
     */
    fun inject(activity: AddIdDetailsActivity)
    fun inject(fragment: AddIdDetailsFragment)
    fun inject(fragment: AadhaarVerificationFragment)
    fun inject(fragment: IdVerificationSuccessFragment)
    fun inject(activity: RegDigitalIdVerificationActivity)
    fun inject(fragment: RegVerifyProfileFragment)
    fun inject(fragment: SelectIdToVerifyLayerFragment)
    /**
     * The blue tick registration screen likewise has an activity overload here and a fragment
     * overload on the next line.
     */
    fun inject(activity: RegistrationPageBlueTickRat)
    fun inject(fragment: RegistrationBlueTickFragment)
    fun inject(activity: RogSelfieVerificationActivity)
    fun inject(activity: RogIdProofActivity)
    /**
     * This is the activity that FamilyDetailsActivityIntentSelector opens.
     */
    fun inject(activity: FamilyDetailsPage1Activity)
}
