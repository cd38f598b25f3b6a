/*
 * Contract for storing connected profiles: fire-and-forget saves and inserts, a suspend read-all,
 * and a live count.
 */
package app.bravoza

import app.profilemodels.ConnectedProfile
import kotlinx.coroutines.flow.Flow as Flow2

interface BravoZaRepository : ctaports.BravoZaRepository {
    fun saveProfileAsync(profileId: String)
    fun insert(data : List<ConnectedProfile>)
    suspend fun getAllBravoZa(): List<ConnectedProfile>
    fun observeCount(): Flow2<Int>
}
