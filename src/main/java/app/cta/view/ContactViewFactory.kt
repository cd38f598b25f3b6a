/*
 * Builds the contact panel for a member already contacted, using the state type imported under the
 * alias ProductTrackingData. A premium user gets the free layout with three buttons, and anyone
 * else gets the paid layout with four buttons and a caption chosen by isMale. Each button forwards
 * to one method of the captured state. shouldAnimate, fixed at construction, decides whether
 * TooltipHelper animates the panel after wiring.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.FreeContactBinding
import app.binding2.PaidContactBinding
import app.cta.animation.TooltipHelper
import app.cta.state.MemberContactedState as ProductTrackingData
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class ContactViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean
) : ViewBinder<ProductTrackingData> {
    override fun createBinding(
        context: Context,
        viewState: ProductTrackingData,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // premiumUser true selects the free layout and false the paid one. Both are inflated
        // unattached, leaving insertion into sceneRoot to the caller.
        return if (viewState.premiumUser) {
            FreeContactBinding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnChat.setOnClickListener { onFreeChatClick(viewState, it) }
                    btnEmail.setOnClickListener { onFreeEmailClick(viewState, it) }
                    btnCall.setOnClickListener { onFreeCallClick(viewState, it) }
                    if (shouldAnimate) {
                        TooltipHelper.animateFreeContact(this)
                    }
                }
        } else {
            PaidContactBinding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnChat.setOnClickListener { onPaidChatClick(viewState, it) }
                    btnEmail.setOnClickListener { onPaidEmailClick(viewState, it) }
                    btnRequest.setOnClickListener { onPaidRequestClick(viewState, it) }
                    btnCall.setOnClickListener { onPaidCallClick(viewState, it) }
                    // isMale true shows to_contact_her, false shows to_contact_him.
                    tvContact.setText(if (isMale) R.string.to_contact_her else R.string.to_contact_him)
                    if (shouldAnimate) {
                        TooltipHelper.animatePaidContact(this)
                    }
                }
        }
    }

    /**
     * Mapping: free chat reminds, free email hides and free call requests a call; paid chat
     * blocks, paid email reminds, paid request hides and paid call requests a call.
     */
    private fun onFreeChatClick(viewState: ProductTrackingData, view: View) {
        viewState.remind()
    }

    private fun onFreeEmailClick(viewState: ProductTrackingData, view: View) {
        viewState.hide()
    }

    private fun onFreeCallClick(viewState: ProductTrackingData, view: View) {
        viewState.requestCall()
    }

    private fun onPaidChatClick(viewState: ProductTrackingData, view: View) {
        viewState.block()
    }

    private fun onPaidEmailClick(viewState: ProductTrackingData, view: View) {
        viewState.remind()
    }

    private fun onPaidRequestClick(viewState: ProductTrackingData, view: View) {
        viewState.hide()
    }

    private fun onPaidCallClick(viewState: ProductTrackingData, view: View) {
        viewState.requestCall()
    }
}
