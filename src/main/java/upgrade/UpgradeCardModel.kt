package upgrade

import android.content.Context
import com.nairshaadi.android.R
import tiercards.TierCardModel

/** The upgrade-to-premium card of the My Zalvara tab; a tap opens home's Premium tab. */
class UpgradeCardModel(context: Context) : TierCardModel(context, R.string.upgrade_card_title)
