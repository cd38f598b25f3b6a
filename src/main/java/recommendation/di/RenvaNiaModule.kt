/*
 * Each provider returns its argument unchanged, typed as an interface, so callers reach the
 * eligibility checker, the DR service API and the repository only through those interfaces.
 */
package recommendation.di

import app.alnelix.domain.AlneLixEligibilityChecker
import app.alnelix.domain.AlneLixOnBoardingEligibility
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo
import com.zalvara.android.data.network.soa_api.dr.DRServiceApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi

class RenvaNiaModule {

    /**
     * Returns the given checker instance itself, typed as AlneLixOnBoardingEligibility.
     */
    fun provideEligibilityCheck(checkProfileEligibilityForAlneLixOnBoardingUseCase: AlneLixEligibilityChecker): AlneLixOnBoardingEligibility {
        return checkProfileEligibilityForAlneLixOnBoardingUseCase
    }

    fun provideDrServiceApi(drServiceApi: DRServiceApi): IDRServiceApi {
        return drServiceApi
    }

    fun provideRenvaNiaRepo(drRepo: DRRepo): IRenvaNiaRepo {
        return drRepo
    }
}
