package app.payment.remote

import com.zaltedor.data.payment.model.StatusOfPendingOrder.Status
import kotlinx.coroutines.channels.ReceiveChannel
import ma.ApiResult

/** Where an order being paid stands; a true on [cancel] stops following it. */
interface PendingOrderSource {
    suspend fun fetchOrderStatus(orderId: String, cancel: ReceiveChannel<Boolean>): ApiResult<Status>
}
