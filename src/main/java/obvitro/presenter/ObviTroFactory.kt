/*
 * Builds a new ObviTroPresenter from the injected relationship manager factory and dispatchers,
 * exposing it only as ObviTroContract, with a separate instance per call.
 */
package obvitro.presenter

import app.engagement.cta2.RelationshipManagerFactory
import core.dispatchers.CoroutineDispatchers

class ObviTroFactory(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val relationshipManagerFactory: RelationshipManagerFactory) {
    fun createPresenter(): ObviTroContract {
        return ObviTroPresenter(relationshipManagerFactory,appCoroutineDispatchers)
    }
}
