/*
 * Defines the non-profile entries a profile list can hold, as a sealed hierarchy that implements
 * ProfileListItem so banners, carousels, ads, gated teasers, separators and placeholders can sit
 * in the same list as profiles. Consumers switch over the subtypes exhaustively. Only
 * PersonalizedBanner carries behaviour: it derives a membership tier from the query string of its
 * redirection link.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BannerProfileGroup
import listing.AdBannerContent
import app.matches.ui.PremiumMatchesItem
import app.matches.ui.ProfileListItem
import url.UrlParser

sealed class ProfileListBannerType : ProfileListItem {
    data class BannerProfileData(
        val bannerType: BannerType,
        val actionDateUts: String,
        val contactPartial: String,
        val memberLogin: String,
        val username: String,
        val displayName: String,
        val firstName: String,
        val lastName: String,
        val gender: String,
        val photoStatus: String,
        val photographImgPath: String
    ) : ProfileListBannerType() {
        /**
         * Each constant carries a string value beside its name, and the two differ (SENT maps to
         * "interest_sent"), so matching against incoming strings must use value, not name.
         */
        enum class BannerType(val value: String) {
            ACCEPT("accepted"),
            SENT("interest_sent"),
            SHORTLIST("shortlisted")
        }
    }
    /**
     * The list holds whole PremiumMatchesItem entries rather than identifiers, and
     * featuredProfileIds returns this same list.
     */
    data class PremiumProfileCarousel(val featuredProfileIdsList: List<PremiumMatchesItem>) : ProfileListBannerType() {
        /** The carousel's cards, as the premium carousel delegate reads them. */
        val featuredProfileIds: List<PremiumMatchesItem> get() = featuredProfileIdsList
    }
    data class SingleCommerceAdBanner(val advertisementBannerContent: AdBannerContent) : ProfileListBannerType()
    /**
     * profilesCount is stored apart from blurredProfiles, so the count shown and the number of
     * teaser entries need not match.
     */
    data class GatedProfile(val blurredProfiles: List<BannerProfileGroup>, val profilesCount: Int) : ProfileListBannerType()
    /**
     * Every field is nullable and defaults to null, so PersonalizedBanner() is a valid instance
     * and getMembershipTag has to cope with a missing link.
     */
    data class PersonalizedBanner(
        val page: String? = null,
        val image: String? = null,
        val redirectionLink: String? = null,
        val brand: String? = null,
        val campaign: String? = null,
        val consentMessage: String? = null,
        val consentTitle: String? = null,
        val type: String? = null
    ) : ProfileListBannerType() {
        // Reads the membership tier from the "source" query parameter of the redirection link.
        fun getMembershipTag(): MembershipTagEnum? {
            // Any exception from parsing or reading the parameters is printed and turned into
            // null, so callers see null both for no tier and for a bad link.
            return try {
                // A null link becomes an empty string, so a missing link takes the same path as an
                // unparseable one and ends in null.
                val urlParser = UrlParser.parse(redirectionLink ?: "")
                val params = urlParser.queryParameters()
                var membershipTagEnum: MembershipTagEnum? = null
                params["source"]?.let {
                    // Both checks are case-insensitive substring matches and "vip" is tested
                    // first, so a source such as "Select_VIP" yields VIP and only a source without
                    // "vip" can yield SELECT.
                    if (it.contains("vip", true)) {
                        membershipTagEnum = MembershipTagEnum.VIP
                    } else if (it.contains("select", true)) {
                        membershipTagEnum = MembershipTagEnum.SELECT
                    }
                }
                membershipTagEnum
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Keyed by screen, this map holds at most one banner per screen, and its mutability lets
         * entries be replaced in place.
         */
        data class PersonalizedBannerMap(
            val map: MutableMap<PersonalizedBannerScreen, PersonalizedBanner>
        )

        enum class PersonalizedBannerScreen {
            MY_MATCHES;

            companion object {
                /**
                 * Matching is exact and case-sensitive: "my_matches" gives MY_MATCHES, while
                 * "My_Matches" or any other name gives null.
                 */
                fun fromScreenName(screeName: String): PersonalizedBannerScreen? {
                    return when (screeName) {
                        "my_matches" -> {
                            MY_MATCHES
                        }

                        else -> {
                            null
                        }
                    }
                }
            }
        }
    }

    /**
     * isBasedOnPreference defaults to false, so a separator built with only a profile type is
     * treated as not preference-based.
     */
    data class MatchesSeparator(
        val profileType: ProfileTypeConstants,
        val isBasedOnPreference: Boolean = false,
    ) : ProfileListBannerType()

    /**
     * NoBanner and EmptyBanner are distinct singletons that never compare equal, so code must
     * match the exact one it means.
     */
    object NoBanner : ProfileListBannerType()

    object EmptyBanner : ProfileListBannerType()
}
