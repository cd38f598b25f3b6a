/*
 * Profile state recording which compliment type was sent; toString prints it under the
 * OnComplimentSent label.
 */
package app.profile.state2

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class ComplimentSentState(val complimentType: ComplimentType): ProfileState() {
    override fun toString(): String {
        return "OnComplimentSent(complimentType=$complimentType)"
    }
}
