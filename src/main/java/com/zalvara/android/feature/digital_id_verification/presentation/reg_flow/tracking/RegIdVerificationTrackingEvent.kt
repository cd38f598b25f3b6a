package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking

/**
 * Steps of ID verification inside registration; the constant's name is the tracked event.
 */
enum class RegIdVerificationTrackingEvent {
    VERIFY_PROFILE_PAGE_SHOWN_DURING_REG,
    SELECT_ID_CLICKED_ON_VERIFY_PROFILE_PAGE,
    SKIP_CLICKED_ON_VERIFY_PROFILE_PAGE,
    SYSTEM_BACK_ON_VERIFY_PROFILE_PAGE,
    SKIP_CLICKED_ON_ADD_ID_DETAILS_PAGE,
    SYSTEM_BACK_ON_ADD_ID_DETAILS_PAGE,
    ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW,
}
