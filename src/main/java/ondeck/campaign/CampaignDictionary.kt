package ondeck.campaign

/** The promo campaigns' texts by key, once loaded; a promo stoppage shows only then. */
class CampaignDictionary(var dictionary: Map<String, String>? = null)
