/*
 * Renders an empty-state row for EmptyCaseData items, picking image, texts, which views show and
 * the click target from item.screen. The block runs once per view holder: it binds the views and
 * saves the awaited-action button's starting label. The bind lambda runs for each item and sets
 * those views again, because one holder can be reused for a different screen. Buttons go to three
 * private helpers that switch the main sub-tab only when the holder's context is a MainView. Rows
 * are inflated by emptyCaseInflate instead of the library's default inflater.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding2.EmptyCaseBinding
import app.zaltenix.chat.MainView
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.utils.constants.AppConstants

fun createEmptyCaseDelegate(): AdapterDelegate<List<ListItem>> {

    return adapterDelegateLayoutContainer<EmptyCaseData, ListItem>(
        R.layout.empty_case,
        { item, items, position ->
            item is EmptyCaseData
        },
        block = emptyCase@{
            // The binding is made once per holder and reused by every later bind of that holder.
            val binding = EmptyCaseBinding.bind(itemView)
            // The label is read before any bind changes it. The ACCEPTED case overwrites it, so
            // other screens restore this saved text when a holder is reused.
            val defaultAwaitedActionText = binding.awaitedAction.text
            bind {
                // RECEIVED, REQUESTS and ACCEPTED_REQUESTS share the empty-case views with
                // awaitedLayout hidden. Every other screen, ACCEPTED included, falls through to
                // the awaited layout.
                if (item.screen == INBOX_SCREEN.RECEIVED) {
                    with(binding) {

                        emptyCaseImage.setImageResource(R.drawable.empty_case)

                        awaitedLayout.visibility = View.GONE
                        emptyCaseAction.visibility = View.VISIBLE
                        emptyCaseFooter.visibility = View.VISIBLE
                        emptyCaseText.setText(R.string.inbox_no_pending_invitation)
                        // Setting the listener on each bind replaces the one from the holder's
                        // previous item.
                        emptyCaseAction.setOnClickListener {
                            onDailyClick(this@emptyCase)
                        }

                    }
                } else if (item.screen == INBOX_SCREEN.REQUESTS) {
                    with(binding) {

                        emptyCaseImage.setImageResource(R.drawable.request_empty_case)

                        awaitedLayout.visibility = View.GONE
                        emptyCaseText.setText(R.string.inbox_no_pending_request)
                        // The action and footer are hidden here because a reused holder may still
                        // show them from a RECEIVED bind.
                        emptyCaseAction.visibility = View.GONE
                        emptyCaseFooter.visibility = View.GONE

                    }
                } else if (item.screen == INBOX_SCREEN.ACCEPTED_REQUESTS) {
                    with(binding) {

                        emptyCaseImage.setImageResource(R.drawable.request_empty_case)

                        awaitedLayout.visibility = View.GONE
                        emptyCaseText.setText(R.string.inbox_no_accepted_request)
                        emptyCaseAction.visibility = View.GONE
                        emptyCaseFooter.visibility = View.GONE

                    }
                } else {
                    binding.awaitedLayout.visibility = View.VISIBLE
                    // New match-parent params are built on every bind and replace whatever
                    // awaitedContent had before.
                    val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    binding.awaitedContent.layoutParams = params
                    binding.awaitedText.setText(R.string.inbox_no_response_awaited)
                    // For example, ACCEPTED shows the go-to-inbox label and opens the INBOX
                    // sub-tab. Any other screen gets the saved default label and opens MY_MATCHES.
                    if (item.screen == INBOX_SCREEN.ACCEPTED) {
                        binding.awaitedAction.setText(R.string.inbox_go_to_inbox)
                        binding.awaitedAction.setOnClickListener {
                            onInboxClick(this@emptyCase)
                        }
                    } else {
                        binding.awaitedAction.text = defaultAwaitedActionText
                        binding.awaitedAction.setOnClickListener {
                            onMatchesClick(this@emptyCase)
                        }
                    }
                }
            }
        },
        layoutInflater = emptyCaseInflate
    )
}

/**
 * Switches sub-tab only when the context is a MainView. Otherwise the click does nothing.
 */
private fun onDailyClick(holder: AdapterDelegateLayoutContainerViewHolder<EmptyCaseData>) {
    if (holder.context is MainView) {
        (holder.context as MainView).selectSubTab(AppConstants.SUBTAB.DAILY10)
    }
}

/**
 * This uses the same MainView check as onDailyClick and is reached only from the ACCEPTED screen's
 * awaited button.
 */
private fun onInboxClick(holder: AdapterDelegateLayoutContainerViewHolder<EmptyCaseData>) {
    if (holder.context is MainView) {
        (holder.context as MainView).selectSubTab(AppConstants.SUBTAB.INBOX)
    }
}

private fun onMatchesClick(holder: AdapterDelegateLayoutContainerViewHolder<EmptyCaseData>) {
    if (holder.context is MainView) {
        (holder.context as MainView).selectSubTab(AppConstants.SUBTAB.MY_MATCHES)
    }
}


/**
 * attachToRoot is false, so the inflated row is returned without being added to the parent; the
 * RecyclerView attaches it itself.
 */
private val emptyCaseInflate: (viewGroup: ViewGroup, layout: Int) -> View =
    { viewGroup, layout ->
        LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)
    }
