package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2

/**
 * The daily recommendations pager: one DRProfileDetailFragment2 page per profile id, opened at the
 * given position. A page that is skipped, actioned or hidden moves the pager on; the host hears of
 * each page change and each action, and once the last profile has been passed, of that too.
 */
class DRRedesignPagerFragment : BaseFragment(), BaseDRFragment2.ICanMoveToNextPrev,
    BaseDRFragment2.OnFragmentInteractionListener, BaseDRFragment2.ICheckProfileHiddenCallback {

    interface OnFragmentInteractionListener {
        fun onAllProfilesViewed()
    }

    private var interactionListener: OnFragmentInteractionListener? = null
    private var pageSelectedListener: ((Int) -> Unit)? = null
    private var profileActionListener: ((BaseDRFragment2) -> Unit)? = null
    private var pager: ViewPager? = null
    private val pagerAdapter by lazy { PagesAdapter() }

    private val profileIds: List<String> by lazy { requireArguments().getStringArrayList("list").orEmpty() }

    var currentPosition = 0
        private set

    fun setInteractionListener(listener: OnFragmentInteractionListener?) {
        interactionListener = listener
    }

    fun setOnPageSelectedListener(listener: (Int) -> Unit) {
        pageSelectedListener = listener
    }

    fun setOnProfileActionListener(listener: (BaseDRFragment2) -> Unit) {
        profileActionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPosition = savedInstanceState?.getInt("position") ?: requireArguments().getInt("position")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager(inflater.context).apply {
            id = View.generateViewId()
            pager = this
            adapter = pagerAdapter
            currentItem = currentPosition
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    pageSelectedListener?.invoke(position)
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is selected without a swipe, so the host is told of it here.
        pageSelectedListener?.invoke(currentPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", currentPosition)
    }

    override fun onDestroyView() {
        pager = null
        super.onDestroyView()
    }

    /** The page now on screen, or null before the pager has built it. */
    fun currentPageFragment(): Fragment? =
        childFragmentManager.fragments.firstOrNull { it is BaseDRFragment2 && it.profileId == profileIds.getOrNull(currentPosition) }

    /** Builds the current page anew, so it loads its profile again. */
    fun refreshCurrentPage() {
        pagerAdapter.refreshing = true
        pagerAdapter.notifyDataSetChanged()
        pagerAdapter.refreshing = false
    }

    override fun moveToNext() {
        if (currentPosition + 1 < profileIds.size) {
            pager?.setCurrentItem(currentPosition + 1, true)
        } else {
            interactionListener?.onAllProfilesViewed()
        }
    }

    override fun skipHiddenProfile() = moveToNext()

    override fun onProfileHidden() = moveToNext()

    override fun onProfileActioned() {
        (currentPageFragment() as? BaseDRFragment2)?.let { profileActionListener?.invoke(it) }
    }

    override fun onSharedElementReady(sharedElement: View, profileId: String) {}

    override fun handleActionState(state: ProfileState, profileId: String): Boolean = false

    private inner class PagesAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        var refreshing = false

        override fun getCount(): Int = profileIds.size

        override fun getItem(position: Int): Fragment = DRProfileDetailFragment2().apply {
            arguments = Bundle().apply {
                putString("param1", profileIds[position])
                putString("param2", this@DRRedesignPagerFragment.requireArguments().getString("profileType"))
                BaseFragment.putEventJourney(this, eventJourney)
            }
            setMoveListener(this@DRRedesignPagerFragment)
        }

        override fun getItemPosition(item: Any): Int =
            if (refreshing) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED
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
