/*
 * A bottom sheet that pitches paid plans and picks one of two layouts from a count read from the
 * injected data source. onCreateView returns an empty container at once, and a coroutine fills it
 * later. A positive count brings up the connects layout, with a stack of up to three round
 * pictures and a "+N" badge. Any other count brings up the default layout. Each of the four
 * buttons sets actionTaken before dismissing, so onDismiss records either a button event or a
 * plain dismissal, never both.
 */
package com.zalvara.payments.screens.pp1.ui.contextual_pitch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.CampaignSelector
import databinding.ConnectsSheetBinding
import app.databinding.NoConnectsSheetBinding
import app.source.PaymentSource
import com.zalvara.payments.di.PaymentComponentProvider
import core.dispatchers.CoroutineDispatchers
import extensions.getDrawable
import icons.R as IconsR
import kotlinx.coroutines.async
import theme.R
import payment.tracking.Tracker

class ContextualPaymentOnboardingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled by the inject call in onCreate; reading any of these three fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker
    lateinit var appCoroutinesDispatchers: CoroutineDispatchers
    lateinit var dataSource: PaymentSource

    // Set when a button closes the sheet, so only other dismissals are tracked as such.
    private var actionTaken = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // Injection runs after super.onCreate and before onCreateView, which reads dataSource and
        // appCoroutinesDispatchers.
        PaymentComponentProvider.component(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This root goes to the framework immediately; the chosen layout is attached into it
        // afterwards, because both inflate calls pass attachToParent true.
        val dataBinding = CampaignSelector.inflate(layoutInflater, container, false)

        lifecycleScope.launchWhenCreated {
            val connectsSent = dataSource.getConnectsSent()
            // Zero and negative counts both fall through to the default layout.
            if (connectsSent > 0) {
                showConnectsLayout(connectsSent, dataBinding.root)
            } else {
                inflateDefaultLayout(dataBinding.root)
            }
        }

        return dataBinding.root
    }

    private fun inflateDefaultLayout(root: ViewGroup) {
        val noConnectsSheetBinding = NoConnectsSheetBinding.inflate(layoutInflater, root, true)
        noConnectsSheetBinding.btnViewPlans.setOnClickListener { onFirstButtonClick(it) }
        noConnectsSheetBinding.closeImageView.setOnClickListener { onSecondButtonClick(it) }
    }

    private fun showConnectsLayout(connectsSent: Int, root: ViewGroup) {
        val connectsSheetBinding = ConnectsSheetBinding.inflate(layoutInflater, root, true)
        connectsSheetBinding.firstButton.setOnClickListener { onFirstConnectsClick(it) }
        connectsSheetBinding.secondButton.setOnClickListener { onSecondConnectsClick(it) }

        val picStackBinding = connectsSheetBinding.picStack
        // Each count up to three shows that many picture slots. For example, a count of 5 shows
        // all three slots plus the badge, and the badge reads "+2". No branch matches zero or
        // below, but this method is only reached with positive counts.
        when {
            connectsSent == 1 -> {
                picStackBinding.ivPic1.visibility = View.VISIBLE
                picStackBinding.ivPic2.visibility = View.GONE
                picStackBinding.ivPic3.visibility = View.GONE
                picStackBinding.containerCount.visibility = View.GONE
            }
            connectsSent == 2 -> {
                picStackBinding.ivPic1.visibility = View.VISIBLE
                picStackBinding.ivPic2.visibility = View.VISIBLE
                picStackBinding.ivPic3.visibility = View.GONE
                picStackBinding.containerCount.visibility = View.GONE
            }
            connectsSent == 3 -> {
                picStackBinding.ivPic1.visibility = View.VISIBLE
                picStackBinding.ivPic2.visibility = View.VISIBLE
                picStackBinding.ivPic3.visibility = View.VISIBLE
                picStackBinding.containerCount.visibility = View.GONE
            }
            connectsSent > 3 -> {
                picStackBinding.ivPic1.visibility = View.VISIBLE
                picStackBinding.ivPic2.visibility = View.VISIBLE
                picStackBinding.ivPic3.visibility = View.VISIBLE
                picStackBinding.containerCount.visibility = View.VISIBLE
                picStackBinding.countTextView.text = "+${connectsSent - 3}"
            }
        }

        // Pictures are fetched on the dispatcher while the placeholder is picked.
        val deferredProfileImages = lifecycleScope
            .async(appCoroutinesDispatchers.ioDispatcher) {
                dataSource.getDisplayPictures()
            }

        lifecycleScope.launchWhenCreated {
            // The same drawable is used while Glide loads and again if the load fails.
            val placeholderDrawable: VectorDrawableCompat? = if (dataSource.isFemale())
                getDrawable(
                    requireContext(),
                    IconsR.drawable.ic_female_round_placeholder_56dp
                )
            else
                getDrawable(
                    requireContext(),
                    IconsR.drawable.ic_male_round_placeholder_56dp
                )

            // Only the first three pictures have a slot in the stack.
            deferredProfileImages.await().forEachIndexed { index, profileImage ->
                when (index) {
                    0 -> loadDisplayPicture(profileImage, placeholderDrawable, picStackBinding.ivPic1)
                    1 -> loadDisplayPicture(profileImage, placeholderDrawable, picStackBinding.ivPic2)
                    2 -> loadDisplayPicture(
                        profileImage,
                        placeholderDrawable,
                        picStackBinding.ivPic3
                    )
                }
            }
        }
    }

    /**
     * This button and onFirstConnectsClick send the same tracker event, so the event alone does
     * not show which layout was on screen.
     */
    private fun onFirstButtonClick(view: View) {
        actionTaken = true
        tracker.trackViewPlans()
        dismiss()
    }

    private fun onSecondButtonClick(view: View) {
        actionTaken = true
        tracker.trackClose()
        dismiss()
    }

    private fun loadDisplayPicture(
        profileImage: String,
        placeholderDrawable: VectorDrawableCompat?,
        imageView: ImageView
    ) {
        // CircleCrop rounds each picture to fit the circular stack.
        Glide.with(requireContext())
            .load(profileImage)
            .placeholder(placeholderDrawable)
            .transform(CircleCrop())
            .error(placeholderDrawable)
            .into(imageView)
    }

    private fun onFirstConnectsClick(view: View) {
        actionTaken = true
        tracker.trackViewPlans()
        dismiss()
    }

    /**
     * Sends the same close event as the default layout's close image.
     */
    private fun onSecondConnectsClick(view: View) {
        actionTaken = true
        tracker.trackClose()
        dismiss()
    }

    /**
     * This also runs after dismiss() from a button, where the flag set beforehand suppresses the
     * extra event. Closing the sheet any other way leaves the flag false, so trackDismiss fires.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTaken) {
            tracker.trackDismiss()
        }
    }
}
