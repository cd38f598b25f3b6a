/*
 * Builds, without showing, an alert dialog whose custom view holds a report-misuse checkbox, and
 * returns the builder so the caller must show it. The cancel button forwards to the given
 * listener, which may be null.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R
import reportmisuse.OkListener

object ReportMisuseDialogs{


    fun createDialog(
        activity: Context,
        cancelClickListener: DialogInterface.OnClickListener?,
        okListener: OkListener,
        message: String
    ): AlertDialog.Builder {
        val mBuilder = AlertDialog.Builder(activity, R.style.MyDialog)
        val mView: View = LayoutInflater.from(activity).inflate(R.layout.block_dialog, null, true)

        mBuilder.setTitle(message)

        mBuilder.setView(mView)
        val remember = mView.findViewById<CheckBox>(R.id.chk_report_misuse)

        mBuilder.setNegativeButton("CANCEL", cancelClickListener)

        // The checkbox is read when OK is tapped, and its state reaches the listener before
        // onClick runs.
        mBuilder.setPositiveButton("OK") { dialog, which ->
            okListener.setReportMisuseChecked(remember.isChecked)
            okListener.onClick(dialog, which)
        }

        return mBuilder
    }

}
