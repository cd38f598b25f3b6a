/*
 * Loads the detail page content off the main thread while the host activity shows its spinner. It
 * stores the content on the host, then rebuilds the given container from what the host holds. The
 * host activity must be both a ShaadiLiveMultiEventListingView and an EventDetailsView. Videos and
 * glimpses are read back from the host. The FAQ and footer appear only when the current load
 * returned content. The two closing buttons hand control back to the host's listing.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment

import android.content.Intent
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.events.details.EventDetailsView
import app.events.details.setClickableSpan
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.repository.ZalvaraLiveDetailPageRepo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.ZalvaraLiveEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import eventlisting.ShaadiLiveMultiEventListingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The content of the events pages: loaded under the host's spinner, kept on the host (its EventDetailsView), then shown
 * as the onboarding videos, the past events' glimpses (each opening the video player), the FAQ and the closing note,
 * with the host's event listing and tips a tap away.
 */
internal object ZalvaraLiveDetailPage {

    /**
     * eventType is a function, so the event listing button reads the type only when it is tapped,
     * not at load time.
     */
    fun load(fragment: Fragment, repo: ZalvaraLiveDetailPageRepo, container: LinearLayout, eventType: () -> ZalvaraLiveEventType) {
        // Casts throw if the host activity lacks either interface.
        val listing = fragment.requireActivity() as ShaadiLiveMultiEventListingView
        val details = fragment.requireActivity() as EventDetailsView
        listing.setLoading(true)
        // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed
        // before the fetch returns.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val content = withContext(Dispatchers.IO) { repo.getDetailPageContent() }
            listing.setLoading(false)
            // On a failed fetch nothing is stored, so the host keeps any content from an earlier
            // load.
            content?.let { keep(details, it) }
            show(container, details, listing, content, eventType)
        }
    }

    /**
     * Null lists are stored as empty lists. The FAQ is always replaced, with an empty title and
     * map when absent. A missing footer leaves the host's earlier footer in place.
     */
    private fun keep(host: EventDetailsView, content: ZalvaraLiveDetailPageContentResponse) {
        host.setOnboardingVideos(content.onboardingVideos.orEmpty())
        host.setShortVideos(content.shortVideos.orEmpty())
        host.setGlimpses(content.glimpses.orEmpty())
        host.setFaqDetails(EventDetailsListingAdapterStates.ZalvaraLiveFAQDetails(content.faqTitle.orEmpty(), content.faqs.orEmpty()))
        content.footer?.let { host.setFooterDetails(EventDetailsListingAdapterStates.ZalvaraLiveFooterDetails(it.text.orEmpty(), it.linkText.orEmpty(), it.url.orEmpty())) }
    }

    /**
     * Clears the container and adds, in order: the unavailable note, each titled onboarding video,
     * the short videos, the glimpses, the FAQ, the footer and the two buttons.
     */
    private fun show(
        container: LinearLayout, host: EventDetailsView, listing: ShaadiLiveMultiEventListingView,
        content: ZalvaraLiveDetailPageContentResponse?, eventType: () -> ZalvaraLiveEventType,
    ) {
        val context = container.context
        val padding = context.resources.getDimensionPixelSize(R.dimen.zalvara_live_page_padding)
        // Adds the text view to the container and returns it. Padding is on the top and sides
        // only.
        fun text(value: CharSequence, bold: Boolean = false) = TextView(context).apply {
            text = value
            if (bold) setTypeface(typeface, Typeface.BOLD)
            setPadding(padding, padding, padding, 0)
        }.also(container::addView)
        // Adds a tappable thumbnail tile. A tap opens ZalvaraVideoPlaybackActivity with "videoURL"
        // and "thumbnail" extras, the keys the playback fragments read.
        fun video(url: String?, thumbnail: String?) = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.zalvara_live_video_height))
            setBackgroundResource(R.color.zalvara_live_video_placeholder)
            contentDescription = context.getString(R.string.zalvara_live_play_video)
            Glide.with(this).load(thumbnail).into(this)
            setOnClickListener {
                context.startActivity(Intent(context, ZalvaraVideoPlaybackActivity::class.java).putExtra("videoURL", url).putExtra("thumbnail", thumbnail))
            }
        }.also(container::addView)

        // Clearing first keeps repeated loads from stacking views.
        container.removeAllViews()
        // After a failed load, the note is followed by any videos the host still holds from
        // before.
        if (content == null) text(context.getString(R.string.zalvara_live_details_unavailable))
        host.getOnboardingVideos().forEach { text(it.title.orEmpty(), bold = true); video(it.videoUrl, it.thumbnail) }
        host.getShortVideos().forEach { video(it.videoUrl, it.thumbnail) }
        // The header appears only when there are glimpses.
        if (host.getGlimpses().isNotEmpty()) text(context.getString(R.string.zalvara_live_glimpses), bold = true)
        host.getGlimpses().forEach { video(it.videoUrl, it.thumbnail) }
        // Shown only for a successful load. The pairs follow the map's iteration order, each bold
        // question followed by its answer.
        if (content != null) {
            val faq = host.getFaqDetails()
            text(faq.title, bold = true)
            faq.faqs.forEach { (question, answer) -> text(question, bold = true); text(answer) }
        }
        // Checks this response's footer, then reads the copy keep just stored on the host.
        if (content?.footer != null) {
            val footer = host.getFooterDetails()
            // setClickableSpan fills the empty view with the footer text; tapping the link text
            // calls host.openUrl with the footer url.
            text("").setClickableSpan(context, footer.text, footer.linkText) { host.openUrl(footer.url) }
        }
        // The listing gets whatever type eventType returns at the moment of the tap.
        Button(context).apply { setText(R.string.zalvara_live_see_events); setOnClickListener { listing.showEventListing(eventType()) } }.also(container::addView)
        Button(context).apply { setText(R.string.zalvara_live_tips); setOnClickListener { listing.showTips() } }.also(container::addView)
    }
}
