package menumodels

/** The foot row of the My Zalvara tab. */
abstract class AstroStarItem : MenuRowModel()
