/*
 * Shows a VIP card in a stack, driven by a VIP banner view model that the owner assigns before the
 * item is shown. Each state only rebinds the CTA button's listener, which sends CtaClick, and
 * being shown sends StackItemShown. Events open a URL, but only when some activity resolves the
 * VIEW intent, or open the dialer with a tel: number.
 */
package com.zalvara.android.feature.dr_stack.presentation.delegates

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import bindings.LayoutDrVipStackItemBinding
import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout
import stackitem.MetaDataCreator
import app.state2.StateEventListener
import vipbanner.CallEvent
import vipbanner.DrVipAction
import vipbanner.OpenUrlEvent
import vipbanner.VipEvent
import vipbanner.VipState
import vipbannerviewmodel.VipBannerViewModel

class DrVIPStackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<LayoutDrVipStackItemBinding>(context, attrs, defStyleAttr),
    MetaDataCreator,
    StateEventListener<VipState, VipEvent> {

    override fun getLayoutId(): Int {
        return R.layout.layout_dr_vip_stack_item
    }

    /**
     * Must be assigned before onStackItemShown or any click; otherwise the lateinit access throws.
     */
    lateinit var viewModel: VipBannerViewModel

    override fun onStackItemShown() {
        viewModel.handleAction(DrVipAction.StackItemShown)
    }

    private fun onCtaClick(view: View) {
        viewModel.handleAction(DrVipAction.CtaClick)
    }

    override fun setState(state: VipState) {
        // Nothing from the state is rendered, and the listener is set only here, so button clicks
        // reach the view model only after the first state arrives.
        binding.apply {
            ctaButton.setOnClickListener(::onCtaClick)
        }
    }

    override fun onEvent(event: VipEvent) {
        when (event) {
            is OpenUrlEvent -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                context?.let {
                    // resolveActivity returns null when no installed app can handle the URL, and
                    // then the event is dropped.
                    if (intent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(intent)
                    }
                }
            }
            is CallEvent -> {
                val phoneNumber = event.phoneNumber
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                context.startActivity(callIntent)
            }
        }
    }
}
