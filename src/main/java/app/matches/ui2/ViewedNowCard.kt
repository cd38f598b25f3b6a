/*
 * Builds a card that dismisses itself three seconds after startCountdown and calls
 * contactedProfileStatusUpdate just before it does. If the view-all button is tapped first, that
 * timer is cancelled and the dismiss listener is called instead. bind must come before every other
 * call here, since it inflates the binding and creates the timer they use.
 */
package app.matches.ui2

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.binding2.ViewedNowBinding
import app.zaltenix.chat.PanelItemsMapper

class ViewedNowCard(
        context: Context,
        private val resources: Resources,
        private val layoutInflater: LayoutInflater,
        matchesTabPositionUseCase: PanelItemsMapper,
        private val isNotContactedProfilesAvailable: Boolean,
        private val contactedProfileStatusUpdate: () -> Unit) : BaseMatchesCard(context, matchesTabPositionUseCase) {

    override fun getContext(): Context {
        return mContext
    }

    private val mContext: Context = context

    private lateinit var binding: ViewedNowBinding

    private lateinit var viewedNowCountdownTimer: CountDownTimer

    private var onDismissListener: (() -> Unit)? = null

    private var isActive = true

    fun setViewAllVisible(isNotContactedProfilesAvailable: Boolean) {
        // setViewAllVisible reads binding, so it works only after bind has inflated it.
        binding.viewAllButton.visibility = if (isNotContactedProfilesAvailable) View.VISIBLE else View.GONE
        // This path does not call dismiss(), so closing the card is left to onDismissListener.
        binding.viewAllButton.setOnClickListener { dismissCard() }
    }

    fun bind() {
        binding = ViewedNowBinding.inflate(layoutInflater)

        setViewAllVisible(isNotContactedProfilesAvailable)

        binding.dismissButton.setOnClickListener { dismiss() }

        // The timer runs three seconds with one-second ticks; the ticks do nothing, and only the
        // finish matters.
        viewedNowCountdownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                // The status update runs before dismiss(), and only when the timer completes
                // without being cancelled.
                contactedProfileStatusUpdate.invoke()
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
    }

    fun getRootView(): View {
        return binding.root
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    override fun cancelTimers() {
        // This throws if bind has not run, since the timer is lateinit.
        viewedNowCountdownTimer.cancel()
    }

    private fun dismissCard() {
        viewedNowCountdownTimer.cancel()
        onDismissListener?.invoke()
    }

    fun startCountdown() {
        viewedNowCountdownTimer.start()
    }
}
