package com.zaltedor.core.di

/**
 * The application of the astrologer sub-app: it hands the sub-app's screens its graph, which they
 * cast to the component they read (AstroListingComponent, SessionHistoryComponent).
 */
interface AppComponentGetter {
    fun appComponent(): Any

    fun getAppComponent(): Any = appComponent()

    fun getComponent(): Any = appComponent()

    fun component(): Any = appComponent()
}
