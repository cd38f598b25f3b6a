/*
 * A list row value carrying a refine option; equality compares only that option.
 */
package app.adapter.delegates

import app.ui.model.ListItem
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel.RefineType as RefineOption

data class EndOfRefineListCaseData(val refineOption: RefineOption): ListItem
