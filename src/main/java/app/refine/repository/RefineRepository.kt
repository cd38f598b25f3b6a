package app.refine.repository

// SKELETON (coordinator): part 2 writes it.
interface RefineRepository
