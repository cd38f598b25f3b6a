/*
 * Deep-link action that selects the RECENT_CHAT sub-tab, with an optional profile id.
 */
package com.zalvara.kmm.deeplink.view_interactions

import actions.ActionListener

data class SelectSubTabRecentChat(val profileId:String? = null) : ActionListener(SubTabMapping.RECENT_CHAT)
