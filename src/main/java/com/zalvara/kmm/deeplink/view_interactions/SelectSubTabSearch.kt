/*
 * Deep-link action that selects the SEARCH sub-tab, with an optional profile id.
 */
package com.zalvara.kmm.deeplink.view_interactions

import actions.ActionListener

data class SelectSubTabSearch(val profileId:String? = null) : ActionListener(SubTabMapping.SEARCH)
