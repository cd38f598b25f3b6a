/*
 * Result of fetchHomeCounts, holding only the chosen ResponseType.
 */
package app.home.counts

import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType

data class ResponseDTO(
    val responseType: ResponseType
)
