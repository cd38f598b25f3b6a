/*
 * Builds two adapter delegates for the refine row of a profile list: a full row with refine,
 * switcher and pp buttons, and an empty placeholder. The full row binds a MatchesRefineData2 item.
 * It wires clicks to the caller's callbacks, shows or hides its refine container, and schedules at
 * most one delayed tooltip per bind. It then passes the item back through updateListUiForRefine.
 */
package app.engagement.ui

import android.view.View
import app.binding2.EmptyRefineBinding
import app.binding2.MatchesRefineBinding
import bluetick.BlueTickDisclaimerConfig
import app.lifecycle.lifecycleScope
import app.matches.ui.MatchesRefineData2
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Refine delegate which can be used. Has Filter Enables and Disable based on property
 */
internal fun createRefineDelegate(
    blueTickVerificationFlowTracker: BlueTickDisclaimerConfig,
    updateListUiForRefine: (MatchesRefineData2) -> Unit,
    onPpClick: () -> Unit,
    onRefineClick: () -> Unit,
    onSwitcherClick: (() -> Unit)?,
    onAutoUpdateToolTipDismissed: () -> Unit,
    onBlueTickFilterToolTipDismissed: () -> Unit,
    onSwitcherTooltipDismissed: () -> Unit
): AdapterDelegate<List<ProfileListItem>> =
    adapterDelegateLayoutContainer<MatchesRefineData2, ProfileListItem>(R.layout.layout_matches_stack_refine_delegate) {
        // The binding is created once per view holder, while the bind block below runs again each
        // time the holder is reused for another item.
        val binding = MatchesRefineBinding.bind(itemView)

        bind {
            /**
             * Listeners
             */
            binding.btnRefine.isEnabled = item.isRefineVisible
            binding.btnRefine.setOnClickListener {
                onRefineClick()
            }

            binding.btnSwitcher.setOnClickListener {
                // A null onSwitcherClick leaves the switcher tappable but makes the tap do
                // nothing.
                onSwitcherClick?.invoke()
            }

            binding.btnPp.setOnClickListener {
                onPpClick()
            }

            binding.updateRefineVisibility(
                item.isRefineEnable
            )

            // The tooltip flags are checked in priority order: blue tick filter, then switcher,
            // then auto update. Only the first true one is shown in a bind, even if several are
            // set.
            if (item.canShowBlueTickFilterCoachMark){
                binding.root.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                        // The coach_mark_shown event is sent after the one second wait, just
                        // before the balloon is anchored below the refine button.
                        blueTickVerificationFlowTracker.track(
                            BlueTickEntryPoint.MatchesFilter,
                            "coach_mark_shown",
                            ""
                        )

                        BalloonUtils.getBlueTickFilterBalloon(context, blueTickVerificationFlowTracker).apply {
                            setOnBalloonDismissListener {
                                onBlueTickFilterToolTipDismissed()
                            }
                            showAlignBottom(binding.btnRefine)
                        }
                }
            }else if (item.canShowSwitcherTooltip){
                binding.root.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    // The switcher balloon is anchored to btnSwitcher, while the other two
                    // tooltips anchor to btnRefine.
                    BalloonUtils.createSwitcherBalloon(context).apply {
                        setOnBalloonDismissListener { onSwitcherTooltipDismissed() }
                        showAlignBottom(binding.btnSwitcher)
                    }
                }
            }else if (item.canShowAutoUpdateToggleCoachMark) {
                binding.root.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    // Unlike the other branches, the dismiss handler is attached through
                    // handleToolTipDismiss after the balloon is shown, and a preference is written
                    // when it appears rather than on dismiss.
                    BalloonUtils.getCustomBalloonForMatchesAutoBottom(binding.root.context).apply {
                        showAlignBottom(binding.btnRefine)
                        BalloonUtils.handleToolTipDismiss(binding.root.context, this) {
                            onAutoUpdateToolTipDismissed()
                        }
                        //Additional Logic for use for marking coach mark seen ->
                        PreferenceUtil.getInstance(context).setPreference("coachmarkStatus", false)
                    }
                }
            }
            // Runs last on every bind, whatever the tooltip flags, after listeners and visibility
            // are set.
            updateListUiForRefine(item)
        }
    }


/**
 * Empty refine delegate, using the near-me empty refine layout.
 */
internal fun createEmptyRefineDelegate(): AdapterDelegate<List<ProfileListItem>> =
    adapterDelegateLayoutContainer<MatchesRefineData2, ProfileListItem>(R.layout.empty_refine_delegate_for_near_me) {
        // No bind block is given, so this row shows its layout unchanged for every item.
        EmptyRefineBinding.bind(itemView)
    }

private fun hideRefineView(binding: MatchesRefineBinding) {
    binding.refineContainer.visibility = View.GONE
}

private fun showRefineView(binding: MatchesRefineBinding) {
    binding.refineContainer.visibility = View.VISIBLE
}

/**
 * True shows refineContainer; false hides it with GONE, so it takes no space in the row.
 */
private fun MatchesRefineBinding.updateRefineVisibility(refinedEnable: Boolean) {
    if (refinedEnable){
        showRefineView(this)
    }else{
        hideRefineView(this)
    }
}
