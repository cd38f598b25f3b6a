/*
 * Banner delegate for the card that asks for a college name. It only claims positions that hold
 * NoEducationDetailsCardData. Binding fills the text field from the card's collegeName flow and
 * keeps it in step through a coroutine in the lifecycle scope. The view holder hands
 * BannerAdapterBase.BaseViewHolder the presenter, scope, progress views and submit button. A tap
 * on the submit button launches submit(), a tap on any other card view goes to the listener as a
 * college-field click, and onSuccess reports the bound item back to the listener.
 */
package app.matches.banner

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import banners.BannerAdapterBase
import banners.BannerItemDelegate
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEducationDetailsCardData
import databinding.ItemNoEducationDetailsCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import presenters.BannerPresenter

class CompleteYourProfileBannerAdapter(
    listener: BannerItemDelegate.Listener,
    presenter: BannerPresenter,
    lifecycleCoroutineScope: LifecycleCoroutineScope
) : BannerAdapterBase() {

    /**
     * Starts empty and is replaced on each onBindViewHolder; the holders index into it with their
     * adapter position.
     */
    private lateinit var items: List<ICompleteYourProfileCardData>
    private val listener: BannerItemDelegate.Listener
    private val presenter: BannerPresenter
    private val lifecycleScope: LifecycleCoroutineScope

    init {
        this.listener = listener
        this.presenter = presenter
        this.lifecycleScope = lifecycleCoroutineScope
        this.items = emptyList()
    }

    override fun isForViewType(items: List<ICompleteYourProfileCardData>, position: Int): Boolean {
        // Chosen by runtime type, so other ICompleteYourProfileCardData kinds in the same list go
        // to other delegates.
        return items[position] is NoEducationDetailsCardData
    }

    override fun onBindViewHolder(items: List<ICompleteYourProfileCardData>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast relies on isForViewType having accepted this position.
        val cardData = items[position] as NoEducationDetailsCardData
        if (holder is BannerViewHolder) {
            (holder as? BannerViewHolder)?.bind(cardData)
        }
        // Stored so that cardData, onSuccess and onClick can later look the item up by
        // bindingPosition.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemNoEducationDetailsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(private val binding: ItemNoEducationDetailsCardBinding) :
        BannerAdapterBase.BaseViewHolder<ICompleteYourProfileCardData> (binding.root), View.OnClickListener {

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                val postText = editable.toString()
                // Submit is enabled only when the text has a non-whitespace character; for example
                // "  " trims to empty and leaves it disabled.
                binding.btnSubmit.isEnabled = postText.trim().isNotEmpty()
            }
        }

        /**
         * Read on every access, so it follows the position the holder is currently bound to.
         */
        private val bindingPosition get() = absoluteAdapterPosition

        /**
         * Tracks the collector for the bound card, so a rebind cancels it first and an earlier
         * card's updates stop writing into a reused row.
         */
        private var collegeNameJob: Job? = null

        override val presenter get() = this@CompleteYourProfileBannerAdapter.presenter
        /**
         * When the holder has no position, absoluteAdapterPosition is NO_POSITION (-1), and
         * indexing items with it throws IndexOutOfBoundsException.
         */
        override val cardData get() = items[bindingPosition]
        override val lifecycleScope get() = this@CompleteYourProfileBannerAdapter.lifecycleScope
        override val progressBar get() = binding.progressBar
        override val loadingOverlay get() = binding.loadingOverlay
        override val success get() = binding.btnSubmit
        override val failedImage  get() = binding.ivTick

        fun bind(cardData: NoEducationDetailsCardData) {
            // Shows the current value at once; the collector below applies later values.
            binding.etCollege.setText(cardData.collegeName.value)

            collegeNameJob?.cancel()
            // Runs on Main because setText touches views; collectLatest cancels handling of an
            // older value when a newer one arrives.
            collegeNameJob = lifecycleScope.launch(Dispatchers.Main) {
                cardData.collegeName.collectLatest {
                    binding.etCollege.setText(it)
                }
            }

            // Every clickable part of the card, including the submit button, routes to this
            // holder's onClick.
            binding.run {
                etCollege.addTextChangedListener(textWatcher)
                etCollege.setOnClickListener(this@BannerViewHolder)
                tilCollege.setOnClickListener(this@BannerViewHolder)
                clCollegeCard.setOnClickListener(this@BannerViewHolder)
                success.setOnClickListener(this@BannerViewHolder)
            }
        }

        override fun onSuccess() {
            // Passes the current position and the item stored at that position in items.
            listener.onSuccess( bindingPosition, items[bindingPosition])
        }

        override fun onClick(v: View) {
            // The submit button is recognised by view id, and any other registered view counts as
            // a tap on the college field.
            if (v.id == success.id) {
               // Launched in the lifecycle scope, so submit() is cancelled together with that
               // scope.
               lifecycleScope.launch(Dispatchers.Main) {
                    submit()
                }
            }
            else {
                listener.onFieldClick(
                    bindingPosition,
                    items[bindingPosition],
                    ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_COLLEGES
                )
            }
        }
    }
}
