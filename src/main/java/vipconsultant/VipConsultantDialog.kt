package vipconsultant

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData

/** Tells a VIP member that their consultant will call about this profile. */
class VipConsultantDialog(context: Context, miniProfileData: MiniProfileData) : AlertDialog(context) {
    init {
        setTitle(R.string.vip_consultant_title)
        setMessage(context.getString(R.string.vip_consultant_message, miniProfileData.display_name.orEmpty()))
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
    }
}
