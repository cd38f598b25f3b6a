package vipbannerviewmodel

import app.tracking.EventTracker
import base.mvi.BaseLiveViewModel
import vipbanner.CallEvent
import vipbanner.DrVipAction
import vipbanner.OpenUrlEvent
import vipbanner.VipEvent
import vipbanner.VipState

/**
 * The VIP banner's view model: its main button calls the VIP desk, its second button opens the VIP
 * page, and a shown banner is tracked.
 */
class VipBannerViewModel(
    private val tracker: EventTracker,
    private val vipPhoneNumber: String,
    private val vipPageUrl: String,
    private val secondaryLabel: String,
) : BaseLiveViewModel<VipState, VipEvent>() {

    fun handleAction(action: DrVipAction) {
        when (action) {
            DrVipAction.Init -> postState(VipState(secondaryLabel))
            DrVipAction.StackItemShown -> tracker.track(mapOf("event_type" to "dr_vip_banner_shown"))
            DrVipAction.CtaClick -> postEvent(CallEvent(vipPhoneNumber))
            DrVipAction.SecondaryCtaClick -> postEvent(OpenUrlEvent(vipPageUrl))
        }
    }
}
