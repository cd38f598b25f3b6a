package paging

/** Which page of a listing to fetch: the server's cache key for the listing and the page number. */
data class PagingData(val key: String, val page: Int)

/** The listing repositories name the same paging request PagingData2. */
typealias PagingData2 = PagingData

/** The server's pagination of a listing page. */
typealias Pagination = com.zalvara.kmm.engagement.profile.data.repository.network.model.Pagination
