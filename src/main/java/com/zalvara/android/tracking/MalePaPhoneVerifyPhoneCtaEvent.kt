package com.zalvara.android.tracking

/** The phone-verify call-to-action events a male PA member can fire. */
@Suppress("EnumEntryName")
enum class MalePaPhoneVerifyPhoneCtaEvent {
    male_pa_phone_verify_cta_default
}
