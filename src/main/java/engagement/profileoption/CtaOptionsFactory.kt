/*
 * Stateless builder that wraps a relationship model in ObviTroOptions.
 */
package engagement.profileoption

object CtaOptionsFactory {

    fun createCtaOptions(
        relationShipModel: RelationshipModel
    ): ObviTroOptions {
        return ObviTroOptions(relationShipModel)
    }
}
