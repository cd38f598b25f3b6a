package paging

/** A listing's pages loaded so far: their [items], the last [page] (from 1), and whether more follow. */
data class PageResult<T>(val items: List<T>, val page: Int, val hasMore: Boolean)
