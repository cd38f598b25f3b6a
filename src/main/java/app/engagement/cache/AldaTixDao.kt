/*
 * Declares data access for cached per-profile actions. Through Transacter, several of these calls
 * can run in one transaction.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AldaTixDao : Transacter {

    fun getAll(): Query<AldaTixDaoModel>

    fun deleteAll()

    fun upsert(model: AldaTixDaoModel)

    fun queryByProfileId(profileId: String): Query<AldaTixDaoModel>


    fun updateAction(action: Action, profileId: String)
}
