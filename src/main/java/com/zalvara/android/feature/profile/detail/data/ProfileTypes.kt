/*
 * Null-safe tests of a listing's profile type.
 */
package com.zalvara.android.feature.profile.detail.data

fun ProfileTypeConstants?.isNearMe(): Boolean = this == ProfileTypeConstants.near_me

/**
 * Java calls this as isNearMeType.
 */
@JvmName("isNearMeType")
fun isNearMe(profileType: ProfileTypeConstants?): Boolean = profileType.isNearMe()

/**
 * True for any of the three discovery-premium types; null is false.
 */
fun ProfileTypeConstants?.isDiscoveryPremium(): Boolean =
    this == ProfileTypeConstants.discovery_premium ||
        this == ProfileTypeConstants.discovery_premium_unviewed ||
        this == ProfileTypeConstants.discovery_premium_viewed
