package app.profile.detailpager

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.zalvara.android.feature.matches.revamp.TrackableScreen

/**
 * View abstraction for Profile Details screen.
 */
interface ProfileDetailsView : TrackableScreen {
    /**
     * Returns the tracking event name for scroll past events.
     */
    fun getScrollPastEventName(): String

    /**
     * Returns the tracking event name for scroll view events.
     */
    fun getScrollViewEventName(): String

    /**
     * Setup views and UI components.
     */
    fun setupViews()

    /**
     * Handle back press navigation.
     */
    fun handleBackPress(callback: OnBackPressedCallback)

    /**
     * Get page change callback for ViewPager2.
     */
    fun onPageChangeCallback(): androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

    /**
     * Called when view binding is ready.
     */
    fun onBindingReady()

    /**
     * Creates a themed LayoutInflater for the view.
     *
     * @param inflater The LayoutInflater to clone
     * @return Themed LayoutInflater suitable for this view
     */
    fun createThemedInflater(inflater: LayoutInflater): LayoutInflater
}
