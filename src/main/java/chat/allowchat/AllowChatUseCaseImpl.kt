/*
 * Asks the allow-chat API about one profile and turns the reply into an AllowChatResult. A
 * successful reply with data has its code classified, and any other reply gives UnavailableResult.
 * The upgrade code always yields ShowUpgradeNow, whatever isChatAllowed returns for it.
 */
package chat.allowchat

import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApiRequest
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status

internal class AllowChatUseCaseImpl(
  private val allowChatApi: AllowChatApi
) : AllowChatUseCase {
  // "105" defers to the allowed flag from the API; the listed blocking codes deny chat, anything else allows it
  private fun isChatAllowed(code: String, status: Boolean): Boolean {
    // Branches are tried in order, and the first match wins. For example, "153" falls to the
    // blocking list and gives false, "200" gives true, and an unknown code such as "999" gives
    // true.
    return when {
        code == "156" ||
        code.startsWith(AppConstants.CHAT_ERROR3, ignoreCase = true) ||
        code == "200" -> {
        true
      }
      code == "105" -> {
        status
      }
      code == AppConstants.UNAUTH_USER ||
        code == AppConstants.UPGRADE_CODE ||
        code == "153" ||
        code == "154" ||
        code == "157" ||
        code == "161" ||
        code == "162" ||
        code == "151" ||
        code == "157" ||
        code == "152" -> {
        false
      }
      else -> {
        true
      }
    }
  }

  override fun allowChat(requestDTO: RequestDTO): AllowChatResult {
    val response = allowChatApi.allowChat(
      AllowChatApiRequest(
        requestDTO.profileId
      )
    )
    // Both SUCCESS and non-null data are required. A failed call and an empty reply both give
    // UnavailableResult, so callers cannot tell them apart.
    if (response.status == Status.SUCCESS && response.data != null) {
      val allowChatStatus = isChatAllowed(response.data.code, response.data.allowed)
      return when {
        // Checked before allowChatStatus, so the upgrade code never becomes Allowed or NotAllowed.
        response.data.code == AppConstants.UPGRADE_CODE -> {
          ShowUpgradeNow(code = response.data.code)
        }
        allowChatStatus -> {
          Allowed(code = response.data.code)
        }
        else -> {
          NotAllowed(code = response.data.code)
        }
      }
    } else {
      return UnavailableResult
    }
  }
}
