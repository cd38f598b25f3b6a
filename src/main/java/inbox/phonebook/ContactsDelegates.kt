/*
 * Builds adapter delegates that render phonebook list rows (a padding spacer, a loader, a styled
 * contacts-count header and a contact-detail card), each mapping one ListItem subtype to its
 * layout. The count row hands its count string to setCountText, which bolds and greys two parts of
 * it. The contact row wires a ContactDetailsView on every bind. It reports the row position to the
 * scroll listener, routes profile clicks to the ProfileClickListener with the phone-book profile
 * type, and forwards action callbacks and window attach and detach events to the view.
 */
package inbox.phonebook

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import actions.ContactAction
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.matches.adapters.LoadingItem
import app.matches.adapters.ProfileClickListener
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.text.CustomTypefaceSpan

/* ---------- Item Delegates ---------- */
fun paddedItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegate<PaddedItem, ListItem>(R.layout.layout_padded_item) {
    }

fun contactsCountDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegate<ContactsCountItem, ListItem>(R.layout.contacts_count_item) {
        // Looks up the TextView on each bind and restyles it from the current item's count.
        bind {
            val textView = itemView.findViewById<TextView>(R.id.count_text_view)
            setCountText(textView, textView.context, item.count)
        }
    }

/**
 * Loader rows only inflate the loader layout and bind nothing.
 */
fun loaderDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<LoadingItem, ListItem>(R.layout.list_item_delegate_loader) {
    }

fun contactDetailDelegate(
    actionHandler: (ContactAction) -> Boolean,
    scrollListener: (Int) -> Unit,
    eventJourney: EventJourney,
    profileClickListener: ProfileClickListener
): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<ProfileId, ListItem>(R.layout.item_phonebook_contact_detail) {

        bind { _ ->
            val contactDetailView: ContactDetailsView =
                itemView.findViewById(R.id.contact_detail_view)

            // Runs on every bind, including rebinds of recycled rows, so the listener hears each
            // position as it is bound.
            scrollListener.invoke(adapterPosition)

            contactDetailView.setProfileAndClickListener(
                profileId = item,
                profileClickAndJourneyListener = eventJourney
            ) {
                // When the profile opens, the profile image view is passed as the profile card and
                // item.id as the profile id.
                val profileImageELement = itemView.findViewById<View>(R.id.iv_profile_pic)
                profileClickListener.openProfile(
                    profileCard = profileImageELement,
                    profileId = item.id,
                    adapterPosition = adapterPosition,
                    profileType = ProfileTypeConstants.inbox_phone_book,
                    eventJourney = eventJourney
                )
            }

            contactDetailView.setUpActionListener(actionHandler)
        }

        // Attach and detach are forwarded to the same ContactDetailsView, so its own handling
        // follows the row's window lifecycle.
        onViewAttachedToWindow {
            itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view).onViewAttached()
        }

        onViewDetachedFromWindow {
            itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view).onViewDetached()
        }
    }

/**
 * Shows the count text, in bold and grey from after '(' up to "of",
 * and from the last space up to ')'.
 */
private fun setCountText(textView: TextView, context: Context, count: String) {
    val targetText = "  Contacts you have viewed ($count)"

    // For count "12 of 40" the text is "  Contacts you have viewed (12 of 40)", giving startIdx
    // 28, endIdx1 31, startIdx2 33 and endIdx2 36. The spans then cover "12 " and " 40". The fixed
    // prefix holds no "of", so the search lands inside the count.
    val startIdx = targetText.indexOf('(') + 1
    val startIdx1Txt = "of"
    val endIdx1 = targetText.indexOf(startIdx1Txt)
    val startIdx2 = targetText.indexOfLast { it == ' ' }
    val endIdx2 = targetText.indexOf(')')

    // Each range gets its own span objects, because setting one span object again in a Spannable
    // moves it rather than copying it.
    val foreground = ContextCompat.getColor(context, R.color.grey_19)

    val spannableText = SpannableString(targetText)
    spannableText.setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
        startIdx,
        endIdx1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableText.setSpan(
        ForegroundColorSpan(foreground),
        startIdx,
        endIdx1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableText.setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
        startIdx2,
        endIdx2,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableText.setSpan(
        ForegroundColorSpan(foreground),
        startIdx2,
        endIdx2,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    textView.text = spannableText
}
