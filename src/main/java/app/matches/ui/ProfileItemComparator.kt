package app.matches.ui

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * The loader row of a profile listing, and the order of a listing's rows: profile rows first, in
 * the order they came, then every other row.
 */
object ProfileItemComparator : ProfileListItem, Comparator<ProfileListItem> {
    override fun compare(first: ProfileListItem, second: ProfileListItem): Int =
        (first !is ProfileId).compareTo(second !is ProfileId)
}
