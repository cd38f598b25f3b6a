/*
 * Hosts the daily-recommendations screen by swapping a ProfileDetailsListFragment into its
 * container and passing itself to that child as the intra-communication link. In onCreate it
 * injects dependencies, initializes the view model through an injected provider and starts a
 * repository refresh. Activity results go to the visible child list, and verification results
 * become AddonCompleted actions dispatched to the view model. Events passed to shouldHandleEvent
 * open the contextual layer, value-prop balloon, welcome layer, navigation or compliments
 * onboarding, and the layers' close callbacks dispatch actions back to the view model.
 */
package com.zalvara.android.feature.profile_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.nairshaadi.android.R
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.LaunchType
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaAction
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaEvent
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaViewModel
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import app.compliments.views.showComplimentsOnboarding
import contextuallayer.IContextualLayerLauncher
import app.aldatix.AldaTixEventFilter
import databinding.FragmentLayoutDailyRecommendationsContainerBinding
import app.di3.InjectorHolder
import navigation.createLaunchIntent
import onboarding.MatchesOnBoardingTracking
import applaunch.LaunchTypeTracker as LaunchTracker
import app.tracking2.PerfController
import app.tracking.EventTracker
import app.valueprop.PropVisibilityStore
import app.valueprop.ValuePropBalloon
import viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class DRFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentLayoutDailyRecommendationsContainerBinding>(),
    AldaTixEventFilter {
    @Inject
    lateinit var valuePropUseCase: PropVisibilityStore

    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var iContextualLayerLauncher: IContextualLayerLauncher
    @Inject
    lateinit var drRepo: DRRepo

    @Inject
    lateinit var trackerManager: EventTracker

    private val profileType = ProfileTypeConstants.daily_recommendations

    /**
     * Reads the flag from the nested "data" bundle and falls back to false when the arguments, the
     * bundle or the key is missing, so an ordinary launch never asks the child to show this
     * onboarding.
     */
    private val alneLixOnboarding: Boolean by lazy {
        arguments?.getBundle("data")?.getBoolean("super_connect_onboarding_from_notification") ?: false
    }

    /**
     * The delegate is lazy, so the provider is read only on first access; that access must come
     * after injection, because reading an uninitialized lateinit property throws.
     */
    private val viewModel by viewModels<RenvaNiaViewModel> {
        ViewModelFactory { drViewModelProvider.get() }
    }
    @Inject
    lateinit var drViewModelProvider: Provider<RenvaNiaViewModel>
    override fun getLayoutId(): Int = R.layout.fragment_layout_daily_recommendations_container

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first child ProfileDetailsListFragment gets the result, and only while it is
        // visible and not being removed; otherwise the result stops after the super call.
        val fragment =
            childFragmentManager.fragments
                .firstOrNull {
                    it is ProfileDetailsListFragment
                } as? ProfileDetailsListFragment
        if (fragment != null && fragment.isVisible && !fragment.isRemoving)
            fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before viewModel.initialize, since the view model factory reads
        // drViewModelProvider.
        InjectorHolder.component().inject(this)
        viewModel.initialize()
        super.onCreate(savedInstanceState)
        // The refresh runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes.
        lifecycleScope.launch {
            drRepo.checkAndRefresh()
        }
    }
    /**
     * Records only direct launches; duration is the time since app start, so a start at 1000 ms
     * and a call at 1800 ms report 800.
     */
    private fun trackDrCreated(){
        if(isDirectLaunch())
            trackerManager.track(
                mapOf(
                    "event_type" to TrackableEvent.app_launch_to_destination,
                    "name" to "DRCreated",
                    "duration" to (System.currentTimeMillis() - PerfController.getAppStartTime()),
                    "cache" to true
                )
            )
    }
    private fun isDirectLaunch() = LaunchTracker.currentLaunchType() == LaunchType.DIRECT
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace, rather than add, means a recreated view swaps in a fresh list fragment instead
        // of stacking a second one.
        childFragmentManager.commit {
            this.replace(
                binding.container.id,
                ProfileDetailsListFragment.newInstance(
                    ProfileDetailsListFragment.Companion.LaunchParams.LoadDailyRecommendedProfileListing(
                        canShowAlneLixOnBoardingFromNotification = alneLixOnboarding
                    ),
                    dRIntraCommunication = this@DRFragment
                )
            )
        }
        trackDrCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreate calls initialize too, and this call runs again each time the view is recreated
        // on the same fragment instance.
        viewModel.initialize()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun onVerificationResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request code 258 counts only on RESULT_OK, 259 is dispatched whatever the result code,
        // and any other code is ignored.
        when (requestCode) {
            258 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.dispatch(
                        RenvaNiaAction.AddonCompleted(
                            IRenvaNiaViewModel.State.DRState.GalroLorType.Type.DR_ID_VERIFICATION
                        )
                    )
                }
            }
            259 -> {
                viewModel.dispatch(
                    RenvaNiaAction.AddonCompleted(
                        IRenvaNiaViewModel.State.DRState.GalroLorType.Type.DR_EMAIL_VERIFICATION
                    )
                )
            }
        }
    }

    // Waits for the first visible value props and shows the balloon on the DR tab once resumed
    private fun collectValueProps() {
        // For example, a map of {a=true, b=false} filters to {a=true}, which is kept, while
        // {b=false} becomes empty and is skipped.
        lifecycleScope.launch {
            // take(1) handles only the first emission in which a prop is visible. Empty filtered
            // maps are skipped and do not show the balloon.
            valuePropUseCase.observePropVisibility().asFlow().map { map ->
                map.filter { it.value }
            }.filter { it.isNotEmpty() }.take(1).collectLatest {
                // After a one-second pause the balloon shows only if the parent can report its tab
                // and that tab is at position 2; otherwise nothing appears, and because take(1)
                // has already consumed the emission, it is not retried.
                delay(1000)
                if (parentFragment is ICanProvideCurrentTab) {
                    val tab = (parentFragment as ICanProvideCurrentTab).getCurrentTab()
                    if (tab != null && tab.position == 2) {
                        // withResumed suspends until the lifecycle is resumed, so the balloon is
                        // never attached while the fragment is paused.
                        lifecycle.withResumed {
                            ValuePropBalloon.showValueProp(
                                requireContext(),
                                profileType,
                                tab.view,
                                iMatchesOnBoardingTracking
                            ) {
                                // The callback is not a suspend context, so markPropShown is
                                // launched in its own coroutine on the fragment scope.
                                lifecycleScope.launch {
                                    valuePropUseCase.markPropShown(profileType)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for each event handled here; anything else returns false so it can be handled
     * elsewhere.
     */
    override fun shouldHandleEvent(event: RenvaNiaEvent): Boolean {
        return when (event) {
            RenvaNiaEvent.ShowContextualLayer -> {
                showContextualLayer()
                true
            }
            RenvaNiaEvent.ShowValueProp -> {
                // The value-prop collection starts only once the fragment is resumed, and
                // collectValueProps then runs in its own coroutine.
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        collectValueProps()
                    }
                }
                true
            }
            RenvaNiaEvent.ShowWelcomeLayer -> {
                // Closing the welcome layer dispatches WelcomeLayerClosed back to the view model.
                ValuePropBalloon.showWelcomeLayer(requireContext()) {
                    viewModel.dispatch(
                        RenvaNiaAction.WelcomeLayerClosed
                    )
                }
                true
            }
            RenvaNiaEvent.Navigate -> {
                startActivity(requireContext().createLaunchIntent())
                true
            }
            RenvaNiaEvent.ShowComplimentsOnboarding -> {
                // The safe call skips the onboarding when the fragment has no context.
                context?.showComplimentsOnboarding()
                true
            }
            else -> false
        }
    }

    private fun showContextualLayer() {
        // Requires the host context to be an AppCompatActivity, because the layer is shown on the
        // activity's fragment manager; when it closes, ContextualLayerClosed goes back to the view
        // model.
        context?.let {
            iContextualLayerLauncher.launchNotificationPermissionLayer(
                (context as AppCompatActivity).supportFragmentManager,
                NotificationManagerCompat.from(it)
            ) {
                viewModel.dispatch(
                    RenvaNiaAction.ContextualLayerClosed
                )
            }
        }
    }


}
