/*
 * Action whose add-on is applied to the cached list, after which Loaded is emitted at its
 * position.
 */
package daily.recommendation

import galroLor.DrAddOn

data class RemoveDigitalIdVerification(
    val position: Int,
    val drAddOn: DrAddOn,
) : RecommendationAction()
