/*
 * Supplies the two phonebook pages and their titles from the PhonebookTabs values. Each page is
 * built new with the notification and lapsed-member flags as arguments. Titles add the contact
 * quota or viewed-you count only when positive, and the adapter's behavior flag resumes only the
 * shown page.
 */
package phonebooktabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabs
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouFragment

/**
 * The phonebook pages: contacts viewed (with the used and total contact quota in its title) and
 * viewed you (with its count once known).
 */
class PhonebookPagerAdapter(
    fm: FragmentManager,
    private val contactsViewedCount: Pair<Int, Int>,
    private val isLapsedMember: Boolean,
    private val viewedYouCount: Int,
    private val isNavigatedFromNotification: Boolean,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getItem and getPageTitle index the same values array by position, so the enum's order
     * decides the page order.
     */
    override fun getCount() = PhonebookTabs.values().size

    override fun getItem(position: Int): Fragment {
        // Both flags are nested in a bundle under the key data, not put at the top level of the
        // arguments.
        val data = Bundle().apply {
            putBoolean("is_navigated_from_notification", isNavigatedFromNotification)
            putBoolean("is_lapsed_member", isLapsedMember)
        }
        // Any tab other than CONTACTS_VIEWED gets the viewed-you fragment.
        val page = if (PhonebookTabs.values()[position] == PhonebookTabs.CONTACTS_VIEWED) PhoneBookFragment()
        else PremiumContactsViewedYouFragment()
        return page.apply { arguments = Bundle().apply { putBundle("data", data) } }
    }

    override fun getPageTitle(position: Int): CharSequence = when (PhonebookTabs.values()[position]) {
        // The pair is used then total: (3, 10) gives the tab name followed by (3/10), and a total
        // of 0 or less shows the name alone, whatever the used count.
        PhonebookTabs.CONTACTS_VIEWED ->
            if (contactsViewedCount.second > 0) "${PhonebookTabs.CONTACTS_VIEWED.tabName} (${contactsViewedCount.first}/${contactsViewedCount.second})"
            else PhonebookTabs.CONTACTS_VIEWED.tabName
        // A count of 5 gives the name followed by (5); 0 or less shows the bare name.
        PhonebookTabs.VIEWED_YOU ->
            if (viewedYouCount > 0) "${PhonebookTabs.VIEWED_YOU.tabName} ($viewedYouCount)" else PhonebookTabs.VIEWED_YOU.tabName
    }
}
