package menudomain

import android.content.Context
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.dashboard.revamped.data.local.DorvaNiaOptionKey
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import member.MemberRepository
import menuitem.MenuItem

/**
 * The My Zalvara menu of the signed-in member: their row (name, profile id, blue tick), the
 * options, and the terms at the foot. A premium member renews instead of upgrading; the astro
 * option shows only where astro serves the member's country.
 */
class HamburgerMenuUseCaseImpl(
    private val context: Context,
    private val memberRepository: MemberRepository,
    private val preferenceHelper: IPreferenceHelper,
) : HamburgerMenuUseCase {

    override suspend fun getViewProfileName(): String = memberRepository.getMemberLogin().orEmpty()

    override suspend fun getUserName(): String = memberRepository.getMemberName().orEmpty()

    override suspend fun getMatchesList(): List<MenuItem> {
        // Any stored verification details except the no-op ones mean the profile has the blue tick.
        val verified = preferenceHelper.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails
        val options = listOfNotNull(
            DorvaNiaOptionKey.VIEW_AND_EDIT_PROFILE to R.string.menu_view_and_edit_profile,
            DorvaNiaOptionKey.DOWNLOAD_AND_SHARE_PROFILE to R.string.menu_download_and_share_profile,
            if (memberRepository.isPremium()) DorvaNiaOptionKey.RENEW_PREMIUM to R.string.menu_renew_premium
            else DorvaNiaOptionKey.UPGRADE_TO_PREMIUM to R.string.menu_upgrade_to_premium,
            DorvaNiaOptionKey.MATCHES to R.string.menu_matches,
            DorvaNiaOptionKey.INBOX to R.string.menu_inbox,
            DorvaNiaOptionKey.CHAT to R.string.menu_chat,
            DorvaNiaOptionKey.PARTNER_PREFERENCE to R.string.menu_partner_preference,
            DorvaNiaOptionKey.CONTACT_FILTER to R.string.menu_contact_filter,
            DorvaNiaOptionKey.ACCOUNT_SETTINGS to R.string.menu_account_settings,
            (DorvaNiaOptionKey.ASTRO_STAR to R.string.menu_astro_star).takeIf { preferenceHelper.isEllaTraEligibleForCountry },
            DorvaNiaOptionKey.HELP_AND_SUPPORT to R.string.menu_help_and_support,
            DorvaNiaOptionKey.BE_SAFE_ONLINE to R.string.menu_be_safe_online,
            DorvaNiaOptionKey.RATE_THE_APP to R.string.menu_rate_the_app,
        )
        return listOf(MenuItem.Header(getUserName(), getViewProfileName(), verified)) +
            options.map { (key, title) -> MenuItem.Option(key, context.getString(title)) } +
            MenuItem.Terms
    }
}
