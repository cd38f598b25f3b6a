/*
 * Declares one suspending entry point that applies a CtaAction to a profile, given its meta key,
 * message and deletion info, and reports through the passed CtaResultListener.
 */
package app.cta

import app.compliments.ComplimentRequestData
import ctaresult.CtaResultListener
import app.cta.state.Message
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.DeletedBy

interface CtaActionHandler {

    /**
     * deletedBy is nullable, and complimentRequestData defaults to null so callers can leave it
     * out.
     */
    suspend fun invoke(
        profileId: String,
        action: CtaAction,
        metaKey: MetaKey,
        resultListener: CtaResultListener,
        message: Message,
        deletedBy: DeletedBy?,
        complimentRequestData: ComplimentRequestData? = null,
    )
}
