package ports

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

/**
 * The matches' featured profiles as the listings last showed them: the engagement repository sets
 * them from its cache and hands them to a collector that stores them again.
 */
interface FeaturedProfilePort {
    fun setFeaturedProfiles(profiles: List<ProfileListItem>)

    fun collectFeaturedProfiles(collector: (List<ProfileListItem>) -> Unit)

    /** The matches' featured profiles of a page; kept as the ones the listings last showed. */
    fun saveFeaturedProfiles(profiles: List<ProfileListItem>, pagination: com.zalvara.kmm.engagement.profile.data.repository.network.model.Pagination) =
        setFeaturedProfiles(profiles)
}

/** Keeps the featured profiles of this run. */
class FeaturedProfileStore : FeaturedProfilePort {
    @Volatile
    private var profiles: List<ProfileListItem> = emptyList()

    override fun setFeaturedProfiles(profiles: List<ProfileListItem>) {
        this.profiles = profiles
    }

    override fun collectFeaturedProfiles(collector: (List<ProfileListItem>) -> Unit) = collector(profiles)
}
