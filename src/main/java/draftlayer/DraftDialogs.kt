package draftlayer

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R

/**
 * The pickers of the draft layer.
 */
object DraftDialogs {
    /** Lists [drafts]; the one tapped is handed to [onSelected] and the picker closes. */
    fun showDraftPicker(activity: Activity, drafts: List<String>, onSelected: (DialogInterface, String) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.free2free_choose_draft)
            .setItems(drafts.toTypedArray()) { dialog, which ->
                onSelected(dialog, drafts[which])
                dialog.dismiss()
            }
            .show()
    }
}
