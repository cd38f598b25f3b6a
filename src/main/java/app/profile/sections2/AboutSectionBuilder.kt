/*
 * Builds the profile's about section from a Profile3 and the viewer's MemberRepository, or returns
 * null when no profile is given. The section carries the profile's about_me text as its only data
 * item, with a title and description built from the basic and account fields, and a locked flag.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import member.MemberRepository

public class AboutSectionBuilder(private val sectionName: String = "aboutYourself") {
    public fun build(member: MemberRepository, profile: Profile3?): ProfileSection? {
        if (profile == null) return null

        val account = profile.account
        val basic = profile.basic
        val about = profile.trait
        // Locked is the inverse of isUnlocked and is stored as the text "true" or "false" under
        // the LOCKED property key.
        val locked = !member.isUnlocked()

        val data = listOf(
            SectionFactory.create(
                SectionData(
                    description = about.about_me
                )
            )
        )

        return ProfileSection(
            type = sectionName,
            title = "About ${basic.name}",
            description = "${basic.summary} | Profile Created by ${account.postedBy}",
            data = data.toList(),
            properties = mapOf(SectionPropertiesKeys.LOCKED.keyName to locked.toString()),
            memberLogin = profile.account.memberlogin
        )
    }
}
