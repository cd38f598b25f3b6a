package viewholders

/** The view holder of a profile page's header card, the first row of the page. */
interface ProfileHeaderViewHolder
