package profiledetail

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3

/** Builds the intent of the profile page a listing opens. */
class IntentFactory(private val context: Context) {
    fun createIntent() = Intent(context, ProfileDetailActivity3::class.java)
}
