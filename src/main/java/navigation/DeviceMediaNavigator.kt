package navigation

import model.MediaFolderItem

/** The device media picker's host: opens a folder's contents and takes the final selection. */
interface DeviceMediaNavigator {
    fun openFolder(folder: MediaFolderItem)
    fun onSelectionComplete(files: List<String>)
}
