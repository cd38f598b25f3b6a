package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.CoroutineDispatcher
import profiledetail.ProfileDetailApi
import retrofit2.Retrofit
import javax.inject.Provider

/** The astro compatibility's remote source (ProfileDetailModule binds AstroCompatibilityRepository to it). */
interface AstroCompatibilityDataSource

/** What the astro compatibility sheet reads (ProfileDetailModule binds AstroCompatibilityInteractor to it). */
interface AstroCompatibilityGateway

/** The astro compatibility source over the app's Retrofit, with the request headers and the member's preferences. */
class AstroCompatibilityRepository(
    private val retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper,
) : AstroCompatibilityDataSource

/** The astro compatibility of a profile: the data source and the profile service, on [dispatcher]. */
class AstroCompatibilityInteractor(
    private val prefs: IPreferenceHelper,
    private val dataSource: AstroCompatibilityDataSource,
    private val remote: ProfileDetailApi,
    private val dispatcher: CoroutineDispatcher,
) : AstroCompatibilityGateway
