/*
 * Declares the data operations behind view contact. Observing a profile's contact data and looking
 * up an error label both return LiveData, so callers get their values by observing. Sending a
 * contact request or a message returns nothing, so callers see no direct result.
 * formatMembershipsTag is the only synchronous mapping, from one string to another.
 */
package app.viewcontact

import androidx.lifecycle.LiveData
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.tracking2.EventJourney

interface ViewContactRepository {

    /**
     * Results arrive through the returned LiveData as a Resource, not as a direct value.
     */
    fun observeViewContact(profileId: String, eventJourney: EventJourney):
            LiveData<Resource<ViewContactResponseData>>

    /**
     * Combines a status short code with the display name, gender and memberships tag; the label
     * arrives through the returned LiveData.
     */
    fun getErrorLabelMapping(
        shortcode: Status.MessageShortCodes,
        displayName: String,
        gender: GenderEnum,
        membershipsTag: String
    ): LiveData<ErrorLabelMapping>

    /**
     * Returns Unit, so any outcome of the request cannot be read from this call.
     */
    fun sendContactRequest(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey
    )

    fun sendMessage(
        profileId: String,
        message: String,
        metaKey: MetaKey
    )

    fun formatMembershipsTag(membershipsTag: String): String
}
