package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

/** The partner-preference API's PartnerRules response; its callers take it whole. */
@Serializable
class PartnerRules
