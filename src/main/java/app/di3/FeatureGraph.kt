/*
 * Wires the ID verification, blue tick registration, ROG ID proof and family details screens for
 * FeatureInjector. The two trackers, the digital ID verifier and the submitter are lazy and shared
 * by every screen this graph fills, so the add details, AadhaarVerificationFragment and success
 * view models report to one tracker. View models are passed as lambdas to ViewModelFactory, so
 * none is built during inject itself. Most experiment providers return bucket A; the ROG screens
 * read two blue tick buckets from the saved experiments through blueTickEligibility.
 */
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
import com.zalvara.android.feature.rog.idproof.RogIdProofActivity
import com.zalvara.android.feature.rog.idproof.RogSelfieVerificationActivity
import coroutines.DispatchersProvider
import familydetails1.FamilyDetails1FragmentIntentSelector
import familydetails2.FamilyDetails2FragmentIntentSelector
import familyexit.FamilyDetailsExitingHandler
import feature.FeatureInjector
import aadhaar.GenerateAadhaarVerificationUrl
import app.digitalid.verify.DigitalIdVerifierImpl
import app.digitalid2.DigitalIdVerificationSubmitterImpl
import idverification.adddetails.AddIdDetailsViewModel
import validation.IdClientSideValidation
import vendor.VendorVerificationUseCase
import verification.aadhaar.AadhaarUrlOverriding
import viewconfig.SaveViewConfig
import app.veltavel.di.AppModule
import app.veltavel.di.PayToStayApi
import app.veltavel.di.PayToStayRepositoryImpl
import appsupport.DefaultApiDomains
import bluetick.verification.eligibility.BlueTickEligibility
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.rog.idproof.RogIdProofViewModel
import rog.overview.RogOverviewRemoteFetcher
import rogapi.RogOverviewApi
import rogapi.SelfieVerificationApi
import app.digitalid.DigitalIdVerificationTracker
import app.verification.tracking.RegIdVerificationTracker
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import communication.CommunicationChangesRepository
import idverification.IdVerificationSuccessViewModel
import javax.inject.Provider
import tracking.BlueTickTracking
import verifylayer.VerifyLayerViewModel
import viewmodel.ViewModelFactory

/**
 * The app graph's part for FeatureInjector.
 */
class FeatureGraph(private val scope: AppScope) :
    FeatureInjector {
    /**
     * Lazy, so the tracker is made on first use and that one instance then serves every screen and
     * view model in this graph.
     */
    private val idTracker by lazy { DigitalIdVerificationTracker(scope.preferenceHelper) }
    /**
     * The registration tracker combines a Kafka tracker and project tracking, both built over the
     * preference helper. One instance is shared by the add details activity, the registration
     * activity and the verify profile fragment.
     */
    private val regIdTracker by lazy { RegIdVerificationTracker(SnowPlowKafkaTracker(scope.preferenceHelper), ProjectTracking(scope.preferenceHelper)) }

    override fun inject(activity: AddIdDetailsActivity) {
        // The provider returns bucket A on every read.
        activity.idVerificationInRegFlowExperiment = Provider { ExperimentBucket.A }
        activity.prefs = scope.preferenceHelper
        activity.tracker = regIdTracker
        // All three preference fields point at the same scope helper.
        activity.secondaryPreferenceHelper = scope.preferenceHelper
        activity.preferenceHelper = scope.preferenceHelper
    }
    /**
     * The SOA headers are passed as a lambda, so the scope's headers are read when the verifier
     * invokes it, not when this lazy value is built.
     */
    private val digitalIdApi by lazy { DigitalIdVerifierImpl(scope.apiGateway, { scope.soaHeaders }, DefaultApiDomains, scope.signedInLogin, scope.signedInToken) }
    /**
     * The submitter shares idTracker with the view models, so submissions and screen events reach
     * one tracker.
     */
    private val idSubmitter by lazy { DigitalIdVerificationSubmitterImpl(SaveViewConfig(scope.preferenceHelper), idTracker) }

    override fun inject(fragment: AddIdDetailsFragment) {
        fragment.viewModelFactory = ViewModelFactory {
            // The vendor use case and the URL generator both wrap the same lazy verifier. Each
            // model built gets a new CommunicationChangesRepository and IdClientSideValidation.
            AddIdDetailsViewModel(scope.appCoroutineDispatchers, CommunicationChangesRepository(scope.context.resources), IdClientSideValidation(),
                VendorVerificationUseCase(digitalIdApi), idSubmitter, GenerateAadhaarVerificationUrl(digitalIdApi), idTracker, regIdTracker, scope.preferenceHelper)
        }
        fragment.prefs = scope.preferenceHelper
        fragment.idVerificationInRegFlowExperiment = Provider { ExperimentBucket.A }
    }
    override fun inject(fragment: AadhaarVerificationFragment) {
        fragment.viewModelFactory = ViewModelFactory {
            // This builds app.common.base.AddIdDetailsViewModel, a different class from the one
            // the add details fragment gets despite the shared name. It takes AadhaarUrlOverriding
            // in place of the URL generator.
            app.common.base.AddIdDetailsViewModel(scope.appCoroutineDispatchers, VendorVerificationUseCase(digitalIdApi), idSubmitter, AadhaarUrlOverriding(), idTracker)
        }
    }
    override fun inject(fragment: IdVerificationSuccessFragment) {
        fragment.viewModelFactory = ViewModelFactory {
            IdVerificationSuccessViewModel(scope.preferenceHelper, CommunicationChangesRepository(scope.context.resources), idTracker)
        }
    }
    override fun inject(activity: RegDigitalIdVerificationActivity) {
        activity.tracker = regIdTracker
    }
    override fun inject(fragment: RegVerifyProfileFragment) {
        fragment.tracker = regIdTracker
    }
    override fun inject(fragment: SelectIdToVerifyLayerFragment) {
        // The verify layer's model takes only the shared idTracker.
        fragment.viewModelFactory = ViewModelFactory { VerifyLayerViewModel(idTracker) }
        fragment.idVerificationInRegFlowExperiment = Provider { ExperimentBucket.A }
        fragment.prefs = scope.preferenceHelper
    }
    override fun inject(activity: RegistrationPageBlueTickRat) {
        // The activity and the fragment each get their own BlueTickTracking.
        activity.blueTickTracking = BlueTickTracking()
    }
    override fun inject(fragment: RegistrationBlueTickFragment) {
        fragment.blueTickTracking = BlueTickTracking()
        fragment.blueTickRatExperimentFor149 = Provider { ExperimentBucket.A }
    }
    override fun inject(activity: RogSelfieVerificationActivity) {
        // A new pay-to-stay repository for each inject, over a PayToStayApi created from the main
        // Retrofit. The selfie and ID proof activities are given the same set of fields.
        val payToStay = PayToStayRepositoryImpl(scope.preferenceHelper, PreferenceUtil.getInstance(scope.context), scope.mainRetrofit.create(PayToStayApi::class.java))
        activity.viewModelFactory = ViewModelFactory { AppModule(payToStay) }
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.appPreferenceHelper = scope.preferenceHelper
        // blueTickEligibility is a getter, so this read makes a new BlueTickEligibility whose
        // providers read the saved "shouldShowBlueTickToRiRog" and "shouldShowBlueTickToNri"
        // buckets, falling back to A when none is saved.
        activity.shouldShowBlueTick = blueTickEligibility
        activity.rogIdProofViewModelFactory = rogIdProofViewModelFactory()
    }
    override fun inject(activity: RogIdProofActivity) {
        val payToStay = PayToStayRepositoryImpl(scope.preferenceHelper, PreferenceUtil.getInstance(scope.context), scope.mainRetrofit.create(PayToStayApi::class.java))
        activity.viewModelFactory = ViewModelFactory { AppModule(payToStay) }
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.appPreferenceHelper = scope.preferenceHelper
        activity.shouldShowBlueTick = blueTickEligibility
        activity.rogIdProofViewModelFactory = rogIdProofViewModelFactory()
    }
    // The registration's blue tick buckets (RI and NRI members), synced at sign-in under the names BlueTickModule gives them.
    private val blueTickEligibility get() = BlueTickEligibility(scope.preferenceHelper,
        Provider { scope.experimentSave.getBucket("shouldShowBlueTickToRiRog") ?: ExperimentBucket.A },
        Provider { scope.experimentSave.getBucket("shouldShowBlueTickToNri") ?: ExperimentBucket.A })
    /**
     * Returns a factory whose lambda builds a view model for the mode it is given. Each model gets
     * a new overview fetcher and selfie API over the scope's API gateway and DefaultApiDomains.
     */
    private fun rogIdProofViewModelFactory() = RogIdProofViewModel.Factory { mode ->
        RogIdProofViewModel(mode, RogOverviewRemoteFetcher(RogOverviewApi(scope.apiGateway, DefaultApiDomains)),
            SelfieVerificationApi(scope.apiGateway, DefaultApiDomains), scope.preferenceHelper, scope.eventTracker)
    }
    override fun inject(activity: FamilyDetailsPage1Activity) {
        activity.familyDetailsExitingHandler = FamilyDetailsExitingHandler()
        // DispatchersProvider.create() gives this activity its own dispatchers provider instead of
        // the scope's appCoroutineDispatchers.
        activity.coroutineDispatchers = DispatchersProvider.create()
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.familyDetails1FragmentIntentSelector = FamilyDetails1FragmentIntentSelector()
        activity.familyDetails2FragmentIntentSelector = FamilyDetails2FragmentIntentSelector()
    }
}
