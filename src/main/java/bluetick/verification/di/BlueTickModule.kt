/*
 * Provider functions that assemble blue-tick verification objects from shared app dependencies.
 * The local storage built here is one of the inputs to the ID verification view model. The view
 * model factory arrives ready-made and is only returned under its interface type. Eligibility
 * wraps the preference helper and two experiment bucket providers.
 */
package bluetick.verification.di

import member.MemberRepository
import apiclient.ApiClient
import app.onboarding.prefs.OnboardingPreferences
import app.storage.KeyValueStore
import bluetick.eligibility.BlueTickEligibilityProvider
import bluetick.verification.eligibility.BlueTickEligibility
import bluetick.BlueTickLocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlowFactory
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl
import core.dispatchers.CoroutineDispatchers
import javax.inject.Provider

object BlueTickModule {

    /**
     * Both arguments share the KeyValueStore type, so a swapped call still compiles. The first
     * goes in as localStorage and the second as inMemoryLocalStorage, in OnboardingPreferences'
     * order.
     */
    fun provideBlueTickLocalStorage(
            localStorage: KeyValueStore,
            inMemoryLocalStorage: KeyValueStore
    ): BlueTickLocalStorage {
        return OnboardingPreferences(localStorage, inMemoryLocalStorage)
    }

    fun provideBlueTickStateMachine(memberRepository: MemberRepository): BlueTickVerificationFlowFactory {
        return BlueTickVerificationFlowFactory(memberRepository)
    }

    /**
     * Returns the same instance it receives, so callers asking for the interface share whatever
     * lifetime the impl was given.
     */
    fun provideBlueTickViewModelFactory(blueTickViewModelFactoryImpl: BlueTickViewModelFactoryImpl): BlueTickViewModel.Factory {
        return blueTickViewModelFactoryImpl
    }

    fun provideIdVerificationRepository(
        memberRepository: MemberRepository,
        verifyApi: ApiClient,
        appCoroutineDispatchers: CoroutineDispatchers,
        blueTickLocalStorage: BlueTickLocalStorage
    ): IdVerificationViewModelImpl {
        return IdVerificationViewModelImpl(
            memberRepository,
            verifyApi,
            appCoroutineDispatchers,
            blueTickLocalStorage
        )
    }

    /**
     * Buckets arrive as Provider handles, not resolved values, so each bucket is read whenever
     * BlueTickEligibility calls get rather than here.
     */
    fun provideBlueTickEligibility (
        preferenceHelper: IPreferenceHelper,
        shouldShowBlueTickToRiRog: Provider<ExperimentBucket>,
        shouldShowBlueTickToNri: Provider<ExperimentBucket>
    ): BlueTickEligibilityProvider = BlueTickEligibility(
        preferenceHelper = preferenceHelper,
        shouldShowBlueTickToRiRog = shouldShowBlueTickToRiRog,
        shouldShowBlueTickToNri = shouldShowBlueTickToNri
    )
}
