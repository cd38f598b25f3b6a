package app.tooltip

import android.content.Context
import android.widget.CheckBox
import com.skydoves.balloon.Balloon

/** Keeps the check box checked while its tooltip shows; dismissing the tooltip unchecks it. */
fun bindTooltipToCheckBox(context: Context, balloon: Balloon, checkBox: CheckBox) {
    checkBox.isChecked = balloon.isShowing
    balloon.setOnBalloonDismissListener { checkBox.isChecked = false }
}
