package app.di.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

/** Whether the member may be asked to verify an ID. */
sealed class DigitalIdVerificationAllowed {
    object Allowed : DigitalIdVerificationAllowed()
    object NotAllowed : DigitalIdVerificationAllowed()
}

/** A member whose ID is not verified yet (no blue tick) may verify one. */
class AllowDigitalIdVerificationProvider(private val preferenceHelper: IPreferenceHelper) {
    operator fun invoke(): DigitalIdVerificationAllowed =
        if (preferenceHelper.getBlueTickVerificationDetails() is BlueTickVerificationDetails.Verified) DigitalIdVerificationAllowed.NotAllowed
        else DigitalIdVerificationAllowed.Allowed
}
