package ctaresult

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * What a call-to-action did: the action taken on the profile, and the name of the profile's member
 * where the caller has it. Carried as ApiResult<ActionInfo>.
 */
data class ActionInfo(val profileId: String, val action: CtaAction, val displayName: String = "") {
    val id: String get() = profileId
    val ctaAction: CtaAction get() = action
}
