/*
 * Shows and edits the auto-subscription setting. onCreate injects dependencies, builds the layout
 * and view model, and hands both this activity and the view model to a FlowVMConnector; setState
 * then renders each BatchApi state. A Loaded response fills the details and FAQ list, sets the
 * result extras for the calling screen, and logs the page opening once. The edit button opens a
 * radio dialog. Choosing enable updates at once. Choosing disable opens a confirmation dialog only
 * when consent is currently "Y". Every update goes through setSubscriptionEnabled.
 */
package com.zalvara.android.feature.setting.auto_subscription

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nairshaadi.android.R
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateHeaderText
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateInnerMessage
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.utils.extensions.toBundle
import com.evvitix.helpers.view.connector.FlowVMConnector
import databinding.ActivityAutoSubscriptionBinding
import databinding.DisableDialogBinding
import databinding.EditDialogBinding
import app.di3.InjectorHolder
import app.state2.StateEventListener
import analytics.ConnectQueue
import autosubscription.AutoSubscriptionEvent
import autosubscription.AutoSubscriptionViewModel
import autosubscription.BatchApi
import autosubscription.Failed
import autosubscription.Loaded
import autosubscription.Loading
import recycler.bind
import javax.inject.Inject

class AutoSubscriptionSettingsActivity : BaseActivity(),
  StateEventListener<BatchApi, AutoSubscriptionEvent> {

  private lateinit var binding: ActivityAutoSubscriptionBinding

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: AutoSubscriptionViewModel
  /**
   * Makes "page_opened" fire only on the first Loaded state with a response in this activity
   * instance; later reloads do not log it again.
   */
  private var pageOpenTracked = false
  @Inject
  lateinit var tracking: ConnectQueue

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    InjectorHolder.getInjector().inject(this)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_subscription)
    viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AutoSubscriptionViewModel::class.java)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setHomeButtonEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setStatusBarColorForLollyPop()


    // Collection is bound to lifecycleScope with the RESUMED launch mode, so it runs only while
    // the screen is resumed.
    FlowVMConnector(this, viewModel).connect(lifecycleScope, FlowVMConnector.LaunchWhen.RESUMED)
  }


  private fun setupFaqs(binding: ActivityAutoSubscriptionBinding, autoSubscription: AutoSubscriptionResponse) {
    binding.faqList.bind(autoSubscription.faqs, R.layout.layout_subscription_faq, FaqBinder)
  }

  /**
   * The dialog is not cancelable, so only its two buttons close it; only the disable button sends
   * an update.
   */
  private fun showDisableDialog(autoSubscription: AutoSubscriptionResponse) {
    val dialogBinding = DisableDialogBinding.inflate(layoutInflater)
    val builder = AlertDialog.Builder(this).apply {
      setView(dialogBinding.root)
      setCancelable(false)
    }
    val dialog = builder.create()
    dialogBinding.apply {
      headerText.setText(autoSubscription.noteHeader)
      messageText.setText(autoSubscription.noteMessage)
      cancelButton.setOnClickListener {
        // A null consent is logged as an empty string.
        tracking.track("disable_dialog_cancel_button_clicked", autoSubscription.consent ?: "")
        dialog.dismiss()
      }
      disableButton.setOnClickListener {
        setSubscriptionEnabled(false)
        tracking.track("disable_dialog_disable_button_clicked", "N")
        dialog.dismiss()
      }
    }
    dialog.show()
  }


  private fun showEditDialog(autoSubscription: AutoSubscriptionResponse) {
    val dialogBinding = EditDialogBinding.inflate(layoutInflater)
    val builder = AlertDialog.Builder(this).apply {
      setView(dialogBinding.root)
      setCancelable(false)
    }
    val dialog = builder.create()
    // Only an exact "Y" counts as given; null or "N" give false.
    val consentGiven = "Y" == autoSubscription.consent
    dialogBinding.apply {
      innerText.setText(autoSubscription.innerText)
      saveButton.setOnClickListener {
        // If no radio button is checked, neither branch runs and the dialog just closes.
        when (radioGroup.checkedRadioButtonId) {
          R.id.disable_radio_button -> {
            // When consent is not "Y", choosing disable opens nothing and sends no update, but "N"
            // is still logged.
            if (consentGiven) showDisableDialog(autoSubscription)
            tracking.track("dialog_save_button_clicked", "N")
          }
          R.id.enable_radio_button -> {
            setSubscriptionEnabled(true)
            tracking.track("dialog_save_button_clicked", "Y")
          }
        }
        // This closes only the edit dialog; a disable dialog opened above stays on screen.
        dialog.dismiss()
      }
      cancelButton.setOnClickListener {
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  /**
   * launchWhenResumed suspends until the activity is resumed, and lifecycleScope cancels the
   * update if the activity is destroyed first.
   */
  private fun setSubscriptionEnabled(enabled: Boolean) {
    lifecycleScope.launchWhenResumed {
      viewModel.updateSubscription(enabled)
    }
  }

  private fun bindDetails(binding: ActivityAutoSubscriptionBinding, autoSubscription: AutoSubscriptionResponse) {
    binding.innerText.setText(autoSubscription.innerText)
    binding.appropriateMessage.setText(autoSubscription.getAppropriateInnerMessage())
    var shouldFade = false
    // Editing is locked only when both conditions hold; for example, disableConsentUpdate true
    // with consent "Y" still leaves the edit button active.
    if (autoSubscription.disableConsentUpdate && autoSubscription.consent == "N") {
      shouldFade = true
      binding.editButton.setTextColor(ContextCompat.getColor(this, R.color.grey_12))
      // Clears any listener set by an earlier bindDetails call, so the greyed button does nothing.
      binding.editButton.setOnClickListener(null)
    } else {
      binding.editButton.setOnClickListener {
        showEditDialog(autoSubscription)
        tracking.track("edit_button_clicked", autoSubscription.consent ?: "")
      }
    }

    // In the locked case, the texts are drawn at half opacity.
    if (shouldFade) {
      binding.innerText.alpha = 0.5f
      binding.appropriateMessage.alpha = 0.5f
    }
  }

  override fun onEvent(event: AutoSubscriptionEvent) {}

  override fun setState(state: BatchApi) {
    when (state) {
      is Loaded -> {
        // A null response skips all binding and tracking, but the progress bar is still hidden
        // below.
        state.response?.let { autoSubscription ->
          bindDetails(binding, autoSubscription)
          setupFaqs(binding, autoSubscription)

          // Hands the renewal header text back to the calling screen
          val bundle = mapOf(
            "renewal_state_key" to autoSubscription.getAppropriateHeaderText()
          ).toBundle()
          val intent = Intent()
          intent.putExtras(bundle)
          // Each Loaded state replaces the result, so the caller gets the latest header text under
          // "renewal_state_key" when this screen finishes.
          setResult(800, intent)


          if (!pageOpenTracked) {
            pageOpenTracked = true
            tracking.track("page_opened", autoSubscription.consent ?: "")
          }
        }

        binding.progressbar.visibility = View.GONE
      }
      Loading -> {
        binding.progressbar.visibility = View.VISIBLE
      }
      // Content that is already bound stays visible; only the spinner is hidden and a toast is
      // shown.
      Failed -> {
        binding.progressbar.visibility = View.GONE
        Toast.makeText(this, "Some error occurred, Please try again", Toast.LENGTH_LONG).show()
      }
    }
  }

  companion object

}
