package vipbanner

/** The VIP banner card of daily recommendations: the label of its second button. */
data class VipState(val text: String)

sealed class VipEvent
data class OpenUrlEvent(val url: String) : VipEvent()
data class CallEvent(val phoneNumber: String) : VipEvent()

sealed class DrVipAction {
    object Init : DrVipAction()
    object StackItemShown : DrVipAction()
    object CtaClick : DrVipAction()
    object SecondaryCtaClick : DrVipAction()
}
