/*
 * Delegates the item list to a CtaOptionProvider built from the model, and reports options
 * whenever that list isn't empty.
 */
package engagement.profileoption

import calltoaction.CallToActionItem

class ObviTroOptions(relationShipModel: RelationshipModel) : CtaOptions {
    private val ctaProvider = CtaOptionProvider(
         relationShipModel
    )

    override val options: List<CallToActionItem> get() = ctaProvider.options

    override fun hasOptions(): Boolean= options.isNotEmpty()
}
