package app.ui.bluetick

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.utils.toDp
import kotlin.math.roundToInt

/**
 * Shows a chip toast with the given message at the bottom of the screen.
 *
 * @param message text shown in the chip
 */
@SuppressLint("InflateParams")
fun Context.showChipToast(
    message: String
) {

    val toast = Toast(this)
    val inflater = LayoutInflater.from(this)
    // Null parent is fine because the toast owns this view; hence the InflateParams suppression.
    val toastLayout =
        inflater.inflate(R.layout.toast_chip_with_icon_dynamic, null, false)

    toastLayout?.let {
        it.findViewById<TextView>(R.id.textView_dynamic_message).text = message
        // 4 dp of elevation for the card.
        it.findViewById<CardView>(R.id.root_card).translationZ = toDp(4)
    }

    toast.view = toastLayout
    toast.duration = Toast.LENGTH_SHORT
    // Lifts the chip 60 dp above the bottom edge, rounded because setGravity takes whole pixels.
    toast.setGravity(
        Gravity.BOTTOM,
        0,
        toDp(60).roundToInt()
    )
    toast.show()
}
