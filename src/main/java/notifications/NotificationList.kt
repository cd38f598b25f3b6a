package notifications

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3

/** Makes the intent of the member's own profile preview; the caller adds the profile extras. */
class NotificationList(private val context: Context) {
    fun createIntent(): Intent = Intent(context, ProfileDetailActivity3::class.java)
}
