package com.zalvara.payments.screens.pp1.ui.redirect_to_msite

/**
 * What is to be paid on the website: a first membership, a renewal, or add-ons alone.
 */
enum class PaymentRedirectionSource(val source: String) {
    FirstOrder("first_order"),
    RenewalOrder("renewal_order"),
    OnlyAddons("only_addons"),
}
