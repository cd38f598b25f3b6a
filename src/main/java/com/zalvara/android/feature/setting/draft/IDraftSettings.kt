package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.retrofitwrapper.Resource

/** The member's draft settings: edit the draft before each connect, and the connects sent. */
interface IDraftSettings {

    interface Repo {
        fun getDraftSetting(): ConnectStatus

        suspend fun updateDraftSetting(editBeforeConnect: ConnectStatus.EditBeforeConnect): Resource<Any>

        fun updateConnectCount(connectStatus: ConnectStatus)

        /** The member's saved draft for that kind of message, or null when none is saved. */
        fun getDraftForType(type: com.zalvara.android.data.preference.PremiumMessagePreferenceWriter.Type): String?
    }
}
