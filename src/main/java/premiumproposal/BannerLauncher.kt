/*
 * Shows a dialog that proposes premium, worded for him or her by gender; Upgrade now runs the data
 * store's tracking and payment launch, and Not now just dismisses the dialog.
 */
package premiumproposal

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** Proposes premium to a member who tries to contact a recently joined profile. */
object BannerLauncher {
    /**
     * Any gender other than MALE gets the her wording.
     */
    fun show(context: Context, imageUrl: String?, gender: GenderEnum, dataStore: NewMatchesBannerDataStore) {
        AlertDialog.Builder(context)
            .setMessage(
                context.getString(
                    if (gender == GenderEnum.MALE) R.string.recently_joined_premium_him else R.string.recently_joined_premium_her
                )
            )
            .setPositiveButton(R.string.upgrade_now) { _, _ -> dataStore.upgrade() }
            .setNegativeButton(R.string.contextual_layer_not_now, null)
            .show()
    }
}
