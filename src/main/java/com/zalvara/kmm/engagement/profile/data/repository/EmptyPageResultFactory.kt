/*
 * Returns a new ApiResponse with an empty list and 0 on each call, ignoring the Unit argument.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import paging.ApiResponse

internal object EmptyPageResultFactory : (
  Unit) -> ApiResponse<String> {
  override fun invoke(u: Unit): ApiResponse<String> = ApiResponse(emptyList(), 0)
}
