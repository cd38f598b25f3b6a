package com.zalvara.android.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a member came from when a payment page opens: the referral slots of the journey that led
 * there. They travel with the launch and go out with payment tracking (see [toMap]).
 */
@Parcelize
data class PaymentReferralModel @JvmOverloads constructor(
    val evtRef: String = "",
    val evtLoc: String = "",
    val objLoc2: String = "",
    val event: String = "",
    val source: String = "",
    val category: String = "",
    val profileType: String = "",
    val tabName: String = "",
) : Parcelable

/**
 * The referral as tracking parameters; empty slots are left out.
 */
fun PaymentReferralModel.toMap(): Map<String, String> = mapOf(
    "evt_ref" to evtRef,
    "evt_loc" to evtLoc,
    "obj_loc2" to objLoc2,
    "event" to event,
    "source" to source,
    "category" to category,
    "profile_type" to profileType,
    "tab_name" to tabName,
).filterValues { it.isNotEmpty() }
