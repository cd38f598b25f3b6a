package com.zalvara.android.feature.chat.meet

import app.tracking2.EventJourney
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails

/** The member's calling account on the app's server and the calls it keeps. */
interface IZalvaraMeetRepo {
    /** Signs the member up for calls; the answer's token logs them in to the calling SDK. */
    suspend fun signUpWithZalvaraCalling(referrer: String?): Resource<String>

    fun isCometChatTokenAvailable(): Boolean

    fun getCometChatToken(): String?

    /** Keeps an ended call (with its length in seconds) in the member's meets history. */
    suspend fun saveCallDetails(callDetails: CallDetails, callDuration: String, eventJourney: EventJourney): Resource<Unit>
}
