/*
 * Holds the splash screen's state for a presenter base class. It starts in StartAnimation and
 * moves to Navigate when the view reports that the animation is done. The base receives
 * StartAnimation as the initial state and Ready as the starting event. A Factory builds each
 * presenter on a scope the caller supplies.
 */
package teldetra.listing

import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import logging.AppLogger
import presenter.BasePresenter
import presenter.Presenter

/**
 * The sub-app's splash: it plays its animation, and once the animation has ended it navigates on
 * to the page the opener asked for.
 */
class SplashPresenter(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    coroutineScope: CoroutineScope,
    logger: AppLogger,
) : BasePresenter<SplashPresenter.SplashEvent, SplashPresenter.SplashState>(
    appCoroutineDispatchers, coroutineScope, SplashState.StartAnimation, logger,
) {

    sealed interface SplashEvent {
        data object Loaded : SplashEvent

        data object Ready : SplashEvent
    }

    sealed interface SplashState {
        data object StartAnimation : SplashState

        data object Navigate : SplashState
    }

    /**
     * Seeded from the base's initialState, which is StartAnimation as passed to the constructor.
     */
    private val mutableState = MutableStateFlow<SplashState>(initialState)

    override val state: StateFlow<SplashState> = mutableState

    override fun initialEvents(): Flow<SplashEvent> = flowOf(SplashEvent.Ready)

    /**
     * A StateFlow drops equal values, so calling this again after Navigate emits nothing new.
     */
    fun onAnimationFinished() {
        mutableState.value = SplashState.Navigate
    }

    class Factory(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val logger: AppLogger,
    ) : Presenter.ViewModelFactory {
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> =
            SplashPresenter(appCoroutineDispatchers, coroutineScope, logger)
    }
}
