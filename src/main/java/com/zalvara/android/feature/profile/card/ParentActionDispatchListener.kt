package com.zalvara.android.feature.profile.card

import com.zalvara.android.data.models.relationship.ACTIONS

/** A parent screen that takes the actions done on a profile page it holds. */
interface ParentActionDispatchListener {
    fun dispatch(actions: ACTIONS)
}
