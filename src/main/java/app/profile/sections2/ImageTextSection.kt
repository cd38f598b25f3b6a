/*
 * Turns a profile's display message into an "imageText" ProfileSection. It returns null when there
 * is no profile or no message, or when the connect status is profile_cancelled or
 * profile_declined. Only a message whose direction is "received" supplies its gamified flag, text
 * and subtitle. A gamified received message with non-blank text becomes one letter-icon row with
 * no title. Every other case gets a title built from the sender's gender label and one row whose
 * text may be null. The member's premium status decides only whether an upgrade footer is
 * attached.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import formatting.NameFormatter
import labels.GenderParser
import member.MemberRepository
/**
 * The constructor argument only sets the section identifier written into every ProfileSection this
 * class returns.
 */
class ImageTextSection(
    private val sectionName: String = "imageText",
) {
    /**
     * The member is read only through isPremium. The profile supplies the message, connect status,
     * gender and account id.
     */
    fun buildSection(member: MemberRepository, profile: Profile3?): ProfileSection? {
        if (profile == null) return null

        // Without a display message the whole section is skipped, not built empty.
        val displayMessage = profile.displayMessage ?: return null
        // A null connect gives a null status, so the section is still built.
        val connectStatus = profile.connect?.connectStatus

        // Don't show this section on declined/cancelled connect
        if (connectStatus == "profile_cancelled" || connectStatus == "profile_declined") return null

        // Both stay null unless a branch below assigns them, and a null value is passed as it is
        // into the ProfileSection.
        var sectionTitle: String? = null
        var footer: Footer? = null
        val isMember = member.isPremium()

        // Message details are taken only from received messages
        val isReceived = displayMessage.direction == "received"
        // For a sent message the flag, text and subtitle fall back to false or null. Such a
        // message always takes the titled branch below with a null row text and never gets a
        // footer.
        val isGamified = if (isReceived) displayMessage.isGamified else false
        // Message text of the received message
        val gameText = if (isReceived) displayMessage.message else null
        // Subtitle of the received message
        val gamifiedSubTitle = if (isReceived) displayMessage.subtitle else null

        // Build section data
        val sectionData = mutableListOf<SectionData>()
        // Both conditions must hold. A received gamified message with blank text goes to the else
        // branch and gets a title, while the footer check below looks only at isGamified.
        if (!gameText.isNullOrBlank() && isGamified) {
            sectionData.add(
                SectionFactory.withDefaults(
                    SectionData(
                        text = gameText,
                        icon = SectionData.IconNames.LETTER.value,
                    )
                )
            )
        } else {
            // The title is the profile gender's label passed through NameFormatter, followed by
            // the fixed text " sent you a Message".
            sectionTitle = "${NameFormatter.format(GenderParser.label(profile.basic.gender))} sent you a Message"
            sectionData.add(
                SectionFactory.withDefaults(
                    SectionData(
                        text = gameText,
                    )
                )
            )
        }

        // Add footer for non member
        if (!isMember && isGamified) {
            // Only non-premium members reading a gamified received message get this footer; its
            // display, action and action data all come from UpgradeForMessage.
            footer = Footer(
                display = Footer.FooterAction.UpgradeForMessage.actionDisplay,
                action = Footer.FooterAction.UpgradeForMessage.actionType,
                actionData = Footer.FooterAction.UpgradeForMessage.actionData
            )
        }

        // The gamified flag is sent as the string "true" or "false" under the IS_GAMIFIED key. The
        // subtitle is non-null only for received messages.
        return ProfileSection(
            title = sectionTitle,
            data = sectionData.toList(),
            footer = footer,
            section = sectionName,
            properties = mapOf(
                SectionPropertiesKeys.IS_GAMIFIED.keyName to isGamified.toString()
            ),
            subtitle = gamifiedSubTitle,
            profileId = profile.account.profileId,
            profileGender = profile.basic.gender
        )
    }
}
