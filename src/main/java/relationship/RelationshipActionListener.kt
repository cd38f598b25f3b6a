package relationship

import ctaresult.ActionInfo
import result.ApiResult

/** Told the result of each call-to-action request a profile card makes. */
interface RelationshipActionListener {
    fun onActionStateReceived(actionInfo: ApiResult<ActionInfo>)
}
