package recaptcha.guard

import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction

/** Whether a step must carry a reCAPTCHA token. */
interface GuardRecaptcha {
    suspend fun guard(action: RecaptchaAction): Boolean
}
