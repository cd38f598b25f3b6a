/*
 * Builds an adapter delegate that draws file-message rows for list items that are ActionListener
 * instances. Each bind formats the file size, then a background coroutine looks up the locally
 * stored media file. If the item has a fileName, the coroutine reports it through sendFileMessage,
 * and then sets icon visibility, type, size and the delete button on the UI thread. Tapping the
 * download icon shows a loader and runs uploadFile, with progress posted to the UI. The resulting
 * path is saved onto the stored chat message and reported through sendFileMessage. Coroutines run
 * in the scope tied to the row view, and background work touches views only through the Activity's
 * runOnUiThread.
 */
package app.chat.delegates

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.animation.markers.ChatActions
import app.binding2.FileMessageBinding
import bubble.BubbleBackgroundFactory
import app.chat.message.ChatMessageRepository
import storage.ChatMediaFileLocalStorageDao
import fileinfo.FileInformationProvider
import app.ui.model.ListItem
import viewscope.ViewLifecycleScopes
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
fun createFileDelegate(
    actions: ChatActions,
    iFileDownloadAPI: FileUploader,
    iFileInformationProvider: FileInformationProvider,
    iChatMessageRepository: Provider<ChatMessageRepository>,
    chatMediaFileLocalStorageDao: Provider<ChatMediaFileLocalStorageDao>
) = adapterDelegateViewBinding<ActionListener, ListItem, FileMessageBinding>(
    BindingInflater,
    { item, _, _ -> item is ActionListener },
    InflaterFactory
) {

    bind {
        binding.item = item
        val sizeInBytes = item.sizeInBytes
        // sizes above 104857 bytes are shown in MB, smaller ones in KB
        val fileSize = when {
            // For example, 2097152 bytes gives 2.0MB and 51200 gives 50.0KB, and the decimal
            // separator follows the device's default locale.
            sizeInBytes > 104857L -> {
                String.format("%.1f", sizeInBytes / (1024 * 1024f)) + "MB"
            }
            else -> {
                String.format("%.1f", sizeInBytes / (1024f)) + "KB"
            }
        }
        // The row's Context must be an Activity, because results are posted back with
        // runOnUiThread before any view is touched.
        ViewLifecycleScopes.viewScope(binding.root).launch(Dispatchers.Default) {
            val chatMediaFileLocal = chatMediaFileLocalStorageDao.get().getMediaFile(item.id)
            if (item.fileName.isNotBlank()) {
                iFileDownloadAPI.sendFileMessage(item.fileName, fileSize, item.id)
            }

            (context as Activity).runOnUiThread {

                // The download icon stays hidden when the item has a fileName or a local copy has
                // a non-empty path, and it is shown only otherwise.
                if (item.fileName.isNotBlank()) {
                    binding.imgDownload.visibility = View.GONE
                    binding.groupLoader.visibility = View.GONE
                } else if (chatMediaFileLocal?.filePath.isNullOrEmpty().not()) {
                    binding.imgDownload.visibility = View.GONE
                    binding.groupLoader.visibility = View.GONE
                } else {
                    binding.imgDownload.visibility = View.VISIBLE
                }

                val itemType = iFileInformationProvider.getFileType(item.fileUrl)
                binding.tvFileType.text = itemType
                binding.tvFileSize.text = fileSize

                // Deletes by fileName when it is present, otherwise by the local file path, and
                // with neither the tap does nothing.
                binding.btnDeleteFile.setOnClickListener {
                    ViewLifecycleScopes.viewScope(it).launch {
                        if (item.fileName.isNotBlank()) {
                            iFileDownloadAPI.deleteFile(item.fileName ?: "")
                        } else if (chatMediaFileLocal?.filePath.isNullOrEmpty().not()) {
                            chatMediaFileLocal?.let { mediaFile ->
                                iFileDownloadAPI.deleteFile(mediaFile.filePath)
                            }
                        }
                    }
                }
            }
        }

        binding.imgDownload.setOnClickListener {
            // Shows the loader at 1 % right away, before the background work reports any real
            // progress.
            it.visibility = View.GONE
            binding.groupLoader.visibility = View.VISIBLE
            binding.downloadingProgress.setProgress(1)
            binding.tvProgressValue.text = "1 %"

            ViewLifecycleScopes.viewScope(binding.root).launch(Dispatchers.Default) {
                try {
                    val chatMessage = iChatMessageRepository.get().getMessage(item.id)
                    val filePath = iFileDownloadAPI.uploadFile(item.localPath, item.fileUrl) {
                        (context as Activity).runOnUiThread {
                            updateProgress(binding, it)
                        }
                    }
                    // If no stored message has this id, nothing is saved, but sendFileMessage
                    // still runs, with an empty name when filePath is null.
                    chatMessage?.copy(localFilePath = filePath)
                        ?.let { iChatMessageRepository.get().saveMessage(it) }
                    iFileDownloadAPI.sendFileMessage(filePath.orEmpty(), fileSize, item.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (context as Activity).runOnUiThread {
                        binding.groupLoader.visibility = View.GONE
                        binding.imgDownload.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.tvName.text = item.fileUrl
        // Formatted in the device's default time zone using the 12-hour pattern hh:mm a.
        binding.tvTime.text = DateUtil.convertTSToYYDDFormat(
            item.time,
            TimeZone.getDefault().id,
            "hh:mm a"
        )
        binding.ivDP.background =
            BubbleBackgroundFactory.create(
                BubbleType.Member,
                binding.root.context,
                item.memberDiamond
            )
    }
}


/**
 * Runs on the UI thread from the uploadFile progress callback. For example, 42 sets the bar and
 * the label to "42 %", and only exactly 100 hides the loader.
 */
private fun updateProgress(
    binding: FileMessageBinding,
    progress: Int
) {
    binding.downloadingProgress.setProgress(progress)
    binding.tvProgressValue.text = "$progress %"
    if (progress == 100)
        binding.groupLoader.visibility = View.GONE

}
