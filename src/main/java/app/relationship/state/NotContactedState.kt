package app.relationship.state

import app.compliments.ComplimentRequestData
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * State for a member the free viewer has not contacted yet. Without a known access type it keeps
 * AccessType.DEFAULT.
 */
data class NotContactedState(
    private val viewModel: RelationshipViewModel,
    val isIgnored: Boolean = false,
    val accessType: AccessType = AccessType.DEFAULT,
    private val isVIPProfile: Boolean = false,
    private val isSelectProfile: Boolean = false,
    override val profileId: String,
    private val isMemberFilteredOut: Boolean = false
) : MemberState() {
    val isVip: Boolean get() = isVIPProfile

    fun connect() {
        viewModel.connect()
    }

    fun onRemind() {
        viewModel.remind(isMemberFilteredOut)
    }

    fun onIgnore() {
        viewModel.decline()
    }

    fun receiveCompliment(complimentData: ComplimentRequestData) {
        viewModel.compliment(complimentData)
    }
}
