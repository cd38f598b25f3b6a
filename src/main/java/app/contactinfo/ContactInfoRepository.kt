/*
 * Builds a ResponseDTO from preference values and one key-value-store entry, and reports whether
 * the mobile number is verified. Each call reads current values; nothing is cached.
 */
package app.contactinfo

import com.zalvara.android.data.preference.IPreferenceHelper
import app.storage.KeyValueStore

class ContactInfoRepository(
    private val preference: IPreferenceHelper,
    private val iLocalStorage: KeyValueStore
) : ContactInfoSource {
    override suspend fun fetchContactInfo(): ResponseDTO {
        val isAadharUpdated = preference.aadharConsent.equals("Y", true)
        val isAadharDobFormat = preference.dateOfBirthFormat.equals("dd/mm/yyyy", true)

        // Each index is the opposite of its flag, with true giving 0 and false giving 1; e.g.
        // consent "n" gives false and 1.
        return ResponseDTO(
            isAadharUpdated,
            isAadharDobFormat,
            if (isAadharUpdated) 0 else 1,
            if (isAadharDobFormat) 0 else 1,
            preference.loggerMobile,
            preference.phoneStatus,
            preference.memberInfo.memberEmail,
            iLocalStorage.getString("connect_type_local_storage_key")

        )
    }

    /**
     * Unlike the checks above, this one is case-sensitive.
     */
    override fun isMobileVerified(): Boolean = preference.mobileVerified == "Y"

}
