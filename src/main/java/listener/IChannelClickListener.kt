package listener

import com.zaltedor.data.astrollogers.model.Teldetra

/** The host of the channel choice: the member chose to talk to [Teldetra] by video or by audio. */
interface IChannelClickListener {
    fun onVideoCallClicked(teldetra: Teldetra)

    fun onAudioCallClicked(teldetra: Teldetra)
}
