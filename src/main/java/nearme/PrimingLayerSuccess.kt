/*
 * A successful NearMeState carrying whether the priming layer is enabled.
 */
package nearme

data class PrimingLayerSuccess(val isPrimingLayerEnabled: Boolean) : NearMeState() {
    override fun toString(): String {
        return "Success(isPrimingLayerEnabled=$isPrimingLayerEnabled)"
    }
}
