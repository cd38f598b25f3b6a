/*
 * Handled the same way as the digital variant: the add-on is applied to the cache, then Loaded is
 * emitted at the given position.
 */
package daily.recommendation

import galroLor.DrAddOn

data class RemoveEmailIdVerification(val position: Int, val drAddOn: DrAddOn) :
    RecommendationAction()
