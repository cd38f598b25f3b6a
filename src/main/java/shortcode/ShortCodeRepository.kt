package shortcode

import android.content.Context
import com.nairshaadi.android.R
import photorequest.PhotoRequestUseCase
import profiledetail.ProfileDetailRepository

/**
 * The message the app shows for the short code a server refusal names, for the profile the refused
 * action was about. The app holds the text of the add-a-photo-first code (it names the profile); any
 * other code stands without a message.
 */
class ShortCodeRepository(private val context: Context, private val profiles: ProfileDetailRepository) {

    private val messages = mapOf(PhotoRequestUseCase.Shortcodes.shortcode to R.string.dialog_message_add_photo)

    fun resolveShortCode(profileId: String, shortCode: String): ShortCodeMessage =
        ShortCodeMessage(shortCode, messages[shortCode]?.let { context.getString(it, profiles.getProfile(profileId)?.basic?.displayName.orEmpty()) })

    /** The request sender's form (app.profile.action.RelationshipActionHandler). */
    fun resolve(profileId: String, shortcode: String): ShortCodeMessage = resolveShortCode(profileId, shortcode)
}

/** A short code and the message resolved for it. */
class ShortCodeMessage(private val code: String, private val text: String?) {
    fun shortCode(): String = code

    fun message(): String? = text

    /** The names the request sender merges into the refusal's error model: the message, and the code it was resolved from. */
    val email: String? get() = text
    val previousEmail: String get() = code
}
