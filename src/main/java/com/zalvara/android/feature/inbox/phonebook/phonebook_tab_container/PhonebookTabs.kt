package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

/**
 * The phonebook's two tabs in pager order: contacts the member viewed, and members who viewed the
 * member's contact.
 */
enum class PhonebookTabs(val tabName: String) {
    CONTACTS_VIEWED("Contacts Viewed"),
    VIEWED_YOU("Viewed You")
}
