package banners

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import presenters.BannerPresenter

/** A delegate for the complete-your-profile cards of a banner list. */
abstract class BannerAdapterBase : AdapterDelegate<List<ICompleteYourProfileCardData>>() {

    /**
     * A card's holder. Submitting disables the success view and shows the progress over the card,
     * then calls onSuccess once the presenter saved the card, or shows the failed image.
     */
    abstract class BaseViewHolder<T : ICompleteYourProfileCardData>(view: View) : RecyclerView.ViewHolder(view) {
        abstract val presenter: BannerPresenter
        abstract val cardData: T
        abstract val lifecycleScope: LifecycleCoroutineScope
        abstract val progressBar: View
        abstract val loadingOverlay: View
        abstract val success: View
        abstract val failedImage: View

        abstract fun onSuccess()

        suspend fun submit() {
            success.isEnabled = false
            failedImage.isVisible = false
            progressBar.isVisible = true
            loadingOverlay.isVisible = true
            val saved = presenter.submit(cardData)
            progressBar.isVisible = false
            loadingOverlay.isVisible = false
            success.isEnabled = true
            if (saved) onSuccess() else failedImage.isVisible = true
        }
    }
}
