package com.zalvara.android.data.complete_your_profile.card_type_1

import app.ui.model.ListItem

/** A complete-your-profile card in a matches list (first layout). */
interface SyleNoCardData : ListItem
