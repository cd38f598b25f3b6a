/*
 * Forwards each PushRepository call unchanged to the wrapped localRepository and keeps no state of
 * its own, so its results are exactly those of the delegate.
 */
package app.push

class CachingPushRepository(
    private val localRepository: PushRepository
) : PushRepository {

    override fun isPushEnabled(): Boolean =
        localRepository.isPushEnabled()

    override fun isPushRegistered(): Boolean =
        localRepository.isPushRegistered()

    override fun getPushToken(): String =
        localRepository.getPushToken()

    override fun saveServiceName(serviceName: String) {
        localRepository.saveServiceName(serviceName)
    }

    override fun savePushToken(token: String) {
        localRepository.savePushToken(token)
    }
}
