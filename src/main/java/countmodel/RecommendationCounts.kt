package countmodel

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseReccModel

/** The daily recommendations' entries of a count batch call. */
data class RecommendationCounts(val data: List<CountResponseReccModel>?)
