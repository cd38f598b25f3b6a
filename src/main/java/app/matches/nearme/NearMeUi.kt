/*
 * Runs the near-me location search on the matches listing screen, as extension functions on
 * MatchesListingFragment that share its binding, placesAdapter, view models and location helper.
 * setupNearMeSection wires a text watcher, a locationState observer and a focus listener. Typed
 * queries fetch place predictions, which return through locationState and fill rvPlacesSuggestions
 * or fall back to a quoted search-term chip. Focus switches the bar between search mode and
 * default mode, and leaving search mode clears the text and calls requestNearMeData. Picking a
 * place, or going back to the device location, saves LocationNearMeData and sends
 * MatchesUiEvent.LocationUpdated. String tags on switchBackLocationImageView and searchActionIcon
 * hold the state that click handlers compare against, and setupRecyclerView must run before
 * scheduleEmptyResultsReset fires, because that reset dereferences placesAdapter with !!.
 */
package app.matches.nearme

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.matches.adapters.PlacesAdapter
import app.matches.ui.MatchesListViewModel
import app.matches.ui.MatchesUiEvent

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.nairshaadi.android.R
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

import app.binding2.MatchesListingBinding

import id0.LocationSearchHelper

import nearmelocation.LocationCleared
import nearmelocation.LocationFound

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import viewscope.ViewLifecycleScopes

/**
 * Called when locationState becomes LocationFound. The adapter gets the list first, so an empty
 * list also removes stale rows before the chip fallback.
 */
internal fun MatchesListingFragment.showPlacePredictions(
    binding: MatchesListingBinding,
    places: List<AutocompletePrediction>
) {
    // placesAdapter is null until setupRecyclerView runs. Until then predictions are dropped, but
    // the visibility changes below still apply.
    placesAdapter?.setPredictions(places)
    if (places.isEmpty()) {
        binding.rvPlacesSuggestions.visibility = View.GONE
        // With zero predictions, fall back to a plain search term chip
        showSearchQueryChip(binding)
    } else {
        binding.rvPlacesSuggestions.visibility = View.VISIBLE
        binding.nearMeSearchLayout.registeredLocationOption.visibility = View.VISIBLE
        // Hiding the chip here means the prediction list and the search-term chip are never shown
        // together after a non-empty result.
        binding.searchQueryLayout.root.visibility = View.GONE
    }
}

/**
 * Clearing focus fires the focus listener, which switches to default mode and stops location
 * updates. The disabled tag then makes switch-back taps do nothing until onPlaceSelected enables
 * it again.
 */
internal fun MatchesListingFragment.resetToRegisteredLocation(binding: MatchesListingBinding) {
    if (binding.nearMeSearchLayout.etLocationSearch.hasFocus()) {
        binding.nearMeSearchLayout.etLocationSearch.clearFocus()
    }
    binding.nearMeSearchLayout.switchBackLocationImageView.tag = getString(R.string.back_to_reg_location_disabled)
    binding.nearMeSearchLayout.switchBackLocationImageView.setImageResource(R.drawable.ic_location_change)
    clearSwitchBackground(binding)
    binding.rvMatches.scrollToPosition(0)
}

/**
 * Shorter queries fetch nothing. For example, if minQueryLength were 3, "Pu" is ignored and "Pun"
 * requests predictions. Results arrive later through locationState, not from this call.
 */
internal fun MatchesListingFragment.onSearchQueryUpdated(binding: MatchesListingBinding, trimmedString: String) {
    if (trimmedString.length >= minQueryLength) {
        binding.rvPlacesSuggestions.visibility = View.VISIBLE
        nearMeLocationViewModel.fetchPlacePredictions(trimmedString)
        binding.nearMeSearchLayout.tvNearestCity.text = profileData.memberInfo.nearestCity
    }
}

/**
 * The test ignores case, so "Nearby" and "NEARBY" use showing_matches_hint_3, while any other
 * locality such as "Pune" uses showing_matches_hint. Both strings are formatted with the locality.
 */
private fun MatchesListingFragment.updateSearchHint(binding: MatchesListingBinding, loadedLocality: String) {
    if (loadedLocality.equals("nearby", ignoreCase = true)) {
        binding.nearMeSearchLayout.etLocationSearch.hint = getString(R.string.showing_matches_hint_3, loadedLocality)
    } else {
        binding.nearMeSearchLayout.etLocationSearch.hint = getString(R.string.showing_matches_hint, loadedLocality)
    }
}

/**
 * Both branches pick the hint with the same "nearby" test as updateSearchHint.
 */
internal fun MatchesListingFragment.updateHintForLocality(
    binding: MatchesListingBinding,
    loadedLocality: String,
    isManual: Boolean
) {
    if (isManual) {
        if (loadedLocality.equals("nearby", ignoreCase = true)) {
            binding.nearMeSearchLayout.etLocationSearch.hint = getString(R.string.showing_matches_hint_3, loadedLocality)
        } else {
            binding.nearMeSearchLayout.etLocationSearch.hint = getString(R.string.showing_matches_hint, loadedLocality)
        }
    } else {
        updateSearchHint(binding, loadedLocality)
    }
}

/**
 * Runs on Main in a scope taken from the root view and waits one second before doing anything. The
 * coach_mark_shown event is logged before the balloon is built, so it is recorded even if context
 * is null and nothing appears. With a null context the dismiss callback never runs.
 */
internal fun MatchesListingFragment.showBlueTickFilterTooltip(
    binding: MatchesListingBinding,
    unifyingMatchesParadigm: ExperimentBucket,
    onBlueTickFilterToolTipDismissed: () -> Unit
) {
    ViewLifecycleScopes.coroutineScopeOf(binding.root).launch(Dispatchers.Main) {
        delay(1000)
        blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
        // Bucket B aligns the arrow to the balloon at 12.5% and anchors it under
        // blankViewBlueTick. Every other bucket centres the arrow at 50% on the anchor under
        // fabMatchesRefineWithLocation.
        val rules: ArrowPositionRules =
            if (unifyingMatchesParadigm == ExperimentBucket.B) {
                ArrowPositionRules.ALIGN_BALLOON
            } else {
                ArrowPositionRules.ALIGN_ANCHOR
            }
        val arrowPositionPercentage =
            if (unifyingMatchesParadigm == ExperimentBucket.B) 0.125f else 0.5f
        val balloon = context?.let {
            BalloonUtils.getBlueTickFilterBalloon(
                it,
                blueTickVerificationFlowTracker,
                arrowPositionRules = rules,
                arrowPosition = arrowPositionPercentage
            )
        }
        balloon?.setOnBalloonDismissListener {
            onBlueTickFilterToolTipDismissed()
        }
        if (unifyingMatchesParadigm == ExperimentBucket.B) {
            balloon?.showAlignBottom(binding.blankViewBlueTick)
        } else {
            balloon?.showAlignBottom(binding.nearMeSearchLayout.fabMatchesRefineWithLocation)
        }
    }
}

/**
 * Uses the untrimmed field text, so "Pune " shows as "Pune " with quotes around it. Empty text
 * leaves the chip, nearest city and registered-location option unchanged.
 */
internal fun MatchesListingFragment.showSearchQueryChip(binding: MatchesListingBinding) {
    val searchText = binding.nearMeSearchLayout.etLocationSearch.text.toString()
    if (searchText.isNotEmpty()) {
        binding.searchQueryLayout.tvSearchQuery.text = "\"$searchText\""
        if (binding.searchQueryLayout.root.visibility != View.VISIBLE) {
            binding.searchQueryLayout.root.visibility = View.VISIBLE
        }
        binding.nearMeSearchLayout.tvNearestCity.text = profileData.memberInfo.nearestCity
        binding.nearMeSearchLayout.registeredLocationOption.visibility = View.VISIBLE
    }
}

/**
 * Builds a fresh balloon on every call, with its arrow 12% along the top edge, closing on any
 * outside touch. requireContext throws if the fragment is no longer attached.
 */
internal fun MatchesListingFragment.showSwitchLocationTooltip(binding: MatchesListingBinding) {
    val builder = Balloon.Builder(requireContext())
    builder.setArrowPosition(0.12f)
    builder.setLayout(R.layout.switch_back_to_your_location_near_me_tooltip)
    builder.setArrowOrientation(ArrowOrientation.TOP)
    builder.setCornerRadius(6f)
    builder.setArrowTopPadding(7)
    builder.setArrowDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tooltip_arrow))
    builder.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background))
    builder.setDismissWhenTouchOutside(true)
    val balloon = builder.build()
    balloon.showAlignBottom(binding.nearMeSearchLayout.switchBackLocationImageView)
}

/**
 * Refined state gives the location button a blue tint and reloads near-me data. Unrefined state
 * returns the button to white with no icon tint.
 */
internal fun MatchesListingFragment.applyRefinedState(
    binding: MatchesListingBinding,
    isRefined: Boolean,
    viewModel: MatchesListViewModel
) {
    if (isRefined) {
        applyLocationTint(binding, viewModel)
    } else {
        resetLocationTint(binding)
    }
}

/**
 * Removes the ripple while switch-back is disabled. setSelectableBackground puts it back when a
 * different place is picked.
 */
internal fun clearSwitchBackground(binding: MatchesListingBinding) {
    binding.nearMeSearchLayout.switchBackLocationImageView.background = null
}

/**
 * resolveAttribute with resolveRefs true fills resourceId with the theme's borderless ripple
 * drawable, which is then loaded from the context.
 */
internal fun MatchesListingFragment.setSelectableBackground(binding: MatchesListingBinding) {
    val outValue = TypedValue()
    requireContext().theme.resolveAttribute(
        android.R.attr.selectableItemBackgroundBorderless,
        outValue,
        true
    )
    binding.nearMeSearchLayout.switchBackLocationImageView.background =
        ContextCompat.getDrawable(requireContext(), outValue.resourceId)
}

/**
 * Runs on the fragment's lifecycleScope, and every keystroke queues its own delayed check. Only
 * checks queued for an empty query can act. The !! throws if setupRecyclerView has not created the
 * adapter.
 */
internal fun MatchesListingFragment.scheduleEmptyResultsReset(binding: MatchesListingBinding, trimmedString: String) {
    lifecycleScope.launch {
        delay(500)
        // The test uses both the text captured when this reset was scheduled and the field's
        // current text. Typing within 500 ms skips a reset queued for an empty field.
        if (trimmedString.isEmpty() &&
            binding.nearMeSearchLayout.etLocationSearch.text.toString().trim { it <= ' ' }.isEmpty()
        ) {
            // Clears rows and hides the list, the registered-location option and the chip, leaving
            // the search area blank.
            placesAdapter!!.setPredictions(ArrayList())
            binding.rvPlacesSuggestions.visibility = View.GONE
            binding.nearMeSearchLayout.registeredLocationOption.visibility = View.GONE
            binding.searchQueryLayout.root.visibility = View.GONE
        }
    }
}

/**
 * Focus is cleared before anything else, so default mode and its requestNearMeData call run before
 * the coordinates are stored.
 */
internal fun MatchesListingFragment.onPlaceSelected(
    binding: MatchesListingBinding,
    place: Place,
    selectedPlace: String,
    viewModel: MatchesListViewModel
) {
    binding.nearMeSearchLayout.etLocationSearch.clearFocus()
    binding.rvPlacesSuggestions.visibility = View.GONE
    if (place.latLng != null) {
        // Coordinates are passed as decimal strings with the source "manual". A place without
        // latLng skips both the save and the LocationUpdated event.
        locationSearchHelper.updateCoordinates(
            place.latLng!!.latitude.toString(),
            place.latLng!!.longitude.toString(),
            "manual"
        )
        // The first field is "false" here, while requestCurrentLocation saves "true". The event
        // below is built from nearMeData after this save.
        this.saveNearMeData(
            LocationNearMeData(
                "false",
                place.latLng!!.latitude.toString(),
                place.latLng!!.longitude.toString(),
                selectedPlace,
            )
        )
        viewModel.handleAction(MatchesUiEvent.LocationUpdated(nearMeData))
    }
    // Switch-back is enabled only for a named place that differs from the registered nearest city.
    // Picking that city itself leaves the tag, icon and background as they were.
    if (place.name != null && place.name != profileData.memberInfo.nearestCity) {
        binding.nearMeSearchLayout.switchBackLocationImageView.tag =
            getString(R.string.back_to_reg_location_enabled)
        binding.nearMeSearchLayout.switchBackLocationImageView.setImageResource(R.drawable.ic_location_manual)
        setSelectableBackground(binding)
        // markTooltipShown runs straight after showing, so blueTickPrefs controls how often the
        // switch-back tooltip can appear.
        if (blueTickPrefs.shouldShowTooltip()) {
            this.showSwitchLocationTooltip(binding)
            blueTickPrefs.markTooltipShown()
        }
    }
}

/**
 * A null or non-near_me cause hides the search bar and shows the generic refine button instead.
 * Listeners and the helper are added rather than replaced, so this should run once per view.
 */
internal fun MatchesListingFragment.setupNearMeSection(
    binding: MatchesListingBinding,
    memberCause: ProfileTypeConstants?,
    viewModel: MatchesListViewModel
) {
    binding.nearMeSearchLayout.root.visibility =
        if (memberCause == ProfileTypeConstants.near_me) View.VISIBLE else View.GONE
    binding.fabMatchesRefine.visibility =
        if (memberCause == ProfileTypeConstants.near_me) View.GONE else View.VISIBLE

    binding.nearMeSearchLayout.etLocationSearch.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The trim lambda strips spaces and control characters. The reset is queued before the
            // query is sent, and the chip is hidden on every edit until predictions or
            // LocationCleared bring it back.
            val trimmedString = s.toString().trim { it <= ' ' }
            scheduleEmptyResultsReset(binding, trimmedString)
            onSearchQueryUpdated(binding, trimmedString)
            binding.searchQueryLayout.root.visibility = View.GONE
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
    // Bound to viewLifecycleOwner. Any state other than LocationFound or LocationCleared is
    // ignored.
    nearMeLocationViewModel.locationState.observe(viewLifecycleOwner) { state ->
        when (state) {
            is LocationFound -> showPlacePredictions(binding, state.predictions)
            is LocationCleared -> showSearchQueryChip(binding)
            else -> {}
        }
    }
    binding.nearMeSearchLayout.etLocationSearch.setOnFocusChangeListener { v, hasFocus ->
        onSearchFocusChanged(binding, viewModel, v, hasFocus)
    }

    // activity!! throws if the fragment is detached. The helper is given this fragment and the
    // near-me listener for location callbacks.
    setLocationCaptureListener(
        LocationSearchHelper(
            activity!!,
            matchesAnalytics,
            profileCompletionTracker,
            nearMeLocationListener,
            this
        )
    )
    // Registers the helper on the fragment lifecycle, so it receives lifecycle events from here
    // on.
    lifecycle.addObserver(locationSearchHelper)
}

/**
 * focusFlag records the current focus for other code to read. Location updates start on focus and
 * stop on blur, but only while location permission is held.
 */
private fun MatchesListingFragment.onSearchFocusChanged(
    binding: MatchesListingBinding,
    viewModel: MatchesListViewModel,
    v: View,
    hasFocus: Boolean
) {
    focusFlag.set(hasFocus)
    if (hasFocus) {
        showSearchMode(binding)
        if (hasLocationPermission()) {
            startLocationUpdates()
        }
    } else {
        showDefaultSearchMode(binding, viewModel)
        if (hasLocationPermission()) {
            stopLocationUpdates()
        }
    }
}
/**
 * The cross_icon_click tag makes the next searchActionIcon tap leave search mode instead of
 * requesting focus.
 */
private fun MatchesListingFragment.showSearchMode(binding: MatchesListingBinding) {
    binding.nearMeSearchLayout.searchActionIcon.setImageResource(R.drawable.ic_cross_12dp)
    binding.nearMeSearchLayout.searchActionIcon.tag = getString(R.string.cross_icon_click)
    binding.nearMeSearchLayout.searchInputContainer.setBackgroundResource(R.drawable.ic_text_input_rounded_background_red_border)

    binding.searchOverlay.visibility = View.VISIBLE
    binding.nearMeSearchLayout.etLocationSearch.hint =
        getString(R.string.showing_matches_hint_when_focusable)
    binding.nearMeSearchLayout.etLocationSearch.setHintTextColor(resources.getColor(R.color.colorHintText))
    ZalvaraUtils.showKeyboard(binding.nearMeSearchLayout.etLocationSearch)
}

/**
 * Clearing the text fires the watcher with an empty query, which queues an empty-field reset. The
 * search_icon_click tag makes the next icon tap focus the field again.
 */
internal fun MatchesListingFragment.showDefaultSearchMode(
    binding: MatchesListingBinding,
    viewModel: MatchesListViewModel
) {
    binding.nearMeSearchLayout.searchActionIcon.setImageResource(R.drawable.ic_search_icon)
    binding.nearMeSearchLayout.searchActionIcon.tag = getString(R.string.search_icon_click)
    binding.nearMeSearchLayout.searchInputContainer.setBackgroundResource(R.drawable.ic_text_input_rounded_background)
    binding.nearMeSearchLayout.registeredLocationOption.visibility = View.GONE
    binding.searchQueryLayout.root.visibility = View.GONE
    binding.searchOverlay.visibility = View.GONE
    binding.nearMeSearchLayout.etLocationSearch.text.clear()
    binding.nearMeSearchLayout.etLocationSearch.setHintTextColor(resources.getColor(R.color.grey_18))
    ZalvaraUtils.hideKeyboard(binding.nearMeSearchLayout.etLocationSearch)
    viewModel.requestNearMeData()
}

internal fun MatchesListingFragment.bindClickListeners(
    binding: MatchesListingBinding,
    viewModel: MatchesListViewModel
) {
    // The location-refine button always opens the picker, whatever the current search state.
    binding.nearMeSearchLayout.fabMatchesRefineWithLocation.setOnClickListener {
        openLocationPicker()
    }

    // The reset at the end sets the disabled tag, so repeated taps do nothing until another place
    // is picked.
    binding.nearMeSearchLayout.switchBackLocationImageView.setOnClickListener {
        // Run only if tag == "back_to_reg_location_enabled"
        if (binding.nearMeSearchLayout.switchBackLocationImageView.tag == getString(R.string.back_to_reg_location_enabled)) {
            binding.nearMeSearchLayout.etLocationSearch.clearFocus()
            requestCurrentLocation(viewModel)
            resetToRegisteredLocation(binding)
        }
    }

    // Same as switch-back but without the tag check, so it works whenever the option is visible.
    binding.nearMeSearchLayout.registeredLocationOption.setOnClickListener {
        requestCurrentLocation(viewModel)
        resetToRegisteredLocation(binding)
    }

    binding.searchQueryLayout.searchQueryContainer.setOnClickListener {
        // consumes clicks without any action
    }

    // Tapping outside the bar leaves search mode. Clearing focus first also stops location updates
    // through the focus listener.
    binding.searchOverlay.setOnClickListener {
        binding.nearMeSearchLayout.etLocationSearch.clearFocus()
        ZalvaraUtils.hideKeyboard(binding.nearMeSearchLayout.etLocationSearch)
        showDefaultSearchMode(binding, viewModel)
    }

    // Requesting focus does not change icons directly. The focus listener then calls
    // showSearchMode. Any tag other than search_icon_click is treated as the cross.
    binding.nearMeSearchLayout.searchActionIcon.setOnClickListener {
        if (binding.nearMeSearchLayout.searchActionIcon.tag == getString(R.string.search_icon_click)) {
            binding.nearMeSearchLayout.etLocationSearch.requestFocus()
        } else {
            binding.nearMeSearchLayout.etLocationSearch.clearFocus()
            ZalvaraUtils.hideKeyboard(binding.nearMeSearchLayout.etLocationSearch)
            showDefaultSearchMode(binding, viewModel)
        }
    }
}

internal fun MatchesListingFragment.setupRecyclerView(binding: MatchesListingBinding) {
    // Suggestions use PreCachingLayoutManager with the value 600 as given, and the adapter
    // receives this fragment.
    binding.rvPlacesSuggestions.layoutManager =
        PreCachingLayoutManager(
            activity,
            600
        )
    placesAdapter = PlacesAdapter(this)
    binding.rvPlacesSuggestions.adapter = placesAdapter
}

/**
 * With a known lastLocation, it updates nearMeLocationViewModel, saves it flagged "true", and
 * sends nearMeData. Without one, it sends LocationUpdated with no data.
 */
internal fun MatchesListingFragment.requestCurrentLocation(viewModel: MatchesListViewModel) {
    if (lastLocation != null) {
        nearMeLocationViewModel.updateLocation(lastLocation!!)
        saveNearMeData(
            LocationNearMeData(
                "true",
                lastLocation?.latitude.toString(),
                lastLocation?.longitude.toString()
            )
        )
        viewModel.handleAction(MatchesUiEvent.LocationUpdated(nearMeData))
    } else {
        viewModel.handleAction(MatchesUiEvent.LocationUpdated())
    }
}

/**
 * Does nothing while the fragment has no activity.
 */
private fun MatchesListingFragment.resetLocationTint(binding: MatchesListingBinding) {
    activity?.let { activity ->
        binding.nearMeSearchLayout.fabMatchesRefineWithLocation.backgroundTintList =
            ContextCompat.getColorStateList(
                activity,
                android.R.color.white
            )
        binding.nearMeSearchLayout.fabMatchesRefineWithLocation.supportImageTintList = null
    }
}

/**
 * With no activity, neither the tint nor the requestNearMeData call happens.
 */
private fun MatchesListingFragment.applyLocationTint(binding: MatchesListingBinding, viewModel: MatchesListViewModel) {
    activity?.let { activity ->
        binding.nearMeSearchLayout.fabMatchesRefineWithLocation.backgroundTintList =
            ContextCompat.getColorStateList(
                activity,
                R.color.blue_4
            )
        binding.nearMeSearchLayout.fabMatchesRefineWithLocation.supportImageTintList =
            ContextCompat.getColorStateList(
                activity,
                android.R.color.white
            )
        viewModel.requestNearMeData()
    }
}
