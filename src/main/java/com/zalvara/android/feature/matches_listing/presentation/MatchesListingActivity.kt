/*
 * Hosts a matches listing fragment in fl_container and opens profile details in a second
 * container, profile_detail_container, that sits over it. onCreate injects dependencies, sets
 * light system bars, reads ProfileListingLaunchParams from the intent and builds an EventJourney.
 * It then places the listing fragment with the journey data as arguments and registers a
 * back-stack listener. Profile details arrive through openProfileDetail and go on the back stack.
 * When one is popped, the listener hides its container and restores system bar styles. Activity
 * results are passed on to both fragment types.
 */
package com.zalvara.android.feature.matches_listing.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import systembar.DailyRecommendation
import systembar.MetaDataCreator
import databinding.ActivityMatchesListingBinding
import app.di3.InjectorHolder
import app.mappers.toDetailProfileType
import app.tracking2.EventJourney
import banner.CompositeTracker
import journeymapper.KmmEventJourneyMapper
import tabstatus.ProfileListTabStatusUseCase
import commerce.RefreshSingleCommerce
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_details.ProfileListingLaunchParams
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import javax.inject.Inject

/**
 * Implementing ProfileDetailLauncher lets hosted fragments ask this activity to open the detail
 * page.
 */
class MatchesListingActivity : FirebasePerformanceBaseActivityDatabinding<ActivityMatchesListingBinding>() , ProfileDetailLauncher {

    override fun getLayoutId(): Int {
        return R.layout.activity_matches_listing
    }

    @Inject
    lateinit var viewModelFactory: ProfileListTabStatusUseCase

    @Inject
    lateinit var eventJourneyFactory : CompositeTracker

    @Inject
    lateinit var refreshSingleCommerce : RefreshSingleCommerce

    /**
     * Stays null until readLaunchParams runs in onCreate, and every reader uses safe calls on it.
     */
    private var launchParams: ProfileListingLaunchParams? = null

    companion object {
        /**
         * The "data" key must match the one readLaunchParams reads.
         */
        fun newIntent(context: Context, launchParams: ProfileListingLaunchParams): Intent {
            val bundle = Bundle().apply { putParcelable("data", launchParams) }
            return Intent(context, MatchesListingActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }

    /**
     * The base journey comes from the launch params through KmmEventJourneyMapper, or is a new
     * EventJourney when absent. Because getScreenID returns LISTING, the result comes from
     * eventJourneyFactory.buildEventJourney, built from that base, the detail profile type, the
     * screen, the tab and the extras. The empty EventJourney at the end is returned only if the
     * screen is null.
     */
    private fun getEventJourney() : EventJourney {
        val baseEventJourney = launchParams?.eventJourney?.let { KmmEventJourneyMapper.toEventJourney(it) } ?: EventJourney()

        getScreenID()?.apply {
            return eventJourneyFactory.buildEventJourney(baseEventJourney, getProfileTypeConstants()?.toDetailProfileType(), this, getTabID(), getExtras())
        }
        val eventJourney = EventJourney()
        // Description of the fallback journey; the result is not used.
        "result journey: ${getScreenID()} ${getProfileTypeConstants()} $eventJourney"
        return eventJourney
    }

    private fun getExtras(): MutableMap<String, Any>? {
        return null
    }

    private fun getScreenID() : SCREEN? {
        return SCREEN.LISTING
    }

    /**
     * The tab's string must exactly match a TAB constant name. A missing tab becomes "", so
     * valueOf throws IllegalArgumentException, which is recorded to Crashlytics and turned into
     * null.
     */
    private fun getTabID() : TAB? {
        return try {
            TAB.valueOf(launchParams?.eventJourney?.tab?.toString() ?: "")
        }catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun readLaunchParams() {
        // The typed getParcelableExtra overload exists only from API 33, so older devices use the
        // untyped call.
        launchParams = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", ProfileListingLaunchParams::class.java)
        } else {
            intent.getParcelableExtra<ProfileListingLaunchParams>("data")
        }
    }

    private fun getProfileTypeConstants(): ProfileTypeConstants? {
        return launchParams?.profileType
    }

    private fun registerBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // Runs for each fragment in a committed back-stack change, but acts only for
            // ProfileDetailsListFragment. A push shows the container. A pop makes it INVISIBLE and
            // reapplies system bar styles. If the layout lacks the container, this throws.
            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                if (fragment is ProfileDetailsListFragment) {
                    findViewById<FragmentContainerView>(R.id.profile_detail_container)?.apply {
                        visibility = if (pop) View.INVISIBLE else View.VISIBLE

                        if (pop) {
                            DailyRecommendation.applySystemBarStyles(
                                this@MatchesListingActivity,
                                MetaDataCreator.fromColors(0, 0),
                                MetaDataCreator.fromColors(Color.BLACK, Color.BLACK)
                            )
                        }
                    } ?: throw IllegalArgumentException("Cannot find a  FragmentContainerView with id profile_detail_container in its layout . Please add it to launch profile detail page.")


                }
            }

            override fun onBackStackChanged() {

            }
        })
    }

    private fun showMatchesListing() {
        // The journey is passed as plain strings. A null tab becomes the text "null" through the
        // string template. commitAllowingStateLoss avoids an exception if state was already saved,
        // at the cost that the transaction may be lost.
        getEventJourney().let { metaData ->
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_container,
                MatchesListingFragment().apply {
                    arguments = Bundle().apply {
                        putString("profile_type", launchParams?.profileType?.toDetailProfileType()?.toString())
                        putBoolean("from_listing", true)
                        putString("evt_ref", metaData.reference)
                        putString("evt_loc", metaData.location)
                        putString("tab_name", "${metaData.tab}")
                    }
                }
            ).commitAllowingStateLoss()
        }

    }

    /**
     * The container is made visible before the fragment is placed. addToBackStack lets back pop
     * the detail, which lets the listener hide the container again. Plain commit throws
     * IllegalStateException if it runs after the activity saved its state.
     */
    override fun openProfileDetail(launchParams: ProfileDetailsListFragment.Companion.LaunchParams) {
        findViewById<FragmentContainerView>(R.id.profile_detail_container)?.apply {
            visibility = View.VISIBLE
        } ?: throw IllegalArgumentException("Cannot find a  FragmentContainerView with id profile_detail_container in its layout . Please add it to launch profile detail page.")

        supportFragmentManager.beginTransaction().replace(R.id.profile_detail_container, ProfileDetailsListFragment.newInstance(launchParams))
            .addToBackStack(ProfileDetailsListFragment::class.simpleName)
            .commit()

    }

    /**
     * Only top-level fragments of the two listed types receive the result, and all others are
     * skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            when (fragment) {
                is MatchesListingFragment, is ProfileDetailsListFragment -> fragment.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because refreshSingleCommerce and eventJourneyFactory are used
        // later in this method.
        InjectorHolder.injector.inject(this)
        WindowCompat.getInsetsController(window, window.decorView).run {
            // Light appearance makes the system bar icons dark.
            setAppearanceLightStatusBars(true)
            setAppearanceLightNavigationBars(true)
        }
        // This must precede showMatchesListing, since the journey and fragment arguments read
        // launchParams.
        readLaunchParams()
        showMatchesListing()
        registerBackStackListener()
        refreshSingleCommerce.attach(this)
    }

    /**
     * The new intent's launch params are not read, so the listing is unchanged and only the system
     * bar styles are reapplied.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        DailyRecommendation.applySystemBarStyles(
            this,
            MetaDataCreator.fromColors(0, 0),
            MetaDataCreator.fromColors(Color.BLACK, Color.BLACK),
        )
    }
}
