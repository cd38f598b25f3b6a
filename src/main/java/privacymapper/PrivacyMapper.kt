package privacymapper

import privacy.PrivacyPhoneListSetting

/** The phone-privacy layer of the number screen: its title, the choices' labels and the chosen one. */
data class PrivacyPhoneSettingsLayer(val title: String, val options: List<String>, val selected: String?)

fun toModel(setting: PrivacyPhoneListSetting): PrivacyPhoneSettingsLayer =
    PrivacyPhoneSettingsLayer(setting.title.orEmpty(), setting.options.map { it.label }, setting.selected)
