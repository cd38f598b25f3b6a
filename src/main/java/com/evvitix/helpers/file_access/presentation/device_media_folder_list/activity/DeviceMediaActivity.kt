/*
 * Hosts a two-step media picker. On creation the folder list fragment fills the container.
 * openFolder swaps in a content list fragment for the chosen folder and pushes that swap onto the
 * back stack, so Back returns to the folders. onSelectionComplete packs the chosen paths into a
 * result Intent and finishes, so a caller that launched this activity for a result receives them.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import fileaccess.R
import com.evvitix.helpers.activity.BaseActivity
import com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment.DeviceMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import model.MediaFolderItem
import navigation.DeviceMediaNavigator
import databinding.DeviceMediaBinding

class DeviceMediaActivity : BaseActivity<DeviceMediaBinding>(), DeviceMediaNavigator {

    /**
     * Built on first access and then reused, so every onCreate of this activity instance places
     * the same fragment object.
     */
    val folderListFragment: DeviceMediaFolderListFragment by lazy { DeviceMediaFolderListFragment() }
    private val tag = "DeviceMediaActivity"

    override fun getLayoutId(): Int = R.layout.activity_media

    override fun onSelectionComplete(files: List<String>) {
        val bundle = Bundle()
        // A caller reads the selected paths back from the result extras as a String array under
        // the key "list".
        bundle.putStringArray("list", files.toTypedArray())
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
        "onSelectionComplete: selected $files"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace runs on every onCreate, including after recreation, so the container always
        // starts at the folder list.
        fragmentTransaction.replace(R.id.container, folderListFragment)
        fragmentTransaction.commit()
    }

    override fun openFolder(folder: MediaFolderItem) {
        // The limit comes from the launching Intent's "selection" extra and defaults to 20 when
        // that extra is absent.
        val selection = intent.getIntExtra("selection", 20)
        // Adding to the back stack makes Back pop the content list and restore the folder list
        // instead of closing the activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, DeviceMediaContentListFragment.newInstance(folder, selection))
            .addToBackStack("")
            .commit()
    }
}
