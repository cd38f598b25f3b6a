package inbox.banner

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.nairshaadi.android.R

/** The disclaimer printed under a premium pitch, from the app's strings (simple HTML allowed). */
object DisclaimerTextProvider {
    fun getDisclaimerText(context: Context): Spanned? =
        HtmlCompat.fromHtml(context.getString(R.string.premium_pitch_disclaimer), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
