package app.di3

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
import com.zalvara.android.feature.rog.idproof.RogSelfieVerificationActivity
import coroutines.DispatchersProvider
import familydetails1.FamilyDetails1FragmentIntentSelector
import familydetails2.FamilyDetails2FragmentIntentSelector
import familyexit.FamilyDetailsExitingHandler
import feature.FeatureInjector

/**
 * The app graph's part for FeatureInjector.
 */
class FeatureGraph(private val scope: AppScope) :
    FeatureInjector {
    override fun inject(activity: AddIdDetailsActivity): Unit = notWired("inject(AddIdDetailsActivity)")
    override fun inject(fragment: AddIdDetailsFragment): Unit = notWired("inject(AddIdDetailsFragment)")
    override fun inject(fragment: AadhaarVerificationFragment): Unit = notWired("inject(AadhaarVerificationFragment)")
    override fun inject(fragment: IdVerificationSuccessFragment): Unit = notWired("inject(IdVerificationSuccessFragment)")
    override fun inject(activity: RegDigitalIdVerificationActivity): Unit = notWired("inject(RegDigitalIdVerificationActivity)")
    override fun inject(fragment: RegVerifyProfileFragment): Unit = notWired("inject(RegVerifyProfileFragment)")
    override fun inject(fragment: SelectIdToVerifyLayerFragment): Unit = notWired("inject(SelectIdToVerifyLayerFragment)")
    override fun inject(activity: RegistrationPageBlueTickRat): Unit = notWired("inject(RegistrationPageBlueTickRat)")
    override fun inject(fragment: RegistrationBlueTickFragment): Unit = notWired("inject(RegistrationBlueTickFragment)")
    override fun inject(activity: RogSelfieVerificationActivity): Unit = notWired("inject(RogSelfieVerificationActivity)")
    override fun inject(activity: FamilyDetailsPage1Activity) {
        activity.familyDetailsExitingHandler = FamilyDetailsExitingHandler()
        activity.coroutineDispatchers = DispatchersProvider.create()
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.familyDetails1FragmentIntentSelector = FamilyDetails1FragmentIntentSelector()
        activity.familyDetails2FragmentIntentSelector = FamilyDetails2FragmentIntentSelector()
    }
}
