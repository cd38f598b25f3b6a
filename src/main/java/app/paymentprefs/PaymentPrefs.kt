package app.paymentprefs

import auth.session.AccessTokenSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import java.util.UUID
import payment.session.PaymentSessionProvider

/**
 * The payment session kept in the member's preferences: the payment session and tracking ids
 * (made on first use and kept), the consumption page and GST settings the app config gave, and the
 * member's login and token. The state of the payment in progress (source, flow, initiated,
 * completed) lasts as long as this object.
 */
class PaymentPrefs(
    private val preferenceHelper: IPreferenceHelper,
    private val tokens: AccessTokenSource,
) : PaymentSessionProvider {

    private var paymentSource = ""
    @get:JvmName("paymentFlowIdValue")
    var paymentFlowId = ""
    var paymentInitiated = false
    var paymentCompleted = false

    override fun getPaymentSessionId(): String =
        preferenceHelper.paymentSessionId.orEmpty().ifEmpty {
            UUID.randomUUID().toString().also { preferenceHelper.setPaymentSessionId(it) }
        }

    override fun getPaymentTrackingId(): String =
        preferenceHelper.paymentTrackingId.orEmpty().ifEmpty {
            UUID.randomUUID().toString().also { preferenceHelper.setPaymentTrackingId(it) }
        }

    override fun isPaymentCompleted(): Boolean = paymentCompleted

    override fun getPaymentFlowId(): String = paymentFlowId

    override fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName =
        preferenceHelper.consumptionPaymentPageName

    /** A failed payment may always be tried again from the payment page. */
    override fun isRetryAllowed(): Boolean = true

    override fun setPaymentSource(paymentSource: String) {
        this.paymentSource = paymentSource
    }

    override fun getSessionToken(): String = preferenceHelper.sessionId.orEmpty()

    override fun isPaymentInitiated(): Boolean = paymentInitiated

    override fun isGstExpApplied(): Boolean = preferenceHelper.isGstExpApplied

    override fun getAccessToken(): String = tokens.getAccessToken()

    override fun getMemberLogin(): String = preferenceHelper.memberId.orEmpty()
}
