package app.relationship.state

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.relationship.MetaKey

/**
 * The queue of connects waiting to be sent in list mode. connectLiveData holds the queued profile ids.
 */
interface ConnectDataSource {

    data class ConnectData(val profileId: String, val metaKey: MetaKey)

    val connectLiveData: LiveData<List<String>>

    /**
     * True queues the connect; false takes it off the queue (undo).
     */
    fun enqueueConnect(data: ConnectData, addToQueue: Boolean)
}
