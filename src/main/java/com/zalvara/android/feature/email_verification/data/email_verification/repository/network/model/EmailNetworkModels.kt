/*
 * Response bodies for resend and update e-mail. A success field missing from the body reads as
 * false.
 */
package com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ResendEmailNetworkModel(val success: Boolean = false)

@Serializable
data class UpdateEmailNetworkModel(val success: Boolean = false)
