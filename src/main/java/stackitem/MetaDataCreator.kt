package stackitem

/** A card of the daily recommendations' stack that is told when the stack shows it. */
interface MetaDataCreator {
    fun onStackItemShown()
}
