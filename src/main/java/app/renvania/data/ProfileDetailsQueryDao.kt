/*
 * Adds to ProfileDetailsDao a suspending lookup returning BasicInfoDaoModel or null.
 */
package app.renvania.data

import app.engagement.cache.BasicInfoDaoModel

interface ProfileDetailsQueryDao : ProfileDetailsDao {
    suspend fun findProfileDetails(profileId: String): BasicInfoDaoModel?
}
