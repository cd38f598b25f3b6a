package connect.unlock

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.extensions.retryIO

import javax.inject.Provider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

/**
 * Fire-and-forget tracking of the super-connect-unlock endpoint. Failures are reported to
 * Crashlytics and otherwise ignored.
 */
class ConnectUnlockRepository(
    private val retrofit: Retrofit,
    val soaHeaderBundle: Provider<MutableMap<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : Action {

    /**
     * The Retrofit proxy is built once per repository instance, not on every run.
     */
    private val api = retrofit.create(ConnectUnlockApi::class.java)

    override suspend fun run() {
        try {
            // Moves the call onto networkIO, so run can be invoked from any dispatcher.
            withContext(appCoroutineDispatchers.networkIO) {
                retryIO(4) {
                    // Headers and member login are read again inside retryIO, so each attempt uses
                    // current values.
                    api.trackAlneLixUnlocked(soaHeaderBundle.get(), iPreferenceHelper.getMemberLogin())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other Exception, including the one left after retries, is recorded here and not
            // rethrown to callers.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
