package app.digitalid

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Lets a screen replace its chosen ID type with a new one.
 */
interface IdOptionSelector {
    /**
     * Callback to update the selected ID option
     * @param idOption The IdOption to update
     */
    fun selectIdOption(idOption: IdOption)
}
