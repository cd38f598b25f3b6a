/*
 * Runs the blue tick flow by following BlueTickViewModel. Each state is rendered by either
 * replacing the fragment in blue_tick_container or opening the order dialog. Each event is handled
 * once and then cleared. Child fragments report back through the "BLUE_TICK_EXIT_REASON" fragment
 * result, which is turned into view model actions. The order summary from the pitch states is kept
 * for the order dialog. Initialize is only sent on a fresh start.
 */
package com.zalvara.android.feature.blue_tick_verification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.ui.bluetick.BlueTickOrderDialog
import com.nairshaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickDorvaNiaOnboardingFragment
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.Action
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.Event
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.ExitReason
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.UIState
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The blue tick flow, opened from a card, a menu or a deep link with the "entry_point" extra: the
 * pitch, the order, the ID form and the congratulations, one screen at a time as the flow's view
 * model decides. It ends with the exit reason in the "BLUE_TICK_RESULT" extra.
 */
class BlueTickFlowActivity : AppCompatActivity() {

    /**
     * Filled in by injectBlueTickFlow in onCreate. The view model factory below needs it.
     */
    @Inject lateinit var viewModelFactory: BlueTickViewModel.Factory

    /**
     * Publicly readable so the pitch fragment can read the state and add actions. Only this
     * activity assigns it.
     */
    lateinit var viewModel: IBlueTickViewModel
        private set

    /**
     * Set whenever one of the two pitch states renders. Until then showOrder does nothing.
     */
    private var orderSummary: UIState.BlueTickOrderSummary? = null
    private var orderDialog: BlueTickOrderDialog? = null

    /**
     * Read once, on first use. API 33 and up uses the typed getter and older versions cast the
     * result. A missing extra falls back to Deeplink.
     */
    private val entryPoint: BlueTickEntryPoint by lazy {
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("entry_point", BlueTickEntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("entry_point") as BlueTickEntryPoint?
        }
        extra ?: BlueTickEntryPoint.Deeplink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_blue_tick_activity)
        // Must run before the ViewModelProvider call, because its factory uses viewModelFactory.
        InjectorHolder.injector.injectBlueTickFlow(this)
        // The factory only runs when no BlueTickViewModel exists yet for this activity. A
        // recreated activity therefore gets the existing view model back.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(entryPoint) as T
        })[BlueTickViewModel::class.java]
        // Each exit reason from a child fragment becomes the matching action. A missing reason is
        // ignored.
        supportFragmentManager.setFragmentResultListener("BLUE_TICK_EXIT_REASON", this) { _, result ->
            @Suppress("DEPRECATION")
            when (result.getSerializable("BLUE_TICK_EXIT_REASON") as ExitReason?) {
                ExitReason.COMPLETED_VERIFICATION -> viewModel.add(Action.VerificationCompleted)
                ExitReason.CONGRATULATION_PAGE_SHOWN -> viewModel.add(Action.CongratulationsShown)
                ExitReason.SKIPPED_VERIFICATION -> viewModel.add(Action.ExitRequested(ExitReason.SKIPPED_VERIFICATION))
                null -> Unit
            }
        }
        // Every state emitted is rendered.
        lifecycleScope.launch { viewModel.state.collect(::render) }
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event != null) {
                    onEvent(event)
                    viewModel.clearEvent()
                }
            }
        }
        // Sent only when there is no saved instance state. After recreation the view model already
        // holds its state, which the collector above renders.
        if (savedInstanceState == null) viewModel.add(Action.Initialize)
    }

    private fun render(state: UIState) {
        // The progress view is visible only in Loading and hidden in every other state.
        findViewById<View>(R.id.blue_tick_progress).visibility = if (state is UIState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is UIState.Loading -> Unit
            is UIState.LoadFullDetailsScreen -> {
                // Both pitch states keep their order summary for showOrder and show the same pitch
                // fragment.
                orderSummary = state.orderSummary
                show(FullScreenBlueTickPitch1Fragment.newInstance(state.addonTitle, state.price, state.priceStrikeThrough, state.addonBenefits, entryPoint))
            }
            is UIState.LoadFirstPropositionLayer -> {
                orderSummary = state.orderSummary
                show(FullScreenBlueTickPitch1Fragment.newInstance(state.addonTitle, state.price, state.priceStrikeThrough, state.addonBenefits, entryPoint))
            }
            is UIState.LoadVerificationIdScreen, is UIState.LoadPaidAndNotVerifiedFullScreen -> show(
                BlueTickVerifyIDFragment().apply { arguments = Bundle().apply { putSerializable("entry_point", entryPoint) } }
            )
            is UIState.LoadFreeVerifiedCongratulationsFullScreen -> show(
                BlueTickDorvaNiaOnboardingFragment.newInstance(state.memberProfilePhotoUrl, photoStatus(state.memberProfilePhotoUrl), state.memberGender, state.verifiedDate, entryPoint.name, null)
            )
            is UIState.LoadPaidAndVerifiedCongratulationsFullScreen -> show(
                BlueTickDorvaNiaOnboardingFragment.newInstance(state.memberProfilePhotoUrl, photoStatus(state.memberProfilePhotoUrl), state.memberGender, state.verifiedDate, entryPoint.name, state.screenType.name)
            )
            is UIState.LoadPaidAndVerifiedBenefitsFullScreen -> show(
                BlueTickDorvaNiaOnboardingFragment.newInstance(state.memberProfilePhotoUrl, photoStatus(state.memberProfilePhotoUrl), state.memberGender, state.verifiedDate, entryPoint.name, null)
            )
            is UIState.LoadPaidAndVerifiedLayer -> show(
                BlueTickDorvaNiaOnboardingFragment.newInstance(state.memberProfilePhotoUrl, photoStatus(state.memberProfilePhotoUrl), null, null, entryPoint.name, null)
            )
            is UIState.LoadPaidAndVerifiedLayerUploadPhoto -> show(
                BlueTickDorvaNiaOnboardingFragment.newInstance(null, "add_photo", null, null, entryPoint.name, null)
            )
            is UIState.ShowOrderSummary -> showOrder()
        }
    }

    private fun onEvent(event: Event) {
        when (event) {
            is Event.ShowError -> toast(event.message.ifEmpty { getString(R.string.blue_tick_flow_error) })
            is Event.ShowOrderError -> {
                // Stops the dialog's loading state so the member can try again.
                orderDialog?.hideLoading()
                toast(event.message)
            }
            is Event.ShowPaymentStatus -> toast(event.message)
            // Without an open order dialog, nothing is shown.
            Event.ShowProcessing -> orderDialog?.showLoading()
            is Event.ShowAddonPrompt -> showOrder()
            is Event.ShowPaymentPrompt -> {
                // The order dialog closes before payment. pitch() is null when another fragment is
                // current, and then no payment opens.
                orderDialog?.dismiss()
                pitch()?.launchPayment(entryPoint)
            }
            is Event.ShowBundledPitch -> pitch()?.launchPayment(entryPoint)
            is Event.Exit -> {
                // RESULT_OK is set for every exit reason. The reason travels inside the Parcelable
                // ExitBlueTickFlow.
                setResult(RESULT_OK, Intent().putExtra("BLUE_TICK_RESULT", Companion.BlueTickVerificationResult.ExitBlueTickFlow(event.exitReason)))
                finish()
            }
        }
    }

    private fun showOrder() {
        // Until a pitch state has supplied a summary, no dialog is opened.
        val summary = orderSummary ?: return
        // Any open dialog is closed first, so only one order dialog exists at a time.
        orderDialog?.dismiss()
        orderDialog = BlueTickOrderDialog(this, summary).apply {
            // Confirming sends the add-on data of the summary this dialog was built from.
            setConfirmAction { viewModel.add(Action.ConfirmOrder(summary.blueTickAddonsData)) }
            show()
        }
    }

    private fun pitch(): FullScreenBlueTickPitch1Fragment? =
        supportFragmentManager.findFragmentById(R.id.blue_tick_container) as? FullScreenBlueTickPitch1Fragment

    /**
     * Gives "none" for a null URL and "photo" otherwise.
     */
    private fun photoStatus(photoUrl: String?): String = if (photoUrl == null) "none" else "photo"

    private fun show(fragment: Fragment) {
        // Rendering runs from coroutines that continue until destroy, possibly after the state is
        // saved. commitAllowingStateLoss does not throw there, as commit would.
        supportFragmentManager.beginTransaction().replace(R.id.blue_tick_container, fragment).commitAllowingStateLoss()
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Releases the order dialog before the activity goes away.
        orderDialog?.release()
        super.onDestroy()
    }

    companion object {
        /**
         * The Parcelable type put in the "BLUE_TICK_RESULT" extra. Exiting the flow is its only
         * case.
         */
        sealed class BlueTickVerificationResult : Parcelable {
            @Parcelize
            data class ExitBlueTickFlow(val exitReason: ExitReason) : BlueTickVerificationResult()
        }
    }
}
