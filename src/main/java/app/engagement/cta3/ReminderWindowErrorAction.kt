/*
 * Step that reports a failure instead of sending a reminder. It builds an ApiError with code 504
 * and an AppServerError whose message says a reminder needs 24 hours, then passes it to the result
 * listener.
 */
package app.engagement.cta3

import ctaresult.CtaResultListener
import result.ApiError
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel

class ReminderWindowErrorAction(
    private val resultListener: CtaResultListener
) : ComplimentStep {

    override suspend fun execute() {
        val mockError = ApiError<Nothing>(
                error = AppServerError(
                        ErrorModel(
                                message = "Reminder can only be sent after 24 hrs",
                                title = null,
                                actionName = "Send Reminder"
                        )
                ),
                code = 504
        )
        resultListener.onResult(mockError)
    }
}
