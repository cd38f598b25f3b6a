/*
 * Opens the EllaTra flow once a push token and a call password are in place. start first waits for
 * fetchFcmToken, which reads the stored FCM token or asks Firebase for one on the main dispatcher.
 * It then branches on the stored call password: if one is present the launcher opens at once,
 * otherwise signUpAndStart shows a loading dialog, signs up on the network dispatcher and opens
 * the launcher only if that worked.
 */
package ellatra

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import launcher.AstroStarFlowLauncher
import push.PushTokenManager

class EllaTraFlowStarter(
    private val ellaTraFlowLauncher: AstroStarFlowLauncher,
    private val application: Application,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val zalvaraMeetRepo: IZalvaraMeetRepo,
    private val appPreferenceHelper: IPreferenceHelper
) : EllaTraLauncher {

    /**
     * Assigned in start before either branch can show or dismiss it; each start call replaces it
     * with a dialog bound to that call's context.
     */
    private lateinit var checkPaymentStatusProgressDialog: LoadingDialog
    override fun start(context: Context, bundle: Bundle) {
        checkPaymentStatusProgressDialog = LoadingDialog(context = context, message = "Loading EllaTra...")
        // With no dispatcher given, this scope runs on Dispatchers.Default; fetchFcmToken suspends
        // until its token work ends, so the password check always runs after it.
        CoroutineScope(SupervisorJob()).launch {
            fetchFcmToken(context)
            if (appPreferenceHelper.getZalvaraCallPassword() == null) {
                signUpAndStart(context, bundle)
            } else {
                startEllaTraFlow(context, bundle)
            }
        }
    }

    // Uses the stored FCM token, or fetches a new one from Firebase and stores it first.
    private suspend fun fetchFcmToken(context: Context) {
        CoroutineScope(SupervisorJob()).async(appCoroutineDispatchers.main) {
            if (appPreferenceHelper.fcmToken.isNullOrEmpty()) {
                val tokenTask = FirebaseMessaging.getInstance().token
                val token = try {
                    tokenTask.await()
                } catch (e: Exception) {
                    // If Firebase fails, nothing is stored or sent to PushTokenManager and start
                    // still goes on to the password check.
                    return@async appPreferenceHelper.fcmToken
                }
                AppPreferenceHelper.getInstance(context).setFcmToken(token)
                PushTokenManager.getInstance().updateToken(context, token)
                return@async appPreferenceHelper.fcmToken
            }
            return@async appPreferenceHelper.fcmToken
        }.await()
    }

    private fun startEllaTraFlow(context: Context, bundle: Bundle) {
        ellaTraFlowLauncher.launch(context, bundle = bundle)
    }

    private fun signUpAndStart(context: Context, bundle: Bundle) {
        CoroutineScope(SupervisorJob()).launch {
            withContext(Dispatchers.Main) {
                checkPaymentStatusProgressDialog.show("Loading EllaTra...")
            }
            val result = withContext(appCoroutineDispatchers.networkIO) {
                zalvaraMeetRepo.signUpWithZalvaraCalling("")
            }

            withContext(Dispatchers.Main) {
                checkPaymentStatusProgressDialog.dismiss()
                // Sign-up success alone is not enough: the password must also be readable
                // afterwards, otherwise only a toast is shown and the flow does not open.
                if (result.status == Status.SUCCESS && appPreferenceHelper.getZalvaraCallPassword() != null)
                    startEllaTraFlow(context, bundle)
                else
                    Toast.makeText(context, "Something went wrong...", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
