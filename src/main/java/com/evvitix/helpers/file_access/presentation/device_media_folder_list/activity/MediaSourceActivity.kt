/*
 * Lets the user pick media through MediaSelectionController, with this activity acting as its
 * MediaSourceView. After injection, onCreate hands the controller the permission helper, both
 * result launchers and itself, wires the two buttons and then attaches the view. Clicks, launcher
 * callbacks and runtime permission results pass unchanged to the controller or the helper. The
 * controller reports what was picked through the show methods, each of which writes its value into
 * resultText.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.cache.factory.FileCreator
import com.zalvara.kmm.core.helpers.activity.BaseActivity
import contract.MultiplePermissionsContract
import app.fileaccess.di.FileAccessInjector
import fileaccess.R
import javax.inject.Inject
import memberphoto.MemberPhotoRepository
import selection.MediaSelectionController
import selection.MediaSourceView
import presenter.NudgePresenter
import databinding.MediaSourceBinding

class MediaSourceActivity : BaseActivity<MediaSourceBinding>(), MediaSourceView {
    private val tag = "MediaSourceActivity"

    /**
     * These lateinit fields are filled only by injectDependencies; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mediaSourcePresenter: FileCreator
    @Inject
    lateinit var navigator: MemberPhotoRepository
    @Inject
    lateinit var mediaSelectionController: MediaSelectionController
    /**
     * Requests one permission, and its Boolean grant result is routed to onPermissionResult.
     */
    private val pickFileLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), ::onPermissionResult)
    /**
     * MultiplePermissionsContract delivers its result as a String array to onPermissionsSelected.
     */
    private val permissionsLauncher = registerForActivityResult(MultiplePermissionsContract(), ::onPermissionsSelected)
    /**
     * Built once, on first use, with this activity, so the controller and
     * onRequestPermissionsResult share the same helper.
     */
    private val permissionHelperLazy: NudgePresenter by lazy { NudgePresenter(this) }

    fun getPermissionHelper(): NudgePresenter = permissionHelperLazy

    private fun injectDependencies() {
        FileAccessInjector.fromActivity(this).injectMediaSourceActivity(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_media_source

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the setup call below, because setup dereferences the injected
        // controller.
        injectDependencies()
        // Besides the named mediaSourceView, the arguments are positional, so their order must
        // match setup's parameter list.
        mediaSelectionController.setup(
            getPermissionHelper(),
            pickFileLauncher,
            permissionsLauncher,
            null,
            20,
            mediaSourceView = this
        )
        getBinding().pickButton.setOnClickListener(::onPickButtonClicked)
        getBinding().cancelButton.setOnClickListener(::onCancelButtonClicked)
        // Attach runs last, after setup and the click listeners are in place.
        mediaSelectionController.attach(this)
    }

    private fun onPickButtonClicked(view: View?) {
        mediaSelectionController.onPickClicked()
    }

    private fun onCancelButtonClicked(view: View?) {
        mediaSelectionController.onCancelClicked()
    }

    private fun onPermissionsSelected(permissions: Array<String>) {
        mediaSelectionController.onPermissionsSelected(permissions)
    }

    private fun onPermissionResult(granted: Boolean) {
        mediaSelectionController.onPermissionResult(granted)
    }

    override fun showSelectedUri(uri: Uri?) {
        // A null uri passes null to setText, which leaves the text view empty.
        getBinding().resultText.text = uri?.toString()
    }

    override fun showSelectedUris(uri: Array<String>?) {
        // When the array is null, the safe call yields null and toString() turns it into the
        // literal text "null".
        getBinding().resultText.text = uri?.toList().toString()
    }

    override fun showSelectedUriList(uris: List<Uri>?) {
        getBinding().resultText.text = uris?.toString()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwards the framework's permission callback to the helper after the base class has
        // handled it.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
