/*
 * Records completion of an ID verification: sends a tracking event carrying the request's source
 * and ID type, then saves a view config that turns the digital ID verification entry off.
 */
package app.digitalid2

import com.zalvara.android.feature.view_config.ViewConfigType
import com.zalvara.android.tracking.CompleteIdVerificationEvent
import app.digitalid.DigitalIdVerificationTracker
import viewconfig.SaveViewConfig
import viewconfig.ViewConfigRequest

class DigitalIdVerificationSubmitterImpl(
    private val saveViewConfig: SaveViewConfig,
    private val tracker: DigitalIdVerificationTracker
) : DigitalIdVerificationSubmitter {
    override fun submit(requestDTO: RequestDTO) {
        with(requestDTO) {
            tracker.trackCompleteIdVerification(
                event = CompleteIdVerificationEvent.complete_id_verification,
                source = source,
                option = idType
            )
            // Runs after the tracking call, so if that call throws, this save is skipped.
            saveViewConfig.save(
                viewConfigRequest = ViewConfigRequest(
                    mapOf(ViewConfigType.DIGITALID_VERIFICATION.value to false)
                )
            )
        }
    }

}
