/*
 * Picks a preference row's text by checking, in order: no values, diet, income, then a two-value
 * age, before a comma join. Diet and income summaries come from their own use cases.
 */
package ixbenor.diet

import app.profile.options.ProfileOptions
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import ppstore.IxbeNorDaoWrapper

/** Diet and income have their own summaries; every other field lists its values. */
class PpDisplayValueUseCaseImpl(
    private val daoWrapper: IxbeNorDaoWrapper,
    private val dietSelectionUseCase: PpDietSelectionUseCase,
    private val incomeDisplayValueUseCase: PpIncomeDisplayValueUseCase,
) : PpDisplayValueUseCase {
    override fun displayValue(key: String, selections: List<String>): String = when {
        // The empty check comes first, so any field, diet and income included, shows the
        // open-to-all label when nothing is stored.
        selections.isEmpty() -> ProfileOptions.openToAllLabel
        // Key matches ignore case, so "diet" and "DIET" both reach the diet summary.
        key.equals(PpUIObjectKey.DIET.name, true) -> dietSelectionUseCase.buildDietSummary(selections)
        key.equals(PpUIObjectKey.INCOME.name, true) -> incomeDisplayValueUseCase.displayValue(selections)
        // Only an age with exactly two values reads as a range: ["21", "30"] gives "21 to 30". One
        // or three age values fall through to the comma join.
        selections.size == 2 && key.equals(PpUIObjectKey.AGE.name, true) -> selections.joinToString(" to ")
        else -> selections.joinToString()
    }
}
