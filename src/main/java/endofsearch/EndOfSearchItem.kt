package endofsearch

import app.ui.model.ListItem

/** The last row of a search listing whose results ran out: it leads the member to My Matches. */
object EndOfSearchItem : ListItem
