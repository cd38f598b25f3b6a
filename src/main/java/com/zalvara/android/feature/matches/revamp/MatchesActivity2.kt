/*
 * Hosts the matches list screen. On creation it inflates the data-bound layout, injects
 * dependencies, obtains the ProfileListViewModel, reads the profile id and listing flag from the
 * intent, sets up the toolbar, starts observing the profile count and places MatchesFragment2 in
 * the container. The activity is itself the observer of the count LiveData, so each count update
 * rewrites the toolbar title and subtitle. Activity results are passed on to the fragment, and the
 * app-rating launcher gets the first chance to consume a back press.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding2.ActivityMatches2Binding
import com.nairshaadi.android.R
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.ToolbarText
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.extensions.toMap
import app.di3.InjectorHolder
import javax.inject.Inject
import profilelist.TitledCount as CountModel
import profilelist.ProfileListViewModel

class MatchesActivity2 : BaseActivity(), Observer<CountModel?> {
    override fun getScreenID(): SCREEN = SCREEN.LISTING
    lateinit var binding: ActivityMatches2Binding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var profileTabViewModel: ProfileListViewModel
    private var profileId: String? = null
    private var fromListing = false
    /**
     * Assigned only in showMatchesFragment, which runs in onCreate before any activity result can
     * arrive.
     */
    lateinit var matchesFragment: Fragment

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    private val logTag = "MA2"

    companion object {

        /**
         * Only "profile_type" is put in the extras, so extractData falls back to a null profile id
         * and a false listing flag for intents built here.
         */
        fun createIntent(context: Context, profileTypeConstants: ProfileTypeConstants): Intent {
            val bundle = Bundle()
            bundle.putString("profile_type", profileTypeConstants.toString())
            return Intent(context, MatchesActivity2::class.java).apply { putExtras(bundle) }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun extractData() {
        val intentData = intent.extras?.toMap()
        // Debug message; it is built but not logged
        "extractData $intentData"
        profileId = intent.getStringExtra("profile_id")
        fromListing = intent.getBooleanExtra("from_listing", false)
    }

    private fun showMatchesFragment() {
        val fragment = MatchesFragment2.newInstance(profileType, profileId, fromListing)
        matchesFragment = fragment
        // Every intent extra is copied on top of the arguments newInstance set, so a key that
        // appears in both takes the intent's value; if arguments is null, nothing is copied.
        matchesFragment.arguments?.putAll(intent?.extras)

        supportFragmentManager.beginTransaction().apply {
            BaseFragment.setEventJourney(matchesFragment, eventJourney)
            replace(R.id.fl_container, matchesFragment)
            commit()
        }
    }

    private fun observeProfileCount() {
        // When profileType is null, nothing is observed and the toolbar text is never set from a
        // count.
        profileType?.let { profileType ->
            profileTabViewModel.getProfileCount(profileType)
                .observe(this, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        matchesFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Give app rating a chance to intercept back press
        if (!appRatingLauncher.launchIfEligible(supportFragmentManager, eventJourney)) {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matches_2)
        // Injection must come before the next line, which reads the injected viewModelFactory.
        InjectorHolder.injector.injectMatchesActivity(this)

        profileTabViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileListViewModel::class.java)
        // Must run before showMatchesFragment, which passes profileId and fromListing into the
        // fragment.
        extractData()
        setupToolbar()
        observeProfileCount()
        showMatchesFragment()
    }

    override fun onChanged(value: CountModel?) {
        value?.run {
            // A count of 12 gives the subtitle "(12 Profiles)", while 0 or below gives a null
            // subtitle; a null value leaves the toolbar unchanged.
            binding.setToolbarText(ToolbarText(title = title, subTitle = count.takeIf { it > 0 }?.let { "($it Profiles)" }))
        }
    }
}
