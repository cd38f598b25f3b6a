/*
 * Loads payment page data by requesting the cart and the down-time details at the same time. If
 * the down-time request succeeded, each payment item gets the first payment option with the same
 * category. If the down-time details are unavailable, the cart result passes through unchanged.
 */
package app.pagedata

import app.payment.page.ExtendedPayment
import app.payment.page.PageData
import app.payment.page.PaypalPayment
import app.payment.page.SimplePayment
import app.payment.remote.DownTimeApi
import app.payment.remote.GetCartApi
import app.result.ApiSuccessResult
import app.result.Resource
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.DownTimeDetails
import com.zaltedor.data.payment.model.NetBankingPayment
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class PageDataRepositoryImpl(
    private val getCartApi: GetCartApi,
    private val downTimeApi: DownTimeApi
) : PageDataSource {

    /**
     * Both calls start before either await, so the wait is about as long as the slower request
     * rather than the sum of both. Under supervisorScope, a child that throws does not cancel its
     * sibling.
     */
    override suspend fun fetchPageData(): Resource<PageData> = supervisorScope {
        val cartDeferred = async { getCartApi.fetchCart() }
        val downTimeDetailsDeferred = async { downTimeApi.getDownTimeDetails() }
        val pageData = cartDeferred.await()
        val downTimeDetails = downTimeDetailsDeferred.await()
        mergeWithDownTimeDetails(pageData, downTimeDetails)
    }

    // Attaches the matching down-time option to each payment item when the details were loaded.
    private suspend fun mergeWithDownTimeDetails(
        pageDataResult: Resource<PageData>,
        downTimeDetailsResult: Resource<DownTimeDetails>
    ) : Resource<PageData> = pageDataResult.map { pageData ->
        if(downTimeDetailsResult is ApiSuccessResult){
            val paymentOptions = downTimeDetailsResult.data.paymentOptions
            val paymentItems = pageData.items.map { paymentProduct ->
                val paymentOption = paymentOptions?.firstOrNull {
                    it.category == paymentProduct.category
                }
                // The when is used as a value, so it must cover every item type. Each branch
                // copies the item so that its concrete type is kept.
                when (paymentProduct) {
                    is CardPayment -> paymentProduct.copy(paymentOption = paymentOption)
                    is NetBankingPayment -> paymentProduct.copy(paymentOption = paymentOption)
                    is PaypalPayment -> paymentProduct.copy(paymentOption = paymentOption)
                    is SimplePayment -> paymentProduct.copy(paymentOption = paymentOption)
                    is ExtendedPayment -> paymentProduct.copy(paymentOption = paymentOption)
                }
            }
            pageData.copy(items = paymentItems)
        } else pageData
    }
}
