/*
 * Robolectric test of CircularProgressButton in which a morph is started while a revert is still
 * running; after the animations settle, the button must be a circle with no label.
 */
package com.zalvara.android.ui.morphButton

import android.app.Activity
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CircularProgressButtonTest {

    @Test
    fun aMorphStartedWhileTheRevertRunsStaysACircleWithNoLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = CircularProgressButton(activity).apply { text = "Connect" }
        // The fixed 300 by 60 size means a finished circle is 60 wide, equal to the height, as the
        // last check expects.
        activity.setContentView(FrameLayout(activity).apply { addView(button, FrameLayout.LayoutParams(300, 60)) })
        ShadowLooper.idleMainLooper()
        button.startMorph()
        // Advancing the looper by one second lets the first morph's animation run to its end
        // before the revert starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // A quick retry: the button morphs again while it is still growing back.
        button.revertMorph {}
        button.startMorph()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("", button.text.toString())
        assertEquals(60, button.width)
    }
}
