/*
 * Declares the hooks a host screen implements so the download feature can hand it an epoxy model
 * to bind and a bottom sheet fragment to display.
 */
package app.biodata.di

import app.biodata.epoxy.BioDataDownloadEpoxyModel
import com.zalvara.android.feature.biodata_download.presentation.view.BioDataDownloadBottomSheetDialogFragment

interface BioDataDownloadUiCallbacks {
    fun bindDownloadItem(biodataDownloadEpoxyModel: BioDataDownloadEpoxyModel)
    fun showBottomSheet(bioDataDownloadBottomSheetDialogFragment: BioDataDownloadBottomSheetDialogFragment)
}
