/*
 * Contract for loading payment page data, wrapped in a Resource.
 */
package app.pagedata

import app.payment.page.PageData
import app.result.Resource

interface PageDataSource {

    suspend fun fetchPageData(): Resource<PageData>
}
