package app.digitalid2

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * source becomes the tracked entryPoint and idType the tracked value when this request is
 * submitted.
 */
data class RequestDTO(
    val idType: IdOption,
    val source: String
)

/** The name the add-details view model submits the request under. */
typealias DigitalIdRequest = RequestDTO
