package app.ad.dao

/** The sub-app's stored ad banners; ConfigRepositoryImpl is handed it and reads nothing from it. */
interface AdBannerDao
