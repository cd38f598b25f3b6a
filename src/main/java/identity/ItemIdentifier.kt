package identity

/** What a stack child names as the card on top. */
interface ItemIdentifier
