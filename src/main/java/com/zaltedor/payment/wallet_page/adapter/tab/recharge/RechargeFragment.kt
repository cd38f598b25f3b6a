package com.zaltedor.payment.wallet_page.adapter.tab.recharge

import androidx.fragment.app.Fragment

/**
 * The wallet page's recharge tab. The first commit names it and holds nothing of it (no layout,
 * binding or plans), so it stays empty; the README names it.
 */
class RechargeFragment : Fragment() {
    companion object {
        fun create() = RechargeFragment()
    }
}
