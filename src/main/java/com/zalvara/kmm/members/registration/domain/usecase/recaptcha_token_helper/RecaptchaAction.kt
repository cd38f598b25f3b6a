package com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper

/** The steps a reCAPTCHA token is asked for, by the action name the token is bound to. */
enum class RecaptchaAction(val action: String) {
    USER_CREATION("user_creation"),
}
