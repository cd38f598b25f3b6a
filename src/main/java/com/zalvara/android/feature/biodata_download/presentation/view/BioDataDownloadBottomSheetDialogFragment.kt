/*
 * Offers the member's biodata as a single list row and shares the downloaded file. The repository
 * is built by hand in onViewCreated from three parts: the biodata API (with headers from the
 * injector, the default domains and a new gateway), a URI helper, and a lambda that reads the
 * member id from preferences. Tapping the row runs download, which sets a status text. If the
 * download succeeds, it opens a share chooser for the returned URI as a PDF.
 */
package com.zalvara.android.feature.biodata_download.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.biodata.api.BioDataDownloadApiImpl
import app.biodata.epoxy.BioDataDownloadEpoxyModel
import app.biodata.repo.BioDataDownloadRepo
import app.biodata.repo.BioDataDownloadRepoImpl
import app.biodata.repo.GetUriWithFileNameImpl
import app.di3.InjectorHolder
import appsupport.DefaultApiDomains
import com.airbnb.epoxy.SimpleEpoxyAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import gateway.ApiGatewayImpl
import kotlinx.coroutines.launch
import result.Success

/**
 * The bottom sheet that offers the member's biodata for download (layout bottomsheet_download_biodata): its row
 * downloads the biodata from the biodata service, keeps it in the app's download folder and offers it to share.
 */
class BioDataDownloadBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated. download only runs from the row's click, which is set up after
     * the assignment.
     */
    private lateinit var repo: BioDataDownloadRepo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_download_biodata, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context, not the activity, is passed to the URI helper and the
        // preferences.
        val context = requireContext().applicationContext
        repo = BioDataDownloadRepoImpl(
            BioDataDownloadApiImpl({ InjectorHolder.injector.getSoaHeaders() }, DefaultApiDomains, ApiGatewayImpl(false, emptyList(), emptyList())),
            GetUriWithFileNameImpl(context),
        ) { AppPreferenceHelper(context).memberId }
        // One model, labelled with the biodata_download string. Its click calls download with this
        // fragment's view.
        val adapter = SimpleEpoxyAdapter().apply {
            addModels(BioDataDownloadEpoxyModel(getString(R.string.biodata_download)) { download(view) })
        }
        view.findViewById<RecyclerView>(R.id.biodata_items).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun download(view: View) {
        val status = view.findViewById<TextView>(R.id.biodata_status)
        // The "downloading" text is set before the request starts, so it shows for the whole call.
        status.setText(R.string.biodata_downloading)
        // Runs in the view's lifecycle scope, so leaving the sheet cancels the coroutine before it
        // touches the status view.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = repo.downloadBioData()) {
                is Success -> {
                    status.setText(R.string.biodata_downloaded)
                    val share = Intent(Intent.ACTION_SEND).setType("application/pdf")
                        .putExtra(Intent.EXTRA_STREAM, result.data).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(share, getString(R.string.menu_download_and_share_profile)))
                }
                else -> {
                    // Any result other than Success only shows the failure text, and no share is
                    // offered.
                    status.setText(R.string.biodata_download_failed)
                }
            }
        }
    }
}
