package app.refine.filter

// SKELETON (coordinator): part 2 writes it.
interface RefineSelectionsFilterManager
