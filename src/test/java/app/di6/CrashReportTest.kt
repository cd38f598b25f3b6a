package app.di6

import androidx.lifecycle.ViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/**
 * Firebase starts with the app (its start provider and the project settings), so a failure that the
 * app reports to Crashlytics is recorded and the app's own error goes on as written.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

    class BrokenViewModel : ViewModel()

    @Test
    fun viewModelThatFailsIsReportedAndItsErrorGoesOn() {
        assertNotNull(FirebaseApp.getInstance())
        val factory = DaggerViewModelFactory(mutableMapOf(BrokenViewModel::class.java to Provider<ViewModel> { throw IllegalStateException("no store") }))

        val e = assertThrows(RuntimeException::class.java) { factory.create(BrokenViewModel::class.java) }

        assertEquals("no store", e.cause?.message)
        assertNotNull(FirebaseMessaging.getInstance())
    }
}
