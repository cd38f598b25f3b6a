package app.faq.model

/** A row of the products page (PP1) list. */
sealed interface DisplayableItem
