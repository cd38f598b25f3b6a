package payment.launch

import android.content.Context
import androidx.fragment.app.Fragment
import app.tracking2.EventJourney
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.payment.data.models.UIParams
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/**
 * Interface for launching payment products and payments
 * Handles creating intents and fragments for different payment UIs
 */
interface PaymentLauncher {

    /**
     * Launch products and payments activity
     *
     * @param paymentSource Source of the payment
     * @param paymentReferralModel Referral data
     * @param profileId Optional profile ID
     * @param specialPromoName Optional promo name
     * @param showBackArrow Whether to show back arrow
     * @param launchWithAnimation Launch with animation
     * @param launchInNewTask Launch in new task
     * @param requestCode Optional request code for startActivityForResult
     * @param blueTickEntryPoint Blue tick entry point
     */
    fun launch(
        context: Context,
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String? = null,
        specialPromoName: String? = null,
        showBackArrow: Boolean = true,
        launchWithAnimation: Boolean = false,
        launchInNewTask: Boolean = false,
        requestCode: Int = -1,
        blueTickEntryPoint: BlueTickEntryPoint? = null
    )

    /**
     * Create fragment for payment flow
     *
     * @param paymentSource Source of the payment
     * @param paymentReferralModel Referral data
     * @param profileId Optional profile ID
     * @param specialPromoName Optional promo name
     * @param uiParams UI parameters
     * @return Fragment instance
     */
    fun Context.getFragment(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String? = null,
        specialPromoName: String? = null,
        uiParams: UIParams = UIParams()
    ): Fragment

    /**
     * Launch payment from params
     *
     * @param params Parameters holding the source and profile ID
     * @param eventJourney Event tracking context
     * @param referral Referral model (built from eventJourney if not provided)
     */
    fun launch(
        context: Context,
        params: Map<String, String>,
        eventJourney: EventJourney,
        referral: PaymentReferralModel = PaymentUtils.getPaymentReferralModel(eventJourney)
    )

    /** Launch payment from params; a null referral is built from eventJourney. */
    fun launchFromParams(
        context: Context,
        params: Map<String, String>,
        eventJourney: EventJourney,
        referral: PaymentReferralModel? = null
    ) = launch(context, params, eventJourney, referral ?: PaymentUtils.getPaymentReferralModel(eventJourney))
}
