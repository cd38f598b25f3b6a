package app.paymentdata

import app.nudge.intrigued.ConnectCounter
import app.source.PaymentSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * The member as the contextual payment pitch shows them: the connects they sent (the count kept
 * since the app config last reset it) and their gender, from their preferences. The app keeps no
 * pictures of the profiles connected to, so there are none to show and the pitch's slots keep
 * their placeholders.
 */
class PaymentSourceImpl(
    private val connectCounter: ConnectCounter,
    private val preferenceHelper: IPreferenceHelper,
) : PaymentSource {
    override suspend fun getConnectsSent(): Int = connectCounter.getConnectCount()

    override suspend fun getDisplayPictures(): List<String> = emptyList()

    override fun isFemale(): Boolean = preferenceHelper.getGender() == GenderEnum.FEMALE
}
