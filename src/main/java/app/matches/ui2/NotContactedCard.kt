/*
 * Builds a dismissible card whose view-all link appears only when isNotContactedProfilesAvailable
 * is true. Tapping the link calls whatever listener setOnViewAllListener supplied. bind must run
 * before getRootView, since binding is lateinit.
 */
package app.matches.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding2.NotContactedBinding
import app.zaltenix.chat.PanelItemsMapper

class NotContactedCard(
        context: Context,
        private val layoutInflater: LayoutInflater,
        matchesTabPositionUseCase: PanelItemsMapper,
        private val isNotContactedProfilesAvailable: Boolean
) : BaseMatchesCard(context, matchesTabPositionUseCase) {

    private val mContext: Context = context

    private var onViewAllListener: (() -> Unit)? = null

    override fun getContext(): Context {
        return mContext
    }

    fun setOnViewAllListener(listener: (() -> Unit)?) {
        onViewAllListener = listener
    }

    private lateinit var binding: NotContactedBinding

    fun bind() {
        binding = NotContactedBinding.inflate(layoutInflater)

        // GONE rather than INVISIBLE also frees the link's layout space, and the click handler is
        // attached either way.
        binding.drViewedAllTxtBack.visibility = if (isNotContactedProfilesAvailable) View.VISIBLE else View.GONE
        binding.drViewedAllTxtBack.setOnClickListener {
            notifyViewAll()
        }

        binding.closeButton.setOnClickListener { _ ->
            dismiss()
        }
    }

    fun getRootView(): View {
        return binding.root
    }

    /**
     * No timers are created here, so there is nothing to stop.
     */
    override fun cancelTimers() {
    }

    private fun notifyViewAll() {
        // A null listener makes the tap do nothing.
        onViewAllListener?.invoke()
    }
}
