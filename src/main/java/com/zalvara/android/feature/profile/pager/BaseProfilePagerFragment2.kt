package com.zalvara.android.feature.profile.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.binding2.FragmentProfileDetailPagerV2Binding
import app.profile.pager.IgnoredMetaDataCreator
import app.profile.pager.LastProfileAction
import app.profile.pager.NextProfileAction
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.ProfileDetailPagerAdapter
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import profilepager.ProfileViewModel
import rvgating.ProfileTypeDao

/**
 * Pages through profiles, one [F] a profile id. Reads the arguments ProfileDetailPagerFragment2.newInstance
 * writes, hands the ids to the pager view model and follows its list and scroll states; the page on
 * screen is attached (attachCurrentProfile) and the one left detached.
 */
abstract class BaseProfilePagerFragment2<F : Fragment> : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shouldApplyRvGating: ProfileTypeDao

    @Inject
    lateinit var profileDetailsCardRevamp: ExperimentBucket

    abstract val profileViewModel: ProfileViewModel
    abstract val pagerAdapter: ProfileDetailPagerAdapter

    lateinit var binding: FragmentProfileDetailPagerV2Binding
    lateinit var currentProfileType: ProfileTypeConstants

    /** The ids the pager opens with; the view model's list replaces them. */
    var profileIds: List<String> = emptyList()
    var profileIdArg: String? = null
    var actionArg: String? = null
    var isFromSimilarProfile = false
    var isComingFromMatchSimilar = false
    var isFromSimilarProfileState = false

    /** Set while the similar profiles cover the page: the pager moves on when it is back. */
    var pendingScrollAdvance = false

    private var isStatic = false
    private var currentFragment: F? = null

    val isCardRevampEnabled: Boolean
        get() = profileDetailsCardRevamp == ExperimentBucket.B

    @get:JvmName("pagerPosition")
    val currentPosition: Int
        get() = binding.pager.currentItem

    fun getCurrentPosition(): Int = currentPosition

    fun getCurrentFragment(): F? = currentFragment

    /** Called first in onCreate, before the arguments are read: the screen injects itself here. */
    open fun initArguments() {}

    open fun attachCurrentProfile(currentProfileScreen: F?) {}

    open fun detachCurrentProfile(currentProfileScreen: F?) {}

    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
        val args = requireArguments()
        currentProfileType = ProfileTypeConstants.valueOf(args.getString("profileType") ?: ProfileTypeConstants.def.toString())
        profileIdArg = args.getString("profileId")
        profileIds = args.getStringArrayList("list").orEmpty()
        isStatic = args.getBoolean("static")
        isFromSimilarProfile = args.getBoolean("isFromSimilarProfile")
        isComingFromMatchSimilar = args.getBoolean("isComingFromMatchScreenSimilarProfile")
        actionArg = args.getString("action")
        isFromSimilarProfileState = args.getBoolean("is_from_matches_swipe")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail_pager_v2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        profileViewModel.profileIds.observe(viewLifecycleOwner) { ids ->
            pagerAdapter.setProfileIds(ids)
            if (currentFragment == null && ids.isNotEmpty()) showPage(binding.pager.currentItem)
        }
        profileViewModel.scrollState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is IgnoredMetaDataCreator -> binding.pager.currentItem = state.position
                is NextProfileAction -> binding.pager.currentItem = currentPosition + 1
                is LastProfileAction -> activity?.onBackPressedDispatcher?.onBackPressed()
                else -> Unit
            }
        }
        // A static list is shown as given (the view model attaches no listing pages to it);
        // otherwise the listing of the type pages in more ids.
        profileViewModel.setProfiles(currentProfileType, profileIdArg, profileIds, isStatic, eventJourney)
    }

    override fun onResume() {
        super.onResume()
        if (pendingScrollAdvance) {
            pendingScrollAdvance = false
            binding.pager.currentItem = currentPosition + 1
        }
    }

    private fun showPage(position: Int) {
        if (position >= pagerAdapter.count) return
        @Suppress("UNCHECKED_CAST")
        val page = pagerAdapter.instantiateItem(binding.pager, position) as F
        if (page === currentFragment) return
        detachCurrentProfile(currentFragment)
        currentFragment = page
        attachCurrentProfile(page)
        profileViewModel.onPositionChanged(position, currentProfileType)
    }
}
