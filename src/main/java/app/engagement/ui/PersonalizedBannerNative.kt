/*
 * Holds the content of a personalized banner shown as a list item, and derives a membership tag
 * from the "source" query parameter of its redirection link.
 */
package app.engagement.ui

import app.ui.model.ListItem
import url.UrlParser
import com.zalvara.android.data.models.relationship.MembershipTagEnum

data class PersonalizedBannerNative(
    val page: String? = null,
    val image: String? = null,
    val redirectionLink: String? = null,
    val brand: String? = null,
    val campaign: String? = null,
    val consentMessage: String? = null,
    val consentTitle: String? = null,
    val type: String? = null
) : ListItem {
    fun resolveMembershipTag(): MembershipTagEnum? {
        return try {
            val membershipTag = UrlParser.parse(
                redirectionLink.orEmpty()
            ).queryParameters()["source"].orEmpty()

            // The match is a case-insensitive substring check with VIP tested first, so a source
            // such as "select_vip" resolves to VIP.
            when {
                membershipTag.contains(MembershipTagEnum.VIP.name, true) -> MembershipTagEnum.VIP
                membershipTag.contains(MembershipTagEnum.SELECT.name, true) -> MembershipTagEnum.SELECT
                else -> null
            }
        } catch (e: Exception) {
            // Any exception while parsing the link is printed and yields no tag.
            e.printStackTrace()
            null
        }
    }
}
