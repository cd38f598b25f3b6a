package tiercards

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nairshaadi.android.R
import com.zalvara.android.utils.constants.AppConstants
import menumodels.MenuRowModel

// The premium tier cards of the My Zalvara tab (standard and alternate layouts of the promo
// experiment); a tap opens home's Premium tab.

abstract class TierCardModel(private val context: Context, private val title: Int) : MenuRowModel() {
    override fun title(view: View): CharSequence = context.getString(title)

    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("launch_panel").putExtra("tab", AppConstants.PANEL_ITEMS.PREMIUM_ACCESS.ordinal)
        )
    }
}

class VipTierCard(context: Context) : TierCardModel(context, R.string.tier_card_vip)

class SelectTierCard(context: Context) : TierCardModel(context, R.string.tier_card_select)

class VipTierCardAlternate(context: Context) : TierCardModel(context, R.string.tier_card_vip_alternate)

class SelectTierCardAlternate(context: Context) : TierCardModel(context, R.string.tier_card_select_alternate)
