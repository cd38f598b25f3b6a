package menuitem

/** A row of the My Zalvara menu; each kind of row is drawn by its own delegate. */
interface MenuItem
