package com.zalvara.android.utils.tabshelper

import android.view.View
import java.lang.ref.WeakReference

/**
 * Shared state of the home screen: the selected sub-tab of the matches pager, whether the last
 * visited profile's action buttons are showing, and the home bottom bar, which screens slide away
 * and back. Profile screens pass their own bottom CTA view to the "Dr"/"CTA" animations.
 */
class TabsAndBottomHelperSingleton private constructor() {

    private var currentSelectedTab = 0
    private var lastProfileVisitedActnBtnVisible = false
    private var bottomBar: WeakReference<View>? = null

    /** The home screen registers its bottom bar; null detaches it. */
    fun attachBottomBar(view: View?) {
        bottomBar = view?.let { WeakReference(it) }
    }

    fun getCurrentSelectedTab(): Int = currentSelectedTab

    fun setCurrentSelectedTab(position: Int) {
        currentSelectedTab = position
    }

    fun isLastProfileVisitedActnBtnVisible(): Boolean = lastProfileVisitedActnBtnVisible

    fun setLastProfileVisitedActnBtnVisible(visible: Boolean) {
        lastProfileVisitedActnBtnVisible = visible
    }

    fun showBottomBarWithAnimation() = bottomBar?.get()?.let { slideIn(it, ANIMATION_MS) }

    fun showBottomBarWithAnimationNew() = bottomBar?.get()?.let { slideIn(it, ANIMATION_MS) }

    fun hideBottomBarWithAnimationNew() = bottomBar?.get()?.let { slideOut(it, ANIMATION_MS) }

    fun hideBottomBarWithAnimationInstant() = bottomBar?.get()?.let { slideOut(it, 0L) }

    fun showBottomBarWithAnimationDr(view: View) = slideIn(view, ANIMATION_MS)

    fun hideBottomBarWithAnimationDr(view: View) = slideOut(view, ANIMATION_MS)

    /** First appearance of a profile's bottom CTA: it rises from below its own height. */
    fun showBottomCTAUpDefault(view: View) {
        view.visibility = View.VISIBLE
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(ANIMATION_MS).start()
    }

    private fun slideIn(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(duration).withEndAction(null).start()
    }

    private fun slideOut(view: View, duration: Long) {
        view.animate().translationY(view.height.toFloat()).setDuration(duration)
            .withEndAction { view.visibility = View.GONE }.start()
    }

    companion object {
        private const val ANIMATION_MS = 200L
        private val instance = TabsAndBottomHelperSingleton()

        @JvmStatic
        fun getInstance(): TabsAndBottomHelperSingleton = instance
    }
}
