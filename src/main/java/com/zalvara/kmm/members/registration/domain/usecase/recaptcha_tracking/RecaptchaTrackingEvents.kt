package com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking

/** reCAPTCHA steps of registration, tracked by [value]. */
enum class RecaptchaTrackingEvents(val value: String) {
    USER_CREATION_TOKEN_EXIST("user_creation_token_exist"),
    USER_CREATION_TOKEN_NOT_EXIST("user_creation_token_not_exist"),
    USER_CREATION_RETRY_TOKEN("user_creation_retry_token"),
}
