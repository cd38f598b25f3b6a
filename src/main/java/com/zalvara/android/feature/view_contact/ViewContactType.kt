/*
 * Contact-reveal variants; the CTA builder maps to these by constant name.
 */
package com.zalvara.android.feature.view_contact

enum class ViewContactType { CALL_NOW, CHAT_ON_WHATSAPP, DEFAULT, VIEW_DETAILS_LISTING }
