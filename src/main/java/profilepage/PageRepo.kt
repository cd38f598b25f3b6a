package profilepage

import com.zalvara.android.data.models.relationship.ACTIONS

/** A profile page that takes the options picked on its profile card. */
interface PageRepo {
    fun onActionSelected(actions: ACTIONS, profileId: String)
}
