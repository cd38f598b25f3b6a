package shaadilivefragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.shaadilive.ZalvaraLiveBannerDismissAction
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity

/** The Zalvara Live banner card's content; a tap, or a right swipe on the card, opens Zalvara Live. */
class ZalvaraLiveBannerFragment : Fragment() {

    /** A listing's banner may be dismissed (its dismiss shows only then); the stack's card has none. */
    private var dismissAction: ZalvaraLiveBannerDismissAction? = null

    fun setDismissAction(dismissAction: ZalvaraLiveBannerDismissAction) {
        this.dismissAction = dismissAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zalvara_live_banner_card, container, false).apply {
            setOnClickListener { onZalvaraLiveBannerClicked() }
            findViewById<View>(R.id.zalvara_live_banner_dismiss).apply {
                visibility = if (dismissAction != null) View.VISIBLE else View.GONE
                setOnClickListener { dismissAction?.onDismiss() }
            }
        }

    fun onZalvaraLiveBannerClicked() {
        context?.let { startActivity(Intent(it, ZalvaraLiveMultiEventListingActivity::class.java)) }
    }
}
