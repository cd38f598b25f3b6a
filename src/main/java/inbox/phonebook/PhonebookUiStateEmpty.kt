/*
 * Declares an abstract sealed class with no members of its own.
 */
package inbox.phonebook

sealed class PhonebookUiStateEmpty
