package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * Who deleted the conversation an action refers to; CtaActionHandler takes it, nullable, and
 * hands it on.
 */
class DeletedBy
