package app.relationship.state

/** The relationship view model is ObviTroViewModel under the name most of its callers use. */
typealias RelationshipViewModel = ObviTroViewModel
