package pc0

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel

/**
 * Header state of the received L2 listing.
 *
 * @property count - number of items.
 * @property type - RefineType to store filters/sort applied
 * @property showFilter - whether to show filter/refine
 */
data class ReceivedL2HeaderState(
  val count: Int,
  val type: StackInboxViewModel.RefineType = StackInboxViewModel.RefineType.all,
  val showFilter: Boolean = true,
  val showRefineIndicator: Boolean,
  val enableFilterButton: Boolean,
  val receivedL2Tab: InboxReceivedL2Tabs
)
