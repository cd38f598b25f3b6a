package actions

import choice.SealedChoice
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/** A deep link's interaction that selects a sub tab of home. */
abstract class ActionListener(val subTabMapping: SubTabMapping) : SealedChoice()
