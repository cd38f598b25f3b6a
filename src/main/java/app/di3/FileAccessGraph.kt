/*
 * Fills the media source activity and the folder list fragment for FileAccessComponent. The
 * activity gets a new MediaSelectionController on each inject. The fragment gets a Provider that
 * builds a FolderListViewModel over the scope's context each time get() is called.
 */
package app.di3

import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import fileaccess.FileAccessComponent
import folderlist.FolderListViewModel
import javax.inject.Provider
import selection.MediaSelectionController

/**
 * The app graph's part for FileAccessComponent.
 */
class FileAccessGraph(private val scope: AppScope) :
    FileAccessComponent {
    override fun injectMediaSourceActivity(activity: MediaSourceActivity) {
        activity.mediaSelectionController = MediaSelectionController()
    }

    override fun injectFolderListFragment(fragment: DeviceMediaFolderListFragment) {
        fragment.viewModelProvider = Provider { FolderListViewModel(scope.context) }
    }
}
