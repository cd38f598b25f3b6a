package com.zalvara.android.feature.inbox.bulk_accept.presentation

import app.belvevan.createCardDelegate
import com.nairshaadi.android.R

/**
 * The bulk accept list in its redesigned form: the same requests and Accept, as cards.
 */
class RedesignedBelveVanFragment : BelveVanFragment() {

    override val layout: Int get() = R.layout.fragment_redesigned_bulk_accept

    override fun delegate() = createCardDelegate(this)
}
