/*
 * Premium call-to-action intents, named in lowercase so name gives the identifier text.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class PremiumIntent {
    app_premiumcta_viewcontact,
    app_premiumcta_writemessage,
    app_premiumcta_shaadichat,
    app_premiumcta_call,
    app_premiumcta_whatsapp
}
