/*
 * Drives the folder list screen: dispatch turns each action into a state change or a one-shot
 * event, and load queries MediaStore off the main thread, grouping images by bucket. An event
 * stays in its flow until onEventConsumed clears it, so it is not shown again after the screen
 * re-subscribes.
 */
package folderlist

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MediaFolderItem
import javax.inject.Inject

/**
 * The device's image folders (MediaStore buckets), most recent first. Loading needs the media
 * permission: without it the screen is asked to request it, and a refusal ends in an error.
 */
class FolderListViewModel @Inject constructor(private val context: Context) : ViewModel(),
    FlowVMConnector.FlowViewModel<FolderListState, FolderListEvent> {

    private val state = MutableStateFlow(FolderListState())
    /**
     * Holds at most one pending event; an event set before the last one is consumed replaces it.
     */
    private val event = MutableStateFlow<FolderListEvent?>(null)

    override fun stateFlow(): Flow<FolderListState> = state
    override fun eventFlow(): Flow<FolderListEvent?> = event
    override fun onEventConsumed() {
        event.value = null
    }

    fun dispatch(action: FolderListAction) {
        when (action) {
            // Asks for the permission only when it is missing; the member's answer comes back as
            // MultiSelectChanged.
            FolderListAction.Load ->
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) load()
                else event.value = FolderListEvent.RequestPermission(permission)
            is FolderListAction.MultiSelectChanged ->
                if (action.granted) load() else event.value = FolderListEvent.ShowError("Allow access to your photos to pick them")
            is FolderListAction.FolderClicked -> event.value = FolderListEvent.OpenFolder(action.folder)
        }
    }

    /**
     * Uses READ_MEDIA_IMAGES from Android 13 (TIRAMISU) on and READ_EXTERNAL_STORAGE before that.
     */
    private val permission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun load() {
        // Keeps the old folders on screen while loading; the new list then replaces them whole.
        state.value = state.value.copy(isLoading = true)
        viewModelScope.launch {
            val folders = withContext(Dispatchers.IO) { queryFolders() }
            state.value = FolderListState(folders, isLoading = false)
        }
    }

    private fun queryFolders(): List<MediaFolderItem> {
        val columns = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // A LinkedHashMap keeps buckets in the order they are first met, and with the DATE_ADDED
        // DESC sort this puts the folder holding the newest image first.
        val counts = LinkedHashMap<String, MediaFolderItem>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a bucket id are skipped, and a missing bucket name falls back to
                // the id.
                val id = cursor.getString(0) ?: continue
                val name = cursor.getString(1) ?: id
                // Each image adds one to its bucket's count; for example, three rows from one
                // bucket give a count of 3.
                counts[id] = counts[id]?.let { it.copy(count = it.count + 1) } ?: MediaFolderItem(id, name, 1)
            }
        }
        return counts.values.toList()
    }
}
