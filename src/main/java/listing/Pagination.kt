package listing

/** The listing views name the server's pagination of a listing page listing.Pagination. */
typealias Pagination = paging.Pagination
