package astrocta

import com.zalvara.android.data.models.relationship.ACTIONS

/** Told when the member takes a relationship action from the astro screens opened over a profile. */
interface AstroCtaActionListener {
    fun onProfileAction(action: ACTIONS, profileId: String) {}
}
