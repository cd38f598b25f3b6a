package tls.extensions

import io.ktor.network.tls.extensions.TLSExtensionType
import io.ktor.utils.io.core.ByteReadPacket as k_2

/**
 * length is private, so callers can read only type and packet.
 */
class TlsExtension(
    val type: TLSExtensionType,
    private val length: Int,
    val packet: k_2
)
