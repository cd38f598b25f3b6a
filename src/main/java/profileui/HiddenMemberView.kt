package profileui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What the profile page shows in [container] in place of a profile that is hidden: a message for
 * the profile's gender. A tap runs [onAction] (reload, or move past the profile), where one is given.
 */
open class HiddenMemberView(
    protected val context: Context,
    protected val inflater: LayoutInflater,
    protected val container: View,
    protected val isPlaceholder: Boolean,
    protected val profileType: ProfileTypeConstants,
    protected val onAction: (() -> Unit)?,
) {
    private var messageView: TextView? = null

    fun show(gender: GenderEnum) = showMessage(
        context.getString(
            if (gender == GenderEnum.FEMALE) R.string.profile_page_hidden_member_message_female
            else R.string.profile_page_hidden_member_message_male
        )
    )

    protected fun showMessage(message: String) {
        val view = messageView ?: TextView(context).also { text ->
            text.setOnClickListener { onAction?.invoke() }
            (container as? ViewGroup)?.addView(text)
            messageView = text
        }
        view.text = message
        view.visibility = View.VISIBLE
        container.visibility = View.VISIBLE
    }

    fun hide() {
        messageView?.visibility = View.GONE
    }

    /** The page is shown again with the scene up: the scene goes, and the page tells its host. */
    fun onVisible() = hide()
}
