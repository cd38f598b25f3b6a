package com.zalvara.android.feature.setting.draft

import allsettings.AccountSettingsApi
import auth.session.MemberLoginSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The member's draft settings as the preferences keep them (edit before connect, the connects sent, the saved drafts);
 * a change of "edit before connect" goes to the settings service, which answers whether it took it.
 */
class DraftSettingsRepository(
    private val preferenceHelper: IPreferenceHelper,
    private val settingsApi: AccountSettingsApi,
    private val memberLogin: MemberLoginSource,
) : IDraftSettings.Repo {

    override fun getDraftSetting(): ConnectStatus = preferenceHelper.connectStatus

    override suspend fun updateDraftSetting(editBeforeConnect: ConnectStatus.EditBeforeConnect): Resource<Any> {
        val saved = runCatching { settingsApi.updateSetting(memberLogin.getMemberLogin().orEmpty(), "edit_before_connect", editBeforeConnect.name) }
        return if (saved.getOrNull() == true) Resource.success(editBeforeConnect)
        else Resource.error(saved.exceptionOrNull()?.message ?: "The draft setting was not saved")
    }

    override fun updateConnectCount(connectStatus: ConnectStatus) = preferenceHelper.setConnectCountStatus(connectStatus)

    override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? = preferenceHelper.draftedMessages?.let {
        when (type) {
            PremiumMessagePreferenceWriter.Type.Accept -> it.accept_interest
            PremiumMessagePreferenceWriter.Type.Remind -> it.send_reminder
            PremiumMessagePreferenceWriter.Type.Connect -> it.express_interest
            PremiumMessagePreferenceWriter.Type.Decline -> it.decline_interest
        }
    }
}
