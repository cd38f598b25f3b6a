package app.listing

// SKELETON (coordinator): part 2 writes it.
class UnifyingListingUseCase
