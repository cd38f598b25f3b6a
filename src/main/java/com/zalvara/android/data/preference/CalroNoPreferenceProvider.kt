package com.zalvara.android.data.preference

import ctaports.PreferenceProvider

/** The celebration's message is the member's accept draft; its last showing is the settings' CalroNo banner time. */
class CalroNoPreferenceProvider(private val preferenceHelper: IPreferenceHelper) : PreferenceProvider {
    override fun getCalroNoMessage(): String = PremiumMessageProvider(preferenceHelper).provideAcceptMessage()
    override fun getMemberImage(): String? = preferenceHelper.memberInfo?.imagePath
    override fun getLastCalroNoShownTime(): Long = preferenceHelper.settingsInfo.calroNoBannerShownTimeStamp
    override fun setLastCalroNoShownTime(time: Long) {
        preferenceHelper.setSettingInfo(preferenceHelper.settingsInfo.apply { calroNoBannerShownTimeStamp = time })
    }
}
