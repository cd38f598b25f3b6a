/*
 * Holds an optional experiment bucket that is reset to null whenever logout() is invoked through
 * LogoutListener.
 */
package app.zaltenix.chat

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import session.LogoutListener

class MainContainerState : LogoutListener {
    private var experimentBucket: ExperimentBucket? = null
    private val tag = "MainContainerState"

    override fun logout() {
        experimentBucket = null
    }
}
