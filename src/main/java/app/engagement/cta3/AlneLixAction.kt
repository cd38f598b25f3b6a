/*
 * A connect flow whose run sends SUPER_CONNECT through the injected API callback.
 */
package app.engagement.cta3

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class AlneLixAction(
    private val performApiAction: suspend (CtaAction) -> Unit
): ConnectFlow() {
    override suspend fun run() = performApiAction(CtaAction.SUPER_CONNECT)
}
