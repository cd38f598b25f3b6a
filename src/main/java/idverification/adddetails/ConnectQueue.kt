/*
 * Models the add-ID-details screen's actions as a sealed hierarchy, so an exhaustive when must
 * handle all eight. Only Initialize, Reinitialize and VerifyCta carry data.
 */
package idverification.adddetails

import com.zalvara.android.feature.digital_id_verification.IdOption

/** What the member does on the add-ID-details screen. */
sealed class ConnectQueue {
    data class Initialize(val idType: IdOption, val source: String) : ConnectQueue()
    data class Reinitialize(val idType: IdOption, val source: String) : ConnectQueue()
    object CameraCta : ConnectQueue()
    object GalleryCta : ConnectQueue()
    data class VerifyCta(val idType: IdOption, val name: String, val number: String) : ConnectQueue()
    object BackCta : ConnectQueue()
    object Skip : ConnectQueue()
    object Success : ConnectQueue()
}
