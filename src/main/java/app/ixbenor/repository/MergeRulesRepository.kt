/*
 * Turns a partner-preference key into the text its row shows. displayTitle looks up the key's
 * label, and displayValue passes the key's constant name with the selections to the display-value
 * use case.
 */
package app.ixbenor.repository

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import dorrovik.NorsaLioLabelResolver
import ixbenor.diet.PpDisplayValueUseCase
import ixbenor.diet.PpFieldVisibilityCheckUseCase
import ixbenor.diet.PpSingleSelectionUseCase
import ixbenor.diet.PpWarningUseCase
import member.MemberRepository

/** Joins a stored preference with the field's rules: its title and the text its row shows. */
interface MergeRulesRepository {
    fun displayTitle(key: PpUIObjectKey): String

    fun displayValue(key: PpUIObjectKey, selections: List<String>): String
}

class IxbeNorDisplayRepositoryImpl(
    private val displayTitleMapper: NorsaLioLabelResolver,
    private val displayValueUseCase: PpDisplayValueUseCase,
    private val memberRepository: MemberRepository,
    private val warningUseCase: PpWarningUseCase,
    private val fieldVisibilityCheckUseCase: PpFieldVisibilityCheckUseCase,
    private val singleSelectionUseCase: PpSingleSelectionUseCase,
) : MergeRulesRepository {
    override fun displayTitle(key: PpUIObjectKey): String = displayTitleMapper.labelFor(key)

    /**
     * The use case receives the constant's name, for example "AGE" for PpUIObjectKey.AGE, not a
     * display label; the selections go through untouched.
     */
    override fun displayValue(key: PpUIObjectKey, selections: List<String>): String = displayValueUseCase.displayValue(key.name, selections)
}
