package app.biodata.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.nairshaadi.android.R

/** A row of the biodata sheet: its label, and what a tap on it does. */
class BioDataDownloadEpoxyModel(private val label: String, private val onClick: () -> Unit) : EpoxyModel<TextView>() {
    init {
        id(label)
    }

    override fun getDefaultLayout(): Int = R.layout.item_biodata_download

    override fun bind(view: TextView) {
        view.text = label
        view.setOnClickListener { onClick() }
    }
}
