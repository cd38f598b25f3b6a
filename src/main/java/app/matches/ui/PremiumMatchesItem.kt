/*
 * Sealed family of premium-matches list items, so a when over it can be exhaustive.
 */
package app.matches.ui

sealed interface PremiumMatchesItem : ProfileListItem
