/*
 * Shows one media folder's images as check boxes and keeps the member's picks in the order they
 * were ticked. newInstance puts the folder id and the limit into the arguments. onViewCreated
 * reads them, queries the media store off the main thread, then adds one box per path. Done passes
 * the current picks to the host activity, but only if it implements DeviceMediaNavigator.
 */
package com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fileaccess.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MediaFolderItem
import navigation.DeviceMediaNavigator
import java.io.File

/**
 * One media folder's images, newest first. The member ticks at most `selection` of them; Done hands
 * their paths to the picker's host (DeviceMediaNavigator.onSelectionComplete).
 */
class DeviceMediaContentListFragment : Fragment() {

    /**
     * A fragment field, so picks outlive a recreated view while the fragment lives. The
     * LinkedHashSet ignores a second add of a path and keeps tick order for the list handed on at
     * Done.
     */
    private val selected = LinkedHashSet<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_media_content_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always sets this value; a bundle without it gives 0 here, and then every
        // tick is undone.
        val limit = requireArguments().getInt(KEY_SELECTION)
        val list = view.findViewById<LinearLayout>(R.id.media_content_list)
        viewLifecycleOwner.lifecycleScope.launch {
            // The query runs on Dispatchers.IO and the boxes are added back on the main thread.
            // The coroutine belongs to the view's lifecycle, so it is cancelled if the view goes
            // first.
            val paths = withContext(Dispatchers.IO) { queryFiles(requireArguments().getString(KEY_FOLDER_ID).orEmpty()) }
            paths.forEach { path ->
                list.addView(CheckBox(requireContext()).apply {
                    text = File(path).name
                    // Set before the listener is attached, so restoring a kept pick does not fire
                    // the listener.
                    isChecked = path in selected
                    setOnCheckedChangeListener { box, checked ->
                        when {
                            !checked -> selected -= path
                            // With limit 3 and three picks, a fourth tick falls to else and
                            // unticks the box. That fires the listener again with checked false,
                            // and removing a path that was never added changes nothing.
                            selected.size < limit -> selected += path
                            else -> box.isChecked = false
                        }
                    }
                })
            }
        }
        // toList hands over a copy in tick order; a host that is not a DeviceMediaNavigator gets
        // nothing.
        view.findViewById<View>(R.id.media_content_done).setOnClickListener {
            (activity as? DeviceMediaNavigator)?.onSelectionComplete(selected.toList())
        }
    }

    /**
     * Reads the DATA column of external images whose BUCKET_ID matches, newest DATE_ADDED first.
     * It skips null paths, returns an empty list when the cursor is null, and closes the cursor
     * through use.
     */
    private fun queryFiles(folderId: String): List<String> {
        val paths = ArrayList<String>()
        requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            MediaStore.Images.Media.BUCKET_ID + " = ?", arrayOf(folderId),
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) cursor.getString(0)?.let { paths += it }
        }
        return paths
    }

    companion object {
        private const val KEY_FOLDER_ID = "folder_id"
        private const val KEY_SELECTION = "selection"

        @JvmStatic
        fun newInstance(folder: MediaFolderItem, selection: Int): DeviceMediaContentListFragment =
            DeviceMediaContentListFragment().apply { arguments = bundleOf(KEY_FOLDER_ID to folder.id, KEY_SELECTION to selection) }
    }
}
