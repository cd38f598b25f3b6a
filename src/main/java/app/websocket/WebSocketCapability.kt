/*
 * Singleton Ktor engine capability with Unit configuration; toString gives a readable name.
 */
package app.websocket

import io.ktor.client.engine.HttpClientEngineCapability as Capability

object WebSocketCapability : Capability<Unit> {

    override fun toString(): String = "WebSocketCapability"
}
