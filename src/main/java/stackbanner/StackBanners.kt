package stackbanner

import app.ui.model.ListItem

/** A banner card in the matches swipe stack, in a profile card's place. */
interface BannerItem : ListItem

/** A banner the stack shows once the member's accepted profiles are in (the accept pitch). */
interface Banner : ListItem
