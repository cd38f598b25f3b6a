/*
 * Checks that the app's connected-profiles store keeps its rows in the app database, counts them
 * and reads them back. The row saved alone and the one inserted again share an ID, so the count
 * shows the ID is kept once.
 */
package app.bravoza

import app.di3.AppScope
import app.profilemodels.ConnectedProfile
import app.start.SignedInMember
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The connected profiles' store (BravoZa) that the graph hands the connect flows keeps its rows in the app database. */
@RunWith(RobolectricTestRunner::class)
class BravoZaStoreTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun savedAndInsertedProfilesAreCountedAndReadBack() = runBlocking {
        val store = AppScope(RuntimeEnvironment.getApplication()).bravoZaRepository

        // This save may finish later, which is why the count is awaited below.
        store.saveProfileAsync("NS2002")
        store.insert(listOf(ConnectedProfile("NS3003", "https://img/3.jpg"), ConnectedProfile("NS2002", "https://img/2.jpg")))

        // Waits up to 10 seconds for the observed count to reach 2, so one ID written twice counts
        // once.
        withTimeout(10_000) { store.observeCount().first { it == 2 } }
        assertEquals(setOf("NS2002", "NS3003"), store.getAllBravoZa().map { it.profileId }.toSet())
        // The picture comes from the list insert, since the single save gives none.
        assertEquals("https://img/3.jpg", store.getAllBravoZa().single { it.profileId == "NS3003" }.displayPicture)
    }
}
