/*
 * Exercises the diet mapper's two rules with a DAO that returns no entries: turning checked
 * choices into a summary label plus the values to store, and summarising values already stored.
 */
package ixbenor.diet

import ixbenor.state.CardAction
import ixbenor.state.DietItem
import org.junit.Assert.assertEquals
import org.junit.Test
import ppstore.IxbeNorDaoWrapper

/** The diet preference's rules: which stored values a choice saves, and the summary of stored values. */
class DietPreferenceMapperTest {

    private val mapper = DietPreferenceMapper(object : IxbeNorDaoWrapper {
        override suspend fun loadEntries(key: String) = emptyList<model.Entry>()
    })

    /**
     * Each value serves as both label and stored value, checked and marked as a Choice card.
     */
    private fun chosen(vararg values: String) = values.map { DietItem(it, it, true, CardAction.Choice) }

    @Test
    fun eggetarianSavesTheVegetarianFamilyWithEggetarianAndNothingChosenIsOpenToAll() {
        // Eggetarian brings in the whole vegetarian family and drops Non-Veg, even though Non-Veg
        // was also checked.
        assertEquals("Eggetarian" to listOf("Veg", "Jain", "Vegan", "Eggetarian"), mapper.summarizeSelections(chosen("Non-Veg", "Eggetarian")))
        assertEquals("Non Vegetarian" to listOf("Non-Veg"), mapper.summarizeSelections(chosen("Non-Veg")))
        assertEquals("Open to all" to emptyList<String>(), mapper.summarizeSelections(emptyList()))
    }

    @Test
    fun summaryNamesTheStoredFamilies() {
        assertEquals("Open to all", mapper.buildDietSummary(emptyList()))
        assertEquals("Vegetarian", mapper.buildDietSummary(listOf("Jain", "Vegan")))
        assertEquals("Eggetarian", mapper.buildDietSummary(listOf("Veg", "Eggetarian")))
        // A value outside every known family gives an empty summary.
        assertEquals("", mapper.buildDietSummary(listOf("Fruitarian")))
    }
}
