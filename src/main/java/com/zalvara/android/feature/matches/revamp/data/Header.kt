package com.zalvara.android.feature.matches.revamp.data

import app.ui.model.ListItem

/**
 * A listing's heading row; a clickable heading opens the listing's refine.
 */
data class Header(val text: String, val clickable: Boolean = false) : ListItem
