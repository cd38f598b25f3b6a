/*
 * Launches a coroutine in the view's scope, switches to the IO dispatcher and back, then records
 * the thread it resumes on. The test idles until that thread is set and compares it with the main
 * looper's thread.
 */
package app.viewscope

import android.os.Looper
import android.view.View
import app.start.idleUntil
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A coroutine in a view's scope comes back to the main thread after work on a background one. */
@RunWith(RobolectricTestRunner::class)
class ViewScopeTest {

    @Test
    fun resumesOnTheMainThreadAfterBackgroundWork() {
        val view = View(RuntimeEnvironment.getApplication())
        // The coroutine writes this value and the test's polling reads it, so it is held in an
        // atomic reference.
        val resumedOn = AtomicReference<Thread>()
        view.viewScope().launch {
            withContext(Dispatchers.IO) { }
            resumedOn.set(Thread.currentThread())
        }
        idleUntil { resumedOn.get() != null }
        assertEquals(Looper.getMainLooper().thread, resumedOn.get())
    }
}
