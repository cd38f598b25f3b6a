/*
 * Declares the push status checks and the token and service-name writes.
 */
package app.push

interface PushRepository {

    fun isPushEnabled(): Boolean

    fun isPushRegistered(): Boolean

    fun getPushToken(): String

    fun saveServiceName(serviceName: String)

    fun savePushToken(token: String)
}
