package rensato.preference

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Which choices of an option show, given the option it depends on: [matches] decides one choice, the screens pass
 * the parent option as chosen ([parentPref]) and the child option narrowed to that one choice ([childField]).
 */
abstract class PoolOptionRelation {

    abstract fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean

    companion object Factory {

        fun resolveOption(rensaToOptionUI: RensaToOptionUI): PoolOptionRelation {
            return when {
                // The "children" check must come before the general dependency check, or children
                // options would resolve to ParentConstrainedPoolOption.
                rensaToOptionUI.key == "children" && rensaToOptionUI.flags.hasParentConstraintDependency -> ChildrenPoolOption
                rensaToOptionUI.flags.hasParentConstraintDependency -> ParentConstrainedPoolOption
                else -> DefaultPoolOption
            }
        }

    }
}

/** An option that depends on none: every choice shows. */
object DefaultPoolOption : PoolOptionRelation() {
    override fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI) = true
}

/** A choice belongs to a value of the parent (its `parent`): it shows while the parent has no choice taken, or that one among them. */
object ParentConstrainedPoolOption : PoolOptionRelation() {
    override fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean {
        val chosen = parentPref.values.filter { it.selected }.map { it.value }
        return chosen.isEmpty() || childField.values.all { it.parent in chosen }
    }
}

/** The children option under marital status: its choices show only while a status other than "Never Married" is chosen. */
object ChildrenPoolOption : PoolOptionRelation() {
    override fun matches(parentPref: RensaToOptionUI, childField: RensaToOptionUI) =
        parentPref.values.any { it.selected && !it.value.equals(NEVER_MARRIED, ignoreCase = true) }

    private const val NEVER_MARRIED = "Never Married"
}
