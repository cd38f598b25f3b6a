/*
 * Declares five inject methods, each taking one phonebook screen instance: the phonebook fragment,
 * its tab container, the contact details view, and the premium contacts-viewed-you fragment and
 * bottom sheet. The interface holds no state and sets no call order, so each screen is handled by
 * its own call.
 */
package app.phonebook.di

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet.PremiumContactsViewedYouBottomSheet

interface PhoneBookInjector {
    fun injectPhoneBookFragment(phonebookFragment: PhoneBookFragment)

    fun injectPhonebookTabContainerFragment(phoneBookTabContainerFragment: PhonebookTabContainerFragment)

    /**
     * Takes a ContactDetailsView, the one argument whose type is named as a view rather than a
     * fragment or sheet.
     */
    fun injectContactDetailsView(contactDetailsView: ContactDetailsView)

    fun injectPremiumContactsViewedYouFragment(premiumContactsViewedYouFragment: PremiumContactsViewedYouFragment)

    /**
     * The bottom sheet has its own method, separate from PremiumContactsViewedYouFragment, so each
     * needs its own call.
     */
    fun injectPremiumContactsViewedYouBottomSheet(premiumContactsViewedYouBottomSheet: PremiumContactsViewedYouBottomSheet)

}
