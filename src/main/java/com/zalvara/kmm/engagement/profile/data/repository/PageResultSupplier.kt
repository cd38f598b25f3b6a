/*
 * A function with no arguments that hands back the same stored page on each call.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import paging.ApiResponse

internal class PageResultSupplier(
  private val page: ApiResponse<String>,
) : () -> ApiResponse<String> {
  override fun invoke(): ApiResponse<String> = page
}
