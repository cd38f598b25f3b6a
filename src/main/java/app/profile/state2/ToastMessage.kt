/*
 * Profile state wrapping an ActionResponse for a toast message.
 */
package app.profile.state2

import com.zalvara.android.data.models.relationship.ActionResponse

data class ToastMessage(val actionResponse: ActionResponse) : ProfileState()
