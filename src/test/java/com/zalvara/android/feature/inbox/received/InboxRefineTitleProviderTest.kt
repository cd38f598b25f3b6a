/*
 * Builds InboxRefineTitleProvider from the app context, a gender and an experiment bucket, and
 * checks getTitle for several profile types. The pronoun names the opposite gender, bucket B
 * changes only the sent heading, V1 and V2 word one type differently, and the def type gives an
 * empty string.
 */
package com.zalvara.android.feature.inbox.received

import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider.SupportedVersions.V1
import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider.SupportedVersions.V2
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The inbox listings' headings: the other profile's pronoun, the sent label's experiment and the modern wording's fallback. */
@RunWith(RobolectricTestRunner::class)
class InboxRefineTitleProviderTest {

    /**
     * The bucket defaults to A, so only the sent_inbox case passes B.
     */
    private fun titles(gender: GenderEnum, bucket: ExperimentBucket = ExperimentBucket.A) =
        InboxRefineTitleProvider(RuntimeEnvironment.getApplication(), gender, bucket)

    @Test
    fun headingsNameTheOtherProfileAndFallBackToTheLegacyWording() {
        // A male member's heading says Her; the next line shows a female member's heading saying
        // Him.
        assertEquals("Viewed by Her", titles(GenderEnum.MALE).getTitle(ProfileTypeConstants.sent_viewed_by_profile, V2))
        assertEquals("Declined/Cancelled by Him", titles(GenderEnum.FEMALE).getTitle(ProfileTypeConstants.deleted_by_profile, V1))
        assertEquals("Filtered Out Requests", titles(GenderEnum.MALE).getTitle(ProfileTypeConstants.received_filtered_out, V2))
        // Same type as the line above; only the version differs, and V1 gives the shorter wording.
        assertEquals("Filtered Out", titles(GenderEnum.MALE).getTitle(ProfileTypeConstants.received_filtered_out, V1))
        assertEquals("All Requests", titles(GenderEnum.MALE).getTitle(ProfileTypeConstants.sent_inbox, V2))
        // Same call as the line above except for bucket B.
        assertEquals("All Sent Requests", titles(GenderEnum.MALE, ExperimentBucket.B).getTitle(ProfileTypeConstants.sent_inbox, V2))
        assertEquals("", titles(GenderEnum.MALE).getTitle(ProfileTypeConstants.def, V2))
    }
}
