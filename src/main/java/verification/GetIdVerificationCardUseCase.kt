package verification

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

/** The ID card is asked for while the member's blue tick (ID verification) is not verified. */
class GetIdVerificationCardUseCase(private val preferenceHelper: IPreferenceHelper) {

    operator fun invoke(): IdVerificationCardStatus =
        if (preferenceHelper.blueTickVerificationDetails is BlueTickVerificationDetails.Verified) {
            IdVerificationCardStatus.NOT_ALLOWED
        } else {
            IdVerificationCardStatus.ALLOWED
        }
}
