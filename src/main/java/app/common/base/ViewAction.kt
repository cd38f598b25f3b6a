/*
 * Screen actions: Initialize must come first to set the ID type and source, and UpdateLoading
 * toggles loading.
 */
package app.common.base

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class ViewAction {
  data class Initialize(val idType: IdOption, val source: String) : ViewAction()
  data class UpdateLoading(val state: Boolean) : ViewAction()
}
