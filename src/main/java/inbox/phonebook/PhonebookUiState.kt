/*
 * Sealed root for phonebook screen states, such as PhonebookListLoaded.
 */
package inbox.phonebook

sealed class PhonebookUiState
