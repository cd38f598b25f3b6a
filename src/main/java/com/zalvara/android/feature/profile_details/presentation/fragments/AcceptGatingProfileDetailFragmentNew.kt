package com.zalvara.android.feature.profile_details.presentation.fragments

import app.di3.InjectorHolder

/** The profile pager's page behind the accept gate ("ProfilePageAcceptGatingBanner"); the inbox graph injects it. */
class AcceptGatingProfileDetailFragmentNew : RVGatingProfileDetailFragmentNew() {
    override val gatedDataKey = "accept_gating_banner_data"

    override fun inject() = InjectorHolder.injector.inject(this)
}
