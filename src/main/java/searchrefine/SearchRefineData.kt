package searchrefine

import app.ui.model.ListItem

/** The refine header row of a search-by-criteria listing; showHeader when the list starts at the divider. */
data class SearchRefineData(val showHeader: Boolean) : ListItem
