package ctaresult

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/** What a call-to-action did: the action taken on the profile. Carried as ApiResult<ActionInfo>. */
data class ActionInfo(val profileId: String, val action: CtaAction) {
    val id: String get() = profileId
    val ctaAction: CtaAction get() = action
}
