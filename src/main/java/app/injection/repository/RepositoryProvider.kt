package app.injection.repository

/** The advertisement banner store the app's screens share. */
object RepositoryProvider {
    val current = AdvertisementBannerRepository()
}
