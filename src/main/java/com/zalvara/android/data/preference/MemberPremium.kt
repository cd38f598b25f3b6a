package com.zalvara.android.data.preference

/** Whether the signed-in member has a running premium membership (as the dashboard cached it). */
fun IPreferenceHelper.isMemberPremium(): Boolean = memberInfo?.premiumStatus.equals("premium", ignoreCase = true)
