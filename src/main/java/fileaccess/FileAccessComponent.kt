/*
 * Gives the media picker's activity and its folder list fragment each a named inject method that
 * fills its injected members.
 */
package fileaccess

import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment

/**
 * The device media picker.
 */
interface FileAccessComponent {
    fun injectMediaSourceActivity(activity: MediaSourceActivity)
    fun injectFolderListFragment(fragment: DeviceMediaFolderListFragment)
}
