/*
 * Actions the success view model handles: initialize with an ID type and source, or close.
 */
package idverification

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class VerificationAction {
    data class Initialize(val idType: IdOption, val source: String) : VerificationAction()
    object ClosedAction : VerificationAction()
}
