package com.zalvara.android.feature.astro_profile_compatibility

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The astro notification opens the profile page with the compatibility sheet over it: the member, whose horoscope is not
 * given yet, picks rashi and nakshatra, then the place and time of birth, and the sheet shows the match with the profile.
 */
@RunWith(RobolectricTestRunner::class)
class AstroCompatibilitySheetTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun theSheetAsksTheMembersHoroscopeThenShowsTheMatch() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
            .putExtra("profile_id", "NS2002").putExtra("layer", "profile_astro")
        val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().visible().get()
        lateinit var sheet: AstroContainerBottomsheet
        idleUntil { page.supportFragmentManager.fragments.filterIsInstance<AstroContainerBottomsheet>().firstOrNull()
            ?.also { sheet = it }?.view?.findViewById<View>(R.id.astro_selection)?.visibility == View.VISIBLE }

        val view = { sheet.requireView() }
        view().findViewById<Spinner>(R.id.astro_rashi).setSelection(11)      // Meena
        view().findViewById<Spinner>(R.id.astro_nakshatra).setSelection(26)  // Revati
        view().findViewById<View>(R.id.astro_next).performClick()
        idleUntil { view().findViewById<View>(R.id.astro_place_input) != null }
        view().findViewById<EditText>(R.id.astro_place_input).setText("Kochi")
        view().findViewById<EditText>(R.id.astro_time_input).setText("06:40")
        view().findViewById<View>(R.id.astro_save).performClick()
        idleUntil { view().findViewById<TextView>(R.id.astro_score)?.text?.isNotEmpty() == true }

        // Revati and Pushya lie on different nadis (8); Karka is the fifth rashi from Meena (a 5/9 pair, no Bhakoot); both not manglik (1).
        assertEquals("9 of 16 points", view().findViewById<TextView>(R.id.astro_score).text.toString())
        assertEquals("Horoscope match with Rahul Menon", view().findViewById<TextView>(R.id.astro_title).text.toString())
    }
}
