package promo

import com.zalvara.android.data.network.models.StopPageData

/** The journey of a promo stop page: its page data and where it was reached from. */
data class EventJourney(
    val promoPageData: StopPageData?,
    val referrerScreen: String?,
    val sourceName: String?,
    val categoryName: String?,
)
