package displayable

import app.ui.model.ListItem

/** A row of a profile list, as the list's separator inserter names it: the lists' item type. */
typealias DisplayableItem = ListItem
