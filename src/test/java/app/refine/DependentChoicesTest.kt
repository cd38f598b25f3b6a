package app.refine

import app.refine.di.RefineModule
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** A dependent option's choices, as the refine screens list and tick them through RefineFilterUseCase. */
class DependentChoicesTest {

    private val module = RefineModule()
    private val filter = Dispatchers.Unconfined.let { d ->
        module.provideRefineFilterUseCase(CoroutineDispatchers(d, d, d, d, d), module.provideRefineSelectionsFilterManager())
    }

    private fun choice(value: String, parent: String? = null) = ContactFilterSubValueModel(value, value, false, parent)

    private fun option(key: String, parent: String?, multiSelect: Boolean, vararg values: ContactFilterSubValueModel) =
        RensaToOptionUI(key, key, values = values.toList(), flags = RensaToOptionUI.Flags(multiSelect, hasParentConstraintDependency = parent != null), parentKey = parent)

    private fun shown(key: String) = filter.visibleChoices(key).map { it.value }
    private fun chosen(key: String) = filter.options.value.first { it.key == key }.values.filter { it.selected }.map { it.value }

    @Test
    fun parentChoicesDecideTheDependentChoicesAndDropTheOnesHidden() {
        filter.setOptions(listOf(
            option("religion", null, true, choice("Hindu"), choice("Christian")),
            option("community", "religion", true, choice("Nair", "Hindu"), choice("Ezhava", "Hindu"), choice("Syrian Catholic", "Christian")),
            option("marital_status", null, false, choice("Never Married"), choice("Divorced")),
            option("children", "marital_status", true, choice("No children"), choice("Living with me")),
        ))
        // No religion chosen: every community shows; a community of another religion may be chosen.
        assertEquals(listOf("Nair", "Ezhava", "Syrian Catholic"), shown("community"))
        filter.select("community", "Syrian Catholic", true)
        filter.select("community", "Nair", true)

        // Choosing a religion hides the other religions' communities and drops the chosen one that no longer shows.
        filter.select("religion", "Hindu", true)
        assertEquals(listOf("Nair", "Ezhava"), shown("community"))
        assertEquals(listOf("Nair"), chosen("community"))
        filter.clear("religion")
        assertEquals(listOf("Nair", "Ezhava", "Syrian Catholic"), shown("community"))

        // Children show only under a marital status other than Never Married; the one-choice status keeps one.
        assertEquals(emptyList<String>(), shown("children"))
        filter.select("marital_status", "Divorced", true)
        assertEquals(listOf("No children", "Living with me"), shown("children"))
        filter.select("children", "Living with me", true)
        filter.select("marital_status", "Never Married", true)
        assertEquals(listOf("Never Married"), chosen("marital_status"))
        assertEquals(emptyList<String>(), shown("children") + chosen("children"))
    }
}
