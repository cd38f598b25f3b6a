package relationshipinfo

import app.cta.state.ObviTroData
import app.engagement.info.ActionInfo

/** Builds what the call-to-action flows know about the member and a profile from the relationship's flags. */
interface RelationshipInfoFactory {
    fun create(data: ObviTroData): ActionInfo
}
