/*
 * Renders a stack item with two buttons, driven by the VIP banner view model imported under an
 * alias. The owner must assign viewModel before the item is shown or any click arrives, because
 * every handler reads it. setState writes the state's text into the second button and rebinds both
 * click listeners, which send CtaClick and SecondaryCtaClick. Events become a browser intent,
 * started only if an activity resolves it, or a dialer intent.
 */
package com.zalvara.android.feature.dr_stack.presentation.delegates

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import bindings.LayoutDrSelectBannerStackItemBinding
import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout
import vipbannerviewmodel.VipBannerViewModel as SelectStackItemViewModel
import stackitem.MetaDataCreator
import app.state2.StateEventListener
import vipbanner.CallEvent
import vipbanner.DrVipAction
import vipbanner.OpenUrlEvent
import vipbanner.VipEvent
import vipbanner.VipState

class BelreToStackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<LayoutDrSelectBannerStackItemBinding>(context, attrs, defStyleAttr),
    MetaDataCreator,
    StateEventListener<VipState, VipEvent> {

    override fun getLayoutId(): Int {
        return R.layout.layout_dr_select_banner_stack_item
    }

    /**
     * Assigned from outside; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SelectStackItemViewModel

    override fun onStackItemShown() {
        viewModel.handleAction(DrVipAction.StackItemShown)
    }

    private fun onFirstButtonClick(view: View) {
        viewModel.handleAction(DrVipAction.CtaClick)
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.handleAction(DrVipAction.SecondaryCtaClick)
    }

    override fun setState(state: VipState) {
        binding.apply {
            // Only the second button's label comes from the state, and the first button's label is
            // not touched here.
            secondButton.text = state.text
            firstButton.setOnClickListener(::onFirstButtonClick)
            secondButton.setOnClickListener(::onSecondButtonClick)
        }
    }

    override fun onEvent(event: VipEvent) {
        when (event) {
            is OpenUrlEvent -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                context?.let {
                    if (intent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(intent)
                    }
                }
            }
            is CallEvent -> {
                val phoneNumber = event.phoneNumber
                // The tel: URI with ACTION_DIAL fills in the number in the dialer without calling
                // it.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                context.startActivity(callIntent)
            }
        }
    }
}
