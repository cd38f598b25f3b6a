/*
 * Builds and drives the UPI payment section of the payments fragment. addUpiPaymentView registers
 * an expandable section whose content callback does two things on one binding: bindUpiSection
 * wires the VPA input, the continue button and the toggle to presenter actions, and observeUpiFlow
 * collects the presenter's paymentState to update the views. User input goes out as
 * UpiPaymentAction dispatches. Presenter states come back to show progress, errors, popular apps,
 * the full installed app list or the completion screen. The shared progressDialog is checked with
 * isShowing before it is shown or dismissed, so repeated states do not stack dialogs or dismiss
 * one twice.
 */
package upi.payment.ui

import android.animation.LayoutTransition
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.zaltedor.payment.payment_page.expandable.ExpandableSection
import com.zaltedor.payment.payment_page.presenter.mop.upi.UPIPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import com.zaltedor.payment.payment_page.ui.mop.upi.InstalledUpiAppsView
import completion.CompletionScreen
import databinding.BannerProfileItem
import databinding.ThreadFactoryWrapper
import keyboard.KeyboardUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import model.PaymentItemY
import payment.R
import progress.showLoading
import state.PaymentEffect
import state.UpiPaymentState

/**
 * Adds the section expanded from the start. Binding and state collection both run inside
 * bindContent, so they share the one ThreadFactoryWrapper made from the content view that
 * ExpandableSection passes in.
 */
fun PaymentsFragment.addUpiPaymentView(
    upiModeOfPayment: PaymentItemY,
    presenter: UPIPaymentPresenter,
    onHeadingClick: (Int) -> Unit
) {
    ExpandableSection.addTo(
        fragment = this,
        contentLayoutRes = R.layout.zaltedor_mop_upi_content,
        modeOfPayment = upiModeOfPayment,
        onHeadingClick = onHeadingClick,
        initialExpanded = true,
        onExpandStateChange = { expanded -> onExpandStateChange(expanded) },
        bindContent = { _, _, contentView ->
            val binding = ThreadFactoryWrapper.bind(contentView)
            bindUpiSection(upiModeOfPayment, binding, presenter)
            observeUpiFlow(upiModeOfPayment, binding, presenter)
        }
    )
}

/**
 * Hides the keyboard on both expand and collapse so a VPA keyboard does not stay open over a
 * collapsed section. The tracked event name is picked from the expanded flag.
 */
private fun PaymentsFragment.onExpandStateChange(expanded: Boolean) {
    KeyboardUtils.hideKeyboard(this)
    trackEvent(if (expanded) "mop_upi_expanded" else "mop_upi_collapsed", "")
}

private fun PaymentsFragment.bindUpiSection(
    modeOfPayment: PaymentItemY,
    binding: ThreadFactoryWrapper,
    presenter: UPIPaymentPresenter
) {

    // The selected-option row is shown only when an option is set. A null displayName falls back
    // to empty text, not the string "null".
    if (modeOfPayment.selectedPaymentOption != null) {
        binding.selectedMode.title.text = modeOfPayment.selectedPaymentOption?.displayName ?: ""
        binding.selectedMode.root.visibility = View.VISIBLE
    } else {
        binding.selectedMode.root.visibility = View.GONE
    }

    with(binding.upiVpaEditText) {
        setAdapter(VpaSuggestionAdapter(
            requireContext(),
            R.layout.zaltedor_upi_vpa_helper_list_item_view,
            modeOfPayment.vpaSuggestions
        ))
        // A threshold of 1 opens the suggestion dropdown after the first typed character.
        threshold = 1

        // Clear error state as the user starts typing
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every text change, including the setText from a picked suggestion. Any
            // InvalidVpa error therefore disappears as soon as the input changes.
            override fun afterTextChanged(s: Editable?) {
                setError(null)
                binding.vpaInputLayout.isErrorEnabled = false
            }
        })

        setOnItemClickListener { parent, _, position, _ ->
            onVpaSuggestionSelected(binding, parent, position)
        }
    }

    binding.continueButton.setOnClickListener { view ->
        onVpaContinueClicked(presenter, binding, modeOfPayment, view)
    }

    // CHANGING animates the root's own bounds when children, such as the toggled VPA group, change
    // size or visibility. Each such change takes 150 ms.
    binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    binding.root.layoutTransition.setDuration(150)
    binding.vpaToggle.setOnClickListener {
        onVpaToggleClicked(binding)
    }
}

/**
 * launchWhenStarted suspends collection while the view is below STARTED and ends it with the view
 * lifecycle. ensureActive stops a state that arrives after cancellation from touching views.
 */
private fun PaymentsFragment.observeUpiFlow(
    modeOfPayment: PaymentItemY,
    binding: ThreadFactoryWrapper,
    presenter: UPIPaymentPresenter
) {
    // Collects the presenter's state within the view lifecycle scope
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        presenter.paymentState.collect { state ->
            currentCoroutineContext().ensureActive()
            when (state) {
                is UpiPaymentState.AppsLoaded -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    showInstalledUpiApps(state, modeOfPayment, presenter)
                }

                is UpiPaymentState.InvalidVpa -> {
                    binding.vpaInputLayout.error = "Please enter a valid UPI ID"
                    binding.vpaInputLayout.isErrorEnabled = true
                }

                // Opens a dialog the user may dismiss. The dismissal is reported back as
                // VerificationDismissed so the presenter can act on it.
                UpiPaymentState.Verifying -> {
                    if (!progressDialog.isShowing) {
                        progressDialog.setAllowDismiss("Verifying Payment status. This may take a while.") {
                            presenter.dispatch(UpiPaymentAction.VerificationDismissed)
                        }
                    }
                }

                // Replaces the button label with the progress bar and disables the button to block
                // repeat submits. PaymentFailed, PaymentCancelled and ErrorMessage restore all
                // three. InfoMessage only toasts and leaves the button as it is.
                UpiPaymentState.Loading -> {
                    binding.continueButton.isEnabled = false
                    binding.continueButton.text = ""
                    binding.progressBar.visibility = View.VISIBLE
                }
                UpiPaymentState.Placing -> {
                    if (!progressDialog.isShowing) {
                        progressDialog.showLoading("Placing Order...")
                    }
                }

                is UpiPaymentState.PaymentFailed -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    binding.continueButton.isEnabled = true
                    binding.continueButton.text = getString(R.string.zaltedor_continue_text)
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is UpiPaymentState.PaymentCancelled -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    binding.continueButton.isEnabled = true
                    binding.continueButton.text = getString(R.string.zaltedor_continue_text)
                    binding.progressBar.visibility = View.GONE
                }

                is UpiPaymentState.InfoMessage -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is UpiPaymentState.ErrorMessage -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    binding.continueButton.isEnabled = true
                    binding.continueButton.text = getString(R.string.zaltedor_continue_text)
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is UpiPaymentState.Completed -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    CompletionScreen.show(this@observeUpiFlow)

                }

                is UpiPaymentState.PopularAppsLoaded -> {
                    bindPopularUpiApps(binding, state.apps, presenter, modeOfPayment)
                }

                is PaymentEffect -> {
                    // Any PaymentEffect is answered by dispatching a reselection of this section's
                    // mode of payment.
                    presenter.dispatch(UpiPaymentAction.ModeOfPaymentSelected(modeOfPayment))
                }

                is UpiPaymentState.Dismissed -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                }
            }
            // Called after every handled state, including those that change no view. The presenter
            // is told each event was consumed.
            presenter.onPaymentEventConsumed()
        }
    }
}

/**
 * Acts only if the current text already contains '@'. For example, text "abc@x" keeps "abc" and
 * appends the picked item's string form. Without '@' the pick leaves the text unchanged. The
 * cursor is then moved to the end.
 */
private fun onVpaSuggestionSelected(
    binding: ThreadFactoryWrapper,
    parent: AdapterView<*>,
    position: Int
) {
    with(binding.upiVpaEditText) {
        val currentSuggestion = text
        if (currentSuggestion.indexOf("@") > -1) {
            // Keep the part before '@' and append the selected suggestion to it
            val prefix = currentSuggestion.split("@").first()
            setText(prefix + parent.adapter.getItem(position))
            setSelection(length())
        }
    }
}

/**
 * Sends the raw text, or null when the field has no text, without checking it here. The
 * presenter's InvalidVpa state is what shows a validation error.
 */
private fun PaymentsFragment.onVpaContinueClicked(
    presenter: UPIPaymentPresenter,
    binding: ThreadFactoryWrapper,
    modeOfPayment: PaymentItemY,
    view: View
) {
    trackEvent("upi_vpa_continue_button_clicked", "")
    KeyboardUtils.hideKeyboard(view)
    with(binding) {
        presenter.dispatch(
            UpiPaymentAction.VpaSubmitted(
                upiVpaEditText.text?.toString(),
                modeOfPayment
            )
        )
    }
}

/**
 * Flips the VPA group's visibility. The arrow goes to 180 only from exactly 0; any other rotation,
 * including a value mid-animation, goes back to 0.
 */
private fun PaymentsFragment.onVpaToggleClicked(binding: ThreadFactoryWrapper) {
    KeyboardUtils.hideKeyboard(this)
    with(binding) {
        upiVpaSectionGroup.visibility = if (upiVpaSectionGroup.isVisible) View.GONE else View.VISIBLE
        if (arrowIcon.rotation == 0f) {
            arrowIcon.animate().setDuration(300).rotation(180f)
        } else {
            arrowIcon.animate().setDuration(300).rotation(0f)
        }
    }
    // Read after the flip, so the event names the new visibility state.
    trackEvent(
        if (binding.upiVpaSectionGroup.isVisible) "mop_upi_vpa_section_expanded" else "mop_upi_vpa_section_collapsed",
        ""
    )
}

/**
 * Each AppsLoaded state adds a new back callback tied to viewLifecycleOwner. Its first back press
 * clears the list and disables the callback, so the next back press reaches other handlers. The
 * list slides in from END, and the header title changes only once the slide ends.
 */
private fun PaymentsFragment.showInstalledUpiApps(
    appsLoaded: UpiPaymentState.AppsLoaded,
    modeOfPayment: PaymentItemY,
    presenter: UPIPaymentPresenter
) {
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearUpiAppList()
            this.isEnabled = false
        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        backPressCallback
    )

    val transition: Transition =
        Slide(Gravity.END).apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // `binding` here is not a parameter; it resolves from the receiver's scope, as
                    // it does in clearUpiAppList.
                    binding.header.title.text = getString(R.string.modules_payment_pay_with_upi_app)
                }
            })
        }
    TransitionManager.beginDelayedTransition(binding.upiAppListContainer, transition)
    val installedUpiAppsView = InstalledUpiAppsView(
        appsLoaded.apps,
        requireContext(),
        null,
        { appDetails ->
            trackEvent("intent_listing_upi_app_clicked", appDetails.label)
            presenter.dispatch(
                UpiPaymentAction.UpiAppSelected(
                    appDetails.packageName,
                    modeOfPayment
                )
            )
            // After a pick, the list is removed and the callback disabled, so back is no longer
            // caught for an already empty container.
            clearUpiAppList()
            backPressCallback.isEnabled = false
        }
    )

    installedUpiAppsView.id = R.id.zaltedor_installed_upi_apps
    binding.upiAppListContainer.addView(installedUpiAppsView)
}

private fun PaymentsFragment.clearUpiAppList() {
    // With an empty container no transition runs and the header title is left untouched. Otherwise
    // the list slides out and the title reverts after the slide ends.
    if (binding.upiAppListContainer.childCount != 0) {
        val transition: Transition =
            Slide(Gravity.END).apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        binding.header.title.text = getString(R.string.modules_payment_select_payment_method)
                    }
                })
            }
        TransitionManager.beginDelayedTransition(binding.upiAppListContainer, transition)
        binding.upiAppListContainer.removeAllViews()
    }
}

private fun PaymentsFragment.bindPopularUpiApps(
    binding: ThreadFactoryWrapper,
    upiAppDetails: List<UpiPaymentState.AppsLoaded.UpiApp>?,
    presenter: UPIPaymentPresenter,
    modeOfPayment: PaymentItemY
) {
    // A null or empty list hides both the placeholder and the popular grid and shows the generic
    // pay-with-app card. Both this card and the Others tile dispatch OthersOptionSelected and show
    // a loading dialog, which the AppsLoaded branch dismisses.
    if (!upiAppDetails.isNullOrEmpty()) {
        binding.popularAppsPlaceholder.root.visibility = View.GONE
        binding.popularAppsContainer.root.visibility = View.VISIBLE
        binding.payWithUpiAppCardView.visibility = View.GONE

        upiAppDetails.forEachIndexed { index, upiApp ->
            val upiAppView = getUpiAppView(binding, index)
            bindPopularAppSlot(presenter, modeOfPayment, upiAppView, upiApp)
        }

        // The Others tile takes the index right after the apps. With 2 apps, index 2 gives
        // thirdSlot; with 3 or more apps, getUpiAppView returns othersSlot.
        val othersView = getUpiAppView(binding, upiAppDetails.size)
        othersView.root.visibility = View.VISIBLE
        othersView.apply {
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.zaltedor_upi_app_others
                )
            )
            label.text = getString(R.string.zaltedor_others)
            root.setOnClickListener { view ->
                trackEvent("mop_upi_others_intent_app_option_clicked", "")
                presenter.dispatch(UpiPaymentAction.OthersOptionSelected(modeOfPayment))
                if (!progressDialog.isShowing) {
                    progressDialog.showLoading("Loading installed UPI apps...")
                }
            }
        }
    } else {
        // Set up the callback for no intent UPI apps.
        binding.popularAppsPlaceholder.root.visibility = View.GONE
        binding.popularAppsContainer.root.visibility = View.GONE
        binding.payWithUpiAppCardView.visibility = View.VISIBLE
        binding.payWithUpiAppCardView.setOnClickListener { view ->
            trackEvent("mop_upi_no_intent_app_card_clicked", "")
            presenter.dispatch(UpiPaymentAction.OthersOptionSelected(modeOfPayment))
            if (!progressDialog.isShowing) {
                progressDialog.showLoading("Loading installed UPI apps...")
            }
        }
    }
}

// Every index past the third maps to the last slot
private fun getUpiAppView(binding: ThreadFactoryWrapper, index: Int) = when (index) {
    0 -> binding.popularAppsContainer.firstSlot
    1 -> binding.popularAppsContainer.secondSlot
    2 -> binding.popularAppsContainer.thirdSlot
    else -> binding.popularAppsContainer.othersSlot
}

private fun PaymentsFragment.bindPopularAppSlot(
    presenter: UPIPaymentPresenter,
    modeOfPayment: PaymentItemY,
    slot: BannerProfileItem,
    upiApp: UpiPaymentState.AppsLoaded.UpiApp
) {
    slot.root.visibility = View.VISIBLE
    // getApplicationIcon throws PackageManager.NameNotFoundException when the package is not
    // installed. The drawable is converted to a bitmap for the slot's image.
    val icon = requireContext().packageManager.getApplicationIcon(upiApp.packageName).toBitmap()
    slot.icon.setImageBitmap(icon)
    slot.label.text = upiApp.label
    slot.root.setOnClickListener { view ->
        onPopularUpiAppClicked(upiApp, presenter, modeOfPayment, view)
    }
}

/**
 * Dispatches the same UpiAppSelected action as a pick from the full list. No list is cleared here
 * because this path shows none.
 */
private fun PaymentsFragment.onPopularUpiAppClicked(
    upiApp: UpiPaymentState.AppsLoaded.UpiApp,
    presenter: UPIPaymentPresenter,
    modeOfPayment: PaymentItemY,
    view: View
) {
    trackEvent("mop_upi_intent_app_clicked", upiApp.label)
    presenter.dispatch(
        UpiPaymentAction.UpiAppSelected(
            upiApp.packageName,
            modeOfPayment
        )
    )
}
