package app.digitalid

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Single shared default ID type, VOTER, for callers to read.
 */
object DefaultIdOption {
    /**
     * Default ID type for verification.
     */
    val defaultOption = IdOption.VOTER
}
