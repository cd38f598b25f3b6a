/*
 * Gives Gson the target for a batch counts response: one JSON object whose keys each name a
 * section, mapped onto a per-section model. Most sections share CountBatchResponseSubModel.
 * Blocked and ignored use the single-count model, and invitations and recommendation have their
 * own types. A section missing from the JSON leaves its property null, so callers must check each
 * one.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

data class CountResponseModelV2 (

    @SerializedName("broader_unviewed"                 ) val broaderUnviewed               : CountBatchResponseSubModel?,
    @SerializedName("broader_viewed"                   ) val broaderViewed                 : CountBatchResponseSubModel?,
    @SerializedName("discovery_newly_joined_unviewed"  ) val discoveryNewlyJoinedUnviewed  : CountBatchResponseSubModel?,
    @SerializedName("discovery_recent_visitors_unviewed") val discoveryRecentVisitorsUnviewed :CountBatchResponseSubModel?,
    @SerializedName("invitations"                      ) val invitations                   : Invitations?,
    @SerializedName("near_me"                          ) val nearMe                        : CountBatchResponseSubModel?,
    @SerializedName("preferred"                        ) val preferred                     : CountBatchResponseSubModel?,
    @SerializedName("recently_joined"                  ) val recentlyJoined                : CountBatchResponseSubModel?,
    @SerializedName("recommendation"                   ) val recommendation                : RecommendationsCountBatchResponseSubModel?,
    @SerializedName("shortlist"                        ) val shortlist                     : CountBatchResponseSubModel?,
    @SerializedName("recently_viewed"                  ) val recentlyViewed                : CountBatchResponseSubModel?,
    @SerializedName("blocked"                          ) val blocked                       : BlockedIgnoredBatchResponseModel?,
    @SerializedName("ignored"                          ) val ignored                       : BlockedIgnoredBatchResponseModel?,
    @SerializedName("discoveryPremium"                 ) val discoveryPremium              : CountBatchResponseSubModel?,
)
