/*
 * Starts the stub server when the test instance is made, builds the order repository with a
 * gateway and lambdas giving a fixed access token, the default API domains and member NS1001, and
 * appends orders straight into the server's data. Each order's status is then fetched and
 * unwrapped from ApiSuccessResult; any other result type fails the test with a ClassCastException.
 */
package app.payment.remote

import api.HeaderProvider
import appsupport.DefaultApiDomains
import com.google.gson.JsonObject
import com.zaltedor.data.payment.model.StatusOfPendingOrder.Status
import da.MemberData2
import gateway.ApiGatewayImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import ma.ApiSuccessResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.StubServer
import java.io.File

/** An order being paid is followed on the member's orders: paid (set by the test, as no gateway runs here) or cancelled. */
class PendingOrderRepositoryTest {

    private val server = StubServer.start(0, File("stubs/server/data"))
    private val orders = PendingOrderRepository(
        ApiGatewayImpl(false, emptyList(), emptyList()),
        { HeaderProvider { mapOf("X-Access-Token" to "token-NS1001") } },
        { DefaultApiDomains },
        { MemberData2("NS1001") },
    )

    @After
    fun stop() = server.stop()

    /**
     * Adds to the server's orders array in place, so the order exists before fetchOrderStatus asks
     * for it.
     */
    private fun order(id: String, status: String) = server.data().array("orders").add(JsonObject().apply {
        addProperty("order_id", id)
        addProperty("status", status)
    })

    @Test
    fun aPaidOrderIsSuccessfulAndACancelledOneFailed() = runBlocking {
        order("o-paid", "paid")
        order("o-cancelled", "cancelled")
        // A fresh Channel is passed to each call; nothing is read from it here.
        assertEquals(Status.SUCCESSFUL, (orders.fetchOrderStatus("o-paid", Channel()) as ApiSuccessResult).data)
        assertEquals(Status.FAILED, (orders.fetchOrderStatus("o-cancelled", Channel()) as ApiSuccessResult).data)
    }
}
