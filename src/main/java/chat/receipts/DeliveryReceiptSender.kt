/*
 * Marks the current member's stored messages as delivered. It first writes a local delivery time
 * through the DAO, then reports each message to CometChat inside the block passed to the meet
 * manager's handleSocketConnection. Messages without a CometChat id are skipped. After each
 * report, whether it succeeds or fails, CometChat is disconnected unless the app is in the
 * foreground. Failures are also recorded to Crashlytics.
 */
package chat.receipts

import android.content.Context
import app.state.AppStateUtil
import chat.dao.ChatMessageDao
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import java.util.Locale
import member.MemberRepository
class DeliveryReceiptSender(
    private val context: Context,
    private val memberRepo: MemberRepository,
    private val chatMessageDao: ChatMessageDao,
    private val zalvaraMeetManager: IZalvaraMeetManager
) {

    private val tag = "CometSendDeliveryReceipts"

    fun sendPendingReceipts() {
        // Nothing runs when the repository has no member data or when the DAO returns no messages
        // for the member's login.
        memberRepo.getData()?.let { memberData ->
            val pendingMessages =
                chatMessageDao.getMessagesForUser(memberData.account.memberlogin)
                    .takeIf { it.isNotEmpty() } ?: return
            for (msg in pendingMessages) {
                // A CometChat id of 0 is skipped entirely, so no local delivery time is written
                // for it either.
                if (msg.cometMessageId == 0) {
                    continue
                }

                // The local timestamp is written before the remote call, so it stays set even when
                // markAsDelivered later fails.
                chatMessageDao.updateDeliveredAt(
                    messageId = msg.messageId,
                    deliveredAt = System.currentTimeMillis()
                )

                // Both the receiver and sender arguments are the sender id lowercased with
                // Locale.ROOT, so the result does not depend on the device locale.
                zalvaraMeetManager.handleSocketConnection {
                    CometChat.markAsDelivered(
                        msg.cometMessageId,
                        msg.from.lowercase(Locale.ROOT),
                        "user",
                        msg.from.lowercase(Locale.ROOT),
                        object : CometChat.CallbackListener<Void?>() {
                            override fun onSuccess(result: Void?) {
                                // While the app is in the foreground the connection is left open
                                // for the visible chat.
                                if (!AppStateUtil.isAppInForeground(context)) {
                                    CometChat.disconnect()
                                }
                            }

                            override fun onError(e: CometChatException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                if (!AppStateUtil.isAppInForeground(context)) {
                                    CometChat.disconnect()
                                }
                            }
                        })
                }
            }
        }
    }
}
