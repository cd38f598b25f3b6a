package rensato

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity

/** Builds the intent of the match pool screens. */
class MalePaStatusUsecase(private val context: Context) {
    fun createIntent() = Intent(context, RensaToScreensActivity::class.java)
}
