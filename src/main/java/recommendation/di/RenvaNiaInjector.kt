/*
 * Extends DailyRecommendationBase with one inject method that takes a DRRedesignFragment.
 */
package recommendation.di

import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import recommendation.base.DailyRecommendationBase

interface RenvaNiaInjector : DailyRecommendationBase {
    fun inject(drRedesignFragment: DRRedesignFragment)
}
