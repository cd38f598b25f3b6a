package appmetrics

import app.profile.state2.MetricValues
import com.nairshaadi.android.R
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * The app's MetricValues. The profile card's labels and messages answer their string resources;
 * every other key has no resource behind it and answers 0 (no resource).
 */
object MetricValuesImpl : MetricValues by (Proxy.newProxyInstance(
    MetricValues::class.java.classLoader,
    arrayOf(MetricValues::class.java),
    InvocationHandler { _, _, _ -> 0 },
) as MetricValues) {
    override fun getDontShowAgainLabel(): Int = R.string.profile_option_dont_show_again
    override fun getShortlistLabel(): Int = R.string.profile_option_shortlist
    override fun getUnShortlistLabel(): Int = R.string.profile_option_un_shortlist
    override fun getCancelLabel(): Int = R.string.profile_option_cancel
    override fun getRemindLabel(): Int = R.string.profile_option_remind
    override fun getReportLabel(): Int = R.string.profile_option_report
    override fun getUnblockWithPhotoLabel(): Int = R.string.profile_option_unblock_with_photo
    override fun getUnblockLabel(): Int = R.string.profile_option_unblock
    override fun getBlockLabel(): Int = R.string.profile_option_block
    override fun getDeclineLabel(): Int = R.string.profile_option_decline
    override fun getShareProfileLabel(): Int = R.string.profile_option_share_profile
    override fun getDeleteProfileLabel(): Int = R.string.profile_option_delete
    override fun photoRequestMaleMessage(): Int = R.string.photo_request_male_message
    override fun photoRequestFemaleMessage(): Int = R.string.photo_request_female_message
    override fun photoRequestTitle(): Int = R.string.photo_request_title
    override fun inactiveMemberChatMessage(): Int = R.string.inactive_member_chat_message
}
