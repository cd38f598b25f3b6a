/*
 * Drives media picking in three steps. onPickClicked requests read permission, the permission
 * callbacks open an external media-folder activity by its class name, and that activity's result
 * delivers the chosen paths to the view. setup must supply the launchers, limit and view, and
 * attach must bind the host activity before picking. Each step reads these nullable fields and
 * does nothing while they are unset.
 */
package selection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import presenter.NudgePresenter
import javax.inject.Inject

/**
 * The media picker's flow: pick asks for the media permission, then opens the device folders
 * (DeviceMediaActivity) for at most maxSelection files; the paths picked come back to the view.
 */
class MediaSelectionController @Inject constructor() {
    private var permissionHelper: NudgePresenter? = null
    private var pickFileLauncher: ActivityResultLauncher<String>? = null
    private var permissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    private var mimeType: String? = null
    /**
     * This limit is sent only if setup never ran, in which case the picker is asked for up to 20
     * files.
     */
    private var maxSelection = 20
    private var view: MediaSourceView? = null
    private var activity: ComponentActivity? = null
    private var pickerLauncher: ActivityResultLauncher<Intent>? = null

    fun setup(
        permissionHelper: NudgePresenter,
        pickFileLauncher: ActivityResultLauncher<String>,
        permissionsLauncher: ActivityResultLauncher<Array<String>>,
        mimeType: String?,
        maxSelection: Int,
        mediaSourceView: MediaSourceView,
    ) {
        this.permissionHelper = permissionHelper
        this.pickFileLauncher = pickFileLauncher
        this.permissionsLauncher = permissionsLauncher
        this.mimeType = mimeType
        this.maxSelection = maxSelection
        this.view = mediaSourceView
    }

    /** Joins the host activity; the picked paths come back as the "list" of its result. */
    fun attach(activity: ComponentActivity) {
        this.activity = activity
        // The paths are read from the "list" string-array extra. A cancelled pick leaves the view
        // untouched, and a missing extra passes null to the view.
        pickerLauncher = activity.activityResultRegistry.register("media_selection", ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) view?.showSelectedUris(result.data?.getStringArrayExtra("list"))
        }
    }

    fun onPickClicked() {
        // From Android 13, images and videos have their own read permissions, which are requested
        // together. Older versions use the single storage permission through the single-permission
        // launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsLauncher?.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO))
        } else {
            pickFileLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    fun onCancelClicked() {
        // Clears the shown selection before closing the host activity.
        view?.showSelectedUri(null)
        activity?.finish()
    }

    fun onPermissionsSelected(permissions: Array<String>) {
        // Any non-empty array opens the picker, and an empty one ends the flow.
        if (permissions.isNotEmpty()) openPicker()
    }

    fun onPermissionResult(granted: Boolean) {
        // A refused permission ends the flow without telling the view.
        if (granted) openPicker()
    }

    private fun openPicker() {
        // Without attach there is no host, so the picker does not open.
        val host = activity ?: return
        // The activity is addressed by a class-name string, so nothing links to it at compile
        // time. The "selection" extra carries maxSelection, and "mime_type" is null when setup
        // passed none.
        pickerLauncher?.launch(Intent().setClassName(host, DEVICE_MEDIA_ACTIVITY).putExtra("selection", maxSelection).putExtra("mime_type", mimeType))
    }

    private companion object {
        const val DEVICE_MEDIA_ACTIVITY = "com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity"
    }
}
