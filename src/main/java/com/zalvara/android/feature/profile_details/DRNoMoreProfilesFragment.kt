/*
 * Shows the screen reached once all profiles have been viewed, driven by a ViewedAllProfiles value
 * passed as the "params" argument. newInstance stores that value in the arguments and keeps the
 * two callbacks as plain fields. onCreate injects tracking before onViewCreated reads the params
 * and sets up the views. With showLoader set, only a progress bar shows; otherwise the text and
 * the My Matches button show. With autoRedirect set, the screen switches to that final state after
 * three seconds and moves to My Matches. Button clicks are tracked before they navigate or hide
 * the pager.
 */
package com.zalvara.android.feature.profile_details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.utils.DRTabSwitcher
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel.State.DRState.ViewedAllProfiles
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import app.binding2.DrNoMoreMatchesBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.aldatix.AldaTixTracking

class DRNoMoreProfilesFragment :
    FirebasePerformanceBaseFragmentDatabinding<DrNoMoreMatchesBinding>(),
    DRTabSwitcher {

    @Inject
    lateinit var aldaTixTracking: AldaTixTracking

    /**
     * These callbacks are set only by newInstance and are not kept in the arguments. After the
     * system recreates the fragment they are null, and the safe calls skip them.
     */
    var drCheckLandingListener: (() -> Unit)? = null
    var drNoMoreProfilesListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            params: ViewedAllProfiles,
            drCheckLandingListener: (() -> Unit)?,
            drNoMoreProfilesListener: (() -> Unit)?
        ) = DRNoMoreProfilesFragment().apply {
            arguments = bundleOf("params" to params)
            this.drCheckLandingListener = drCheckLandingListener
            this.drNoMoreProfilesListener = drNoMoreProfilesListener
        }
    }

    override fun getLayoutId(): Int = R.layout.dr_no_more_matches

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getComponent()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used; requireNotNull throws if the
        // argument is missing.
        requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable("params", ViewedAllProfiles::class.java)
            } else {
                requireArguments().getParcelable<ViewedAllProfiles>("params")
            }
        ).let {
            // Runs on every view creation, while drCheckLandingListener below runs only when
            // showLoader is false.
            drNoMoreProfilesListener?.invoke()
            binding.viewedAllText.isVisible = it.showLoader.not()
            binding.btnMoveToMyMatches.isVisible = it.showLoader.not()
            binding.progressBar4.isVisible = it.showLoader
            if (it.showLoader.not()) {
                binding.checkOutMatchesText.text = getString(R.string.check_out_my_matches)
                drCheckLandingListener?.invoke()
            }

            binding.backToTodaysMatchesButton.setOnClickListener {
                onBackToTodaysMatchesClick(it)
            }

            binding.btnMoveToMyMatches.setOnClickListener {
                onGoToMyMatchesClick(it)
            }

            // redirect to My Matches section automatically after 3 sec
            if (it.autoRedirect) {
                // The block only proceeds while the view is resumed and is cancelled when the view
                // lifecycle is destroyed, so the delayed UI updates and navigation do not run
                // against a destroyed binding.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    delay(3000)
                    binding.checkOutMatchesText.text = getString(R.string.check_out_my_matches)
                    binding.progressBar4.isVisible = false
                    binding.btnMoveToMyMatches.isVisible = true
                    binding.viewedAllText.isVisible = true

                    // Navigation failures are printed and sent to Crashlytics instead of crashing
                    // the screen.
                    try {
                        goToMyMatches(requireContext())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    private fun onGoToMyMatchesClick(it: View) {
        aldaTixTracking.trackEvent(AldaTixTrackingEvents.GO_TO_MY_MATCHES)
        try {
            goToMyMatches(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun onBackToTodaysMatchesClick(it: View) {
        // The button only acts when the parent is ProfileDetailsListFragment; with any other
        // parent, or none, the click does nothing and nothing is tracked.
        parentFragment.let { frag ->
            if (frag is ProfileDetailsListFragment) {
                aldaTixTracking.trackEvent(AldaTixTrackingEvents.BACK_TO_TODAYS_MATCHES)
                frag.onPagerHidden()
            }
        }
    }
}
