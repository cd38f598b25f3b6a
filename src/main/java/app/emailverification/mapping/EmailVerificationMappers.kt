/*
 * Converts email verification network responses into result models that keep only the success
 * flag.
 */
package app.emailverification.mapping

import app.emailverification.model.ResendEmailResult
import app.emailverification.model.UpdateEmailResult
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel

/**
 * Drops every field of the resend response except success.
 */
fun ResendEmailNetworkModel.toResendResult(): ResendEmailResult {
    return ResendEmailResult(this.success)
}

/**
 * Keeps only the success flag of the update response.
 */
fun UpdateEmailNetworkModel.toUpdateResult(): UpdateEmailResult {
    return UpdateEmailResult(this.success)
}
