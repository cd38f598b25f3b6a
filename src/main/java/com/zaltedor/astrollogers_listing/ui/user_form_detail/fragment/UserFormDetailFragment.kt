/*
 * Runs a full-height bottom-sheet form that collects name, date of birth, birth place, birth time
 * and gender, prefilled from the UserDetails argument, and hands it to UserFormDetailPresenter.
 * Typing a place of three or more characters sends a query to the presenter, which answers with
 * Suggestions events. Picking a suggestion asks for that place, and its coordinates come back
 * through a Prefill event that fills pendingBirthDetails. validateForm reruns on every field
 * change and enables the continue button, which submits a UserFormRequest. render drives the rest:
 * Initial starts loading, Terms shows the terms link once, and Navigate closes the sheet and
 * passes control to the host activity.
 */
package com.zaltedor.astrollogers_listing.ui.user_form_detail.fragment

import adapter.PlacesPredictionAdapter
import analytics.TrackingEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zaltedor.astrollogers_listing.AstroListingComponent
import com.zaltedor.astrollogers_listing.R
import com.zaltedor.astrollogers_listing.ui.listing.listener.IStartCommunicationListener
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.core.fragment.BaseBottomSheetDialogFragment
import com.zaltedor.data.astrollogers.model.AllowCommunicationDetails
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.user_form_detail.model.UserDetails
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import databinding.FragmentUserFormDetailBinding
import extensions.setOnDebouncedClick
import keyboard.hideKeyboard
import mappers.toSession
import presenter.Presenter
import presenter.PresenterLazy
import presenter.PresenterView
import places.BirthDetails
import places.PlaceSuggestion
import request.UserFormRequest
import spans.span
import tracking.TrackerManager
import userform.UserFormDetailPresenter
import validation.clearError
import validation.showError
import app.navigation2.WebViewLauncher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KClass
import theme.R as ThemeR

/**
 * Acts as both the bottom sheet and the view of the presenter: events arrive in onEvent, states in
 * render.
 */
class UserFormDetailFragment :
    BaseBottomSheetDialogFragment<FragmentUserFormDetailBinding>(FragmentUserFormDetailBinding::inflate),
    PresenterView<UserFormDetailPresenter.Event, UserFormDetailPresenter.State> {

    companion object {
        /**
         * The bundle keys here must match the ones the lazy properties read back; mode is stored
         * under "channel" as a Serializable, and the other three are Parcelables.
         */
        fun newInstance(
            teldetra: Teldetra,
            allowCommunicationDetails: AllowCommunicationDetails,
            mode: Mode, userDetails: UserDetails
        ): UserFormDetailFragment {
            val fragment = UserFormDetailFragment()
            fragment.arguments = bundleOf(
                "teldetra" to teldetra,
                "allowCommunicationDetails" to allowCommunicationDetails,
                "channel" to mode,
                "userDetails" to userDetails
            )
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated before bindPresenter; the presenter delegate reads it only on
     * first access, so touching presenter earlier fails on this uninitialised lateinit.
     */
    private lateinit var presenterFactories: Map<KClass<*>, Presenter.ViewModelFactory>

    /**
     * PresenterLazy gets providers for the view model store and the factory map rather than
     * values, so neither is read until the presenter is first used.
     */
    private val presenter: UserFormDetailPresenter by run {
        val owner = lazy(LazyThreadSafetyMode.NONE) { this }
        PresenterLazy({ owner.value.viewModelStore }, { presenterFactories }, UserFormDetailPresenter::class)
    }

    /**
     * Created in setupPlacesAutoComplete; the delayed clear callbacks and Suggestions events both
     * write into it.
     */
    private lateinit var placesPredictionAdapter: PlacesPredictionAdapter
    /**
     * Set in onAttach from the host activity; used only when a Navigate state arrives.
     */
    private lateinit var startCommunicationListener: IStartCommunicationListener
    private lateinit var webViewLauncher: WebViewLauncher
    private lateinit var trackerManager: TrackerManager

    /**
     * Holds the delayed clear-suggestion callbacks; onDestroyView removes all of them so none runs
     * after the view is gone.
     */
    private val searchHandler = Handler()
    /**
     * Counted on trimmed text: "Pu" sends no query, "Pun" does.
     */
    private val minSearchLength = 3
    /**
     * Read on first access; requireNotNull throws IllegalArgumentException if the argument is
     * absent.
     */
    private val teldetra by lazy { requireNotNull(arguments?.getParcelable<Teldetra>("teldetra")) }
    private val allowCommunicationDetails by lazy {
        requireNotNull(arguments?.getParcelable<AllowCommunicationDetails>("allowCommunicationDetails"))
    }
    /**
     * On API 33 and above the typed getSerializable is used; older versions fall back to the
     * untyped call and a cast.
     */
    private val mode by lazy {
        val bundle = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("channel", Mode::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("channel") as Mode?
        }
        requireNotNull(serializable)
    }
    private val userDetails by lazy { requireNotNull(arguments?.getParcelable<UserDetails>("userDetails")) }

    /**
     * Order matters: the component supplies presenterFactories before bindPresenter first touches
     * the presenter, and the place watcher is installed before populateFormData sets the place
     * text. The application must implement AppComponentGetter and return an AstroListingComponent,
     * or the casts throw.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun FragmentUserFormDetailBinding.onViewCreated(savedInstanceState: Bundle?) {
        expandBottomSheet()
        val astroComponent =
            (requireContext().applicationContext as AppComponentGetter).getComponent() as AstroListingComponent
        presenterFactories = astroComponent.presenterFactories()
        webViewLauncher = astroComponent.webViewLauncher()
        trackerManager = astroComponent.trackerManager()
        bindPresenter(presenter)
        setupPlacesAutoComplete()
        setupPlaceWatcher()
        setupDatePicker()
        setupTimePicker()

        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        populateFormData(userDetails)

        trackUserFormPageViewed()

        // Any touch-down on the content hides the keyboard; returning false leaves the touch
        // unconsumed so child views still get it.
        binding.layoutContent.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) hideKeyboard()
            false
        }
    }

    /**
     * Every event hides the progress view first, whatever its type.
     */
    override fun onEvent(event: UserFormDetailPresenter.Event) {
        hideProgress()
        event.toString()
        when (event) {
            is UserFormDetailPresenter.Event.ShowError -> Toast.makeText(
                requireContext(), event.message, Toast.LENGTH_SHORT
            ).show()
            is UserFormDetailPresenter.Event.NoLocation -> showNoLocationMessage()
            is UserFormDetailPresenter.Event.Suggestions -> showSuggestions(event.places)
            is UserFormDetailPresenter.Event.Prefill -> {
                // Coordinates from the presenter replace the current ones, and revalidating lets
                // the place check pass without another keystroke.
                pendingBirthDetails = event.details
                validateForm()
            }
            else -> Unit
        }
    }

    /**
     * One picker instance is built and reused on every click, opening at hour 0.
     */
    private fun setupTimePicker() {
        val timePicker = MaterialTimePicker.Builder()
            .setTitleText("Select Time of Birth")
            .setHour(0)
            .build()

        binding.etBirthTime.setOnClickListener { timePicker.show(childFragmentManager, "MATERIAL_TIME_PICKER") }

        timePicker.addOnPositiveButtonClickListener {
            // Setting the text fires the field's watcher, so validateForm reruns; unchecking the
            // box records that an exact time was given.
            binding.etBirthTime.setText(formatTime12Hour(timePicker.hour, timePicker.minute))
            binding.cbDontKnowExactBirthTime.isChecked = false
        }
    }

    /**
     * Expects "h:mm AM" or "h:mm PM" text, as formatTime12Hour and the checkbox write it. For
     * example, "12:05 AM" becomes "00:05" and "3:30 PM" becomes "15:30".
     */
    private fun to24HourTime(time12: String): String {
        val parts = time12.split(" ")
        var (hour, minute) = parts[0].split(":").map { it.toInt() }
        val amPm = parts[1]
        hour = when {
            amPm.equals("PM", ignoreCase = true) && hour != 12 -> hour + 12
            amPm.equals("AM", ignoreCase = true) && hour == 12 -> 0
            else -> hour
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
    }

    /**
     * Reverses the display format for the request: "05 Mar, 1990" becomes "19900305". Both formats
     * use the default time zone, so the day does not shift.
     */
    private fun parseDobToApiFormat(dob: String): String? {
        val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
        val date = dateFormat.parse(dob)
        return if (date != null) SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date) else null
    }

    /**
     * Takes a 0–23 hour. Minutes are zero-padded, hours are not. For example, (0, 5) gives "12:05
     * AM", (12, 0) gives "12:00 PM" and (15, 30) gives "3:30 PM".
     */
    private fun formatTime12Hour(hour: Int, minute: Int): String = when {
        hour > 12 -> if (minute < 10) "${hour - 12}:0$minute PM" else "${hour - 12}:$minute PM"
        hour == 12 -> if (minute < 10) "$hour:0$minute PM" else "$hour:$minute PM"
        hour == 0 -> if (minute < 10) "${hour + 12}:0$minute AM" else "${hour + 12}:$minute AM"
        else -> if (minute < 10) "$hour:0$minute AM" else "$hour:$minute AM"
    }

    /**
     * Each change to the place text both schedules a possible clear and may start a new query.
     */
    private fun setupPlaceWatcher() {
        binding.etBirthPlace.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trims every character at or below a space, so control characters go as well as
                // blanks.
                val trimmed = s.toString().trim { it <= ' ' }
                postClearSuggestions(trimmed)
                onPlaceQueryChanged(trimmed)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupDatePicker() {
        // DateValidatorPointBackward.now() disables future dates in the picker.
        val constraints = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select Date of Birth")
            .setCalendarConstraints(constraints)
            .build()

        binding.etDob.setOnClickListener { datePicker.show(childFragmentManager, "MATERIAL_DATE_PICKER") }
        // The picker reports the chosen day as UTC milliseconds, so formatting in UTC keeps the
        // same calendar day in zones behind UTC.
        datePicker.addOnPositiveButtonClickListener {
            // Same locale as parseDobToApiFormat, which reads this text back
            val date = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(it))
            binding.etDob.setText(date)
        }
    }

    // Clears the suggestions shortly after the place field has been emptied
    private fun postClearSuggestions(trimmedString: String) {
        // Later keystrokes do not cancel a posted callback; each one checks only the text captured
        // when it was posted.
        searchHandler.postDelayed({ clearPlaceSuggestions(trimmedString) }, 500L)
    }

    private fun clearPlaceSuggestions(query: String) {
        // Only a callback posted while the field was empty clears the list.
        if (query.isEmpty()) placesPredictionAdapter.setItems(ArrayList())
    }

    /**
     * Resetting pendingBirthDetails means text typed without picking a suggestion fails the place
     * check in validateForm. No query is sent unless the Places SDK has been initialised.
     */
    private fun onPlaceQueryChanged(trimmed: String) {
        if (trimmed.length >= minSearchLength && Places.isInitialized()) {
            pendingBirthDetails = BirthDetails()
            presenter.onPlaceQuery(trimmed)
        }
    }

    /**
     * Shared by the prefill, the Prefill event, the query reset and the submit call; the place
     * counts as valid only when latitude, longitude and timezone are all non-empty.
     */
    private var pendingBirthDetails: BirthDetails = BirthDetails()

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Checks fields in a fixed order: name, date, place, time, then gender. The first failure
     * marks that field, disables the button and returns. Errors on earlier fields are cleared only
     * when every check passes.
     */
    private fun validateForm() {
        val binding = this.binding
        val nameInput = binding.etName.text?.toString()?.trim()
        if (nameInput.isNullOrEmpty()) {
            binding.tlName.showError("Invalid Name")
            binding.btnContinue.isEnabled = false
            return
        }

        val birthDate = binding.etDob.text
        if (birthDate.isNullOrEmpty()) {
            binding.tlDob.showError("Invalid Date of Birth")
            binding.btnContinue.isEnabled = false
            return
        }

        val birthPlace = binding.etBirthPlace.text
        // Text alone is not enough; the place must also carry all three values from a chosen
        // suggestion or the prefill.
        if (birthPlace.isNullOrEmpty() || pendingBirthDetails.latitude.isEmpty() ||
            pendingBirthDetails.longitude.isEmpty() || pendingBirthDetails.timezone.isEmpty()
        ) {
            binding.tlBirthPlace.showError("Please select a location from the list")
            binding.btnContinue.isEnabled = false
            return
        }

        val birthTime = binding.etBirthTime.text
        if (birthTime.isNullOrEmpty()) {
            binding.tlBirthTime.showError("Invalid Time of Birth")
            binding.btnContinue.isEnabled = false
            return
        }

        val selectedGenderId = binding.radioGroup.checkedRadioButtonId
        val gender: String
        // RadioGroup reports -1 when no button is checked.
        if (selectedGenderId == -1) {
            Toast.makeText(
                requireContext(),
                "Please select gender",
                Toast.LENGTH_SHORT
            ).show()
            binding.btnContinue.isEnabled = false
            return
        } else {
            // The gender sent is the checked button's label text.
            gender = binding.radioGroup.findViewById<RadioButton>(selectedGenderId).text.toString()
        }

        binding.tlName.clearError()
        binding.tlDob.clearError()
        binding.tlBirthPlace.clearError()
        binding.tlBirthTime.clearError()
        binding.btnContinue.isEnabled = true
        // Installed anew on each successful pass. The gender is captured now, while the other
        // fields are read again when the button is clicked.
        binding.btnContinue.setOnDebouncedClick(scope = lifecycleScope) {
            presenter.submit(
                UserFormRequest(
                    parseDobToApiFormat(binding.etDob.text.toString()).toString(),
                    if (!binding.cbDontKnowExactBirthTime.isChecked) "Y" else "N",
                    gender,
                    binding.etName.text.toString(),
                    binding.etBirthPlace.text.toString(),
                    to24HourTime(binding.etBirthTime.text.toString()),
                    teldetra.profile.id,
                    mode.modeKey,
                    pendingBirthDetails.latitude,
                    pendingBirthDetails.longitude,
                    pendingBirthDetails.timezone
                )
            )
        }

    }

    /**
     * The host activity must implement IStartCommunicationListener; if it does not, the cast fails
     * and a ClassCastException with the activity's name is thrown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            startCommunicationListener = activity as IStartCommunicationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface")
        }
    }


    /**
     * Sets both the sheet height and the peek height to the screen height, then expands it; each
     * step is skipped if the dialog or sheet is null.
     */
    private fun expandBottomSheet() {
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.layoutParams?.height = resources.displayMetrics.heightPixels

        val behavior = sheet?.let { BottomSheetBehavior.from(it) }
        behavior?.peekHeight = resources.displayMetrics.heightPixels
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.isDraggable = true
    }

    private fun trackUserFormPageViewed() {
        trackerManager.track(TrackingEvent("user_form_details_page_visited"))
    }

    private fun showNoLocationMessage() {
        Toast.makeText(
            requireContext(),
            "No Location search result found...",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Picking a suggestion first sets its text, which runs the place watcher and clears
     * pendingBirthDetails, and only then asks the presenter about that place id; coordinates
     * return only through a Prefill event.
     */
    private fun setupPlacesAutoComplete() {
        placesPredictionAdapter = PlacesPredictionAdapter(requireContext(), R.layout.layout_item_places_predication)
        binding.etBirthPlace.setAdapter(placesPredictionAdapter)
        binding.etBirthPlace.setOnItemClickListener { _, _, position, _ ->
            val selected = placesPredictionAdapter.getItem(position)
            binding.etBirthPlace.setText(selected.description)
            presenter.onPlaceSelected(selected.placeId)
        }
    }

    /**
     * Prefills each field from the saved details. Validation watchers are added only at the end,
     * so these setText calls do not each rerun validateForm.
     */
    private fun populateFormData(userDetails: UserDetails) {
        binding.apply {
            etName.setText(userDetails.name)
            etDob.setText(formatDateForDisplay(userDetails.dob))
            // The saved place is restored only when both coordinates are present.
            if (userDetails.latitude != "" && userDetails.longitude != "") {
                etBirthPlace.setText(userDetails.place)
                // Assigned after setText because the place watcher, already installed, may reset
                // pendingBirthDetails while the text is being set.
                pendingBirthDetails = BirthDetails(userDetails.latitude, userDetails.longitude, userDetails.timezone)
            }
            if (userDetails.tob.isNotEmpty()) {
                // Saved times that already contain AM or PM are only uppercased. A 24-hour "14:05"
                // is converted to "2:05 PM".
                etBirthTime.setText(
                    when {
                        userDetails.tob.lowercase().contains("am") -> userDetails.tob.uppercase()
                        userDetails.tob.lowercase()
                            .contains("pm") -> userDetails.tob.uppercase()

                        else -> {
                            val parts = userDetails.tob.split(":")
                            formatTime12Hour(parts[0].toInt(), parts[1].toInt())
                        }
                    }
                )
            }

            when {
                // Gender matches ignore case; any other value leaves both buttons unchecked.
                userDetails.gender.lowercase() == "female" -> rbFemale.isChecked = true
                userDetails.gender.lowercase() == "male" -> rbMale.isChecked = true
            }

            // Checked only when no time is saved and the saved flag is "n".
            cbDontKnowExactBirthTime.isChecked = userDetails.tob.isEmpty() && userDetails.tobKnown.lowercase() == "n"
            // Registered after the prefill so setting isChecked above cannot overwrite the time.
            // Checking the box later fills in "12:00 PM".
            cbDontKnowExactBirthTime.setOnCheckedChangeListener { _, isChecked -> if (isChecked) etBirthTime.setText("12:00 PM") }
            if (!userDetails.toString().isEmpty()) validateForm()
            listOf(
                etName, etDob, etBirthPlace, etBirthTime
            ).forEach {
                it.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = validateForm()
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            // Changing gender also revalidates, since gender is the last check in validateForm.
            radioGroup.setOnCheckedChangeListener { _, _ -> validateForm() }
        }
    }

    /**
     * Turns the saved "19900305" into "05 Mar, 1990"; a parse failure or a null result gives null.
     */
    private fun formatDateForDisplay(dateStr: String): String? {
        return try {
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            val date = dateFormat.parse(dateStr)
            if (date != null) SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(date) else null
        } catch (e: Exception) { null }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending clear callback so none touches the destroyed view.
        searchHandler.removeCallbacksAndMessages(null)
    }

    private fun showSuggestions(places: List<PlaceSuggestion>) {
        placesPredictionAdapter.setItems(places)
    }

    /**
     * Every state except Loading hides the progress view before the state is handled.
     */
    override fun render(state: UserFormDetailPresenter.State) {
        state.toString()


        if (state != UserFormDetailPresenter.State.Loading) {
            hideProgress()
        }


        when (state) {
            // The first render in the Initial state starts the presenter's load.
            UserFormDetailPresenter.State.Initial -> presenter.load()
            UserFormDetailPresenter.State.Loading -> showProgress()
            is UserFormDetailPresenter.State.Navigate -> {
                // Closes this sheet first, then forwards teldetra and mode from the arguments with
                // the state's session data to the host activity.
                dismiss()
                startCommunicationListener.startCommunication(
                    teldetra,
                    state.allowCommunicationDetails,
                    mode,
                    state.requestId,
                    state.sessionData.toSession(),
                    state.extras
                )
            }

            is UserFormDetailPresenter.State.Terms -> {
                // Treats a null flag like false. markTermsShown(true) afterwards keeps later Terms
                // states from building the link again.
                if (state.termsShown != true) {
                    val termsView = binding.tvTnc
                    termsView.visibility = View.VISIBLE
                    val termsText = span {
                        append(getString(R.string.by_proceeding_tnc) + " ")
                        colored(ContextCompat.getColor(requireContext(), ThemeR.color.orange_600)) {
                            append(getString(R.string.activity_header_terms_and_condition))
                        }
                    }.build()
                    termsView.text = termsText

                    // The link opens the state's url in a web view, titled with the terms header
                    // string.
                    termsView.setOnClickListener {
                        webViewLauncher.launch(
                            requireActivity(),
                            termsView.resources.getString(R.string.activity_header_terms_and_condition),
                            state.url
                        )
                    }
                    presenter.markTermsShown(true)
                }
            }
        }
    }
}
