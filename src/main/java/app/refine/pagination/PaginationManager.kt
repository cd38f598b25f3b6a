package app.refine.pagination

// SKELETON (coordinator): part 2 writes it.
interface PaginationManager
