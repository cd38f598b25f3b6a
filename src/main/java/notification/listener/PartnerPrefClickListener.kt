package notification.listener

/** Told which member's notification profile card was tapped (notification.profile.ProfileCardBinder). */
interface PartnerPrefClickListener {
    fun onClick(memberId: String)
}
