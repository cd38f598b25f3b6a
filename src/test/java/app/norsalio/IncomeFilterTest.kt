/*
 * Opens the contact filter from the settings panel and drives its income radio groups. Choosing a
 * start narrows the end group, and Save writes the range to the member's server data. A second
 * test switches the currency and checks that both groups are rebuilt. Two extension helpers read
 * and click radio buttons by their labels. Every check polls, because the groups fill
 * asynchronously.
 */
package app.norsalio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Account settings' contact filter: the income range's end offers only incomes above its start, and Save keeps the range on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class IncomeFilterTest {

    /**
     * The rule signs a member in and supplies member.server, which the save test reads at the end.
     */
    @get:Rule
    val member = SignedInMember()

    /**
     * Returns the group's labels in order; the cast assumes every child is a RadioButton.
     */
    private fun Activity.texts(group: Int) = findViewById<RadioGroup>(group).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as RadioButton).text.toString() } }

    /**
     * Clicks the first button whose label matches; first() throws if no button has that label.
     */
    private fun Activity.choose(group: Int, text: String) =
        findViewById<RadioGroup>(group).let { g -> (0 until g.childCount).map { g.getChildAt(it) as RadioButton }.first { it.text == text }.performClick() }

    @Test
    fun incomeStartFiltersTheEndAndSaveKeepsTheRange() {
        // The landing_panel extra opens home on the settings panel, where the contact filter row
        // is.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent()
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)).setup().get()
        idleUntil { home.findViewById<View>(R.id.llContactFilter)?.isShown == true }
        home.findViewById<View>(R.id.llContactFilter).performClick()
        var opened: Intent? = null
        idleUntil {
            // Each poll drains the started-activity queue and keeps the filter's intent if it is
            // there; other started activities are skipped.
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == RensaToScreensActivity::class.java.name }
                ?.let { opened = it }
            opened != null
        }
        val filter = Robolectric.buildActivity(RensaToScreensActivity::class.java, opened).setup().get()
        // Before any start is chosen, the end group offers five incomes.
        idleUntil { filter.texts(R.id.income_to_group).size == 5 }

        filter.choose(R.id.income_from_group, "Rs. 5 Lakh")
        // After Rs. 5 Lakh is chosen as the start, the end keeps only the two higher incomes.
        idleUntil { filter.texts(R.id.income_to_group).size == 2 }
        assertEquals(listOf("Rs. 10 Lakh", "Rs. 20 Lakh"), filter.texts(R.id.income_to_group))

        filter.choose(R.id.income_to_group, "Rs. 10 Lakh")
        filter.findViewById<View>(R.id.income_save).performClick()
        idleUntil { filter.isFinishing }
        val income = member.server.data().`object`("contact_filter").getAsJsonObject("income")
        // The range is saved as plain rupee amounts: 5 Lakh is 5 × 100000 = 500000, and 10 Lakh is
        // 1000000.
        assertEquals("500000" to "1000000", income["from"].asString to income["to"].asString)
    }

    /** A new currency offers its own incomes and clears the range chosen in the other. */
    @Test
    fun newCurrencyOffersItsIncomes() {
        // Built directly without the settings path, because this test does not save.
        val filter = Robolectric.buildActivity(RensaToScreensActivity::class.java).setup().get()
        idleUntil { filter.texts(R.id.income_from_group).size == 5 }
        filter.choose(R.id.income_from_group, "Rs. 5 Lakh")
        idleUntil { filter.texts(R.id.income_to_group).size == 2 }
        filter.choose(R.id.income_currency_group, "USD")
        // USD offers three start incomes. With the rupee range cleared, the end group shows all
        // three as well.
        idleUntil { filter.texts(R.id.income_from_group).size == 3 }
        idleUntil { filter.texts(R.id.income_to_group).size == 3 }
        assertEquals(listOf("$20,000", "$50,000", "$100,000"), filter.texts(R.id.income_to_group))
    }
}
