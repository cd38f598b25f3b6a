package rensato.preference

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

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
