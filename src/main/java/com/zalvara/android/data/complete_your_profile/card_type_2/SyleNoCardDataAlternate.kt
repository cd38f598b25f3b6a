package com.zalvara.android.data.complete_your_profile.card_type_2

import app.ui.model.ListItem

/** A complete-your-profile card in a matches list (second layout). */
interface SyleNoCardDataAlternate : ListItem
