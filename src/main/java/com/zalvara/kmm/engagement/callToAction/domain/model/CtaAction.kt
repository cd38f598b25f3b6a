/*
 * Enumerates the call-to-action kinds used across the callToAction domain.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class CtaAction {
    CONNECT,
    SUPER_CONNECT,
    CANCEL,
    REMIND,
    ACCEPT,
    DECLINE,

    DELETE,

    COMPLIMENT,
}
