package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import app.di3.InjectorHolder
import app.profile.pager.ProfilePagerViewModel
import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.pager.BaseDRPagerFragment2
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2
import javax.inject.Inject
import profiledetail.ProfilePagerAdapter

/**
 * The daily recommendations pager (BaseDRPagerFragment2): one DRProfileDetailFragment2 page per
 * profile id of the day, opened at the given profile. A page that is skipped or hidden moves the
 * pager on; the host hears of each page change and each action, and once the last profile has
 * been passed, of that too.
 */
class DRRedesignPagerFragment : BaseDRPagerFragment2<DRProfileDetailFragment2>() {

    interface OnFragmentInteractionListener {
        fun onAllProfilesViewed()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var interactionListener: OnFragmentInteractionListener? = null
    private var profileActionListener: ((BaseDRFragment2) -> Unit)? = null
    private var refreshing = false

    override val viewModel: ProfilePagerViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[ProfilePagerViewModel::class.java]
    }

    override val pagerAdapter: ProfilePagerAdapter by lazy {
        object : ProfilePagerAdapter(childFragmentManager, profileIds, { id ->
            DRProfileDetailFragment2.newInstance(id, currentProfileType, eventJourney)
                .apply { setMoveListener(this@DRRedesignPagerFragment) }
        }) {
            override fun getItemPosition(item: Any): Int =
                if (refreshing) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED
        }
    }

    fun setInteractionListener(listener: OnFragmentInteractionListener?) {
        interactionListener = listener
    }

    fun setOnPageSelectedListener(listener: (Int) -> Unit) = registerPageListener(listener)

    fun setOnProfileActionListener(listener: (BaseDRFragment2) -> Unit) {
        profileActionListener = listener
    }

    override fun onAttach(context: Context) {
        InjectorHolder.getInjector().inject(this)
        super.onAttach(context)
    }

    /** The day's ids come with the arguments: the pages stand at once, before the view model lists them. */
    override fun loadProfiles() {
        profileIds.addAll(requireArguments().getStringArrayList("list").orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is selected without a swipe, so the host is told of it here.
        if (hasExternalListener()) externalPagelistener(requireArguments().getInt("position"))
    }

    /** The page now on screen, or null before the pager has built it. */
    fun currentPageFragment(): Fragment? =
        childFragmentManager.fragments.firstOrNull { it is BaseDRFragment2 && it.profileId == profileIds.getOrNull(currentPosition) }

    /** Builds the current page anew, so it loads its profile again. */
    fun refreshCurrentPage() {
        refreshing = true
        pagerAdapter.notifyDataSetChanged()
        refreshing = false
    }

    override fun moveToNext() {
        if (currentPosition + 1 < profileIds.size) {
            advancePage()
        } else {
            interactionListener?.onAllProfilesViewed()
        }
    }

    override fun skipHiddenProfile() = moveToNext()

    override fun onProfileHidden() = moveToNext()

    override fun onProfileActioned() {
        (currentPageFragment() as? BaseDRFragment2)?.let { profileActionListener?.invoke(it) }
    }

    companion object {
        /**
         * The blue-tick launcher is registered by the host, which handles its result; no page of
         * this pager starts that flow, so it is not kept here.
         */
        @JvmStatic
        fun newInstance(
            profileType: String,
            profileId: String,
            position: Int,
            profileList: List<String>,
            isStaticList: Boolean,
            eventJourney: EventJourney,
            blueTickLauncher: ActivityResultLauncher<Intent>?,
        ) = DRRedesignPagerFragment().apply {
            arguments = Bundle().apply {
                putString("profileType", profileType)
                putString("profileId", profileId)
                putInt("position", position)
                putStringArrayList("list", ArrayList(profileList))
                putBoolean("static", isStaticList)
                BaseFragment.putEventJourney(this, eventJourney)
            }
        }
    }
}
