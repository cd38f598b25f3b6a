package y9

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import unnamed.SessionRequestData

/** A past session's call again, by audio or video. */
interface ChannelClickListener {
    fun startAudioCall(teldetra: Teldetra)

    fun startVideoCall(teldetra: Teldetra)
}

/** The server opened a session for the request: its screen starts, and the history closes. */
interface CommunicationRequestListener {
    fun startSessionAndFinish(
        teldetra: Teldetra,
        data: SessionRequestData,
        mode: Mode,
        memberDisplayName: String,
        configData: ConfigData,
        memberDisplayPicUrl: String?,
    )
}
