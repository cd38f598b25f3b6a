/*
 * Shows a layer that either asks for location access for nearby matches or offers to view them,
 * while five decorative elements spin. On view creation it builds its ViewModel and a location
 * helper observed by the fragment lifecycle, reads its two arguments, picks the bottom button's
 * text and click handler, then observes ViewModel state and asks it to load with the referrer. A
 * loading state shows the loader, and success with the layer enabled shows the content. Success
 * with the layer disabled, or a failed load, tells the parent to view matches and removes the
 * fragment. Location updates from the helper are passed to the parent callback through
 * onLocationChanged.
 */
package com.zalvara.android.feature.matches.revamp.nearme

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import app.binding2.NearMePrimingLayerBinding
import app.di3.InjectorHolder
import nearme.Loading as EventJourney
import nearme.ErrorState as NearMeLoadFailed
import nearme.NearMePrimingViewModel as NearMePrimingLayerViewModel
import nearme.PrimingLayerSuccess as Profile3
import id0.LocationSearchHelper
import id0.MatchesAnalytics
import id0.NearMePrimingLayerListener
import md0.EventListingUiState
import location.LocationCaptureListener
import presenter.NudgePresenter
import permission.permissionHelper
import analytics.StoppageAnalytics
import javax.inject.Inject

class NearMePrimingLayerFragment : BaseFragment(), NearMePrimingLayerListener {

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var zalvaraLocationTracker: MatchesAnalytics

    @Inject
    lateinit var updateLocationCaptureStatus: LocationCaptureListener

    @Inject
    lateinit var allowCapture: EventListingUiState

    private lateinit var zalvaraLocationCaptureHandler: LocationSearchHelper

    /**
     * Set only when the parent fragment implements NearMePrimingLayerCallback; while null, every
     * parent notification below is skipped. Cleared in onDetach.
     */
    private var parentCallback: NearMePrimingLayerCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking

    private lateinit var nearMePrimingLayerViewModel: NearMePrimingLayerViewModel

    lateinit var mBinding: NearMePrimingLayerBinding

    // Animation objects
    private var spinAnimatorFirst: ObjectAnimator? = null
    private var spinAnimatorSecond: ObjectAnimator? = null
    private var spinAnimatorThird: ObjectAnimator? = null
    private var spinAnimatorFourth: ObjectAnimator? = null
    private var spinAnimatorFifth: ObjectAnimator? = null


    /**
     * Defaults to true and is overwritten from the IS_LOCATION_PERMISSION_ALLOWED argument in
     * onViewCreated. True selects the allow-location button and makes a location update close the
     * layer.
     */
    private var isPermissionAllowed = true

    /**
     * Passed to loadNearMePrimingLayer; empty when the argument is absent.
     */
    private var eventReferrer = ""

    /**
     * Replaced with a fresh set in onDestroyView, so a recreated view starts a set that does not
     * hold animators targeting the destroyed views.
     */
    private  var animatorSet : AnimatorSet = AnimatorSet()

    /**
     * Each single-value ofFloat turns its element from its current rotation to 360 or -360
     * degrees. Elements one and two turn clockwise and three to five counterclockwise, and
     * elements one, four and five wait 500 ms first. The set's duration and interpolator apply to
     * every child, so each turn takes 10 s at a steady 36 degrees per second and restarts forever.
     */
    private fun startRotationAnimations() {

        val spinElementFirst = mBinding.spinElementFirst
        spinAnimatorFirst = ObjectAnimator.ofFloat(spinElementFirst, View.ROTATION,360F).apply {
            startDelay = 500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val spinElementSecond = mBinding.spinElementSecond
        spinAnimatorSecond = ObjectAnimator.ofFloat(spinElementSecond, View.ROTATION, 360F).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val spinElementThird = mBinding.spinElementThird
        spinAnimatorThird = ObjectAnimator.ofFloat(spinElementThird, View.ROTATION, -360F).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val spinElementFourth = mBinding.spinElementFourth
        spinAnimatorFourth = ObjectAnimator.ofFloat(spinElementFourth, View.ROTATION, -360F).apply {
            startDelay = 500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val spinElementFifth = mBinding.spinElementFifth
        spinAnimatorFifth = ObjectAnimator.ofFloat(spinElementFifth, View.ROTATION, -360F).apply {
            startDelay = 500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        animatorSet.apply {
            interpolator = LinearInterpolator()
            duration = 10000L // 10 seconds for a full rotation
            playTogether(
                spinAnimatorFirst,
                spinAnimatorSecond,
                spinAnimatorThird,
                spinAnimatorFourth,
                spinAnimatorFifth
            )
            // Runs until cancelled in onDestroyView or onDetach.
            start()
        }
    }

    private fun bindPermissionTexts() {
        // The title is formatted with the logged-in member's name.
        mBinding.setPermissionMessage(requireContext().getString(R.string.permission_layer_title, preferenceHelper.getLoggerMemberName()))
        mBinding.setSheetTitle(requireContext().getString(R.string.allow_location_for_matches_near_me))
    }

    private fun setupDependencies() {
        // Scoped to this fragment through the injected factory.
        nearMePrimingLayerViewModel = ViewModelProvider(this, viewModelFactory).get(NearMePrimingLayerViewModel::class.java)
        (parentFragment as? NearMePrimingLayerCallback)?.let {
            parentCallback = it
        }
        // The cast needs the fragment to be attached, which holds when this runs from
        // onViewCreated. This fragment is passed as the helper's listener.
        zalvaraLocationCaptureHandler =  LocationSearchHelper(
            activity as Activity,
            zalvaraLocationTracker,
            allowCapture,
            updateLocationCaptureStatus,
            this
        )
        // Removed again in onDestroyView. Each view creation builds a new helper and adds it here.
        lifecycle.addObserver(zalvaraLocationCaptureHandler)
        // Both listener callbacks below do no work. System results come back through
        // onRequestPermissionsResult.
        requestLocationPermission()
    }


    private fun onAllowLocationClick(view: View) {
        // Starts location capture, then records the allow click for this member.
        zalvaraLocationCaptureHandler.startCapture()
        locationTracking.track(preferenceHelper.getMemberId(), LocationBasedNearMeTracking.State.PRIMING_LAYER_ALLOW_LOCATION_CLICK)
    }

    private fun onViewMatchesClick (view: View) {
        locationTracking.track(preferenceHelper.getMemberId(), LocationBasedNearMeTracking.State.PRIMING_LAYER_VIEW_MATCHES_NEAR_ME)
        dismiss()
    }

    private fun onCancelClick (view: View) {
        locationTracking.track(preferenceHelper.getMemberId(), LocationBasedNearMeTracking.State.PRIMING_LAYER_ALLOW_LOCATION_CANCEL)
        dismiss()
    }

    private fun dismiss() {
        // When the fragment has no manager, the safe calls make this do nothing. The removal is
        // committed asynchronously.
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    fun requestLocationPermission() {
        this.permissionHelper.requestPermissions(object : NudgePresenter.ViewListener {
            override fun onPermissionGranted(requestCode: Int) {}

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                this@NearMePrimingLayerFragment.TAG
            }

        })
    }
    
    override fun onDismissRequested() {
        
    }

    /**
     * Notifies the parent before removing itself.
     */
    override fun onSkipClicked() {
        parentCallback?.onSkipped()
        dismiss()
    }
    
    companion object {
        /**
         * The two argument keys must match the ones read in onViewCreated.
         */
        @JvmStatic
        fun newInstance(isPermissionRequired: Boolean, eventReferrer: String): NearMePrimingLayerFragment {
            return NearMePrimingLayerFragment().apply {
                arguments = bundleOf(
                    Pair("IS_LOCATION_PERMISSION_ALLOWED", isPermissionRequired),
                    Pair("EVENT_REFERRER", eventReferrer),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onViewCreated reads the lateinit fields; otherwise they
        // throw UninitializedPropertyAccessException.
        InjectorHolder.getInjector().injectNearMePrimingLayerFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the system attaches the returned root.
        mBinding = NearMePrimingLayerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the spinning before the views are released.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        // Balances the addObserver call in setupDependencies.
        lifecycle.removeObserver(zalvaraLocationCaptureHandler)
    }

    override fun onDetach() {
        super.onDetach()
        parentCallback = null

        // Cancels whichever set is current; the references are then dropped so the animators and
        // their targets can be collected.
        animatorSet.cancel()

        spinAnimatorFirst = null
        spinAnimatorSecond = null
        spinAnimatorThird = null
        spinAnimatorFourth = null
        spinAnimatorFifth = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the helper can continue the capture it started.
        zalvaraLocationCaptureHandler.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observer below, which uses the ViewModel and helper it creates.
        setupDependencies()
        // When the argument is missing, this falls back to true, the allow-location mode.
        isPermissionAllowed = arguments?.getBoolean("IS_LOCATION_PERMISSION_ALLOWED", true) ?: true
        eventReferrer = arguments?.getString("EVENT_REFERRER") ?: ""
        // Allow mode shows the access text and a button that starts capture. The other mode hides
        // the text and uses the button to close the layer.
        if (isPermissionAllowed) {
            mBinding.textViewAllowAccess.visibility = View.VISIBLE
            mBinding.bottomButton.text = getString(R.string.allow_location_near_me)
            mBinding.bottomButton.setOnClickListener(::onAllowLocationClick)
        } else {
            mBinding.textViewAllowAccess.visibility = View.GONE
            mBinding.bottomButton.text = getString(R.string.view_matches_in_near_me)
            mBinding.bottomButton.setOnClickListener(::onViewMatchesClick)
        }
        bindPermissionTexts()
        // The binding flag is set from the stored gender enum comparison exactly as written.
        mBinding.setIsFemale(preferenceHelper.getGender() == GenderEnum.MALE)
        mBinding.setImageUrl(preferenceHelper.getMemberInfo().imagePath)
        mBinding.close.setOnClickListener(::onCancelClick)
        // Tied to the view lifecycle, so no state reaches a destroyed binding.
        nearMePrimingLayerViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { eventListingUiState ->
            when (eventListingUiState) {
                is EventJourney -> {
                    mBinding.loader.visibility = View.VISIBLE
                    mBinding.content.visibility = View.GONE
                }
                is Profile3 -> {
                    // The content is only revealed once the load succeeds with the layer enabled.
                    if (eventListingUiState.isPrimingLayerEnabled) {
                        mBinding.loader.visibility = View.GONE
                        mBinding.content.visibility = View.VISIBLE
                        // In the non-allow mode, a stoppage event is tracked and capture starts
                        // without a button tap.
                        if (!isPermissionAllowed) {
                            StoppageAnalytics.trackStoppage(StoppageItem.LOCAL_STOPPAGES)
                            zalvaraLocationCaptureHandler.startCapture()
                        }
                    } else {
                        // With the layer disabled, the parent goes straight to matches and this
                        // layer closes.
                        parentCallback?.onViewMatches()
                        dismiss()
                    }
                }
                is NearMeLoadFailed -> {
                    parentCallback?.onViewMatches()
                    dismiss()
                }
                else -> {}
            }
        })
        // Requested after the observer is registered, so the states it posts are handled above.
        nearMePrimingLayerViewModel.loadNearMePrimingLayer(eventReferrer)
        startRotationAnimations()
    }

    override fun onLocationChanged(location: Location) {
        parentCallback?.onLocationUpdated(location)
        // Only allow mode closes on an update. In the other mode the layer stays open while the
        // parent still receives the location.
        if (isPermissionAllowed) {
            dismiss()
        }
    }
}
