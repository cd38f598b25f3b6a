package app.matches.ui

/**
 * A row of a profile listing: a profile card, a banner, a header, a refine bar ... Adapter
 * delegates over List<ProfileListItem> pick a row by its concrete type.
 */
interface ProfileListItem
