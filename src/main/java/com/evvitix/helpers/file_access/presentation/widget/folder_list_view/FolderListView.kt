/*
 * Shows a folder picker as a vertical list of text rows, rebuilt from scratch on each render.
 * Every tap is reported through the one callback set with setAction. Back is always the first row;
 * while loading, a single loading row follows it in place of the folders.
 */
package com.evvitix.helpers.file_access.presentation.widget.folder_list_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.nairshaadi.android.R
import model.MediaFolderItem

/** The device's media folders, one row each, under a back row; a tap on a row selects its folder. */
class FolderListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class ViewState(val folders: List<MediaFolderItem>, val isLoading: Boolean)

    sealed class Action {
        data class FolderSelected(val folder: MediaFolderItem) : Action()
        object Back : Action()
        object None : Action()
    }

    /**
     * Until setAction is called, taps go to this no-op; only the last callback set is kept.
     */
    private var action: (Action) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    fun setAction(action: (Action) -> Unit) {
        this.action = action
    }

    fun render(state: ViewState) {
        removeAllViews()
        addRow(context.getString(R.string.folder_list_back)) { action(Action.Back) }
        if (state.isLoading) {
            // The loading row reports Action.None, so a host can ignore taps on it.
            addRow(context.getString(R.string.folder_list_loading)) { action(Action.None) }
            return
        }
        state.folders.forEach { folder -> addRow("${folder.name} (${folder.count})") { action(Action.FolderSelected(folder)) } }
    }

    private fun addRow(text: String, onClick: () -> Unit) {
        addView(TextView(context).apply {
            this.text = text
            // 16 dp in pixels: at density 2.0 this is 32 px on each side.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setOnClickListener { onClick() }
        })
    }
}
