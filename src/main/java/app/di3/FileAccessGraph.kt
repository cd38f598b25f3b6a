package app.di3

import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import fileaccess.FileAccessComponent

/**
 * The app graph's part for FileAccessComponent.
 */
class FileAccessGraph(private val scope: AppScope) :
    FileAccessComponent {
    override fun injectMediaSourceActivity(activity: MediaSourceActivity): Unit = notWired("injectMediaSourceActivity(MediaSourceActivity)")
    override fun injectFolderListFragment(fragment: DeviceMediaFolderListFragment): Unit = notWired("injectFolderListFragment(DeviceMediaFolderListFragment)")
}
