/*
 * RelationshipEvents subtype bundling ProfileDetails, a Summary and an IAcceptCallback, none of
 * which has a default.
 */
package com.zalvara.android.data.models.relationship

import celebration.ProfileDetails
import celebration.Summary

data class PrimiumAcceptWithCelebration(
    val input: ProfileDetails,
    val metaData: Summary,
    val callback: IAcceptCallback
) : RelationshipEvents()
