/*
 * Shows an ad image for sections keyed "ad". The holder loads the first data entry's icon with
 * Glide, with a loader placeholder. A loader view is hidden once the image is ready.
 */
package app.profile.delegates

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.AdSectionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.bumptech.glide.request.target.Target as ImageTarget

class AdSectionDelegate(val context: Context) : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with the delegate's context rather than the parent's.
        val binding =
            AdSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdViewHolder(binding)
    }

    override fun getViewType(): Int {
        return R.layout.list_item_delegate_ad_section
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "ad"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are skipped without binding.
        if (viewHolder is AdViewHolder)
            viewHolder.bind(item)
    }

    inner class AdViewHolder(val binding: AdSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: Section) {
            // If data is null or empty, or the icon is null, an empty URL is loaded instead.
            val imgUrl = section.data?.firstOrNull()?.icon ?: ""
            Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.background_ad_loader)
                .fallback(R.drawable.background_ad_loader)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: ImageTarget<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The loader is hidden only on success; after a failed load it stays
                        // visible.
                        binding.loaderView.visibility = View.GONE
                        // Returning false lets Glide go on and set the drawable into ivAd.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: ImageTarget<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's own defaults.
                        return false
                    }
                })
                .into(binding.ivAd)
        }
    }
}
