package app.websocket

import capability.Capability

/**
 * Unit payload: this capability is a marker and carries no value.
 */
object WebSocketExtensionsCapability : Capability<Unit> {

    override fun toString(): String = "WebSocketExtensionsCapability"
}
