package app.matches.adapters

import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** The delegate of the matches list's main rows, filled through the app graph. */
abstract class MatchesMainAdapterDelegate2 : AdapterDelegate<List<ListItem>>()
