package cardstate

/** A card told when the list comes to rest with it in view. */
interface IdleAwareViewHolder {
    fun onIdle()
}
