/*
 * UI state holding loaded phonebook rows, a refresh flag and an optional header.
 */
package inbox.phonebook

import app.ui.model.ListItem

data class PhonebookListLoaded(
    val isRefreshed: Boolean = false,
    val profileIdList: List<ListItem>,
    val totalCountHeader: Pair<String, String>?
) : PhonebookUiState()
