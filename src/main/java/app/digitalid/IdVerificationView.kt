package app.digitalid

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * selectedIdOption is non-null, so implementers must always return an option, such as
 * DefaultIdOption.defaultOption.
 */
interface IdVerificationView {

    /**
     * Get the source screen identifier for analytics tracking
     * @return Source identifier
     */
    val source: String

    /**
     * Get the currently selected ID option
     * @return Current selected IdOption
     */
    val selectedIdOption: IdOption
    /**
     * Navigate back
     */
    fun goBack()

    /**
     * Show Add ID Details layer
     */
    fun showAddIdDetailsLayer()

    /**
     * Show Complete ID Verification layer
     */
    fun showCompleteVerificationLayer()
}
