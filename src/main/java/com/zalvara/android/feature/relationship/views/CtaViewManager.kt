package com.zalvara.android.feature.relationship.views

import android.view.ViewGroup

/** Fills a CTA container (CustomCTAView, ProfileDetailCTAView) with its buttons once it is handed the container. */
interface CtaViewManager {
    fun onAttachView(rootView: ViewGroup)
}
