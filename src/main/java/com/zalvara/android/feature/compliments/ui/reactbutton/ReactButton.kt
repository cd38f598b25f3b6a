package com.zalvara.android.feature.compliments.ui.reactbutton

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.engagement.compliments.ComplimentUiModel
import com.airbnb.lottie.LottieAnimationView
import connection.ConnectionTypes
import storage.ComplimentLocalStorage

/**
 * The compliment button: shows the default reaction; a tap opens a row of the reactions, and the
 * one picked is shown and reported to the change listener. Its dependencies come from the graph
 * (ReactButtonBinder), which the button asks for when it is attached.
 */
class ReactButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs) {

    lateinit var complimentLocalStorage: ComplimentLocalStorage

    lateinit var connectionTypes: ConnectionTypes

    /** Called when the reactions row shows, hides, and once it is dismissed. */
    interface OnReactionDialogStateListener {
        fun onShow()

        /** showOnboarding: null when a reaction was picked, else whether to explain compliments. */
        fun onDismissed(showOnboarding: Boolean?)

        fun onHide()
    }

    private var reactions: List<ComplimentUiModel> = emptyList()
    private var defaultReaction: ComplimentUiModel? = null
    private var onReactionChange: ((ComplimentUiModel) -> Unit)? = null
    private var dialogStateListener: OnReactionDialogStateListener? = null
    private var dimAmount = 0.5f

    init {
        setOnClickListener { if (reactions.isNotEmpty()) showReactions() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!::complimentLocalStorage.isInitialized && !isInEditMode) {
            app.di3.InjectorHolder.injector.injectReactButton(this)
        }
    }

    fun setReactions(vararg reactions: ComplimentUiModel) {
        this.reactions = reactions.toList()
    }

    fun setDefaultReaction(reaction: ComplimentUiModel) {
        defaultReaction = reaction
        show(reaction)
    }

    fun setOnReactionChangeListener(listener: (ComplimentUiModel) -> Unit) {
        onReactionChange = listener
    }

    fun setOnReactionDialogStateListener(listener: OnReactionDialogStateListener) {
        dialogStateListener = listener
    }

    /** How much the screen behind the reactions row is dimmed, 0 to 1. */
    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    private fun show(reaction: ComplimentUiModel) {
        contentDescription = reaction.reactText.name
        setAnimation(reaction.reactIconId)
    }

    private fun showReactions() {
        var picked = false
        val dialog = Dialog(context)
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        val size = (48 * resources.displayMetrics.density).toInt()
        reactions.forEach { reaction ->
            row.addView(LottieAnimationView(context).apply {
                contentDescription = reaction.reactText.name
                setAnimation(reaction.reactIconId)
                setOnClickListener {
                    picked = true
                    show(reaction)
                    onReactionChange?.invoke(reaction)
                    dialog.dismiss()
                }
            }, LinearLayout.LayoutParams(size, size))
        }
        dialog.setContentView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
        }
        dialog.setOnShowListener { dialogStateListener?.onShow() }
        dialog.setOnDismissListener {
            dialogStateListener?.onHide()
            dialogStateListener?.onDismissed(if (picked) null else complimentLocalStorage.isEnabled())
        }
        dialog.show()
    }
}
