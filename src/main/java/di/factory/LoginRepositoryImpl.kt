package di.factory

import auth.AuthRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.login.LoginRepository
import com.zalvara.android.repo.ErrorLabelRepo
import member.MemberDataSource
import profiledetail.ProfileDetailApi

/**
 * Signs in through [api] and stores the session (member id, tokens, chat session) where the app's
 * calls read it. The profile, member, auth and error-label stores are handed in and read by no call yet.
 */
class LoginRepositoryImpl(
    private val api: LoginApi,
    private val preferenceHelper: IPreferenceHelper,
    dataSource: ProfileDetailApi,
    session: MemberDataSource,
    preferenceUtil: PreferenceUtil,
    token: AuthRepository,
    repository: ErrorLabelRepo,
) : LoginRepository {

    override fun login(login: String, password: String): LoginApi.Session =
        api.login(login, password).also { session ->
            preferenceHelper.setMemberId(session.memberId)
            preferenceHelper.setAbcToken(session.abcToken)
            preferenceHelper.setEnc(session.enc)
            preferenceHelper.setSessionId(session.chatSessionId)
        }
}
