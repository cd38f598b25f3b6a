package com.zalvara.android.feature.complete_your_profile

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.ScreeningPreferenceEntry
import com.zalvara.android.feature.complete_your_profile.model.CompleteProfileCarouselCard
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * My Matches' complete-your-profile cards ask only for what the member's details lack: the employment and employer cards
 * while no employer is known, the education card while no college is.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteYourProfileHelperTest {

    private val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())

    /** The carousel the helper offers after the single (blue tick) card, as its cards' types; none when it offers none. */
    private fun carouselTypes(employer: String?, college: String?): List<String> {
        prefs.setScreeningInfo(ScreeningPreferenceEntry().apply { this.employer = employer; college1 = college })
        val helper = CompleteYourProfileHelper(prefs)
        helper.getNextCard(prefs)
        return (helper.getNextCard(prefs) as? CompleteProfileCarouselCard)?.cards.orEmpty().map { it.type }
    }

    @Test
    fun cardsAskOnlyForWhatIsMissing() {
        assertEquals(listOf(NoEmploymentDetailsCardData.TYPE, NoEmployerDetailsCardData.TYPE, NoEducationDetailsCardData.TYPE), carouselTypes(null, null))
        assertEquals(listOf(NoEducationDetailsCardData.TYPE), carouselTypes("Acme", null))
        assertFalse(carouselTypes("Acme", "St. Xavier's").contains(NoEducationDetailsCardData.TYPE))
    }
}
