package app.websocket

import io.ktor.client.engine.HttpClientEngineCapability as Capability

/**
 * Singleton Ktor engine capability with Unit configuration; toString gives a readable name.
 */
object WebSocketExtensionsCapability : Capability<Unit> {

    override fun toString(): String = "WebSocketExtensionsCapability"
}
