/*
 * Deep-link action that selects the DAILY10 sub-tab, optionally carrying a profile id.
 */
package com.zalvara.kmm.deeplink.view_interactions

import actions.ActionListener

data class SelectSubTabDaily10(val profileId:String? = null): ActionListener(SubTabMapping.DAILY10) {
    override fun toString(): String = "SelectSubTabDR(profileId=$profileId)"
}
