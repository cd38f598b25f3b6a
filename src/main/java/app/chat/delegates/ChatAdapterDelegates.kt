/*
 * Builds the list adapter delegate that renders ChatMessageItem rows through a ChatItemBinding and
 * claims only items of that type. On each bind it hands the item to the binding and starts a Glide
 * load of the message image. That load's listener hides the progress bar whether the load fails or
 * succeeds, and only on success makes the image open a full-screen viewer. The bind then fills in
 * the time and the bubble background, and sets a tap handler that dismisses the overlays.
 */
package app.chat.delegates

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import app.animation.markers.ChatActions
import app.binding2.ChatItemBinding
import app.ui.model.ListItem
import bubble.BubbleBackgroundFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatFullImageViewActivity
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone

fun createChatDelegate(
    actions: ChatActions
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<ChatMessageItem, ListItem, ChatItemBinding>(
    { layoutInflater, parent -> ChatItemBinding.inflate(layoutInflater, parent, false) },
    on = { item, _, _ ->
        item is ChatMessageItem
    }
) {
    bind {
        binding.item = item
        // Collapses the image view's bounds to zero before the new load starts, so the size left
        // over from a recycled row is cleared until the next layout pass.
        binding.image.layout( 0, 0, 0, 0)

        Glide.with(context).load(item.imagePath).listener(object: RequestListener<Drawable>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // The failure is reported to Crashlytics only when Glide supplies an exception;
                // returning false lets Glide carry on with its default failure handling on the
                // target.
                e?.let { FirebaseCrashlytics.getInstance().recordException(e) }
                binding.progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.visibility = View.GONE
                // The click listener is attached only after a successful load, so a row whose
                // image failed gets no full-screen action from this bind.
                binding.image.setOnClickListener{
                    val intent = Intent(context, ChatFullImageViewActivity::class.java)
                    // The viewer receives only the image path, under the activity's own key; the
                    // bind-time context must be an Activity for the transition call below.
                    intent.putExtra(ChatFullImageViewActivity.getImagePathKey(), item.imagePath)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.animate_scale_in_fade_in,
                        android.R.anim.fade_out
                    )
                }
                // Returning false means Glide still puts the drawable into binding.image itself.
                return false
            }

        }).into(binding.image)

        // The timestamp is shown in the device's default time zone with the pattern hh:mm a.
        binding.timeText.text = DateUtil.convertTSToYYDDFormat(item.time, TimeZone.getDefault().id, "hh:mm a")
        binding.bubbleView.background = BubbleBackgroundFactory.create(BubbleType.Profile, binding.root.context,item.isTail)
        // Tapping the container hides both overlays, and this bind never makes them visible again.
        binding.imageContainer.setOnClickListener {
            binding.overlayTop.visibility = View.GONE
            binding.overlayBottom.visibility = View.GONE
        }
    }
}
