/*
 * Maps each label that the shared profile-card code asks for to one string resource id and returns
 * that resource's text for the given context.
 */
package app.profile.label

import android.content.Context
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider.Label

/** The profile card's texts from the app's string resources. */
class ProfileLabelProvider(private val context: Context) : IProfileLabelProvider {
    /**
     * The when has no else branch, so a new Label value will not compile until it is given a
     * resource here.
     */
    override fun getLabel(label: Label): String = context.getString(
        when (label) {
            Label.BlockHerTitle -> R.string.profile_label_block_her_title
            Label.BlockHimTitle -> R.string.profile_label_block_him_title
            Label.VarChatAfterScreening -> R.string.profile_label_chat_after_screening
            Label.VarPhotoRequestSentTitle -> R.string.profile_label_photo_request_sent_title
            Label.VarPhotoRequestSentToMsgMale -> R.string.profile_label_photo_request_sent_male
            Label.VarPhotoRequestSentToMsgFemale -> R.string.profile_label_photo_request_sent_female
        }
    )
}
