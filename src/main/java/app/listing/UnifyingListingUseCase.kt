package app.listing

/**
 * The unifying-listing experiment as the refine sees it. The experiment moves the stack's refine button (its bucket B
 * hides the stack's filter bar, see SwipeMatchesContainerFragment) but not what a refine sends or drops: the stack and
 * the list of a listing share its profile type and search key. So the refine's use case asks nothing of it.
 */
class UnifyingListingUseCase
