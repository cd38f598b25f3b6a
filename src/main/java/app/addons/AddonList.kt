package app.addons

import com.zalvara.kmm.rest_api.payments.models.AddonData

/** The add-ons an add-ons screen lists. */
typealias AddonList = List<AddonData>
