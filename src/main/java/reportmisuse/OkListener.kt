package reportmisuse

import android.content.DialogInterface

/**
 * Told when the member confirms the block / report dialog, with whether "also report misuse" was
 * checked. The dialog hands the checkbox state over on OK, which delivers it to [onOk].
 */
interface OkListener : DialogInterface.OnClickListener {
    fun onOk(reportMisuse: Boolean)

    fun setReportMisuseChecked(checked: Boolean) = onOk(checked)

    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
