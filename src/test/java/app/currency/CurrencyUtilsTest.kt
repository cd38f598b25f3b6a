/*
 * Checks the currency helpers: amounts come out as a symbol or code followed by a grouped number,
 * and an unreadable colour falls back to a fixed colour.
 */
package app.currency

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyUtilsTest {

    @Test
    fun moneyIsSymbolThenGroupedNumber() {
        assertEquals("₹25,000", 25000.formatCurrencyAmount("INR"))
        // A lowercase code is accepted.
        assertEquals("US $1,200", 1200.formatCurrencyAmount("usd"))
        assertEquals("AED 5", 5.formatCurrencyAmount("AED"))
        // Normalizing the symbol a second time gives the symbol back unchanged.
        assertEquals("₹", normalizeCurrency(normalizeCurrency("INR")))
    }

    @Test
    fun badColourFallsBackToBrandRed() {
        // A string parseColor cannot read gives the fallback instead of throwing.
        assertEquals(Color.parseColor("#FF5A60"), parseColorSafe("not a colour"))
        assertEquals(Color.BLUE, parseColorSafe("#0000FF"))
    }
}
