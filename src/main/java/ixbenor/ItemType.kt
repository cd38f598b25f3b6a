package ixbenor

/** The kinds of rows of a single-selection screen. */
enum class ItemType {
    /** The heading over the options. */
    Header,

    /** A label between options. */
    Title,

    /** An option the member can choose. */
    Item,

    /** The "include non-manglik" choice, shown as the check box under the list. */
    NonManglik,
}
