/*
 * Defines a resettable connect counter: reset it, increment it, then read the total.
 */
package app.nudge.intrigued

interface ConnectCounter {
    fun resetConnectCount()
    fun incrementConnectCount()
    fun getConnectCount(): Int
}
