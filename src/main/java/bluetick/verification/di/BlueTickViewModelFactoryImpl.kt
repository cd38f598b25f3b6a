/*
 * Builds a BlueTickViewModel for a given entry point. Every other dependency is held as a
 * constructor field and passed through on each create call.
 */
package bluetick.verification.di

import memberphoto.MemberPhotoRepository
import member.MemberRepository
import app.logging.Logger2
import date.DateProvider2
import addons.AddonsApi
import addons.NetworkGateway
import bluetick.BlueTickLocalStorage
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlowFactory
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickViewModel
import core.dispatchers.CoroutineDispatchers

class BlueTickViewModelFactoryImpl(
    private val memberRepository: MemberRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val blueTickVerificationStateMachine: BlueTickVerificationFlowFactory,
    private val fakeAddonsApi: AddonsApi,
    private val logger: Logger2,
    private val dateProvider: DateProvider2,
    private val submitCartApi: NetworkGateway,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private  val blueTickLocalStorage: BlueTickLocalStorage
): BlueTickViewModel.Factory {
    /**
     * Returns a new view model on every call, and only blueTickEntryPoint varies between calls.
     * Arguments are positional and their order differs from the field order (submitCartApi comes
     * before logger and dateProvider), so any change must follow the BlueTickViewModel
     * constructor.
     */
    override fun create(blueTickEntryPoint: BlueTickEntryPoint): BlueTickViewModel {
        return BlueTickViewModel(
            memberRepository,
            memberPhotoRepository,
            blueTickVerificationStateMachine,
            fakeAddonsApi,
            submitCartApi,
            appCoroutineDispatchers,
            logger,
            dateProvider,
            blueTickEntryPoint,
            blueTickLocalStorage
        )
    }
}
