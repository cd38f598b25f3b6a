/*
 * Runs the repository's order call on the network dispatcher and turns its resource into a
 * LazyPayDelegateStates value, so callers on the main thread get a single Success or Error result.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.withContext

class LazyPayLogicCases(private val repo: ILazyPayDelegate.Repo,private val appCoroutineDispatchers: AppCoroutineDispatchers) : ILazyPayDelegate.Logic {

    override suspend fun placeOrder(body: Map<String, Any>): LazyPayDelegateStates {
        return withContext(appCoroutineDispatchers.networkIO) {
            val resource = repo.placeOrder(body)
            when (resource?.status) {
                Status.SUCCESS -> {
                    LazyPayDelegateStates.Success(resource.data)
                }
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    LazyPayDelegateStates.Error(resource.errorModel?.message.toString())
                }
                else -> {
                    // A null resource or any other status lands here; toString() turns a null
                    // message into the text "null" rather than failing.
                    LazyPayDelegateStates.Error(resource?.message.toString())
                }
            }
        }
    }
}
