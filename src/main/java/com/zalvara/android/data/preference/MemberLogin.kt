package com.zalvara.android.data.preference

/**
 * The signed-in member's login as the preferences hold it; empty when no member is stored.
 */
val IPreferenceHelper.memberLogin: String
    get() = getMemberInfo()?.memberLogin.orEmpty()

@JvmName("memberLoginOf")
fun IPreferenceHelper.getMemberLogin(): String = memberLogin
