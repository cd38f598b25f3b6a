/*
 * Each screen or layer of the ID verification flow has its own enum, so every event is typed by
 * where it fires. The constants are lowercase because their names are the strings analytics
 * receives, so renaming one changes the reported event.
 */
package com.zalvara.android.tracking

// Event names of the digital ID verification layers; each constant's name is sent as event_name.

enum class AddIdDetailsEvent {
    add_id_detail_initialize,
    add_id_detail_reinitialize,
    add_id_detail_camera_cta,
    add_id_detail_gallery_cta,
    add_id_detail_verify_cta,
    add_id_detail_back_cta,
    add_id_detail_input_validation_success,
    add_id_detail_input_validation_failed,
    add_id_detail_input_verification_success,
    add_id_detail_input_verification_failed,
    add_id_detail_input_verification_already_verified,
    /**
     * Outcomes of generating the Aadhaar verification URL, reported separately from the input
     * validation and verification outcomes above.
     */
    add_id_detail_aadhaar_url_generation_success,
    add_id_detail_aadhaar_url_generation_failed,
}

enum class SelectIdToVerifyLayerEvent {
    select_id_layer_shown,
    select_id_layer_option_selected,
    select_id_layer_verify_cta,
    select_id_layer_back,
}

enum class CompleteIdVerificationEvent {
    complete_id_verification,
}

enum class BecomeVerifiedMemberLayerEvent {
    become_verified_member_layer_shown,
    become_verified_member_layer_verify_now,
    become_verified_member_layer_closed,
}

enum class DrDigitalIdVerificationEvent

enum class AadhaarWebviewVerification {
    aadhaar_webview_verification_sucess,
    aadhaar_webview_verification_fail,
}

enum class IdVerificationSuccessEvent {
    id_verification_success_shown,
    id_verification_success_closed,
}
