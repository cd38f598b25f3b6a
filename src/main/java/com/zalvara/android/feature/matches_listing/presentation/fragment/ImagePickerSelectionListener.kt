/*
 * When an image is picked, scrolls the fragment's list up and asks its ViewModel to scroll to top;
 * cancelling does nothing.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import app.matches.ui.MatchesUiEvent

class ImagePickerSelectionListener(
    private val position: Int,
    private val fragment: MatchesListingFragment
) : ImagePickerBottomSheetFragment.SelectionCallback {
    override fun onItemSelected(selectionType: Int) {
        with(fragment) {
            // Position 1 or below skips the smooth scroll; position 5 scrolls to row 4, one above
            // it.
            if (position > 1) {
                binding.recyclerView.smoothScrollToPosition(position - 1)
            }
            viewModel.handleAction(MatchesUiEvent.ScrollActions.TOP)
        }
    }

    override fun onCancel() {}
}
