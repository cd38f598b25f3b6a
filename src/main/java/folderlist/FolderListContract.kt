package folderlist

import model.MediaFolderItem

/** What the folder list screen shows. */
data class FolderListState(val folders: List<MediaFolderItem> = emptyList(), val isLoading: Boolean = false)

/** What the member or the screen asks of the folder list. */
sealed class FolderListAction {
    object Load : FolderListAction()
    /** The media permission's answer: granted lets the folders load. */
    data class MultiSelectChanged(val granted: Boolean) : FolderListAction()
    data class FolderClicked(val folder: MediaFolderItem) : FolderListAction()
}

/** One-shot things the screen does. */
sealed class FolderListEvent {
    data class OpenFolder(val item: MediaFolderItem) : FolderListEvent()
    data class RequestPermission(val permission: String) : FolderListEvent()
    data class ShowError(val message: String) : FolderListEvent()
}
