/*
 * Wires four text fields to FamilyDetailsViewModel events and redraws them from its uiState, while
 * its result flow shows a page error or hands off to the activity. Input flows one way: each edit
 * sends an event, and the view model's state writes the values and errors back. Both flows are
 * collected in the view lifecycle's scope, so collection stops when the view is destroyed.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.familydetails.FamilyDetailsViewModel
import app.familydetails.state.FamilyDetailsEvent
import app.familydetails.state.FamilyDetailsResult
import app.familydetails.state.FamilyDetailsUiState
import app.familydetails.ui.FieldState
import app.navigation.BackPressListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPageCallbacks
import kotlinx.coroutines.launch

/**
 * The family details page, shown by the family details activity: father's and mother's details,
 * brothers and sisters (FamilyDetailsViewModel). Continue saves them and hands back to the activity;
 * back goes to the page before.
 */
class RegistrationPage1_1Fragment : Fragment(), BackPressListener {

    /**
     * Set by the injector at the start of onViewCreated, before the view model is built.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_page1_1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.inject(this)
        val viewModel = ViewModelProvider(this, viewModelFactory)[FamilyDetailsViewModel::class.java]
        // Each row holds an input id, its error id and the event built from the typed text. The
        // uiState fields are zipped to these rows in the same order, so the two lists must stay
        // aligned.
        val fields = listOf(
            Triple(R.id.family_father, R.id.family_father_error, FamilyDetailsEvent::ValueChangedFatherDetails),
            Triple(R.id.family_mother, R.id.family_mother_error, FamilyDetailsEvent::ValueChangedMotherDetails),
            Triple(R.id.family_brothers, R.id.family_brothers_error, FamilyDetailsEvent::ValueChangedNoOfBrother),
            Triple(R.id.family_sisters, R.id.family_sisters_error, FamilyDetailsEvent::ValueChangedNoOfSister),
        )
        fields.forEach { (input, _, changed) ->
            view.findViewById<EditText>(input).doAfterTextChanged { text -> viewModel.onEvent(changed(text.toString())) }
        }
        val continueButton = view.findViewById<View>(R.id.family_continue)
        continueButton.setOnClickListener { viewModel.onEvent(FamilyDetailsEvent.ContinueClicked) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state !is FamilyDetailsUiState.Initialized) return@collect
                state.header?.let { view.findViewById<TextView>(R.id.family_title).text = it.title }
                // zip stops at the shorter list, so a state field without a matching row is never
                // drawn.
                listOf(state.fatherDetails, state.motherDetails, state.noOfBrothers, state.noOfSisters).zip(fields).forEach { (field, ids) ->
                    show(view, ids.first, ids.second, field)
                }
                // A null continueButton state counts as disabled.
                continueButton.isEnabled = state.continueButton?.isEnabled == true
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.result.collect { result ->
                val error = view.findViewById<TextView>(R.id.family_error)
                // Any result other than Error hides the page error, so a later Submitted clears an
                // earlier message.
                error.visibility = if (result is FamilyDetailsResult.Error) View.VISIBLE else View.GONE
                if (result is FamilyDetailsResult.Error) error.text = result.message
                if (result is FamilyDetailsResult.Submitted) (activity as? FamilyDetailsPageCallbacks)?.submitDetails()
            }
        }
        // Started is sent only on first creation. After recreation, the view model kept by
        // ViewModelProvider still holds its state.
        if (savedInstanceState == null) viewModel.onEvent(FamilyDetailsEvent.Started)
    }

    private fun show(view: View, inputId: Int, errorId: Int, field: FieldState?) {
        val input = view.findViewById<EditText>(inputId)
        // Text is set only when it differs, so typing that comes back through uiState does not
        // reset the field or fire doAfterTextChanged again in a loop.
        if (field?.value != null && input.text.toString() != field.value) input.setText(field.value)
        val error = view.findViewById<TextView>(errorId)
        error.text = field?.error
        // The error line takes up no space while the field has no error.
        error.visibility = if (field?.error == null) View.GONE else View.VISIBLE
    }

    /**
     * Back is handed to FamilyDetailsPageCallbacks; outside such an activity it does nothing.
     */
    override fun onBackPressed() {
        (activity as? FamilyDetailsPageCallbacks)?.handleBack()
    }
}
