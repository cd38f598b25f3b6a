package com.zalvara.android.data.models.relationship

/** The relationship actions a member takes on a profile. Passed between screens by name. */
enum class ACTIONS { CONNECT, SUPER_CONNECT, ACCEPT, DECLINE, REMIND, CANCEL, DELETE, COMPLIMENT }
