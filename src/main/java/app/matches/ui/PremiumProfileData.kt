/*
 * Premium-matches entry identified only by an id string and compared by value.
 */
package app.matches.ui

data class PremiumProfileData(val id: String) : PremiumMatchesItem
