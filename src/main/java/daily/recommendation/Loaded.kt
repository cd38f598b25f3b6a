/*
 * State carrying the profile list to show and the index selected within it.
 */
package daily.recommendation

import app.ui.model.ListItem

data class Loaded(val list: List<ListItem>, val currentPosition: Int) : RenvaNiaState()
