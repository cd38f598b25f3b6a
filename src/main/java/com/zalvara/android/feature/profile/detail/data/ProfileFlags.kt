package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** Signals about how a profile may be viewed: isRvGated hides it behind the recent-visitors gate. */
data class ProfileFlags(@SerializedName("is_rv_gated") val isRvGated: Boolean)

fun ProfileFlags?.isRvGated(): Boolean = this?.isRvGated == true
