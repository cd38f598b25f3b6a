/*
 * Scenes for a day without recommendations, which print the time left until the next set as
 * hh:mm:ss inside a string resource. The abstract base inflates its layout in setUp, which must
 * run before the view, createView or setTimeLeft is used. It also keeps the last span given to
 * setTimeLeft. The timer variant counts down from that span, redrawing each second and calling its
 * listener at zero; the search variant adds a button to My Matches.
 */
package drscenes

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.zaltenix.chat.PanelItemsMapper
import com.nairshaadi.android.R
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import renvania.view.BaseRecommendationScene
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The scene shown when no recommendation was made today: the time until the next set. */
abstract class TimeLeftScene(
    override val context: Context,
    protected val resources: Resources,
    private val layoutInflater: LayoutInflater,
    protected val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemsMapper,
    private val layout: Int,
) : BaseRecommendationScene(context, matchesTabPositionUseCase) {

    private lateinit var view: View
    private lateinit var timeLeftText: TextView
    /**
     * This is the span last given to setTimeLeft, and the timer subclass starts from it, so
     * setTimeLeft must come before startCountdown.
     */
    protected var millisLeft = 0L

    override val rootView: View get() = view

    open fun setUp() {
        view = layoutInflater.inflate(layout, null, false)
        timeLeftText = view.findViewById(R.id.timeLeftText)
    }

    fun setTimeLeft(millis: Long) {
        millisLeft = millis
        showTimeLeft(millis)
    }

    /** Shows [millis] as hours, minutes and seconds, e.g. 01:02:03. */
    protected fun showTimeLeft(millis: Long) {
        // Negative spans show as 00:00:00, and hours are not wrapped, so 90,000,000 ms reads
        // 25:00:00. For example, 3,723,000 ms is 3,723 s: 3723/3600 = 1, 3723/60%60 = 2 and
        // 3723%60 = 3.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        val text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        timeLeftText.text = resources.getString(R.string.dr_next_recommendations_in, text)
    }

    fun createView(): View = view

    override fun stopCountdown() {}
}

/** Counts down to the next set, then hands over through [setOnTimerFinished]. */
class NoRecommendationWithTimer(
    context: Context,
    resources: Resources,
    layoutInflater: LayoutInflater,
    viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemsMapper,
) : TimeLeftScene(context, resources, layoutInflater, viewModel, matchesTabPositionUseCase, R.layout.layout_no_recommendation) {

    private var onTimerFinished: () -> Unit = {}
    private var countdown: CountDownTimer? = null

    fun setOnTimerFinished(listener: () -> Unit) {
        onTimerFinished = listener
    }

    fun startCountdown() {
        // With a span of zero or less, the timer calls onFinish at once, so the listener runs
        // without any tick.
        countdown = object : CountDownTimer(millisLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) = showTimeLeft(millisUntilFinished)
            override fun onFinish() = onTimerFinished()
        }.start()
    }

    override fun stopCountdown() {
        countdown?.cancel()
    }
}

/** The time until the next set, with a way to My Matches meanwhile. */
class NoRecommendationWithSearch(
    context: Context,
    resources: Resources,
    layoutInflater: LayoutInflater,
    viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemsMapper,
) : TimeLeftScene(context, resources, layoutInflater, viewModel, matchesTabPositionUseCase, R.layout.layout_no_recommendation_with_search) {

    /**
     * super.setUp must come first, because rootView reads the view it inflates.
     */
    override fun setUp() {
        super.setUp()
        rootView.findViewById<View>(R.id.searchButton).setOnClickListener { goToMyMatches() }
    }
}
