package callToAction

import app.callToAction.model.Message
import app.callToAction.model.RelationshipPostData

/** The parts of a request to another member that the request API sends. */
class RequestPayloadBuilder {

    /** A request's data ([metaKey]: a RequestData, ParamsBody or ComplimentRelationshipPostData), the member's message and the tracking metadata. */
    data class RelationshipPayload(
        val metaKey: RelationshipPostData?,
        val message: Message,
        val metadata: Map<String, String>,
    )
}
