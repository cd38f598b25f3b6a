package invitation

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The member's inbox listings from the server: a page of profile ids of one listing, with the
 * listing's total.
 */
class InboxRepository(retrofit: Retrofit, private val preferenceHelper: IPreferenceHelper) {

    data class InboxPage(
        @SerializedName("profiles") val profiles: List<String> = emptyList(),
        @SerializedName("total") val total: Int = 0,
    )

    interface InboxApi {
        @GET("api/inbox/{memberlogin}")
        suspend fun listing(
            @Path("memberlogin") memberLogin: String,
            @Header("X-Access-Token") accessToken: String,
            @Query("type") profileType: String,
            @Query("sort") sort: String,
            @Query("page") page: Int,
            @Query("profiles") profilesFromNotification: String,
        ): InboxPage
    }

    private val api = retrofit.create(InboxApi::class.java)

    suspend fun fetchPage(
        profileType: ProfileTypeConstants,
        sort: String,
        page: Int,
        profilesFromNotification: String = "",
    ): Resource<PaginatedList<String>> = try {
        val memberLogin = preferenceHelper.getMemberInfo()?.memberLogin.orEmpty()
        val result = api.listing(memberLogin, preferenceHelper.abcToken.orEmpty(), profileType.name, sort, page, profilesFromNotification)
        Resource.success(PaginatedList(result.profiles, result.total))
    } catch (e: Exception) {
        Resource.error(e.message)
    }
}
