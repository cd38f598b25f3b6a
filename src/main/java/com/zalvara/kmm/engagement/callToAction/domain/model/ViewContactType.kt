/*
 * Ways a contact can be viewed, including call and WhatsApp options.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class ViewContactType {
    CALL_NOW,
    CHAT_ON_WHATSAPP,
    DEFAULT,
    VIEW_DETAILS_LISTING
}
