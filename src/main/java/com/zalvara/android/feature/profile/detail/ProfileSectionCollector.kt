package com.zalvara.android.feature.profile.detail

import app.relationship.state.MemberState

/** Hands the member states that a DR profile's call-to-action scene plays on to its relationship. */
object ProfileSectionCollector {

    fun collect(fragment: BaseDRFragment2, state: MemberState) {
        fragment.relationshipViewModel.onMemberStateChanged(state)
    }
}
