/*
 * Ignores the Unit argument and returns the page given at construction on every call.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import paging.ApiResponse

internal class FallbackPageResultFunction(
  private val page: ApiResponse<String>,
) : (
  Unit,
) -> ApiResponse<String> {
  override fun invoke(u: Unit): ApiResponse<String> = page
}
