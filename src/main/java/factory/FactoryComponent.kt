package factory

/**
 * Part of the app graph with no members of its own yet.
 */
interface FactoryComponent
