/*
 * Wires the two buttons of the search-criteria empty row. On each bind, the redirect and reset
 * buttons get listeners that pass the fixed profile type to their own callbacks. No text is set
 * here, so the layout's own texts stay. The clicked view is unused, and the listeners are replaced
 * on every bind.
 */
package app.engagement.ui

import android.view.View
import app.binding2.EmptyStateBinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

internal class SearchCriteriaBinder(
    private val binding: EmptyStateBinding,
    private val onRedirectClick: (ProfileTypeConstants) -> Unit,
    private val constants: ProfileTypeConstants,
    private val onResetClick: (ProfileTypeConstants) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        binding.redirectButton.setOnClickListener { redirectClick(onRedirectClick, constants, it) }
        binding.resetButton.setOnClickListener { resetClick(onResetClick, constants, it) }
    }

    private fun redirectClick(
        onRedirectClick: (ProfileTypeConstants) -> Unit,
        constants: ProfileTypeConstants,
        view: View,
    ) = onRedirectClick(constants)

    private fun resetClick(
        onResetClick: (ProfileTypeConstants) -> Unit,
        constants: ProfileTypeConstants,
        view: View,
    ) = onResetClick(constants)
}
