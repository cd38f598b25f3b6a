package view

/** A holder of one item's view. */
interface ViewHolderContract
