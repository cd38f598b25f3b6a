/*
 * Reads host and port from a SocketAddress, giving an empty hostname and port 0 for non-Inet
 * addresses.
 */
package app.net

import java.net.InetSocketAddress
import java.net.SocketAddress

val SocketAddress.hostname: String
    get() {
        return (this as? InetSocketAddress)?.hostName ?: (this as? InetSocketAddress)?.address?.hostName
        ?: ""
    }

val SocketAddress.port: Int
    get() {
        return (this as? InetSocketAddress)?.port ?: 0
    }
