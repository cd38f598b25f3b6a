/*
 * Chooses the connect action to offer and keeps the stored draft setting up to date. That setting
 * is an edit-before-connect flag plus a connect count. getConnectAction reads the setting to pick
 * an action type and attaches the saved Connect draft, or "" if there is none.
 * incrementConnectCount raises the count and switches editing off once the count reaches 4.
 * saveDraftAsDefault writes the flag, then rewrites the count record with the new flag. All state
 * lives in draftRepo, so each call reads it fresh.
 */
package app.connect

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.setting.draft.ConnectStatus
import com.zalvara.android.feature.setting.draft.ConnectStatus.EditBeforeConnect
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

class ConnectDraftManager(
    private val draftRepo: IDraftSettings.Repo
): DraftConnectStrategy {

    override fun getConnectAction(profileId: String): ConnectAction {
        val connectStatus = draftRepo.getDraftSetting()
        // When editing is on, counts 0, 1 and 2 map to FirstConnectAction, BannerProfileGroup and
        // ThirdConnectAction. Any other count, including 3 or more or a negative one, gets
        // CardAction.
        return when(connectStatus.editBeforeConnect) {
            EditBeforeConnect.Y -> {
                when (connectStatus.connectCount) {
                    0 -> FirstConnectAction(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                    1 -> BannerProfileGroup(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                    2 -> ThirdConnectAction(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                    else -> CardAction(draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: "")
                }
            }
            // With editing off, the count is ignored and the no-edit action is always returned.
            EditBeforeConnect.N -> NoEditConnectAction(
                draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
            )
        }
    }

    override suspend fun saveDraftAsDefault(saveThisAsDefault: Boolean) {
        // NonCancellable lets the setting update and the count write finish even if the caller's
        // coroutine is cancelled partway.
        withContext(currentCoroutineContext() + NonCancellable) {
            // Saving the draft as default means skipping the edit step, so true maps to N.
            val editBeforeConnect = if (saveThisAsDefault) EditBeforeConnect.N else EditBeforeConnect.Y
            val response =  draftRepo.updateDraftSetting(
                    editBeforeConnect = editBeforeConnect
                )
            // The count record is rewritten only on SUCCESS; on any other status the stored count
            // and flag are left as they were.
            when(response.status) {
                Status.SUCCESS -> {
                    // The count is re-read so that the write keeps the current count and changes
                    // only the flag.
                    val existingConnectCount = draftRepo.getDraftSetting().connectCount
                    draftRepo.updateConnectCount(
                        ConnectStatus(
                            editBeforeConnect = editBeforeConnect,
                            connectCount = existingConnectCount
                        )
                    )
                }
                else -> {}
            }

        }
    }

    override fun incrementConnectCount() {
        val connectStatus = draftRepo.getDraftSetting()
        // Example: count 2 with Y gives 3 < 4, so the flag stays Y and the count becomes 3. Count
        // 3 with Y gives 4 < 4, which is false, so the flag becomes N and the count becomes 4.
        // Once the flag is N it stays N.
        val editBeforeConnect = if (canEditBeforeConnect(connectStatus)) EditBeforeConnect.Y else EditBeforeConnect.N
        draftRepo.updateConnectCount(
            connectStatus = ConnectStatus(
                connectCount = connectStatus.connectCount + 1,
                editBeforeConnect = editBeforeConnect
            )
        )
    }

    private fun canEditBeforeConnect(currentConnectStatus: ConnectStatus): Boolean {
        return (currentConnectStatus.connectCount + 1 < 4) &&
                currentConnectStatus.editBeforeConnect == EditBeforeConnect.Y
    }
}
