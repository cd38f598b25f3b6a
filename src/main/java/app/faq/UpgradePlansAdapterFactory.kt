/*
 * Creates an adapter delegate, using the AdapterDelegates view-binding DSL, that renders
 * FaqSection entries of a DisplayableItem list. On each bind it sets up the nested RecyclerView
 * with a new FaqAdapter over the section's faqs and the given contract, which receives the FAQ
 * click tracking. The same bind shows or hides the contact texts according to showContact, and
 * shows a tappable phone number only when a number is present as well.
 */
package app.faq

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.PaymentProductFaqBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as AdapterDelegate2
import app.faq.model.DisplayableItem
import contract.ProductDetailsContract
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

object UpgradePlansAdapterFactory {
    fun createUpgradePlansAdapter(upgradePlansPagerInterface: ProductDetailsContract):
            AdapterDelegate<List<DisplayableItem>> =
        AdapterDelegate2<DisplayableItem.FaqSection, DisplayableItem, PaymentProductFaqBinding>(
            viewBinding = { layoutInflater, parent ->
                PaymentProductFaqBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ -> item is DisplayableItem.FaqSection },
            block = {
                val delegateViewHolder = this
                delegateViewHolder.bind {
                    val faqsList = delegateViewHolder.binding.rvFqas
                    faqsList.setNestedScrollingEnabled(true)
                    (faqsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    faqsList.layoutManager = LinearLayoutManager(faqsList.context)
                    // The list height changes when an item opens or closes, so its size is not
                    // fixed.
                    faqsList.setHasFixedSize(false)
                    // A new adapter is made on every bind, so any open FAQ closes again whenever
                    // the section is rebound.
                    faqsList.adapter = FaqAdapter(delegateViewHolder.item.faqs, upgradePlansPagerInterface)

                    delegateViewHolder.binding.tvStilNeedHelp.isVisible = delegateViewHolder.item.showContact
                    delegateViewHolder.binding.tvHelpDescription.isVisible = delegateViewHolder.item.showContact
                    delegateViewHolder.binding.countryNameTextView.isVisible = delegateViewHolder.item.showContact
                    // The dial link needs both a number and showContact; either missing hides it.
                    if (delegateViewHolder.item.phoneNumber != null && delegateViewHolder.item.showContact) {
                        delegateViewHolder.binding.phoneNumberTextView.text = delegateViewHolder.item.phoneNumber
                        delegateViewHolder.binding.phoneNumberTextView.isVisible = true
                        delegateViewHolder.binding.phoneNumberTextView.setOnClickListener {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            faqsList.context.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.fromParts("tel", delegateViewHolder.item.phoneNumber, null),
                                ),
                            )
                        }
                    } else {
                        // Hiding the link here keeps a recycled view from showing a number from an
                        // earlier section.
                        delegateViewHolder.binding.phoneNumberTextView.isVisible = false
                    }
                }
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            }
        )
}
