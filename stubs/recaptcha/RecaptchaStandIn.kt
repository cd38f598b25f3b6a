/*
 * Stand-in for the reCAPTCHA client (Google's anti-bot sign-up check), which can't be had here: no step
 * asks for a token, and none is made.
 */
package recaptcha

import action.api.ActionProcessor
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import recaptcha.guard.GuardRecaptcha

object RecaptchaStandIn : GuardRecaptcha, ActionProcessor {
    override suspend fun guard(action: RecaptchaAction): Boolean = false

    override suspend fun performAction(action: String): String = ""
}
