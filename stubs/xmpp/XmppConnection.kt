// Stand-in for the app's XMPP connection to its chat server, which can't be had here: it is never
// connected, so logging out has no session to end. Chat messages come from the stand-in server's
// chat endpoint (stubs/server ChatRoutes) through the app's ChatMessageApi.
package xmpp

class XmppConnection {
    val isConnected: Boolean get() = false

    fun logout() = Unit
}
