package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer

/**
 * What the ID layer does with the picked ID: open the add-details screen for it, or only report it
 * to the caller, which is already on that screen.
 */
enum class SelectToVerifyLayerType {
    ADD_ID_DETAILS,
    CHANGE_ID,
}
