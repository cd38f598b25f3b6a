package payments

import android.content.Context

/** Opens the sub-app's wallet recharge; [source] names the screen or tap that opened it. */
interface PaymentFlowLauncher {
    fun launch(context: Context, source: String)
}
