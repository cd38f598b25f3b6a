package nudges

import android.Manifest
import com.zalvara.android.feature.chat.meet.receivers.CallType
import presenter.NudgePresenter

/** Asks for the permissions a meet call needs: the microphone, and the camera too for video. */
object PermissionNudges {
    const val CALL_PERMISSIONS_REQUEST_CODE = 4101

    fun permissionsFor(callType: CallType): Array<String> = when (callType) {
        CallType.Video -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        CallType.Voice -> arrayOf(Manifest.permission.RECORD_AUDIO)
    }

    /** The listener hears the outcome: granted, or the permissions refused. */
    fun activate(helper: NudgePresenter, listener: NudgePresenter.ViewListener, callType: CallType) =
        helper.requestPermissions(listener, permissionsFor(callType), CALL_PERMISSIONS_REQUEST_CODE)
}
